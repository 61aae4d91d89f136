package com.lorvizo.onlinehospital.app.live.watch;

/**
 * What a course or live is shared with (getCourseShare): title, description, link and picture.
 */
public class ShareDetailBean {
    private String title;
    private String desc;
    private String link;
    private String img;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getLink() {
        return link;
    }

    public String getImg() {
        return img;
    }
}
