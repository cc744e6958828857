package com.dortanor.assistant.bean;

/**
 * A server reply whose data holds one generated text (or a JSON list as text) in result.
 */
public class BaseDataArticleBean {
    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String result;

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }
}
