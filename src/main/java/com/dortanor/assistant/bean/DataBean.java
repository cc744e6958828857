package com.dortanor.assistant.bean;

import java.util.List;

/**
 * A text entry: a statement template's result, or a word with its example sentences.
 */
public class DataBean {
    private String result;
    private String name;
    private List<String> xxsy;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getName() {
        return name;
    }

    public List<String> getXxsy() {
        return xxsy;
    }
}
