/*
 * Holds a catalog label and a list of PaperCatalogueBeanList sub-entries, the same shape as
 * BasePaperCatalogueBean but with the property spelled subCatalog, so its accessors are
 * getSubCatalog and setSubCatalog.
 */
package com.dortanor.assistant.bean;

import java.util.List;

/**
 * 卷子目录
 */
public class PaperCatalogueBean {

    private String catalog;
    private List<PaperCatalogueBeanList> subCatalog;

    public String getCatalog() {
        return catalog;
    }

    public void setCatalog(String catalog) {
        this.catalog = catalog;
    }

    public List<PaperCatalogueBeanList> getSubCatalog() {
        return subCatalog;
    }

    public void setSubCatalog(List<PaperCatalogueBeanList> subCatalog) {
        this.subCatalog = subCatalog;
    }
}
