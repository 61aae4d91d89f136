/*
 * Exposes the image mode under another name, returning SelectMimeType's value.
 */
package com.lorvizo.picture.lib.config;

public final class PictureMimeType {

    public static int ofImage() {
        return SelectMimeType.ofImage();
    }
}
