/*
 * Presenter contract for loading the images of one folder, chosen by id.
 */
package com.lorvizo.imagepicker.presenter;

import android.content.Context;

public interface FolderImageLoader<R> extends Presenter<R> {
    void load(Context context, String folderId);
}
