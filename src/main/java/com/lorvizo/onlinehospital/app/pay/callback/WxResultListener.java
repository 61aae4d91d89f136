package com.lorvizo.onlinehospital.app.pay.callback;

/**
 * Payment result listener passed through WxPayLauncher into WxOpenBusinessHelper.
 */
public interface WxResultListener {

    /**
     * 成功
     */
    void onSuccess();
    /**
     * 失败
     *
     * @param msg 失败信息
     */
    void onFailure(String msg);
}
