package com.lorvizo.picture.lib.interfaces;

import com.lorvizo.picture.lib.entity.LocalMedia;

/**
 * Hears the preview delete a picture, and a long press on one.
 */
public interface OnPicDeleteListener {

    void onPreviewDelete(int position);

    /** Returns true when the long press was handled. */
    boolean onLongPressDownload(LocalMedia media);
}
