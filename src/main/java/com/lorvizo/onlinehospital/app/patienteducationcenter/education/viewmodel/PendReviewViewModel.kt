/*
 * Loads the logged-in doctor's article claim list page by page, holding the loaded items in claims
 * and publishing Loading, Fail, Error or Success states through resultsData. Liking an article or
 * claiming articles sends a request and, once it succeeds, reloads the list from the first page.
 * loadClaims moves the page counter before each request and moves it back when a load-more request
 * fails.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.data.ArticleRepository
import com.lorvizo.onlinehospital.data.bean.ArticleClaimBean
import com.lorvizo.onlinehospital.data.bean.ArticleClaimListBean
import com.lorvizo.onlinehospital.utils.showToastMessage
import com.lorvizo.onlinehospital.utils.request.launchWithCodeCallback

class PendReviewViewModel : ViewModel() {

    /**
     * This is the last page requested, with 0 meaning none yet, so the first request asks for page
     * 1.
     */
    private var page = 0

    private val resultsData = MutableLiveData<Result<ArticleClaimListBean>>()

    private var claims: MutableList<ArticleClaimBean> = mutableListOf()
    fun getResults(): MutableLiveData<Result<ArticleClaimListBean>> {
        return resultsData
    }

    private var totalCount = "0"
    private val repositoryLazy = lazy { ArticleRepository() }
    private fun articleRepository(): ArticleRepository = repositoryLazy.value

    fun likeArticleAt(position: Int) {
        // A position past the loaded items is ignored without sending a request.
        if (position >= claims.size) return
        launchWithCodeCallback({
            val doctorId = LoginInfoHolder.getLoginInfo().doctor_id
            val articleId = claims[position].article_id
            // On success the whole list is fetched again from page 1 rather than just this item
            // being updated.
            articleRepository().likeArticle(doctorId, articleId)
        }, success = {
            loadClaims(true)
        })
    }

    fun claimArticle(ids: String) {
        // An empty ids string sends nothing; otherwise it goes as a single article_id value.
        if (ids.isEmpty()) return
        launchWithCodeCallback({
            val map = mutableMapOf(
                "doctor_id" to LoginInfoHolder.getLoginInfo().doctor_id,
                "article_id" to ids
            )
            articleRepository().postArticleAction(map)
        }, success = {
            loadClaims(true)
            "认领成功！".showToastMessage()
        })
    }

    fun loadClaims(refresh: Boolean) {
        if (refresh) {
            page = 0
        }
        // For example, a refresh goes 0 to 1 and requests page 1, while load more after page 2
        // requests page 3.
        page++
        launchWithCodeCallback({
            val map = mutableMapOf(
                "doctor_id" to LoginInfoHolder.getLoginInfo().doctor_id,
                "page" to page.toString(),
                "pagesize" to "50"
            )
            articleRepository().fetchArticleClaimList(map)
        }, onCodeError = { code, msg ->
            // A failed load-more request gives back the page it advanced to
            if (!refresh) {
                page--
            }
            resultsData.value = Result.Fail(code, msg)
        },
            onError = {
                if (!refresh) {
                    page--
                }
                resultsData.value = Result.Error(it)
            },
            onStart = { resultsData.value = Result.Loading },
            success = {
                if (refresh) {
                    // The old items are cleared only once a refresh succeeds, so a failed refresh
                    // keeps the list shown.
                    claims.clear()
                }
                claims.addAll(it.data.list)
                totalCount = it.data.totalcount
                getResults().value = Result.Success(ArticleClaimListBean(claims, totalCount))
            }
        )
    }
}
