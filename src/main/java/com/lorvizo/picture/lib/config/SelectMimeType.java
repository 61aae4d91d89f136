/*
 * Defines the three listing modes as int constants with accessors; PictureSelector compares
 * chooseMode against them to choose which media store tables to query.
 */
package com.lorvizo.picture.lib.config;

/** What the selector lists. */
public final class SelectMimeType {

    public static final int TYPE_ALL = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;

    public static int ofAll() {
        return TYPE_ALL;
    }

    public static int ofImage() {
        return TYPE_IMAGE;
    }

    public static int ofVideo() {
        return TYPE_VIDEO;
    }
}
