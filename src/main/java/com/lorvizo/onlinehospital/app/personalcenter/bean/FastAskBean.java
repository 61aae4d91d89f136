/*
 * Holds three status and reason pairs, one each for tuwen, call and video, as Strings with plain
 * getters and setters. Each status is stored independently of its reason, so an old reason remains
 * after its status changes unless the caller resets it too.
 */
package com.lorvizo.onlinehospital.app.personalcenter.bean;

/**
 * 快速申请状态
 */
public class FastAskBean {


    /**
     * All six fields are Strings that read as null until set. Callers compare status values as
     * text, since this class defines no allowed set of values.
     */
    private String tuwen_status;
    private String tuwen_reason;
    private String call_status;
    private String call_reason;
    private String video_status;
    private String video_reason;

    public String getTuwen_status() {
        return tuwen_status;
    }

    public void setTuwen_status(String tuwen_status) {
        this.tuwen_status = tuwen_status;
    }

    public String getTuwen_reason() {
        return tuwen_reason;
    }

    public void setTuwen_reason(String tuwen_reason) {
        this.tuwen_reason = tuwen_reason;
    }

    public String getCall_status() {
        return call_status;
    }

    public void setCall_status(String call_status) {
        this.call_status = call_status;
    }

    public String getCall_reason() {
        return call_reason;
    }

    public void setCall_reason(String call_reason) {
        this.call_reason = call_reason;
    }

    public String getVideo_status() {
        return video_status;
    }

    public void setVideo_status(String video_status) {
        this.video_status = video_status;
    }

    public String getVideo_reason() {
        return video_reason;
    }

    public void setVideo_reason(String video_reason) {
        this.video_reason = video_reason;
    }
}
