/*
 * Shows a pull-to-refresh list of doctors' current live streams and lets the user open a doctor's
 * data page or join that doctor's stream. initView wires the views, the adapter callbacks and the
 * refresh listener, then starts the first loadLiveList. Each successful load replaces the contents
 * of liveList and relabels the ranking header. A head click goes through openLiveDetail, which
 * fetches the live index for that stream and passes its channel and the logged-in user's name and
 * avatar to LiveWatchLauncher. Both requests register their Disposable through addDisposable and
 * observe on the main thread before touching views.
 */
package com.lorvizo.onlinehospital.app.home.live.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.home.live.adapter.OtherDoctorLiveAdapter
import com.lorvizo.onlinehospital.app.home.live.api.LiveApi
import com.lorvizo.onlinehospital.app.home.live.bean.LiveIndexBean
import com.lorvizo.onlinehospital.app.home.live.bean.OtherDoctorLiveBean
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.http.RxHttpObserver
import com.lorvizo.onlinehospital.http.ApiUrls
import com.lorvizo.onlinehospital.polvywatch.LiveWatchLauncher
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class OtherDoctorLiveActivity :BaseActivity()  {
    private var refreshLayout: SmartRefreshLayout? = null
    /**
     * True while a pull-triggered load is in flight. It is set in the refresh listener and cleared
     * in onRequestEnd, so repeated pulls do not stack requests.
     */
    private var refreshing = false
    private var adapter: OtherDoctorLiveAdapter? = null
    private var rankingLayout: RelativeLayout? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Backing list given to the adapter. It is cleared and refilled on each successful load rather
     * than replaced.
     */
    private val liveList = mutableListOf<OtherDoctorLiveBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayoutRes(R.layout.activity_other_doctor_live)
        initView()
    }

    private fun initView() {
        setTitle("优医直播")
        setLeftIcon(R.drawable.ic_top_left_back)
        setClickListeners { finish() }

        rankingLayout = findViewById(R.id.ranking_rl)
        recyclerView = findViewById(R.id.live_list)
        refreshLayout = findViewById(com.selrero.perfectdoctor.R.id.swipe_refresh_layout)

        adapter = OtherDoctorLiveAdapter(this)
        recyclerView?.layoutManager = LinearLayoutManager(this)
        recyclerView?.adapter = adapter

        // 设置下拉刷新
        refreshLayout?.setEnableLoadMore(false)
        // Only pull-down refresh is active. A pull is ignored while refreshing is true.
        refreshLayout?.setOnRefreshListener { refresh ->
            if (!refreshing){
                refreshing = true
                loadLiveList()
            }
        }

        // 我要直播
        findViewById<TextView>(R.id.want_live_tv).setOnClickListener {
            startActivity(Intent(this,LorviZoLiveActivity::class.java))
        }

        // 点击头部的详情页
        adapter?.setOnItemClickListener(object : OtherDoctorLiveAdapter.OnItemClickListener{
            override fun onItemClick(bean: OtherDoctorLiveBean) {
                // A row click opens the doctor's data page with the row's doctor_id and is_online
                // values.
                DoctorLiveDataActivity.start(this@OtherDoctorLiveActivity,bean.doctor_id,bean.is_online)
            }
            override fun onHeadClick(bean: OtherDoctorLiveBean) {
                // A head click instead turns the row's online_live id into a watchable stream
                // through openLiveDetail.
                openLiveDetail(bean.online_live,bean.doctor_id)
            }

        })

        // The first load does not set refreshing. The loader shown here is hidden in onRequestEnd.
        showLoading()
        loadLiveList()
    }

    private fun loadLiveList() {
        // The only request parameter is the fixed LIVE_BUSINESS_ID, and no paging values are sent.
        RetrofitRegistry.getRetrofit11().create(LiveApi::class.java)
                .getTopDoctorLives(HashMap<String,String>().also { it["business_id"] = ApiUrls.LIVE_BUSINESS_ID })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : RxHttpObserver<HttpResponse<List<OtherDoctorLiveBean>>>() {
                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onSuccess(response: HttpResponse<List<OtherDoctorLiveBean>>?) {
                        response?.let { it->
                            val datas = it.data
                            // The ranking header stays hidden until a response arrives.
                            rankingLayout?.visibility = View.VISIBLE
                            liveList.clear()
                            liveList.addAll(datas)
                            adapter?.setData(liveList)
                            // The header counts whatever the server returned, so five entries
                            // gives 当前直播前5名.
                            findViewById<TextView>(R.id.ranking_tv).text = "当前直播前${liveList.size}名"
                        }
                    }

                    // Shared cleanup for the first load and for pulls: hides the loader, allows
                    // the next pull and stops the refresh animation.
                    override fun onRequestEnd() {
                        dismissLoading()
                        refreshing = false
                        refreshLayout?.finishRefresh(true)
                    }
                })
    }


    /**
     * Looks up the live index for one stream, keyed by the doctor's uid and the live id, then
     * starts watching it. Nothing launches when the response has no live_detail.
     */
    private fun openLiveDetail(liveId: String,uid:String) {
        showLoading()
        RetrofitRegistry.getRetrofit11().create(LiveApi::class.java)
            .getLiveIndex(HashMap<String,String>().apply {
                this["uid"] = uid
                this["live_id"] = liveId
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxHttpObserver<HttpResponse<LiveIndexBean>>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(response: HttpResponse<LiveIndexBean>?) {
                    response?.let {
                        val liveIndexBean = it.data
                        // live_data must be present whenever live_detail is, because its doctor_id
                        // is read with !!. The viewer's name and avatar come from
                        // LoginInfoHolder's current login info.
                        liveIndexBean.live_detail?.let { liveDetail ->
                            LiveWatchLauncher
                                .getInstance().loginAndWatchLive(
                                    this@OtherDoctorLiveActivity,
                                    liveDetail.channelId,
                                    liveId,
                                    liveIndexBean.live_data!!.doctor_id,
                                    LoginInfoHolder.getLoginInfo().realname,
                                    LoginInfoHolder.getLoginInfo().avatar,
                                    liveIndexBean)

                        }
                    }
                }

                override fun onRequestEnd() {
                    dismissLoading()
                }
            })
    }

}
