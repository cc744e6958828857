package com.dortanor.assistant.bean;

/**
 * One subsection of a paper catalogue; state marks it as chosen.
 */
public class PaperCatalogueBeanList {
    private String catalog;
    private boolean state;

    public String getCatalog() {
        return catalog;
    }

    public void setCatalog(String catalog) {
        this.catalog = catalog;
    }

    public boolean getState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }
}
