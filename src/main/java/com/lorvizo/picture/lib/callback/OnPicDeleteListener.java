package com.lorvizo.picture.lib.callback;

import com.lorvizo.picture.lib.entity.LocalMedia;

/**
 * Hears the preview delete a picture, and a long press on one.
 */
public interface OnPicDeleteListener {

    void onDelete(int position);

    /** A long press on this item; returns true when it was handled. */
    default boolean canDelete(LocalMedia media) {
        return isSelectable(media);
    }

    default boolean isSelectable(LocalMedia media) {
        return false;
    }
}
