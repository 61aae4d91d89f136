/*
 * Wraps a list of selected images in one object, holding it by reference; the setter swaps in a
 * different list.
 */
package com.lorvizo.imagepicker.event;

import com.lorvizo.imagepicker.model.Image;

import java.util.List;

public class SelectionHolder {

    private List<Image> selected;

    public SelectionHolder(List<Image> selected) {
        this.selected = selected;
    }

    public List<Image> getSelected() {
        return selected;
    }

    public void setSelected(List<Image> selected) {
        this.selected = selected;
    }
}
