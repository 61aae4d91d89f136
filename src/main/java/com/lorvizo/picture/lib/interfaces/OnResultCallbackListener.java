package com.lorvizo.picture.lib.interfaces;

import java.util.ArrayList;

/**
 * Receives the media that the person picked, or hears that the selector was left without a pick.
 */
public interface OnResultCallbackListener<T> {

    void onResult(ArrayList<T> result);

    void onCancel();
}
