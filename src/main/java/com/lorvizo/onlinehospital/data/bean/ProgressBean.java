/*
 * Holds two strings, two longs and an int in public fields, with no checks on any value; toString
 * prints every field and puts the two strings in quotes.
 */
package com.lorvizo.onlinehospital.data.bean;

public class ProgressBean {
    public long total;
    public long length;
    public int progress;
    public String imgUrl;
    public String newImg;

    @Override
    public String toString() {
        return "ProgressBean{" +
                "total=" + total +
                ", length=" + length +
                ", progress=" + progress +
                ", imgUrl='" + imgUrl + '\'' +
                ", newImg='" + newImg + '\'' +
                '}';
    }

    public ProgressBean() {
    }

    /**
     * Sets only the two strings and progress, so total and length stay at their default of 0 until
     * assigned directly.
     */
    public ProgressBean(String url, String newImg, int progress) {
        this.imgUrl = url;
        this.newImg = newImg;
        this.progress = progress;
    }
}
