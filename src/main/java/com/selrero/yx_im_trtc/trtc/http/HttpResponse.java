package com.selrero.yx_im_trtc.trtc.http;

/**
 * The envelope of every answer of the video API: code 200 is success, msg the server's message
 * and data the payload.
 */
public class HttpResponse<T> {

    public int code;
    public String msg;
    public T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
