/*
 * Shows one doctor's live-streaming statistics and list of live sessions. The doctor id and a
 * live-status flag come from the launching intent, and one detail request is sent as the screen is
 * built. That request fills the header, the four stat fields and the adapter. Tapping a list row
 * either opens a notice screen or sends a second request whose result starts live viewing or
 * replay. Each request calls showLoading before sending and dismissLoading in onRequestEnd, and
 * hands its Disposable to addDisposable on the base activity.
 */
package com.lorvizo.onlinehospital.app.home.live.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.home.live.adapter.DoctorLiveDataAdapter
import com.lorvizo.onlinehospital.app.home.live.api.LiveApi
import com.lorvizo.onlinehospital.app.home.live.bean.DoctorLiveDataBean
import com.lorvizo.onlinehospital.app.home.live.bean.LiveIndexBean
import com.lorvizo.onlinehospital.app.home.live.bean.VodListBean
import com.lorvizo.onlinehospital.app.mydata.activity.DoctorHomepageV2Activity
import com.lorvizo.onlinehospital.http.ApiUrls
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.http.RxHttpObserver
import com.lorvizo.onlinehospital.polvywatch.LiveWatchLauncher
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.DateTimeUtils
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.request.findViewLazily
import com.lorvizo.onlinehospital.widget.CircleImageView
import com.lorvizo.onlinehospital.widget.LiveImageView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.HashMap

/**
 * 医生直播数据页
 */
class DoctorLiveDataActivity : BaseActivity() {
    /**
     * First read in initView, which runs after setContentLayoutRes has set the layout.
     */
    private val recyclerView by findViewLazily<RecyclerView>(com.selrero.perfectdoctor.R.id.recycler_view)
    private val refreshLayout by findViewLazily<SmartRefreshLayout>(R.id.refresh_layout)
    /**
     * Created in initView and read in initListener, so onCreate must call initView first; reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: DoctorLiveDataAdapter
    /**
     * Empty when the intent carries no doctor id; still sent as doctor_id and passed on to the
     * homepage and notice screens.
     */
    private var doctorId: String = ""
    /**
     * Only the exact value "1" switches the header to the animated live avatar and live tag; any
     * other value, including empty, shows the static round avatar.
     */
    private var liveStatus: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayoutRes(R.layout.activity_doctor_live_data)
        initView()
        initListener()
    }

    private fun initView() {
        // getStringExtra returns null for a missing extra, so the elvis operator keeps both fields
        // non-null.
        doctorId = intent.getStringExtra(EXTRA_DOCTOR_ID) ?: ""
        liveStatus = intent.getStringExtra(EXTRA_LIVE_STATUS) ?: ""

        setLeftIcon(R.drawable.ic_top_left_back)
        setClickListeners({ finish() })

        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = DoctorLiveDataAdapter(this)
        recyclerView.adapter = adapter
        // Pull-to-refresh and load-more are both off, so the list is filled once by getLiveDetail
        // and never paged.
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setEnableLoadMore(false)

        // The request starts here, before initListener runs; its result is delivered on the main
        // thread, so it is handled only after onCreate returns.
        getLiveDetail()
    }

    private fun initListener() {
        findViewById<TextView>(R.id.doctor_page_tv).setOnClickListener {
            DoctorHomepageV2Activity.start(this, doctorId)
        }
        adapter.setOnItemClickListener(object : DoctorLiveDataAdapter.DoctorLiveItemClickListener {
            override fun onItemClick(bean: DoctorLiveDataBean.LiveList) {
                // Row status picks the action: "0" opens the notice screen with the row id, "1"
                // plays the live stream (status "1"), "3" plays the replay (status "2"). Any other
                // value, such as "2", does nothing.
                when (bean.live_status) {
                    "0" -> {
                        LiveNoticeActivity.start(this@DoctorLiveDataActivity, doctorId, bean.id)
                    }
                    "1" -> playLiveOrReplay(bean.id, "1")
                    "3" -> playLiveOrReplay(bean.id, "2")
                }
            }
        })
    }

    private fun getLiveDetail() {
        showLoading()
        val apiService = RetrofitRegistry.getRetrofit11().create(LiveApi::class.java)
        val map = HashMap<String, String>()
        map["business_id"] = ApiUrls.LIVE_BUSINESS_ID
        map["doctor_id"] = doctorId
        // The request runs on the IO scheduler and results come back on the main thread, so
        // onSuccess can update views directly.
        apiService.getLiveDetailData(map).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxHttpObserver<HttpResponse<DoctorLiveDataBean>>() {
                override fun onSubscribe(d: Disposable) {
                    // Registers the subscription with the base activity rather than keeping it in
                    // this screen.
                    addDisposable(d)
                }

                override fun onSuccess(response: HttpResponse<DoctorLiveDataBean>?) {
                    if (response != null) {
                        // A null response is ignored. The header, stats and list are updated only
                        // when a response arrives.
                        response.data.let { bean ->
                            bean.doctor_info?.let {
                                findViewById<TextView>(R.id.doctor_name_tv).text = it.doctor_name
                                // The screen title is built from doctor_name plus the page label,
                                // so it is set only when doctor_info is present.
                                title = it.doctor_name + "医生直播数据"
                                findViewById<TextView>(R.id.doctor_title_tv).text = it.title
                                findViewById<TextView>(R.id.doctor_department_tv).text =
                                    it.skeshi_text + "   " + it.hospital
                                // The header style follows the liveStatus from the intent, not any
                                // field of the response.
                                if ("1" == liveStatus) {
                                    findViewById<CircleImageView>(R.id.lorvizo_live_iv_circle_head).visibility =
                                        View.GONE
                                    findViewById<LiveImageView>(R.id.lorvizo_live_iv_anim_head).visibility =
                                        View.VISIBLE
                                    findViewById<ConstraintLayout>(R.id.live_tag_tv).visibility =
                                        View.VISIBLE
                                    // The ripple starts before the avatar image is loaded into the
                                    // same view.
                                    findViewById<LiveImageView>(R.id.lorvizo_live_iv_anim_head).startRipple()
                                    ImageLoaderDispatcher.load(
                                        this@DoctorLiveDataActivity,
                                        ImageOptionPresets.doctorHeadOptions().url(it.avatar)
                                            .into(findViewById<LiveImageView>(R.id.lorvizo_live_iv_anim_head))
                                            .build()
                                    )
                                    // 直播中
                                    Glide.with(this@DoctorLiveDataActivity).asGif()
                                        .load(R.drawable.ic_live_living)
                                        .into(findViewById<ImageView>(R.id.live_tag_iv))
                                } else {
                                    findViewById<ConstraintLayout>(R.id.live_tag_tv).visibility =
                                        View.GONE
                                    findViewById<LiveImageView>(R.id.lorvizo_live_iv_anim_head).visibility =
                                        View.GONE
                                    findViewById<CircleImageView>(R.id.lorvizo_live_iv_circle_head).visibility =
                                        View.VISIBLE
                                    ImageLoaderDispatcher.load(
                                        this@DoctorLiveDataActivity,
                                        ImageOptionPresets.doctorHeadOptions().url(it.avatar)
                                            .into(findViewById<CircleImageView>(R.id.lorvizo_live_iv_circle_head))
                                            .build()
                                    )
                                }

                            }

                            bean.live_data?.let {
                                // Only the first entry of live_data is read; every stat field is
                                // shown from it.
                                val counts = it[0].counts
                                val number = it[0].number
                                val times = it[0].times
                                findViewById<TextView>(R.id.live_num_tv).text =
                                    it[0].counts + "场"
                                findViewById<TextView>(R.id.look_num_tv).text =
                                    number + "人"
                                // With no total duration, both the total and the average duration
                                // show zero minutes and the numeric parsing below is skipped.
                                if (TextUtils.isEmpty(times)) {
                                    findViewById<TextView>(R.id.live_time_tv).text = "0分钟"
                                    findViewById<TextView>(R.id.live_average_time_tv).text =
                                        "0分钟"
                                } else {
                                    // Average minutes per session use integer division, and zero
                                    // sessions gives 0 instead of dividing by zero. Example: times
                                    // "125", counts "4" gives 125 / 4 = 31, so the total shows
                                    // formatMinutesCn(125) and the average shows
                                    // formatMinutesCn(31).
                                    val oneLiveTime = if (counts.toInt() == 0) 0 else times.toInt() / counts.toInt()
                                    findViewById<TextView>(R.id.live_time_tv).text =
                                        DateTimeUtils.formatMinutesCn(times.toInt())
                                    findViewById<TextView>(R.id.live_average_time_tv).text =
                                        DateTimeUtils.formatMinutesCn(oneLiveTime)
                                }
                                // Average viewers per session, also truncated. Example: number
                                // "250", counts "4" gives 62; counts "0" gives 0. This runs even
                                // when times is empty.
                                val perLive = if (counts.toInt() == 0) 0 else number.toInt() / counts.toInt()
                                findViewById<TextView>(R.id.live_average_look_tv).text =
                                    "$perLive" + "人"

                            }
                            // live_list of the same response is the only source of list rows.
                            adapter.setData(bean.live_list as MutableList<DoctorLiveDataBean.LiveList>)

                        }
                    }
                }

                // Pairs with the showLoading call at the start of getLiveDetail.
                override fun onRequestEnd() {
                    dismissLoading()
                }
            })

    }

    /**
     * status "1" means watch live; any other value means replay. The uid sent is the logged-in
     * user's doctor_id, not the doctorId of the doctor being viewed.
     */
    private fun playLiveOrReplay(liveId: String, status: String) {
        showLoading()
        val apiService = RetrofitRegistry.getRetrofit11().create(LiveApi::class.java)
        val map = HashMap<String, String>()
        val uid = com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder.getLoginInfo().doctor_id
        map["uid"] = uid
        map["live_id"] = liveId
        apiService.getLiveIndex(map).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxHttpObserver<HttpResponse<LiveIndexBean>>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(response: HttpResponse<LiveIndexBean>?) {
                    if (response != null) {
                        val bean = response.data
                        // For live viewing, nothing is launched unless live_detail is present,
                        // because its channelId is required; live_data is then asserted non-null
                        // with !!.
                        if ("1" == status) {
                            val liveDetail = bean.live_detail
                            liveDetail?.let {
                                val liveData = bean.live_data!!
                                LiveWatchLauncher.getInstance().loginAndWatchLive(
                                    this@DoctorLiveDataActivity,
                                    it.channelId,
                                    liveId,
                                    liveData.doctor_id,
                                    com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder.getLoginInfo().realname,
                                    com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder.getLoginInfo().avatar,
                                    bean
                                )
                            }
                        } else {
                            // In replay mode, live_data is asserted non-null with !!; only its
                            // vodList and doctor_id are used.
                            val liveData = bean.live_data!!
                            val vodList: List<VodListBean>? = liveData.vodList
                            // A null vodList means no replay is ready yet, so a toast is shown and
                            // nothing is launched.
                            if (vodList == null) {
                                ToastUtils.showToastInfo("正在生成回放中，不能观看~")
                                return
                            }
                            // The channel falls back to an empty string when live_detail is
                            // absent. The first video's vid is played, and the whole response bean
                            // is passed along with it.
                            LiveWatchLauncher.getInstance().loginAndPlayback(
                                this@DoctorLiveDataActivity,
                                bean.live_detail?.channelId ?: "",
                                liveId,
                                liveData.doctor_id,
                                com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder.getLoginInfo().realname,
                                com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder.getLoginInfo().avatar,
                                vodList[0].vid,
                                1,
                                bean
                            )
                        }

                    }
                }

                // Ends the loading indicator started by playLiveOrReplay.
                override fun onRequestEnd() {
                    dismissLoading()
                }
            })
    }

    fun onEmptyHook() {
    }

    companion object {
        /**
         * Both extra keys are written by start and read back in initView, so the names must match
         * in both places.
         */
        val EXTRA_DOCTOR_ID = "doctor_id"
        val EXTRA_LIVE_STATUS = "live_status"

        @JvmStatic
        fun start(context: Context, doctorId: String, liveStatus: String) {
            val intent = Intent(context, DoctorLiveDataActivity::class.java)
            intent.putExtra(EXTRA_DOCTOR_ID, doctorId)
            intent.putExtra(EXTRA_LIVE_STATUS, liveStatus)
            context.startActivity(intent)
        }
    }
}
