package com.lorvizo.onlinehospital.app.face.bean;

/**
 * What the face verification SDK is started with: the order, the face id and the signed app values.
 */
public class FaceSdkConfigBean {

    private String orderNo;
    private String faceId;
    private String userId;
    private String nonce;
    private String appSign;
    private String version;

    public String getOrderNo() {
        return orderNo;
    }

    public String getFaceId() {
        return faceId;
    }

    public String getUserId() {
        return userId;
    }

    public String getNonce() {
        return nonce;
    }

    public String getAppSign() {
        return appSign;
    }

    public String getVersion() {
        return version;
    }

}
