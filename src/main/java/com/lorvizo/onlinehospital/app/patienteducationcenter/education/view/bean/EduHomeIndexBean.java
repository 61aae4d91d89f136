/*
 * Collects three sections, audio, video and article, plus a study list. Each section pairs a
 * more_url string with a list of AudioVideoBean. Getters return the stored objects, which are null
 * until set.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean;

import java.util.List;

public class EduHomeIndexBean {

    /**
     * The article section also holds AudioVideoBean items, so all three sections and study share
     * one item type.
     */
    private AudioBean audio;
    private VideoBean video;
    private ArticleBean article;
    private List<AudioVideoBean> study;

    public AudioBean getAudio() {
        return audio;
    }

    public void setAudio(AudioBean audio) {
        this.audio = audio;
    }

    public VideoBean getVideo() {
        return video;
    }

    public void setVideo(VideoBean video) {
        this.video = video;
    }

    /**
     * study is a bare list with no more_url, unlike the three sections.
     */
    public List<AudioVideoBean> getStudy() {
        return study;
    }

    public void setStudy(List<AudioVideoBean> study) {
        this.study = study;
    }

    public ArticleBean getArticle() {
        return article;
    }

    public void setArticle(ArticleBean article) {
        this.article = article;
    }

    /**
     * Declared static, so instances can be created without an EduHomeIndexBean. The three nested
     * classes have identical fields but are separate types, so a VideoBean cannot be passed where
     * an AudioBean is expected. Changing one of them leaves the others as they are.
     */
    public static class AudioBean {

        private String more_url;
        private List<AudioVideoBean> list;

        public String getMore_url() {
            return more_url;
        }

        public void setMore_url(String more_url) {
            this.more_url = more_url;
        }

        public List<AudioVideoBean> getList() {
            return list;
        }

        public void setList(List<AudioVideoBean> list) {
            this.list = list;
        }

    }

    public static class VideoBean {

        private String more_url;
        private List<AudioVideoBean> list;

        public String getMore_url() {
            return more_url;
        }

        public void setMore_url(String more_url) {
            this.more_url = more_url;
        }

        public List<AudioVideoBean> getList() {
            return list;
        }

        public void setList(List<AudioVideoBean> list) {
            this.list = list;
        }

    }

    public static class ArticleBean {

        private String more_url;
        private List<AudioVideoBean> list;

        public String getMore_url() {
            return more_url;
        }

        public void setMore_url(String more_url) {
            this.more_url = more_url;
        }

        public List<AudioVideoBean> getList() {
            return list;
        }

        public void setList(List<AudioVideoBean> list) {
            this.list = list;
        }

    }


}
