/*
 * Loads the four sections of the college page and publishes each result on its own LiveData. Each
 * load method forwards its arguments to a lazily created CollegeRepositories and hands that call,
 * with the matching MutableLiveData, to launchWithSaveData. Screens observe the read-only getters.
 * Each load writes only its own LiveData, so the four can be called in any order.
 */
package com.lorvizo.onlinehospital.app.college.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorvizo.onlinehospital.app.college.repository.CollegeRepositories
import com.lorvizo.onlinehospital.app.live.moreplayback.bean.ChannelContentBean
import com.lorvizo.onlinehospital.app.mydata.bean.NewsListBean
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.data.bean.BannerBean
import com.lorvizo.onlinehospital.utils.request.launchWithSaveData

/**
 * The college page's four loads (banner, latest news, hot news, courses), each into its own
 * LiveData.
 */
class MSCollegeViewModel : ViewModel() {
    /**
     * Built on first use, so a ViewModel whose loads are never called creates no repository.
     */
    private val repository by lazy { CollegeRepositories() }

    /**
     * Private and mutable. The getters below expose them as LiveData, so only this class writes to
     * them.
     */
    private val banners = MutableLiveData<Result<List<BannerBean>>>()
    private val latestNews = MutableLiveData<Result<NewsListBean>>()
    private val hotNews = MutableLiveData<Result<NewsListBean>>()
    private val courses = MutableLiveData<Result<List<ChannelContentBean>>>()

    fun bannerData(): LiveData<Result<List<BannerBean>>> = banners
    fun latestNewsData(): LiveData<Result<NewsListBean>> = latestNews
    fun hotNewsData(): LiveData<Result<NewsListBean>> = hotNews
    fun coursesData(): LiveData<Result<List<ChannelContentBean>>> = courses

    fun loadBanner(skid: String, type: String) {
        launchWithSaveData(banners) { repository.fetchBanners(skid, type) }
    }

    fun loadLatestNews(contentTypeEn: String, order: String, page: String, pageSize: String) {
        launchWithSaveData(latestNews) { repository.searchNews(contentTypeEn, order, page, pageSize) }
    }

    fun loadHotNews(contentTypeEn: String, order: String, page: String, pageSize: String) {
        // Uses the same repository call as loadLatestNews. The two lists differ only by the
        // arguments the caller passes, such as order, and their results go to separate LiveData.
        launchWithSaveData(hotNews) { repository.searchNews(contentTypeEn, order, page, pageSize) }
    }

    fun loadCourses(channelId: String, doctorId: String, page: String, limit: String) {
        launchWithSaveData(courses) { repository.fetchChannelContent(channelId, doctorId, page, limit) }
    }
}
