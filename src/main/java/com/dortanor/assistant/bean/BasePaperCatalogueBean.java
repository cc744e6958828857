/*
 * Holds one catalogue entry: a catalog label and a list of PaperCatalogueBeanList sub-entries. The
 * setter stores the list reference it receives, so later changes to that list show through
 * getSubcatalog.
 */
package com.dortanor.assistant.bean;

import java.util.List;

/**
 * 卷子目录
 */
public class BasePaperCatalogueBean {

    private String catalog;
    private List<PaperCatalogueBeanList> subcatalog;

    public void setCatalog(String catalog) {
        this.catalog = catalog;
    }

    public String getCatalog() {
        return catalog;
    }

    public void setSubcatalog(List<PaperCatalogueBeanList> subcatalog) {
        this.subcatalog = subcatalog;
    }

    public List<PaperCatalogueBeanList> getSubcatalog() {
        return subcatalog;
    }
}
