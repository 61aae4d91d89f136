/*
 * Holds two independent lists, the doctor's own phrases and the common phrases. Either list is
 * null when absent. Both have getters only.
 */
package com.lorvizo.onlinehospital.app.personalcenter.bean;

import java.util.List;

/**
 * The doctor's own phrases and the common ones.
 */
public class CommonPhraseList {

    private List<PrivatePhraseBean> private_phrase;
    private List<PublicPhraseBean> public_phrase;

    public List<PrivatePhraseBean> getPrivate_phrase() {
        return private_phrase;
    }

    public List<PublicPhraseBean> getPublic_phrase() {
        return public_phrase;
    }

    /**
     * Own phrases carry an id as well as their text. Common phrases carry only content.
     */
    public static class PrivatePhraseBean {
        private String id;
        private String content;

        public String getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

    }

    public static class PublicPhraseBean {
        private String content;

        public String getContent() {
            return content;
        }

    }

}
