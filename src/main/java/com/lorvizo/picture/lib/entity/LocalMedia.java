/*
 * Holds one media item's store id, paths, mime type, byte size, pixel size and duration as plain
 * fields; the selector fills them from a media store row or from a saved camera photo. It does not
 * override equals, so two objects for the same file count as different items in lists.
 */
package com.lorvizo.picture.lib.entity;

import java.io.Serializable;

/**
 * One picked picture or video: where it lies on the device and what it is.
 */
public class LocalMedia implements Serializable {

    /**
     * The media store row id, which the gallery sorts on; camera photos keep 0.
     */
    private long id;
    private String path;
    private String realPath;
    private String mimeType;
    private long size;
    private int width;
    private int height;
    private long duration;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getRealPath() {
        return realPath;
    }

    public void setRealPath(String realPath) {
        this.realPath = realPath;
    }

    /** The path to read the file from: the real path where known, else the path. */
    public String getAvailablePath() {
        // An empty real path counts as missing: a real path of "" with the path "/a.jpg" returns
        // "/a.jpg".
        return realPath != null && !realPath.isEmpty() ? realPath : path;
    }

    public String getFilePath() {
        return getAvailablePath();
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
