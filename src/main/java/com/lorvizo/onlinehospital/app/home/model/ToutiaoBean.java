package com.lorvizo.onlinehospital.app.home.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One news item of the headline lists. cover holds the image urls of the item, none to three;
 * views and share_times are display strings, formatted in place by the lists.
 */
public class ToutiaoBean {

    private String news_id;
    private String title;
    private String source;
    private String source_link;
    private String views;
    private String share_times;
    private List<String> cover = new ArrayList<>();

    public String getNews_id() {
        return news_id;
    }

    public String getTitle() {
        return title;
    }

    public String getSource() {
        return source;
    }

    public String getSource_link() {
        return source_link;
    }

    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public String getShare_times() {
        return share_times;
    }

    public void setShare_times(String share_times) {
        this.share_times = share_times;
    }

    public List<String> getCover() {
        return cover;
    }
}
