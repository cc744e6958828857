package com.dortanor.assistant.bean;

import java.util.List;

/**
 * A server reply whose data is a list of OfficeDataBean.
 */
public class BaseWordListBean {
    private String code;
    private List<OfficeDataBean> data;

    public String getCode() {
        return code;
    }

    public List<OfficeDataBean> getData() {
        return data;
    }
}
