/*
 * Lists the user's team in pages of ten, with pull-to-refresh and load-more on my_team_refresh.
 * page holds the last page loaded successfully. Each request asks for page + 1 and commits that
 * number only in onSuccess, so after a failure the same page is requested again. A refresh resets
 * page to 0, so the reply is page 1 and it replaces the list instead of adding to it. The
 * refreshing flag hides the loading dialog during pull-to-refresh.
 */
package com.lorvizo.onlinehospital.app.home.team.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.home.team.adapter.MyTeamAdapter
import com.lorvizo.onlinehospital.app.home.team.api.TeamApi
import com.lorvizo.onlinehospital.app.home.team.bean.TeamBeamData
import com.lorvizo.onlinehospital.app.home.team.bean.TeamBeamList
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitCallback
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import kotlinx.android.synthetic.main.activity_my_team_layout.*

class MyTeamActivity : BaseActivity() {


    private var page = 0
    private val pageSize = 10
    // Holds the rows of the latest reply. When a reply has no data it keeps the earlier page's
    // rows, and the short-page check at the end then uses those.
    private var list: List<TeamBeamList> = ArrayList()
    // The adapter gets this same list instance, so the list is changed in place and never
    // reassigned; notifyDataSetChanged then shows the change.
    private var teamItems: MutableList<TeamBeamList> = mutableListOf()
    private var teamAdapter: MyTeamAdapter? = null
    private var refreshing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayoutRes(R.layout.activity_my_team_layout)

        initView()
    }

    fun initView() {
        helper2.setTitle("我的团队")
        helper2.setLeftButton("",R.drawable.ic_top_left_back)
        teamAdapter = MyTeamAdapter(this, teamItems)
        my_team_rv.layoutManager = LinearLayoutManager(this)
        my_team_rv.adapter = teamAdapter
        my_team_refresh.setOnLoadMoreListener { onLoadMore(it) }
        my_team_refresh.setOnRefreshListener { onRefresh(it) }
        loadTeamData()
    }

    private fun onLoadMore(it: RefreshLayout) {
        loadTeamData()
    }

    private fun onRefresh(it: RefreshLayout) {
        page = 0
        refreshing = true
        loadTeamData()
    }

    override fun onClick(v: View?) {
        if (v!!.id == R.id.title_left_tv) {
            finish()
        }
    }


    private fun loadTeamData() {
        val requestPage = page + 1
        if (!refreshing) {
            showLoading()
        }
        val create = RetrofitRegistry.getRetrofit14().create(TeamApi::class.java)
        val maps = hashMapOf<String, String>()
        val user_access_token = UserPrefs.getInstance(this).loginKey
        maps["user_access_token"] = user_access_token
        maps["page"] = requestPage.toString()
        maps["limit"] = "$pageSize"
        val call = create.listTeams(maps)
        call.enqueue(object : RetrofitCallback<HttpResponse<TeamBeamData>>() {
            override fun onSuccess(response: HttpResponse<TeamBeamData>?) {
                page = requestPage

                if (response?.data != null) {
                    list = response.data!!.list
                    if (1 == page) {
                        teamItems.clear()
                    }
                    teamItems.addAll(list)
                }
                teamAdapter!!.notifyDataSetChanged()
                if (teamItems.size != 0) {
                    my_team_empty.visibility = View.GONE
                } else {
                    my_team_empty.visibility = View.VISIBLE
                }
                // A page shorter than pageSize ends paging. With 23 members, pages 1 and 2 return
                // 10 each and page 3 returns 3, so load-more is turned off.
                if (list.size < pageSize) {
                    my_team_refresh.finishLoadMoreWithNoMoreData()
                } else {
                    my_team_refresh.finishLoadMore(true)
                }
            }

            // Clears the refresh flag, stops both the refresh and load-more indicators and
            // dismisses the loading dialog.
            override fun onRequestEnd() {
                refreshing = false
                my_team_refresh.finishRefresh()
                my_team_refresh.finishLoadMore()
                dismissLoading()

            }

        })
    }
}
