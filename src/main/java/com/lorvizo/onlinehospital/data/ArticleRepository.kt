/*
 * Wraps a Retrofit-built ArticleService in suspend functions, so callers must run them inside a
 * coroutine. Each function forwards its arguments unchanged and returns that call's HttpResponse,
 * with no caching or retry.
 */
package com.lorvizo.onlinehospital.data

import com.lorvizo.onlinehospital.data.api.ArticleService
import com.lorvizo.onlinehospital.data.bean.ArticleClaimListBean
import com.lorvizo.onlinehospital.data.bean.ArticleListBean
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitRegistry

class ArticleRepository {

    /**
     * Created when the repository is constructed, so each instance holds its own service proxy.
     */
    private val api = RetrofitRegistry.getInstance().create(ArticleService::class.java)

    suspend fun fetchArticleClaimList(map: Map<String, String>): HttpResponse<ArticleClaimListBean> = api.getArticleClaimList(map)
    /**
     * likeArticle calls cancelAuthArticle, and collectArticle calls deleteArticle, exactly as
     * written.
     */
    suspend fun likeArticle(articleId: String, userId: String): HttpResponse<Any> = api.cancelAuthArticle(articleId, userId)
    suspend fun collectArticle(articleId: String, userId: String): HttpResponse<Any> = api.deleteArticle(articleId, userId)
    suspend fun fetchArticleList(map: Map<String, String>): HttpResponse<ArticleListBean> = api.getArticleList(map)
    suspend fun postArticleAction(map: Map<String, String>): HttpResponse<Any> = api.confirmAuthArticle(map)

}
