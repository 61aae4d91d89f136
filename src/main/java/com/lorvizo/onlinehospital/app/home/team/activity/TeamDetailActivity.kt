/*
 * Shows one doctor team. It reads the team id from the launching intent, requests the team's
 * detail with the logged-in user's token, and lists the team's doctors through TeamDetailAdapter.
 * The first load runs from initView, and each pull-to-refresh reruns the same request. On success
 * the chief doctor goes first and the scheme doctor second, and the adapter styles rows by that
 * order.
 */
package com.lorvizo.onlinehospital.app.home.team.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.home.team.adapter.TeamDetailAdapter
import com.lorvizo.onlinehospital.app.home.team.api.TeamApi
import com.lorvizo.onlinehospital.app.home.team.bean.DoctorInfoBean
import com.lorvizo.onlinehospital.app.home.team.bean.TeamDetailData
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitCallback
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.activity_team_detail_layout.*

class TeamDetailActivity : BaseActivity() {
    // Filled only from a successful response, with two entries after each success.
    private var list = mutableListOf<DoctorInfoBean>()
    private var adapter: TeamDetailAdapter? = null
    private var teamId = ""
    // Set by pull-to-refresh so the request skips the loading dialog while the refresh header
    // already shows progress.
    private var refreshing = false
    private var relationTime = ""

    override fun onClick(v: View?) {
        when(v!!.id) {
            com.selrero.perfectdoctor.R.id.title_left_tv-> finish()
        }
    }

    fun onRetry() {
    }

    companion object {
        //团队id
        const val EXTRA_TEAM_ID = "schema_doctor_team_id"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayoutRes(R.layout.activity_team_detail_layout)
        // A missing extra becomes an empty id, which is still sent with the request.
        teamId = intent.getStringExtra(EXTRA_TEAM_ID).orEmpty()
        initView()
    }

    fun initView() {
        helper2.setTitle("团队详情")
        helper2.setLeftButton("",R.drawable.ic_top_left_back)
        team_detail_rv.layoutManager = LinearLayoutManager(this)

        //刷新样式
        team_detail_refresh.setEnableLoadMore(false)
        // Load-more is disabled, so this listener and the call below are the only triggers for a
        // request.
        team_detail_refresh.setOnRefreshListener(OnRefreshListener {
            refreshing = true
            loadTeamDetail()
        })
        loadTeamDetail()
    }

    /**
     * 团队详情
     */
    private fun loadTeamDetail() {
        if (!refreshing) {
            showLoading()
        }
        val service = RetrofitRegistry.getRetrofit14().create(TeamApi::class.java)
        val params = HashMap<String, String>()
        params["user_access_token"] = UserPrefs.getInstance(this).loginKey
        // The intent extra key doubles as the request parameter name.
        params[EXTRA_TEAM_ID] = teamId


        service.getTeamDetail(params).enqueue(object : RetrofitCallback<HttpResponse<TeamDetailData>>() {
            override fun onSuccess(response: HttpResponse<TeamDetailData>?) {
                if (response?.data != null) {
                        // Cleared first so a refresh replaces the two doctors instead of appending
                        // another pair.
                        list.clear()
                        response.data?.let {
                            relationTime = it.scheme_doctor_relation_create_time_text
                            // Index 0 must be the chief doctor and index 1 the scheme doctor,
                            // because TeamDetailAdapter picks role styling by these positions.
                            list.add(it.chief_doctor)
                            list.add(it.schema_doctor)

                        }
                        // A new adapter is built on every success, reading this same list and the
                        // join time just taken from the response.
                        adapter = TeamDetailAdapter(this@TeamDetailActivity,list,relationTime)
                        team_detail_rv.adapter = adapter
                    }
            }

            // Ends both the refresh animation and the loading dialog, covering whichever of the
            // two was started.
            override fun onRequestEnd() {
                team_detail_refresh.finishRefresh()
                dismissLoading()
            }

        })
    }

}
