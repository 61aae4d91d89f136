/*
 * Holds a failure reason text and a list of image strings. The setter keeps the list reference it
 * is given, so later changes to that list show through the getter.
 */
package com.lorvizo.onlinehospital.app.personalcenter.bean;

import java.util.List;

public class RealNameNotPassBean {

    private String failure_reason;
    private List<String> failure_reason_img;

    public String getFailure_reason() {
        return failure_reason;
    }

    public void setFailure_reason(String failure_reason) {
        this.failure_reason = failure_reason;
    }

    public List<String> getFailure_reason_img() {
        return failure_reason_img;
    }

    public void setFailure_reason_img(List<String> failure_reason_img) {
        this.failure_reason_img = failure_reason_img;
    }
}
