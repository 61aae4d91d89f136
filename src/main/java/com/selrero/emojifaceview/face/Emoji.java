package com.selrero.emojifaceview.face;

/**
 * One face: the bracket tag that stands for it in text, such as [微笑], and the emoji character
 * it is drawn as.
 */
public class Emoji {

    private final String filter;
    private final String unicode;

    public Emoji(String filter, String unicode) {
        this.filter = filter;
        this.unicode = unicode;
    }

    public String getFilter() {
        return filter;
    }

    public String getUnicode() {
        return unicode;
    }
}
