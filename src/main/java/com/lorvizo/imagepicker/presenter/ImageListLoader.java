/*
 * Presenter contract for a load that needs only an Android Context.
 */
package com.lorvizo.imagepicker.presenter;

import android.content.Context;

public interface ImageListLoader<R> extends Presenter<R> {

    void load(Context context);
}
