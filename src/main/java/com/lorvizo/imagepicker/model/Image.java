/*
 * Serializable record of one stored image: its media id, file path, optional thumbnail path and a
 * selected flag. The flag is set and read by PickImageAdapter when a user toggles the image.
 */
package com.lorvizo.imagepicker.model;

import java.io.Serializable;

public class Image implements Serializable{

    private String id;
    private String thumbnailPath;
    private String path;

    /**
     * Starts false and is kept in step with the repository's selected list by the grid's click
     * handler.
     */
    private boolean selected = false;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
