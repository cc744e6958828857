package com.dortanor.assistant.bean;

/**
 * A server reply whose data holds one generated text (or a JSON list as text) in result.
 */
public class BaseDataArticleBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String result;

        public String getResult() {
            return result;
        }
    }
}
