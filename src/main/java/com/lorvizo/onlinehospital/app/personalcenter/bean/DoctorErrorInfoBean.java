package com.lorvizo.onlinehospital.app.personalcenter.bean;

import java.util.List;

/**
 * Why a data update was refused: the field value sent, its proofs and the refusal reason and images.
 */
public class DoctorErrorInfoBean {

    private String id;
    private String value;
    private List<String> prove;
    private String failure_reason;
    private List<String> failure_img;

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public List<String> getProve() {
        return prove;
    }

    public String getFailure_reason() {
        return failure_reason;
    }

    public List<String> getFailure_img() {
        return failure_img;
    }

}
