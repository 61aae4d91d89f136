/*
 * Factory of preconfigured ImageRequest.Builder objects, each naming a placeholder and an error
 * drawable for one kind of image in the app, plus alias methods that forward to those factories.
 * Every call creates a new Builder, so a caller can add a URL, a view or shape options without
 * changing what the next caller gets. The presets set only resources and, in two cases, corner
 * flags; the URL and the target view still have to be added before build.
 */
package com.selrero.yx_imageloader;

public class ImageOptionPresets {

    /**
     * Sets nothing: placeholder and error stay 0 and all flags stay false, so a load from it has
     * no placeholder or error drawable and no shape.
     */
    public static ImageRequest.Builder emptyOptions() {
        return new ImageRequest.Builder();
    }

    /**
     * One drawable serves as both placeholder and error image, as in most presets here, so a
     * failed load looks like one that is still in progress.
     */
    public static ImageRequest.Builder eduCenterBottomOptions() {
        return new ImageRequest.Builder()
                .withPlaceholder(R.drawable.ic_edu_center_bottom__default)
                .withError(R.drawable.ic_edu_center_bottom__default);
    }

    public static ImageRequest.Builder doctorHeadOptions() {
        return new ImageRequest.Builder()
                .withPlaceholder(R.drawable.ic_doctor_head_default)
                .withError(R.drawable.ic_doctor_head_default);
    }

    public static ImageRequest.Builder patientHeadOptions() {
        return new ImageRequest.Builder()
                .withPlaceholder(R.drawable.ic_patient_head_default)
                .withError(R.drawable.ic_patient_head_default);
    }

    public static ImageRequest.Builder newPatientHeadCircleOptions() {
        return new ImageRequest.Builder()
                .withPlaceholder(R.drawable.ic_new_patient_head_default_circle)
                .withError(R.drawable.ic_new_patient_head_default_circle);
    }

    /**
     * Gives the same settings as eduCenterBottomOptions.
     */
    public static ImageRequest.Builder eduCenterOptions() {
        return new ImageRequest.Builder()
                .withPlaceholder(R.drawable.ic_edu_center_bottom__default)
                .withError(R.drawable.ic_edu_center_bottom__default);
    }

    public static ImageRequest.Builder drugsMiddleOptions() {
        return new ImageRequest.Builder()
                .withPlaceholder(R.drawable.ic_drugs_middle_icon_new)
                .withError(R.drawable.ic_drugs_middle_icon_new);
    }

    public static ImageRequest.Builder drugsStoreOptions() {
        return new ImageRequest.Builder()
                .withPlaceholder(R.drawable.ic_drugs_store_default)
                .withError(R.drawable.ic_drugs_store_default);
    }

    /**
     * Gives the same settings as drugsMiddleOptions and drugsMiddleIconOptions.
     */
    public static ImageRequest.Builder drugsMiddleAltOptions() {
        return new ImageRequest.Builder()
                .withPlaceholder(R.drawable.ic_drugs_middle_icon_new)
                .withError(R.drawable.ic_drugs_middle_icon_new);
    }

    public static ImageRequest.Builder defaultSquareOptions() {
        return new ImageRequest.Builder()
                .withPlaceholder(R.drawable.ic_default_342_342)
                .withError(R.drawable.ic_default_342_342);
    }

    public static ImageRequest.Builder doufuOptions() {
        return new ImageRequest.Builder()
                .withPlaceholder(R.drawable.ic_doufu_default)
                .withError(R.drawable.ic_doufu_default);
    }

    public static ImageRequest.Builder youxuanOptions() {
        return new ImageRequest.Builder()
                .withPlaceholder(R.drawable.ic_youxuan_default)
                .withError(R.drawable.ic_youxuan_default);
    }

    public static ImageRequest.Builder patientCaseVideoOptions() {
        return new ImageRequest.Builder()
                .withPlaceholder(R.drawable.bg_patient_case_video)
                .withError(R.drawable.bg_patient_case_video);
    }

    /**
     * Unlike the other presets, this one uses different drawables for loading and for failure.
     */
    public static ImageRequest.Builder messageImageOptions() {
        return new ImageRequest.Builder()
                .withPlaceholder(R.drawable.tt_message_image_default)
                .withError(R.drawable.tt_message_image_error);
    }

    public static ImageRequest.Builder defaultPortraitOptions() {
        return new ImageRequest.Builder()
                .withPlaceholder(R.drawable.ic_default_342_504)
                .withError(R.drawable.ic_default_342_504);
    }

    public static ImageRequest.Builder addPhotoOptions() {
        return new ImageRequest.Builder()
                .withPlaceholder(R.drawable.ic_add_photo)
                .withError(R.drawable.ic_add_photo);
    }

    public static ImageRequest.Builder homeFlowLiveOptions() {
        return new ImageRequest.Builder()
                .withPlaceholder(R.drawable.ic_home_flow_live_default_img)
                .withError(R.drawable.ic_home_flow_live_default_img);
    }

    public static ImageRequest.Builder homeFlowArticleOptions() {
        return new ImageRequest.Builder()
                .withPlaceholder(R.drawable.ic_home_flow_article_default_img)
                .withError(R.drawable.ic_home_flow_article_default_img);
    }

    public static ImageRequest.Builder drugsMiddleIconOptions() {
        return new ImageRequest.Builder()
                .withPlaceholder(R.drawable.ic_drugs_middle_icon_new)
                .withError(R.drawable.ic_drugs_middle_icon_new);
    }

    public static ImageRequest.Builder drugDefaultOptions() {
        return new ImageRequest.Builder()
                .withPlaceholder(R.drawable.ic_drug_default_icon)
                .withError(R.drawable.ic_drug_default_icon);
    }

    /**
     * Gives the same settings as drugDefaultOptions.
     */
    public static ImageRequest.Builder drugDefaultAltOptions() {
        return new ImageRequest.Builder()
                .withPlaceholder(R.drawable.ic_drug_default_icon)
                .withError(R.drawable.ic_drug_default_icon);
    }

    public static ImageRequest.Builder homeBannerOptions() {
        return new ImageRequest.Builder()
                .withPlaceholder(R.drawable.ic_home_banner_default)
                .withError(R.drawable.ic_home_banner_default);
    }

    /**
     * cornerMode makes ImageLoaderDispatcher send the load to onRecycle, which rounds only the
     * flagged corners: here the two on the left, leaving the right side square.
     */
    public static ImageRequest.Builder youxuanRoundedOptions() {
        return new ImageRequest.Builder()
                .withCornerMode(true)
                .withCornerTopLeft(true)
                .withCornerBottomLeft(true)
                .withPlaceholder(R.drawable.ic_youxuan_default)
                .withError(R.drawable.ic_youxuan_default);
    }

    /**
     * Mirror of youxuanRoundedOptions: rounds the two right-hand corners and keeps the left side
     * square.
     */
    public static ImageRequest.Builder youxuanCornerOptions() {
        return new ImageRequest.Builder()
                .withCornerMode(true)
                .withCornerTopRight(true)
                .withCornerBottomRight(true)
                .withPlaceholder(R.drawable.ic_youxuan_default)
                .withError(R.drawable.ic_youxuan_default);
    }

    // The other names the callers ask for presets by.
    public static ImageRequest.Builder newBuilder() {
        // Returns a bare builder, the same as emptyOptions.
        return emptyOptions();
    }

    public static ImageRequest.Builder defaultOptions() {
        // defaultOptions, defaultBuilder and thumbBuilder all give the square default preset.
        return defaultSquareOptions();
    }

    public static ImageRequest.Builder defaultBuilder() {
        return defaultSquareOptions();
    }

    public static ImageRequest.Builder thumbBuilder() {
        return defaultSquareOptions();
    }

    public static ImageRequest.Builder userHeadOptions() {
        // User heads use the patient head drawables.
        return patientHeadOptions();
    }

    public static ImageRequest.Builder defaultHeadOptions() {
        // The default head is the doctor head preset.
        return doctorHeadOptions();
    }

    public static ImageRequest.Builder getDoctorHeadOptions() {
        return doctorHeadOptions();
    }

    public static ImageRequest.Builder getPatientHeadOptions() {
        return patientHeadOptions();
    }

    public static ImageRequest.Builder getDrugsStoreOptions() {
        return drugsStoreOptions();
    }

    public static ImageRequest.Builder getMessageImageOptions() {
        return messageImageOptions();
    }
}
