package com.lorvizo.onlinehospital.app.medicalguide.index.bean;

/**
 * One entry of a guide's table of contents: its title, its 0-based page and its nesting level
 * (1 for a chapter, 2 for its sections, ...).
 */
public class Bookmark {
    private final String title;
    private final long pageIdx;
    private final int childLevel;

    public Bookmark(String title, long pageIdx, int childLevel) {
        this.title = title;
        this.pageIdx = pageIdx;
        this.childLevel = childLevel;
    }

    public String getTitle() {
        return title;
    }

    public long getPageIdx() {
        return pageIdx;
    }

    public int getChildLevel() {
        return childLevel;
    }
}
