package com.lorvizo.onlinehospital.app.mydata.bean.patientcase;

import java.util.List;

/**
 * The style sheet and script addresses a case detail page loads (static_url): the case screen puts
 * the first two of each into its page template, and the detail bean writes a script tag for each
 * body_js entry. body_js is package-private, so the detail bean reads it directly.
 */
public class CssJsBean {

    private List<String> css;

    private List<String> js;

    List<String> body_js;

    public List<String> getCss() {
        return css;
    }

    public List<String> getJs() {
        return js;
    }
}
