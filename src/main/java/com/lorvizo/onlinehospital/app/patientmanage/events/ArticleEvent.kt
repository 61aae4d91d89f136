/*
 * Wraps one ArticleListBean in an immutable holder; init copies the constructor argument into a
 * private val that getArticleEvent returns.
 */
package com.lorvizo.onlinehospital.app.patientmanage.events

import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.ArticleListBean

class ArticleEvent constructor(articleEvent: ArticleListBean) {
    private val articleEvent: ArticleListBean
    fun getArticleEvent(): ArticleListBean {
        return articleEvent
    }

    init {
        this.articleEvent = articleEvent
    }
}
