package com.lorvizo.onlinehospital.app.newim.callback;

/**
 * Reports a string, either on selection or on cancel.
 */
public interface StringCallback {
    void onSelect(String select);
    void onCancel(String cancel);
}
