package com.lorvizo.onlinehospital.app.mydata.bean.patientcase;

import java.io.Serializable;
import java.util.List;

/**
 * The media part of a case list item (case_content): its kind ("text", "image", "video" or
 * "audio"), the summary text, the image urls and the video poster. Serializable because
 * PatientCaseBean is.
 */
public class PatientCaseType implements Serializable {

    private String media_type;

    private String media_summary;

    private List<String> media_urls;

    private String video_poster;

    public String getMedia_type() {
        return media_type;
    }

    public String getMedia_summary() {
        return media_summary;
    }

    public List<String> getMedia_urls() {
        return media_urls;
    }

    public String getVideo_poster() {
        return video_poster;
    }
}
