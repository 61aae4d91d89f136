/*
 * Routes each college request to a CollegeApi proxy built on a different Retrofit instance from
 * RetrofitRegistry, so one interface reaches different hosts. Each proxy is created lazily on
 * first use and then reused. Methods pass their arguments straight through, except searchNews,
 * which adds the logged-in doctor id.
 */
package com.lorvizo.onlinehospital.app.college.repository

import com.lorvizo.onlinehospital.app.college.api.CollegeApi
import com.lorvizo.onlinehospital.app.college.bean.TrackFlowBean
import com.lorvizo.onlinehospital.app.live.moreplayback.bean.ChannelContentBean
import com.lorvizo.onlinehospital.app.mydata.bean.NewsListBean
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.data.bean.BannerBean
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitRegistry

class CollegeRepositories {

    /**
     * Used only by searchNews.
     */
    private val repository: CollegeApi by lazy {
        RetrofitRegistry.getRetrofit01().create(CollegeApi::class.java)
    }

    private val repositoryIhs: CollegeApi by lazy {
        RetrofitRegistry.getRetrofitBase().create(CollegeApi::class.java)
    }


    private val repositoryXy: CollegeApi by lazy {
        RetrofitRegistry.getUncachedRetrofit04().create(CollegeApi::class.java)
    }

    /**
     * Only the track-flow post uses this instance, so its root path hits whatever host this
     * Retrofit is configured with.
     */
    private val repositoryTrackFlow: CollegeApi by lazy {
        RetrofitRegistry.getTrackFlowRetrofit().create(CollegeApi::class.java)
    }


    suspend fun searchNews(
        contentTypeEn: String,
        order: String,
        page: String,
        pageSize: String
    ): HttpResponse<NewsListBean> {
        // Read on every call rather than cached; the doctor id is sent as the login_user_id query
        // value.
        val doctor_id = LoginInfoHolder.getLoginInfo().doctor_id
        return repository.searchContent(contentTypeEn, order, page, pageSize, doctor_id)
    }

    suspend fun fetchChannelContent(
        channelId: String,
        doctorId: String,
        page: String,
        limit: String
    ): HttpResponse<List<ChannelContentBean>> {
        // Unlike in searchNews, the doctor id here comes from the caller, not from
        // LoginInfoHolder.
        return repositoryXy.fetchChannelContent(channelId, doctorId, page, limit)
    }

    suspend fun fetchBanners(skid: String, type: String): HttpResponse<List<BannerBean>> {
        return repositoryIhs.fetchBanners(skid, type)
    }

    suspend fun postTrackFlow(bean: TrackFlowBean): HttpResponse<Any> {
        return repositoryTrackFlow.postTrackFlow(bean)
    }
}
