/*
 * Carries a title and body as two strings with plain getters and setters. It has the same shape as
 * ArticleDetailBean but is a separate type.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean;

/**
 * An article's title and body for editing.
 */
public class EditorDetailBean {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
