/*
 * Loads the logged-in doctor's articles page by page, filtered by status and an optional date.
 * Each loaded page is appended to one shared list, and every request's progress is published as
 * Loading, Success, Fail or Error on a LiveData. removeArticle reads that same list by position,
 * so it relies on loadArticles having filled it first. Its result is reported separately on
 * statusLiveData.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder.getLoginInfo
import com.lorvizo.onlinehospital.data.ArticleRepository
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.data.bean.ArticleBean
import com.lorvizo.onlinehospital.data.bean.ArticleListBean
import com.lorvizo.onlinehospital.utils.request.launchWithCodeCallback
import com.lorvizo.onlinehospital.utils.request.launchWithSaveData

class MyArticleViewModel : ViewModel() {

    /**
     * On success this carries every article loaded so far, not only the newest page, while its
     * count field holds just the last page's size.
     */
    val articleListLiveData by lazy {
        MutableLiveData<Result<ArticleListBean>>()
    }

    val statusLiveData = MutableLiveData<Result<Any>>()

    private val repository by lazy {
        ArticleRepository()
    }

    /**
     * The position indexes the list built up by loadArticles, and the chosen article's id is sent
     * through collectArticle.
     */
    fun removeArticle(position: Int) {
        launchWithSaveData(statusLiveData) {
            val uid = getLoginInfo().doctor_id
            val articleId = articles[position].article_id
            repository.collectArticle(uid, articleId)
        }
    }

    /**
     * The number of the last page requested; the first request after a refresh sends 1.
     */
    private var page = 0

    private val articles = arrayListOf<ArticleBean>()


    fun loadArticles(status: Int, date: String?, refresh: Boolean = false) {

        // Status 4 sends claim "1"; any other status sends "0".
        val hasClaim = if (status == 4) "1" else "0"
        // With refresh the counter goes back to 0 and then up to 1; without it, page 2 becomes 3.
        if (refresh)
            page = 0
        page++

        val params = mutableMapOf(
                "doctor_id" to getLoginInfo().doctor_id,
                "page" to page.toString(),
                "pagesize" to "10",
                "status" to status.toString(),
                "claim" to hasClaim
        )

        // A null or blank date leaves the date filter out entirely.
        if (!date.isNullOrBlank()) {
            params["date"] = date
        }
        // A refresh clears the list before adding results, so pages only pile up between
        // refreshes. On failure without refresh, page is stepped back so the next load asks for
        // the same page again.
        launchWithCodeCallback(
                {
                    repository.fetchArticleList(params)
                },
                success = { result ->
                    if (refresh)
                        articles.clear()
                    articles.addAll(result.data.list)

                    articleListLiveData.value = Result.Success(
                            ArticleListBean(
                                    articles, result.data.list.size.toString(), result.data.status1, result.data.status2, result.data.status3, result.data.claim))
                },
                onCodeError = { code, message ->
                    if (!refresh)
                        page--
                    articleListLiveData.value = Result.Fail(code, message)
                },
                onError = {
                    if (!refresh)
                        page--
                    articleListLiveData.value = Result.Error(it)
                },
                onStart = {
                    articleListLiveData.value = Result.Loading
                }
        )
    }
}
