/*
 * Plain data for one image bucket: id, name, images and count.
 */
package com.lorvizo.imagepicker.model;

import java.util.List;

public class Album {

    public String id;
    public String name;
    public List<Image> images;
    public int imageCount = 0;
}
