/*
 * Shows one news article by content id: the detail request fills a WebView from an assets HTML
 * template, then drives the like counter, share dialog, recommended list, drug list, collect state
 * and comment list. Control starts in onCreate, which binds views, configures the WebView and then
 * fires the detail and collect-state requests. The detail callback in turn starts the first
 * comment page, the collect-status query and a reading-task report. Links and image taps inside
 * the page come back through shouldOverrideUrlLoading and are routed to other screens. Comment
 * paging, the like toggle and the collected flag live in activity fields that the Retrofit
 * callbacks and LiveData observers update.
 */
package com.lorvizo.onlinehospital.app.mydata.activity

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.collect.CollectBean
import com.lorvizo.onlinehospital.app.collect.CollectViewModel
import com.lorvizo.onlinehospital.app.drug.NewDrugNoticeDrugListActivity
import com.lorvizo.onlinehospital.app.drug.adapter.NewDrugNoticeDetailDrugAdapter
import com.lorvizo.onlinehospital.app.mydata.adapter.CommentNewsAdapter
import com.lorvizo.onlinehospital.app.mydata.adapter.SeeNewsAdapter
import com.lorvizo.onlinehospital.app.mydata.api.MyDataApi
import com.lorvizo.onlinehospital.app.mydata.bean.NewsBean
import com.lorvizo.onlinehospital.app.mydata.bean.NewsCommentBean
import com.lorvizo.onlinehospital.app.mydata.bean.NewsCommentListBean
import com.lorvizo.onlinehospital.app.mydata.bean.NewsLikeBean
import com.lorvizo.onlinehospital.app.mydata.popup.NewsDetailsDialog
import com.lorvizo.onlinehospital.app.newim.util.FileUtils
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.app.study.viewmodel.StudyViewModel
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.http.RetrofitCallback
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.ui.PhotoBrowserActivity
import com.lorvizo.onlinehospital.ui.WebViewActivity
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.ImageSaver
import com.lorvizo.onlinehospital.utils.ScreenSizeUtil
import com.lorvizo.onlinehospital.utils.ShareDialog
import com.lorvizo.onlinehospital.utils.TaskRewardFormatter
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.WebViewConfigurator
import com.lorvizo.onlinehospital.utils.ZXStatusBarCompat
import com.lorvizo.onlinehospital.utils.request.findViewLazily
import com.lorvizo.onlinehospital.utils.request.handleViewState
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.lorvizo.onlinehospital.utils.CommonDialog2
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import java.lang.ref.WeakReference
import java.net.URLDecoder

import org.json.JSONArray
import timber.log.Timber

/**
 * Entry is through start, which passes the content id as the only extra; the screen reads it once
 * in onCreate and sends it as "id" on every content and comment request.
 */
class InforDetailActivity : BaseActivity() {
    
    companion object {
        private const val PARAMS_CONTENT_ID = "params_content_id"

        /**
         * Each call launches a new instance, so recommended items and in-page article links stack
         * further detail screens on top of this one.
         */
        @JvmStatic
        fun start(context: Context, contentId: String) {
            val intent = Intent(context, InforDetailActivity::class.java)
            intent.putExtra(PARAMS_CONTENT_ID, contentId)
            context.startActivity(intent)
        }
    }

    /**
     * Cached collect state, set only by the collect LiveData observers and read by the collect
     * button to choose between collect and cancel.
     */
    private var  collected=false

    private lateinit var seeNewsAdapter: SeeNewsAdapter
    private lateinit var commentNewsAdapter: CommentNewsAdapter

    /**
     * Created in setWebView, so the detail callback that feeds it relies on setWebView having run
     * before loadNewsDetail.
     */
    private lateinit var drugAdapter: NewDrugNoticeDetailDrugAdapter


    private val titleLayout by findViewLazily<RelativeLayout>(R.id.rlTitle)
    private val seeNewsLayout by findViewLazily<RelativeLayout>(R.id.rl_see_news)
    private val leftIcon by findViewLazily<ImageView>(R.id.iv_title_left)
    private val titleText by findViewLazily<TextView>(com.selrero.perfectdoctor.R.id.title_content_tv)

    private val newsListView by findViewLazily<RecyclerView>(R.id.rv_news_list)
    private val commentListView by findViewLazily<RecyclerView>(R.id.rv_news_comment_list)
    private val commentNumText by findViewLazily<TextView>(R.id.tv_comment_num)
    private val rtvComment by findViewLazily<TextView>(R.id.rtv_comment)
    private val zanLayout by findViewLazily<RelativeLayout>(R.id.rl_noDrug_zan)
    private val zanIcon by findViewLazily<ImageView>(R.id.iv_noDrug_zan)
    private val zanText by findViewLazily<TextView>(R.id.tv_noDrug_zan)
    private val shareLayout by findViewLazily<LinearLayout>(R.id.ll_noDrug_share)
    private val ll_collect by findViewLazily<LinearLayout>(R.id.ll_collect)
    private  val ivCollect by findViewLazily<ImageView>(R.id.ivCollect)

    private lateinit var ivLeft: ImageView

    private lateinit var  scrollView : NestedScrollView


    private lateinit var webView : WebView
    private val rvDrug by findViewLazily<RecyclerView>(R.id.rvDrug)

    /**
     * Accumulates the visible comments across pages; it is cleared when page 1 arrives and handed
     * whole to the adapter after every page.
     */
    private val commentList = arrayListOf<NewsCommentBean>()
    private val commentTitleText by findViewLazily<TextView>(R.id.tv_comment)
    /**
     * One-based page index for the comment list; load-more increments it before the request and
     * both error paths step it back.
     */
    private var pageNumber:Int = 1


    // 页面模板
    private lateinit var headTemplate: String
    /**
     * Template text after both placeholders are replaced; built in the detail callback.
     */
    private var htmlContent: String? = null
    /**
     * Stays empty when the server sends no head_html, in which case the image-click script is not
     * injected either.
     */
    private var headHtml = ""

    // 定义video 视图
    private var customView: View? = null
    /**
     * Held so onHideCustomView can tell the WebView the fullscreen view has been removed.
     */
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null
    private lateinit var fullVideoLayout: FrameLayout
    private lateinit var networkErrorLayout: LinearLayout

    private var mId:String? = null

    private var contentId:String? =null

    private var contentType:String = ""

    /**
     * content_id from the detail response, separate from contentId taken from the intent; collect
     * calls and the drug list screen use this value.
     */
    private var newsContentId:String = ""



    private val collectViewModel:CollectViewModel by viewModels()
    private val studyViewModel:StudyViewModel by viewModels()

    /**
     * Type code sent with task reports, derived from content_type in the detail callback with a
     * remap.
     */
    private var contentTypeCode = ""

    /**
     * Order matters: bindLeftIcon must come before initView because initBusiness attaches the back
     * listener to ivLeft, and initView binds scrollView and webView before setWebView and
     * initScrollListener use them. setWebView also loads headTemplate and creates drugAdapter,
     * both read later by the detail callback.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_information_detail)

        bindLeftIcon()

        showLoading()
        initView()
        contentId = intent.getStringExtra(PARAMS_CONTENT_ID)

        // 状态栏
        ZXStatusBarCompat.setTranslucent(this)
        ZXStatusBarCompat.setLightStatusBar(this)
        // With a translucent status bar, the title bar grows by the status bar height and pads its
        // top by the same amount so its content sits below the bar; e.g. a 48px bar with a 24px
        // status bar becomes 72px with 24px top padding.
        titleLayout.layoutParams.height = titleLayout.layoutParams.height + CommonUtils.getStatusBarHeight()
        titleLayout.setPadding(0, CommonUtils.getStatusBarHeight(), 0, 0)

        setWebView()
        loadNewsDetail()
        loadCollectState()
        initScrollListener()
    }

    fun onCreateExtras() {
    }


    /**
     * Sets up both adapters and the refresh layout; load-more stays disabled until the first
     * comment page succeeds, and pull-to-refresh stays off.
     */
    private fun initView() {
        seeNewsAdapter = SeeNewsAdapter(this)
        commentNewsAdapter = CommentNewsAdapter(this)
        commentListView.adapter = commentNewsAdapter
        newsListView.adapter = seeNewsAdapter

        findViewInSuclass()

        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setEnableRefresh(false)
        // Load-more advances the page and appends; loadComments(false) keeps the current list and
        // skips the loading dialog.
        refreshLayout.setOnLoadMoreListener {
            pageNumber++
            loadComments(false)
        }

        initBusiness()
    }

    /**
     * The header turns from transparent to white with the title shown once the article scrolls
     * past 40dp minus the status bar height; e.g. at density 3 with a 72px status bar the
     * threshold is 120 − 72 = 48px, so scrollY 49 shows the title. Both branches set the same back
     * icon.
     */
    private fun initScrollListener() {
        // 文章详情滚动监听
        scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY > (CommonUtils.dp2px(this@InforDetailActivity,40f)-CommonUtils.getStatusBarHeight())) {
                leftIcon.setImageResource(R.drawable.ic_live_play_back_back)
                titleText.visibility = View.VISIBLE
                titleLayout.setBackgroundColor(Color.parseColor("#ffffff"))
            } else {
                leftIcon.setImageResource(R.drawable.ic_live_play_back_back)
                titleText.visibility = View.GONE
                titleLayout.setBackgroundColor(Color.parseColor("#00000000"))
            }
        })
    }

    private fun loadCollectState() {
        val api = RetrofitRegistry.getRetrofit01().create(MyDataApi::class.java)

        val params = mapOf(
            "id" to contentId,
            "user_type_en" to "doctor",
            "login_user_id" to LoginInfoHolder.getLoginInfo().doctor_id
        )

        val call = api.cancelContentLike(params)
        call.enqueue(object : RetrofitCallback<HttpResponse<Any>>() {
            override fun onSuccess(response: HttpResponse<Any>?) {

            }

            override fun onRequestEnd() {

            }
        })
    }


    /**
     * Only the count comes from the response; the selected state of zanLayout is flipped locally
     * on success, so a request that never succeeds leaves both icon and count as they were.
     */
    private fun like(like:String) {
        val api = RetrofitRegistry.getRetrofit01().create(MyDataApi::class.java)

        val params = mapOf(
            "id" to contentId,
            "user_type_en" to "doctor",
            "login_user_id" to LoginInfoHolder.getLoginInfo().doctor_id,
            "liked_status_en" to like,
            "content_type" to "5"
        )

        val call = api.likeContent(params)
        call.enqueue(object : RetrofitCallback<HttpResponse<NewsLikeBean>>() {
            override fun onSuccess(response: HttpResponse<NewsLikeBean>?) {
                zanText.text = response?.data?.total_like_num ?: "0"
                if (zanLayout.isSelected) {
                    zanLayout.isSelected = false
                    zanIcon.setImageResource(R.drawable.ic_un_zan)
                    zanText.setTextColor(Color.parseColor("#ff808080"))
                } else {
                    zanLayout.isSelected = true
                    zanIcon.setImageResource(R.drawable.ic_zan)
                    zanText.setTextColor(Color.parseColor("#fff85636"))
                }
            }

            override fun onRequestEnd() {

            }
        })
    }

    /**
     * Likes either a top-level comment or a reply depending on typeComment; the comment callback
     * receives the new like total, or "0" when the response carries none.
     */
    private fun requestCommentLike(comment_id:String?, liked:String, toUserId:String?, typeComment:String,comment:(String) -> Unit) {
        val api = RetrofitRegistry.getRetrofit01().create(MyDataApi::class.java)

        val params = mapOf(
            "id" to contentId,
            "user_type_en" to "doctor",
            "login_user_id" to LoginInfoHolder.getLoginInfo().doctor_id,
            "comment_id" to comment_id,
            "liked_status_en" to liked,
            "to_user_id" to toUserId,
            "comment_type_en" to typeComment,
            "content_type" to "5"
        )

        val call = api.likeComment(params)
        call.enqueue(object : RetrofitCallback<HttpResponse<NewsLikeBean>>() {
            override fun onSuccess(response: HttpResponse<NewsLikeBean>?) {
                comment(response?.data?.total_like_num ?: "0")
            }

            override fun onRequestEnd() {

            }
        })
    }

    /**
     * Fetches the article and, only when data is present, fills every dependent part of the
     * screen; the loading dialog is dismissed in onRequestEnd.
     */
    private fun loadNewsDetail() {
        showLoading()

        val api = RetrofitRegistry.getRetrofit01().create(MyDataApi::class.java)

        val params = mapOf(
            "id" to contentId,
            "app_type" to "app_doctor",
            "user_type_en" to "doctor",
            "login_user_id" to LoginInfoHolder.getLoginInfo().doctor_id
        )

        val call = api.getNewsDetail(params)

        call.enqueue(object : RetrofitCallback<HttpResponse<NewsBean>>() {
            override fun onSuccess(response: HttpResponse<NewsBean>?) {
                response?.data?.let { newsBean ->
                    contentType = newsBean.content_type
                    newsContentId = newsBean.content_id
                    if (!newsBean.head_html.isNullOrEmpty()) {
                        headHtml = newsBean.head_html +
                                "<script>function editImageClick(){ var nodes = document.querySelectorAll('img'); if (nodes != undefined && nodes.length>0) { var detailsImages = []; nodes.forEach((v,i)=>{ v.setAttribute('data-index',i); v.addEventListener('click',detailsImageClick); detailsImages.push(v.getAttribute('src'))}); self.detailsImages = detailsImages;}} function detailsImageClick(e){ var index = e.target.getAttribute('data-index'); window.location.href ='pd://click_details_images?index='+index+'&images='+encodeURIComponent(JSON.stringify(self.detailsImages));}</script>"
                    }
                    // The asset template holds the literal markers $newsHead$ and $newsDody$; a
                    // missing body becomes an empty string. The result is loaded with an
                    // about:blank base URL, so every link in it reaches shouldOverrideUrlLoading
                    // as an absolute URL or a custom scheme.
                    htmlContent = headTemplate.replace("\$newsHead$", headHtml).replace("\$newsDody$", newsBean.body_html ?: "")

                    // 加载内容
                    webView.loadDataWithBaseURL(                        "about:blank",
                        htmlContent ?: "",
                        "text/html",
                        "UTF-8",
                        null)

                    // 新闻列表
                    if (newsBean.hot_rec_list.isNullOrEmpty()) {
                        seeNewsLayout.visibility = View.GONE
                    } else {
                        seeNewsLayout.visibility = View.VISIBLE
                        seeNewsAdapter.setData(newsBean.hot_rec_list)
                        // A recommended item opens another instance of this screen by its hash_id.
                        seeNewsAdapter.setItemClickListener { position ->
                            val newsItem = newsBean.hot_rec_list[position]
                            newsItem.hash_id?.let { string ->
                                start(this@InforDetailActivity,string)
                            }
                        }
                    }
                    // Initial like state comes from like_status; any value other than "has_like"
                    // shows the unliked style.
                    if (newsBean.like_status == "has_like") {
                        zanLayout.isSelected = true
                        zanIcon.setImageResource(R.drawable.ic_zan)
                        zanText.setTextColor(Color.parseColor("#fff85636"))
                    } else {
                        zanLayout.isSelected = false
                        zanIcon.setImageResource(R.drawable.ic_un_zan)
                        zanText.setTextColor(Color.parseColor("#ff808080"))
                    }
                    titleText.text = newsBean.title
                    zanText.text = newsBean.total_like_num
                    // Choosing a share target first files a task report with code "11", then
                    // notifies the server through shareNews.
                    shareLayout.setOnClickListener {
                        ShareDialog.Builder(this@InforDetailActivity)
                            .setShareTitle(newsBean.share.title)
                            .setShareThumbUrl(newsBean.share.img)
                            .setShareDescription(newsBean.share.desc)
                            .setShareUrl(newsBean.share.link)
                            .setOnViewClickListener {
                                studyViewModel.loadTaskReports("11", contentTypeCode, contentId ?: "")
                                shareNews()
                            }
                            .build()
                            .apply { setCancelable(true) }
                            .show()
                    }
                    // Comments, collect status and the task report are requested only after the
                    // detail arrives, because collect status needs content_type and content_id
                    // from this response.
                    loadComments(true)
                    collectViewModel.fetchCollectStatus(contentType,newsContentId)
                    drugAdapter.submitList(newsBean.drug_list)
                    drugAdapter.notifyDataSetChanged()
                    // The drug list is hidden when the response has no drugs.
                    rvDrug.visibility = if (drugAdapter.itemCount > 0) View.VISIBLE else View.GONE
                    contentTypeCode = newsBean.content_type

                    // Remaps the type code for task reports: "3" becomes "4" and "4" becomes "5";
                    // any other value is sent as received.
                    if (contentTypeCode == "3") {
                        contentTypeCode = "4"
                    } else if (contentTypeCode == "4") {
                        contentTypeCode = "5"
                    }
                    // Starts the reading report with the article hash_id and an extra "1"; the
                    // getReportList observer then re-reports every 30 seconds while the result
                    // status is "1".
                    studyViewModel.loadTaskReports("10", contentTypeCode, newsBean.hash_id, "1")
                }
            }

            override fun onRequestEnd() {
                dismissLoading()
            }
        })
    }

    /**
     * Notification only; the response is ignored.
     */
    private fun shareNews() {
        val api = RetrofitRegistry.getRetrofit01().create(MyDataApi::class.java)

        val call = api.shareContent(mapOf("id" to contentId))
        call.enqueue(object : RetrofitCallback<HttpResponse<Any>>() {
            override fun onSuccess(response: HttpResponse<Any>?) {

            }

            override fun onRequestEnd() {

            }
        })
    }

    /**
     * needReset restarts from page 1 with the loading dialog; appended pages reuse the current
     * pageNumber.
     */
    private fun loadComments(needReset: Boolean) {
        if (needReset) {
            pageNumber = 1
            showLoading()
        }

        val api = RetrofitRegistry.getRetrofit01().create(MyDataApi::class.java)

        val params = mapOf(
            "page" to "$pageNumber",
            "id" to contentId,
            "user_type_en" to "doctor",
            "login_user_id" to LoginInfoHolder.getLoginInfo().doctor_id,
            "content_type" to "5"
        )

        val call = api.getNewsCommentList(params)

        call.enqueue(object : RetrofitCallback<HttpResponse<NewsCommentListBean>>() {
            override fun onSuccess(response: HttpResponse<NewsCommentListBean>?) {
                // The list is hidden and the comment prompt shown first, then swapped only when
                // comment_count parses to a positive number; a missing or non-numeric count is
                // treated as zero.
                commentListView.visibility = View.GONE
                rtvComment.visibility = View.VISIBLE
                // Load-more is switched on after the first successful page.
                refreshLayout.setEnableLoadMore(true)
                response?.data?.let { newComment ->
                    commentNumText.text = "医友评论（${newComment.comment_count}）"
                    // Page 1 replaces the list and later pages append; only items whose is_show is
                    // "show" are kept, so a page can add fewer items than the server returned.
                    if (pageNumber == 1) {
                        commentList.clear()
                    }
                    if (!newComment.list.isNullOrEmpty()) {
                        for (item in newComment.list) {
                            if (item.is_show == "show") {
                                commentList.add(item)
                            }
                        }
                    }
                    commentNewsAdapter.setData(commentList)
                    if ((newComment.comment_count?.toIntOrNull() ?: 0) > 0) {
                        rtvComment.visibility = View.GONE
                        commentListView.visibility = View.VISIBLE
                    }
                }
            }

            // Both failure paths step pageNumber back so the next load-more asks for the same page
            // again; e.g. page 3 fails, pageNumber returns to 2, and the next scroll increments it
            // to 3.
            override fun isResponseErrorHandled(response: HttpResponse<NewsCommentListBean>?): Boolean {
                pageNumber--
                return super.isResponseErrorHandled(response)
            }

            override fun isThrowableHandled(throwable: Throwable?): Boolean {
                pageNumber--
                return super.isThrowableHandled(throwable)
            }

            // Stops the load-more indicator and the loading dialog once the request ends.
            override fun onRequestEnd() {
                refreshLayout.finishLoadMore()
                dismissLoading()
            }
        })
    }

    private fun bindScrollView() {
        scrollView = findViewById(R.id.patient_case_details_sv) as NestedScrollView
    }

    private fun bindWebView() {
        webView = findViewById(R.id.patientWebView) as WebView
    }

    private fun bindLeftIcon() {
        ivLeft = findViewById(R.id.iv_title_left) as ImageView
    }

    private fun bindFullVideoLayout() {
        fullVideoLayout = findViewById(R.id.patient_case_details_fl_video) as FrameLayout
    }

    private fun bindNetworkErrorLayout() {
        networkErrorLayout = findViewById(R.id.activity_circle_details_network_error) as LinearLayout
    }

    /**
     * Binds the views held in lateinit fields; called from initView, before setWebView and
     * initScrollListener touch them.
     */
    private fun findViewInSuclass() {
        bindScrollView()
        bindWebView()
        bindFullVideoLayout()
        bindNetworkErrorLayout()
    }

    /**
     * The comment prompt and the comment title both open the same dialog and post a top-level
     * comment with id "0".
     */
    private fun initBusiness() {
        rtvComment.setOnClickListener {
            NewsDetailsDialog.showDialog(supportFragmentManager, "谈谈你的看法吧~"){
                postComment("0",it)
            }
        }

        ivLeft.setNoFastClickListener {
            finish()
        }

        // replyType 0 opens a reply dialog addressed to the comment author; 1 toggles the like.
        commentNewsAdapter.setListener { comment,replyType,comments ->
            when(replyType) {
                0 -> {
                    NewsDetailsDialog.showDialog(supportFragmentManager, "回复@${comment.user_name}") { content ->
                        postComment(comment.comment_id ?: "", content, comment.user_id ?: "", comment.user_name ?: "")
                    }
                }
                1 -> {
                    // A comment whose is_like is "1" gets cancel_like, any other value to_like.
                    val liked = if(comment.is_like == "1") "cancel_like" else "to_like"
                    var commentId = comment.comment_reply_id
                    var typeComment = "reply"
                    // A blank to_user_name marks a top-level comment, liked by comment_id as
                    // "comment"; otherwise it is a reply, liked by comment_reply_id as "reply".
                    if(comment.to_user_name.isNullOrBlank()) {
                        commentId =  comment.comment_id
                        typeComment = "comment"
                    }

                    requestCommentLike(commentId, liked, comment.user_id, typeComment,comments)
                }
            }
        }

        commentTitleText.setOnClickListener {
            NewsDetailsDialog.showDialog(supportFragmentManager, "谈谈你的看法吧~"){
                postComment("0",it)
            }
        }
        // The current selected state decides the request: selected sends cancel_like, unselected
        // sends to_like.
        zanLayout.setNoFastClickListener {
            val likeText = if (zanLayout.isSelected) "cancel_like" else "to_like"
            like(likeText)
        }
    }


    private val refreshLayout by findViewLazily<SmartRefreshLayout>(com.selrero.perfectdoctor.R.id.refreshLayout)

    /**
     * Configures the WebView, loads the HTML template from assets, installs the page and chrome
     * clients, and wires the long-press, collect, drug-list and observer handlers; it must run
     * before loadNewsDetail because the detail callback uses headTemplate and drugAdapter.
     */
    private fun setWebView() {
        WebViewConfigurator.configure(webView)

        // The WebView starts at full screen height and is switched to wrap content once the page
        // commits, so it sizes to the article inside the scroll view.
        applyWebViewFullHeight(webView)

        // 获取页面模板
        headTemplate = FileUtils.getAssetsFile("news.html", this)


        webView.webViewClient =  (object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                scrollView.visibility = View.VISIBLE
            }

            override fun onPageCommitVisible(view: WebView?, url: String?) {
                super.onPageCommitVisible(view, url)
                applyWebViewWrapLayout(view)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Wrap sizing is applied on finish and again 500 ms later; the image-click hook
                // from the injected script is then installed by calling editImageClick.
                applyWebViewWrapLayout(view)

                view?.postDelayed({
                    applyWebViewWrapLayout(view)
                }, 500)

                webView.evaluateJavascript("javascript:editImageClick()", null)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Only main-frame loading failures show the network error page.
                    if (request?.isForMainFrame == true) {
                        showNetworkErrorView()
                    }
                } else {
                    showNetworkErrorView()
                }
            }

            // Every navigation is intercepted and true is always returned, so the WebView itself
            // never navigates away from the loaded article. Network URLs go to another detail
            // screen, the activity screen or a generic web screen; non-network URLs are checked
            // only for the image-click scheme.
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (URLUtil.isNetworkUrl(url)) {
                    // For article links the id is the text between the path marker and ".html";
                    // e.g. a tail of "abc.html" yields "abc", while a tail without ".html" leaves
                    // the id empty and nothing opens.
                    if (url!!.contains("m.health.example/doctornews/")) {
                        // 规则 m.health.example/doctornews/
                        var urlStr = ""
                        val urlArr = url.split("m.health.example/doctornews/")
                        if (urlArr.size > 1 && urlArr[1].contains(".html")) {
                            val ids = urlArr[1].split(".html")
                            if (ids.isNotEmpty()) {
                                urlStr = ids[0]
                            }
                        }
                        if (!TextUtils.isEmpty(urlStr)) {
                            start(this@InforDetailActivity, urlStr)
                        }
                    } else if (url.contains("m-activity.clinic.example/activity/detail")) {
                        // Activity links open only when an id query parameter is present.
                        val uri = Uri.parse(url)
                        val id = uri.getQueryParameter("id")
                        if (!TextUtils.isEmpty(id)) {
                            NewestActInfoActivity.start(this@InforDetailActivity, id!!)
                        }
                    } else {
                        WebViewActivity.startWithUrl(this@InforDetailActivity, url)
                    }
                } else {
                    // Image taps carry the source list as URL-encoded JSON; it is decoded, copied
                    // into a string list and opened at the tapped index. Any parse failure, such
                    // as a missing or non-numeric index, is caught and nothing opens.
                    if (url!!.startsWith("pd://click_details_images")) {
                        try {
                            val uri = Uri.parse(url)
                            val index = uri.getQueryParameter("index")
                            val images = URLDecoder.decode(uri.getQueryParameter("images"), "utf-8")
                            if (!TextUtils.isEmpty(images)) {
                                val jsonArray = JSONArray(images)
                                if (jsonArray.length() > 0) {
                                    val srcList: ArrayList<String> = arrayListOf()
                                    for (i in 0 until jsonArray.length()) {
                                        srcList.add(jsonArray.get(i).toString())
                                    }
                                    if (!TextUtils.isEmpty(index)) {
                                        PhotoBrowserActivity.start(this@InforDetailActivity, srcList, false, Integer.parseInt(index!!))
                                    }
                                }
                            }
                        } catch (_: Throwable) {
                        }
                    }
                }
                return true
            }
        })

        webView.webChromeClient = (object : WebChromeClient() {
            // Fullscreen video goes into fullVideoLayout in landscape; if a custom view is already
            // showing, the new one is dismissed at once through its callback.
            override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                super.onShowCustomView(view, callback)

                if (customView != null) {
                    callback!!.onCustomViewHidden()
                } else {
                    customView = view
                    customView?.visibility = View.VISIBLE

                    customViewCallback = callback

                    fullVideoLayout.addView(customView)
                    fullVideoLayout.visibility = View.VISIBLE
                    fullVideoLayout.bringToFront()

                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                }
            }

            // Reverses onShowCustomView and returns to portrait; when no custom view is held it
            // returns early, so a second hide call does nothing.
            override fun onHideCustomView() {
                super.onHideCustomView()

                if (customView == null) return

                customView?.visibility = View.GONE
                fullVideoLayout.removeView(customView)
                customView = null
                fullVideoLayout.visibility = View.GONE
                try {
                    customViewCallback?.onCustomViewHidden()
                } catch (_: Exception) {
                }

                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }

            // A 1×1 bitmap replaces the default video poster.
            override fun getDefaultVideoPoster(): Bitmap {
                return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
            }
        })

        //长按图片
        webView.setOnLongClickListener {
            // Saving is offered only when the hit is an image with a non-empty URL; the long press
            // is consumed in every case except a null hit test result.
            val wx = it as WebView
            val result = wx.hitTestResult ?: return@setOnLongClickListener false
            when (result.type) {
                WebView.HitTestResult.IMAGE_TYPE -> {
                    val imgUrl = result.extra
                    if (!imgUrl.isNullOrEmpty()) {
                        CommonDialog2.showIconDialog(
                            this,
                            "是否保存图片",
                            cancelText = "取消"
                        ) {
                            downloadImage(imgUrl)
                        }
                    }
                }
            }
            return@setOnLongClickListener true
        }

        // Chooses collect or cancel from the cached collected flag; the observers below update the
        // flag and icon on success.
        ll_collect.setNoFastClickListener {
            if (collected) {
                collectViewModel.cancelCollect(contentType, newsContentId)
            } else {
                collectViewModel.collect(contentType, newsContentId)
            }
        }

        // Tapping a drug opens the drug list screen for this article's content_id and the tapped
        // drugId.
        drugAdapter = NewDrugNoticeDetailDrugAdapter {
            NewDrugNoticeDrugListActivity.start(this@InforDetailActivity, newsContentId, it.drugId)
        }
        rvDrug.adapter = drugAdapter

        // collected follows isCollect == 1 from the status query; any other value counts as not
        // collected.
        collectViewModel.collectStatus.observe(this@InforDetailActivity) {
            handleViewState(it, onLoading = {
                showLoading()
            }, onComplete = {
                dismissLoading()
            }) { collectIsSuccess: CollectBean ->
                collected = collectIsSuccess.isCollect == 1
                ivCollect.setImageResource(if (collectIsSuccess.isCollect == 1) R.drawable.collect_selected else R.drawable.collect_normal)
            }
        }

        collectViewModel.collectResult.observe(this@InforDetailActivity) {
            handleViewState(it, onLoading = {
                showLoading()
            }, onComplete = {
                dismissLoading()
            }) { bean ->
                ToastUtils.showToast("您已收藏")
                collected = true
                ivCollect.setImageResource(R.drawable.collect_selected)
            }
        }

        collectViewModel.cancelResult.observe(this@InforDetailActivity) {
            handleViewState(it, onLoading = {
                showLoading()
            }, onComplete = {
                dismissLoading()
            }) { bean ->
                ToastUtils.showToast("您已取消收藏")
                collected = false
                ivCollect.setImageResource(R.drawable.collect_normal)
            }
        }

        studyViewModel.getReportList.observe(this) {
            handleViewState(it, onLoading = {
                showLoading()
            }, onComplete = {
                dismissLoading()
            }) { r ->
                if (r.isNotEmpty()) {
                    val report = r[0]
                    // Status "1" schedules another report in 30 000 ms; any other status cancels
                    // pending reports and shows the reward message. Each "1" result adds a new
                    // delayed message, so reporting repeats every 30 seconds until a different
                    // status arrives.
                    if (report.status == "1") {
                        messageHandler.sendEmptyMessageDelayed(1, 30000)
                    } else {
                        messageHandler.removeMessages(1)
                        ToastUtils.showToast(TaskRewardFormatter.buildRewardMessage(report))
                    }
                }
            }
        }

        studyViewModel.getReportListAlt.observe(this) {
            handleViewState(it, onLoading = { }, onComplete = { }) { r ->

            }
        }
    }

    // 阅读中定时上报
    private val messageHandler: Handler = object : Handler(Looper.getMainLooper()) {
        // Message 1 repeats the reading report with the intent contentId; the cycle ends on a
        // non-"1" status or when onDestroy removes pending messages.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when(msg.what) {
                1 -> {
                    studyViewModel.loadTaskReports("10", contentTypeCode, contentId ?: "")
                }
            }
        }
    }

    /**
     * 下载图片
     */
    private fun downloadImage(url: String) {
        // Glide decodes the image to a bitmap, which is saved with the current epoch milliseconds
        // as its name.
        Glide.with(this)
            .asBitmap()
            .load(url)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    ImageSaver.saveBitmap(this@InforDetailActivity, resource, System.currentTimeMillis().toString())
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
    }


    /**
     * 显示网络错误页面
     */
    private fun showNetworkErrorView() {
        // Dismisses the loading dialog first so it does not sit over the error layout.
        dismissLoading()
        networkErrorLayout.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        // WebView timers follow the activity lifecycle; pauseTimers and resumeTimers apply to all
        // WebViews in the process.
        webView.onResume()
        webView.resumeTimers()
    }

    override fun onPause() {
        super.onPause()
        webView.onPause()
        webView.pauseTimers()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pending report messages are removed before the WebView is destroyed, so no report fires
        // after the screen is gone.
        messageHandler.removeMessages(1)
        webView.destroy()
    }

    /**
     * Gives the WebView a fixed height, the second element of getScreenSize, so it has room before
     * the content height is known.
     */
    private fun applyWebViewFullHeight(webView: WebView?) {
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        //设置高度
        val screenSize = ScreenSizeUtil.getScreenSize(this@InforDetailActivity)
        params.height = screenSize[1]

        webView?.layoutParams = params
    }

    /**
     * Replaces the fixed height with wrap content, letting the WebView take the article's own
     * height inside the scroll view.
     */
    private fun applyWebViewWrapLayout(webView: WebView?) {
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        webView?.layoutParams = params
    }

    /**
     * comment_id "0" posts a top-level comment; any other id posts a reply and adds the target
     * user id and name. On success the returned data is shown as the new count, the id is added to
     * the adapter's expandedCommentIds, and the list reloads from page 1.
     */
    private fun postComment(comment_id:String, comment:String, pleToUserId:String = "", pleToUserName:String = "") {
        showLoading()
        val api = RetrofitRegistry.getRetrofit01().create(MyDataApi::class.java)

        val params = mutableMapOf(
            "id" to contentId,
            "comment_id" to comment_id,
            "user_type_en" to "doctor",
            "login_user_id" to LoginInfoHolder.getLoginInfo().doctor_id,
            "comment_content" to comment,
            "content_type" to "5"
        )
        if (comment_id != "0") {
            params["to_user_id"] = pleToUserId
            params["to_user_name"] = pleToUserName
        }

        val call = api.publishComment(params)
        call.enqueue(object : RetrofitCallback<HttpResponse<String>>() {
            override fun onSuccess(response: HttpResponse<String>?) {
                response?.data?.let { count ->
                    commentNumText.text = "医友评论（$count）"
                }

                commentNewsAdapter.expandedCommentIds.add(comment_id)
                loadComments(true)
            }

            override fun onRequestEnd() {
                dismissLoading()
            }
        })
    }

    /**
     * Logs a message handed over by ActivityHandler.
     */
    private fun handleJsCallback(msg: String) {
        Timber.e("====Info_doctor_jsCallback=======%s", msg)
    }

    /**
     * Holds the activity through a WeakReference and forwards msg.obj as a string to
     * handleJsCallback.
     */
    class ActivityHandler(editorActivity: InforDetailActivity) :Handler() {
        var activityRef = WeakReference<InforDetailActivity>(editorActivity)
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val msgStr = msg.obj.toString()
            activityRef.get()!!.handleJsCallback(msgStr)
        }
    }
}
