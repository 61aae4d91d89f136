package com.lorvizo.onlinehospital.app.uploadimg.bean;

/**
 * An uploaded image: the local file it came from and the address the server gave it.
 */
public class ImageBean {

    private String localImg;
    private String img;

    public String getLocalImg() {
        return localImg;
    }

    public void setLocalImg(String localImg) {
        this.localImg = localImg;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

}
