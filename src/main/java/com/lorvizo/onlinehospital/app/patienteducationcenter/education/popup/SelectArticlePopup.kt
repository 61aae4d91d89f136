/*
 * A bottom popup that offers ways to write an article and shortcuts to the doctor's articles by
 * review state. onCreate routes clicks from every interactive view to onClick. It then starts an
 * asynchronous request for the doctor's article counts, whose callback rewrites the
 * published-count text and, when failures exist, the failed-review label. onClick picks the action
 * by view id: it forwards the claim click to an outside listener, opens the recommend or editor
 * screens under their guards, opens MyArticleActivity with a status number, or dismisses the
 * popup.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.popup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.activity.EditorArticleActivity
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.activity.MyArticleActivity
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.activity.RecommendArticleActivity
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.data.api.ArticleService
import com.lorvizo.onlinehospital.data.bean.ArticleNum
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitCallback
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.utils.RealNameAuthHelper

class SelectArticlePopup(context: Context) : BottomPopupView(context), View.OnClickListener {

    /**
     * Each view is looked up on first access and then cached. This one and mTvFailedReview are the
     * two views whose text the count callback rewrites.
     */
    val mTvArticleNum: TextView by lazy {
        findViewById(R.id.tv_article_num)
    }
    private val mTvClaim: TextView by lazy {
        findViewById(R.id.tv_claim)
    }
    private val mImTaskArticle: RelativeLayout by lazy {
        findViewById(R.id.im_task_article)
    }
    private val mImOrdinaryArticle: LinearLayout by lazy {
        findViewById(R.id.im_ordinary_article)
    }
    private val mTvPendReview: TextView by lazy {
        findViewById(R.id.tv_pend_review)
    }
    val mTvFailedReview: TextView by lazy {
        findViewById(R.id.tv_failed_review)
    }
    private val mTvApprovedReview: TextView by lazy {
        findViewById(R.id.tv_approved_review)
    }
    /**
     * This layout supplies every id that the lazy lookups and onCreate resolve.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.edu_article_select_layout
    }

    /**
     * Only clicks on the claim view reach this listener. While it is null, those clicks do
     * nothing.
     */
    var listener: OnClickListener? = null

    override fun onCreate() {
        super.onCreate()
        mTvClaim.setOnClickListener(this)
        mImTaskArticle.setOnClickListener(this)
        mImOrdinaryArticle.setOnClickListener(this)
        mTvPendReview.setOnClickListener(this)
        mTvFailedReview.setOnClickListener(this)
        mTvApprovedReview.setOnClickListener(this)
        findViewById<ImageView>(R.id.im_close).setOnClickListener(this)
        // The request starts after the listeners are attached, so the popup responds to clicks
        // while counts load, and the callback fills the labels later.
        getArticleNum()
    }

    /**
     * Builds ArticleService from getRetrofit04 and asks for the counts of the logged-in doctor_id.
     * Only onSuccess touches the UI.
     */
    private fun getArticleNum() {
        val articleService = RetrofitRegistry.getRetrofit04().create(
            ArticleService::class.java)
        articleService.getArticleNum(LoginInfoHolder.getLoginInfo().doctor_id)!!
            .enqueue(object :RetrofitCallback<HttpResponse<ArticleNum>>() {
                override fun onSuccess(resp: HttpResponse<ArticleNum>?) {
                    // If the response or its data is null, both labels keep their layout text.
                    resp?.data?.apply {
                        mTvArticleNum.text = "您已经发布${this.publish_num}篇文章！"
                        // fail_num arrives as text. For example, "3" becomes 3 and the label shows
                        // (3), while null or "abc" becomes 0 and the label stays unchanged.
                        val invalidNum = this.fail_num?.toIntOrNull() ?: 0
                        if (invalidNum > 0) {
                            mTvFailedReview.text = "审核失败(${invalidNum})"
                        }
                    }


                }

                override fun onRequestEnd() {
                }

            })

    }
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_claim -> {
                listener?.onClick(v)
            }

            R.id.im_task_article -> {
                // The screen opens only when the popup's context is an Activity. Otherwise the
                // click has no effect.
                context.takeIf { it is Activity }?.let { _ ->
                    val intent = Intent(context, RecommendArticleActivity::class.java)
                    // kid/keshi_text and skid/skeshi_text from the login info fill the first-class
                    // and second-class id and name extras.
                    intent.putExtra(RecommendArticleActivity.FIRST_CLASS_ID_EXTRA, LoginInfoHolder.getLoginInfo().kid)
                    intent.putExtra(RecommendArticleActivity.FIRST_CLASS_NAME_EXTRA, LoginInfoHolder.getLoginInfo().keshi_text)
                    intent.putExtra(RecommendArticleActivity.SECOND_CLASS_ID_EXTRA, LoginInfoHolder.getLoginInfo().skid)
                    intent.putExtra(RecommendArticleActivity.SECOND_CLASS_NAME_EXTRA, LoginInfoHolder.getLoginInfo().skeshi_text)
                    context.startActivity(intent)
                }

            }

            R.id.im_ordinary_article -> {
                // A context that is not an Activity is passed as null. The editor opens with two
                // empty strings only when promptImmediateCertification returns true.
                context.takeIf { context -> RealNameAuthHelper.promptImmediateCertification(context as? Activity) }?.run {
                    EditorArticleActivity.start(context, "", "")

                }

            }

            // The three review views open MyArticleActivity with the integers 2, 3 and 1. The
            // failed view opens even when no failure count was written.
            R.id.tv_pend_review -> {
                MyArticleActivity.start(context, 2)
            }

            R.id.tv_failed_review -> {
                MyArticleActivity.start(context, 3)
            }

            R.id.tv_approved_review -> {
                MyArticleActivity.start(context, 1)
            }

            // Closing only dismisses the popup. An in-flight count request is not cancelled here.
            R.id.im_close -> {
                dismiss()
            }

        }
    }
}
