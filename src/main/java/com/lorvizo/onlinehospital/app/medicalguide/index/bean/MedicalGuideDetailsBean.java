/*
 * Maps a guide detail response onto fields with getters only, plus two nested types: the original
 * guide a translation or interpretation points to, and each supplement entry. Every field, list or
 * nested object is simply what the response held and is null when the response leaves it out.
 * Codes such as type and mark_status stay strings, so comparisons must be made against text.
 */
package com.lorvizo.onlinehospital.app.medicalguide.index.bean;

import com.lorvizo.onlinehospital.app.medicalguide.search.bean.GuideAuthorBean;

import java.util.List;

/**
 * A guide's details (/v1/guide/detail): type "2" a translation, "3" an interpretation; the
 * original guide they refer to, the supplementary entries, related guides and the PDF to
 * download. mark_status "1" is collected, "2" not.
 */
public class MedicalGuideDetailsBean {
    private String id;
    private String title;
    /**
     * A text code, so compare it with equals against a string constant rather than as a number.
     */
    private String type;
    private String publish_time;
    private String description;
    private String thumb;
    /**
     * Where the PDF is downloaded from; null when the response omits it.
     */
    private String pdf_url;
    /**
     * Compare against "1" as a string; a null value matches neither "1" nor "2".
     */
    private String mark_status;
    private List<GuideAuthorBean> author;
    /**
     * Null whenever the response includes no original, so check it before reading its fields.
     */
    private MedicalGuideDetailsOriginalBean original;
    private List<MedicalGuideDetailsSupplementBean> supplement;
    private List<RelatedGuidesBean> related_guides;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public String getDescription() {
        return description;
    }

    public String getThumb() {
        return thumb;
    }

    public String getPdf_url() {
        return pdf_url;
    }

    public String getMark_status() {
        return mark_status;
    }

    /**
     * Returns the stored list itself, not a copy; editing it changes this bean.
     */
    public List<GuideAuthorBean> getAuthor() {
        return author;
    }

    public MedicalGuideDetailsOriginalBean getOriginal() {
        return original;
    }

    public List<MedicalGuideDetailsSupplementBean> getSupplement() {
        return supplement;
    }

    public List<RelatedGuidesBean> getRelated_guides() {
        return related_guides;
    }

    /**
     * The original guide a translation or interpretation refers to.
     */
    public static class MedicalGuideDetailsOriginalBean {
        private String id;
        private String title;
        private String publish_time;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPublish_time() {
            return publish_time;
        }
    }

    /**
     * A translation or interpretation listed under the guide.
     */
    public static class MedicalGuideDetailsSupplementBean {
        private String id;
        private String title;
        /**
         * Each supplement carries its own type code, so every entry can be tagged apart from the
         * parent guide's type.
         */
        private String type;
        private String publish_time;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getPublish_time() {
            return publish_time;
        }
    }
}
