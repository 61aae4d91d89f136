package com.lorvizo.onlinehospital.app.personalcenter.bean;

/**
 * Version of the service agreements.
 */
public class ProtocolVersionBean {

    private String version;

    public String getVersion() {
        return version;
    }

}
