/*
 * Screen where a doctor views a video consultation order while waiting for the call. It takes
 * orderId (saved state first, then the intent) and status from the intent, asks the presenter for
 * the order details, and fills the layout when showVideoDetail comes back. It implements
 * VideoInterrogationView, but only the loading and detail callbacks do work here; the call
 * callbacks are empty. When the intent status is "6" it reports RESULT_OK to the caller. Case
 * images are shown in a four-column grid through WaitAskCaseImgAdapter, and tapping one opens
 * PhotoBrowserActivity.
 */
package com.lorvizo.onlinehospital.app.videointerrogation.videowaitask.directional


import com.lorvizo.onlinehospital.utils.CountdownTimer
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.newim.util.TimeUtil
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.app.videointerrogation.bean.VideoDetailBean
import com.lorvizo.onlinehospital.app.videointerrogation.presenter.VideoInterrogationPresenter
import com.lorvizo.onlinehospital.app.videointerrogation.presenter.VideoInterrogationView
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.ui.PhotoBrowserActivity

class VideoWaitAskActivity : BaseActivity(),VideoInterrogationView {

    /**
     * Created in onCreate before any request, with this Activity as its view.
     */
    lateinit var viewModel: VideoInterrogationPresenter
    /**
     * Stopped in onDestroy if one was set.
     */
    private var pollTimer: CountdownTimer? = null
    /**
     * Written to the saved state so a recreated Activity requests the same order.
     */
    private var orderId = ""
    /**
     * Not saved; read from the intent again on each creation.
     */
    private var status = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayoutRes(R.layout.activity_video_wait_ask)
        viewModel = VideoInterrogationPresenter(this)
        setTitle("视频咨询详情")
        setLeftButton("", R.drawable.ic_top_left_back)
        setClickListeners { view ->
            if (view?.id == com.selrero.perfectdoctor.R.id.title_left_tv) {
                finish()
            }
        }
        // A saved value wins over the intent extra. If neither has one, orderId is empty.
        orderId = if (savedInstanceState != null) {
            savedInstanceState.getString("orderId") ?: ""
        } else {
            intent.getStringExtra("orderId") ?: ""
        }
        status = intent.getStringExtra("status") ?: ""
        // RESULT_OK is set here and again in onDestroy, so the caller gets it however the screen
        // is closed.
        if ("6" == status) {
            setResult(Activity.RESULT_OK)
        }
        // The detail request is keyed by both the order and the logged-in doctor's id.
        val doctorId = LoginInfoHolder.getLoginInfo().doctor_id
        viewModel.loadVideoDetail(orderId, doctorId)
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("orderId", orderId)
    }

    override fun onDestroy() {
        super.onDestroy()
        pollTimer?.stop()
        if ("6" == status) {
            setResult(Activity.RESULT_OK)
        }
    }

    /**
     * Maps the view interface's loading calls onto BaseActivity's loading dialog.
     */
    override fun showLoading20() {
        showLoading()
    }

    override fun hideLoading() {
        dismissLoading()
    }
    @SuppressLint("SetTextI18n")
    override fun showVideoDetail(videoDetailBean: VideoDetailBean) {
        findViewById<LinearLayout>(R.id.question_lay).visibility = View.VISIBLE
        // The schedule line is the start time's "MM月dd日" date, its "HH:mm" time, a dash, and the
        // end time's "HH:mm".
        findViewById<TextView>(R.id.schedue_time_tv).text="预约排班："+com.lorvizo.onlinehospital.utils.CommonUtils.formatTime(videoDetailBean.start_time,
            "MM月dd日")+ com.lorvizo.onlinehospital.utils.CommonUtils.formatTime(videoDetailBean.start_time,"HH:mm")+"-"+
                com.lorvizo.onlinehospital.utils.CommonUtils.formatTime(videoDetailBean.end_time,"HH:mm")
        // Status "3" shows in consultation, "4" and "5" both show completed, "6" shows withdrawn,
        // and any other value or null shows waiting for consultation.
        videoDetailBean.status?.let {
            when(it){
                "3" ->findViewById<TextView>(R.id.order_status_tv).text="接诊中"
                "4" ->findViewById<TextView>(R.id.order_status_tv).text="已完成"
                "5" ->findViewById<TextView>(R.id.order_status_tv).text="已完成"
                "6" ->findViewById<TextView>(R.id.order_status_tv).text="已退诊"
                else ->findViewById<TextView>(R.id.order_status_tv).text="待接诊"
            }
        } ?: run {
            findViewById<TextView>(R.id.order_status_tv).text="待接诊"
        }

        // created_at is parsed to Long, which formatPostTime treats as seconds.
        findViewById<TextView>(R.id.time_tv).text=formatPostTime(videoDetailBean.created_at.toLong())
        // The branch order decides the message. A server_time inside the schedule window shows the
        // waiting-for-connection text even for status "6". The withdrawn text is reached only once
        // server_time is past end_time, which is why the later "schedule ended" branch applies
        // only to orders that are not "6".
        if (videoDetailBean.start_time <= videoDetailBean.server_time && videoDetailBean.server_time <= videoDetailBean.end_time) {
            findViewById<TextView>(R.id.schedue_status_tv).text = "已到出诊时间，请等待视频接通"
        }else if (videoDetailBean.server_time < videoDetailBean.start_time) {
            findViewById<TextView>(R.id.schedue_status_tv).text = "未到排班时间，暂不能接诊"
        }else if (videoDetailBean.status == "6") {
            findViewById<TextView>(R.id.schedue_status_tv).text = "患者已退诊"
        }else if (videoDetailBean.server_time > videoDetailBean.end_time) {
            findViewById<TextView>(R.id.schedue_status_tv).text = "出诊时间已经结束"
        }else {
            findViewById<TextView>(R.id.schedue_status_tv).text = ""
        }

        // Shows name, then sex ("1" male, "2" female, anything else unknown), then age, separated
        // by spaces.
        findViewById<TextView>(R.id.video_wait_sex_age_tv).text=videoDetailBean.name+" "+
                (if("1"==videoDetailBean.sex){"男"} else if("2"==videoDetailBean.sex){"女"}else{"未知"})+
                " "+videoDetailBean.age
        // Empty or null description and purpose texts are hidden rather than shown blank.
        if (videoDetailBean.case_description.isNullOrEmpty()) {
            findViewById<TextView>(R.id.video_wait_content_tv).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.video_wait_content_tv).visibility = View.VISIBLE
            findViewById<TextView>(R.id.video_wait_content_tv).text = videoDetailBean.case_description
        }
        if (videoDetailBean.video_purpose.isNullOrEmpty()) {
            findViewById<TextView>(R.id.video_wait_objective_content_tv).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.video_wait_objective_content_tv).visibility = View.VISIBLE
            findViewById<TextView>(R.id.video_wait_objective_content_tv).text = videoDetailBean.video_purpose
        }
        // A null list and an empty list both hide the image grid. Otherwise a new four-column
        // adapter is attached on every detail refresh.
        videoDetailBean.cases_img?.let { imgList->
            if (imgList.isNotEmpty()) {
                findViewById<RecyclerView>(R.id.video_image_list).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.video_image_list).layoutManager = GridLayoutManager(this@VideoWaitAskActivity, 4)
                val waitAskImgAdapter=WaitAskCaseImgAdapter(this@VideoWaitAskActivity)
                waitAskImgAdapter.setDatas(imgList)
                waitAskImgAdapter.setOnImageClickListener(object : WaitAskCaseImgAdapter.OnImageClickListener{
                    override fun onImageClick(images: List<String>, position: Int) {
                        // 启动图片浏览Activity
                        val intent = Intent(this@VideoWaitAskActivity, PhotoBrowserActivity::class.java)
                        // Extras need a Serializable list, so the list handed in must really be an
                        // ArrayList for this cast to succeed.
                        intent.putExtra("images", images as ArrayList<String>)
                        // The browser opens read-only, at the tapped image.
                        intent.putExtra("show_delete", false)
                        intent.putExtra("index", position)
                        startActivity(intent)
                    }
                })
                findViewById<RecyclerView>(R.id.video_image_list).adapter=waitAskImgAdapter
            } else {
                findViewById<RecyclerView>(R.id.video_image_list).visibility = View.GONE
            }
        } ?: run {
            findViewById<RecyclerView>(R.id.video_image_list).visibility = View.GONE
        }
    }

    /**
     * Used by the presenter to read SharedPrefs.
     */
    override fun getHostContext(): Context {
        return this
    }

    fun onReady() {
    }

    override fun onEmptyState() {
    }

    /**
     * The call callbacks are no-ops here, so start, accept and stop results have no visible effect
     * on this screen.
     */
    override fun onRoomJoined(roomId: Int, timeBalance: Int) {
    }

    override fun onRoomAccepted(roomId: Int, timeBalance: Int) {
    }

    override fun setAccepting(accepting: Boolean) {
    }

    override fun onStopFinished(success: Boolean) {
    }

    /**
     * time is the seconds elapsed since postTime. The post counts as today when time × 1000 is
     * less than the milliseconds since the start of today. At 10:00 that is 36,000,000 ms, so a
     * post 7,200 s old gives 7,200,000 and is shown as HH:mm. A post 50,000 s old gives 50,000,000
     * and gets the full date.
     */
    fun formatPostTime(postTime: Long): String {
        val timeNow = System.currentTimeMillis()
        val time = timeNow / 1000 - postTime
        // Below the threshold postTime is formatted as HH:mm; otherwise postTime is shown
        // with its full date.
        return if (time * 1000 < timeNow - TimeUtil.startOfToday()) {
            com.lorvizo.onlinehospital.utils.CommonUtils.formatTime(postTime, "HH:mm")
        } else com.lorvizo.onlinehospital.utils.CommonUtils.formatTime(postTime, "yyyy-MM-dd HH:mm")
    }
}
