/*
 * Wraps the case content as a list of image strings, exposed through one getter and setter pair.
 */
package com.lorvizo.onlinehospital.app.mydata.bean.patientcase;

import java.util.List;

public class PatientCaseDetailImgInfo {

    private List<String> content_image;

    public List<String> getContent_image() {
        return content_image;
    }

    public void setContent_image(List<String> content_image) {
        this.content_image = content_image;
    }
}
