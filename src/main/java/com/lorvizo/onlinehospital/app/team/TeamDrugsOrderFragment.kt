/*
 * Shows a doctor's team drug orders as a paged list that can be filtered by status, refreshed,
 * extended by loading more, and acted on per item. The title strip, pull-to-refresh, onResume and
 * the initial setup all go through loadOrders, which builds the request and hands it to
 * MyTeamViewModel. The drugsOrders observer then merges each page into orderList. The cancel
 * button confirms in a dialog and calls CredentialsViewModel. Its observer marks the stored row as
 * status "3". The fields page, selectType, position and loadingFlag are shared between the
 * callbacks and the observers, so they must be set before the request whose result reads them.
 */
package com.lorvizo.onlinehospital.app.team

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvizo.onlinehospital.app.credentials.vm.CredentialsViewModel
import com.lorvizo.onlinehospital.app.home.order.adapter.CommonOrderTitleAdapter
import com.lorvizo.onlinehospital.app.personalcenter.model.user
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.app.team.adapter.TeamDrugsOrderAdapter
import com.lorvizo.onlinehospital.app.team.bean.TeamDrugsOrderBean
import com.lorvizo.onlinehospital.app.team.viewmodel.MyTeamViewModel
import com.lorvizo.onlinehospital.databinding.FragmentDrugsOrderBinding
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class TeamDrugsOrderFragment : BaseFragment() {
    companion object {
        @JvmStatic
        fun newInstance() = TeamDrugsOrderFragment()
    }

    private var binding: FragmentDrugsOrderBinding? = null
    /**
     * Throws if read before createView has set binding, because binding is never assigned anywhere
     * else.
     */
    private val requireBinding get() = binding!!

    private var orderAdapter: TeamDrugsOrderAdapter? = null
    /**
     * Set by loadOrders and cleared by the first loading emission, so the loading dialog appears
     * at most once per flagged request.
     */
    private var loadingFlag = false
    /**
     * Row index recorded on the last item or button click. The cancel observer reads it only when
     * the result arrives.
     */
    private var position = 0
    private var selectType = 0
    private var commonTitleAdapter: CommonOrderTitleAdapter? = null
    private var titleList: List<String> = listOf("全部", "待确认", "已确认", "已关闭")
    /**
     * Matched to titleList by index, so both lists must keep the same length and order.
     */
    private var statusCodes: List<Int> = listOf(0, 1, 2, 3)
    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Reuses an existing binding instead of inflating again, so the views and their adapters
        // stay the same objects when the view is recreated.
        if (binding == null)
            binding = FragmentDrugsOrderBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    private val myTeamViewModel by viewModels<MyTeamViewModel>()

    private val credentialsViewModel by viewModels<CredentialsViewModel>()


    override fun initViews(view: View) {
        initTitleList()
        orderAdapter = TeamDrugsOrderAdapter(requireContext())
        requireBinding.rvContent.layoutManager = LinearLayoutManager(activity)
        requireBinding.rvContent.adapter = orderAdapter
        orderAdapter?.setOnItemClickListener(object : TeamDrugsOrderAdapter.OnItemClickListener{
            override fun onItemClick(bean: TeamDrugsOrderBean, position: Int) {
                this@TeamDrugsOrderFragment.position = position
                TeamDrugsOrderDetailsActivity.start(requireContext(), bean)
            }

            override fun onButtonClick(bean: TeamDrugsOrderBean, position: Int) {
                // Stored before the dialog opens so the cancel success handler can find which row
                // to update.
                this@TeamDrugsOrderFragment.position = position
                //列表中，点击按钮
                DialogUtils2.showConfirmDialog(activity, "确定取消用药？", "确定", "取消") { v ->

                    when (v.id) {
                        com.lorvizo.onlinehospital.R.id.positive_btn_layout -> {
                            // A null order_sn is sent as an empty string rather than skipping the
                            // request.
                            credentialsViewModel.loadOrderDetail(bean.order_sn?:"", bean.doctor_id)
                        }
                    }
                }

            }

        })

        requireBinding.fragmentRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before the request. The observer steps it back if the
                // request fails or errors.
                page++
                loadOrders(selectType, false);
            }
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                loadOrders(selectType, false);
            }
        })

        observeViewModels()
        loadOrders(selectType, true)
    }

    private fun initTitleList() {
        commonTitleAdapter = CommonOrderTitleAdapter(requireContext(), titleList)
        requireBinding.rvType.layoutManager =
            LinearLayoutManager(activity).apply { orientation = LinearLayoutManager.HORIZONTAL }
        requireBinding.rvType.adapter = commonTitleAdapter
        commonTitleAdapter?.setOnItemClickListener(object : CommonOrderTitleAdapter.OnTitleClickListener{
            override fun onTitleSelected(titleType: String) {
                // Tapping the third title gives indexOf 2, so statusCodes[2] = 2 becomes the
                // filter, and the list restarts from page 1.
                selectType = statusCodes[titleList.indexOf(titleType)]
                page = 1
                loadOrders(selectType, true)
            }

        })

    }

    override fun onResume() {
        super.onResume()
        // Each time the fragment resumes, for example after returning from the details activity,
        // the current filter is reloaded from page 1.
        page = 1
        loadOrders(selectType, true)
    }
    private fun observeViewModels() {


        // On success, only the local row at the stored position is changed to status "3" and the
        // adapter is given the whole list again. The list is not refetched.
        credentialsViewModel.orderDetailLiveData.observe(viewLifecycleOwner){
            result -> dispatchResult(
                result,
                onLoading = {
                    showLoading()
                },
                onFinally = {
                    dismissLoading()
                },
                success = {
                    orderList[position].status = "3"
                    orderAdapter?.setData(orderList)
                },
                onError = {
                    Toast.makeText(requireContext(), "取消失败，请稍后重试", Toast.LENGTH_SHORT).show()
                },
            )

        }
        myTeamViewModel.drugsOrders.observe(viewLifecycleOwner) { result ->
            dispatchResult(result, onLoading = {
                if (loadingFlag) {
                    loadingFlag = false
                    showLoading()
                }
            },
                onFinally = {
                    dismissLoading()
                    requireBinding.fragmentRefresh.finishRefresh()
                    requireBinding.fragmentRefresh.finishLoadMore()
                },
                onFail = { _, _ -> if (page > 1) page-- },
                onError = { if (page > 1) page-- },
                success = {
                    it.list?.let {
                        // Page 1 replaces the list and later pages append to it. A null list
                        // leaves orderList and the empty view untouched.
                        if (page == 1) orderList.clear()
                        orderList.addAll(it)
                        requireBinding.emptyLayout.root.visibility =  if (orderList.isEmpty()) View.VISIBLE else View.GONE
                        orderAdapter?.setData(orderList)
                    }
                })
        }
    }

    private var orderList = arrayListOf<TeamDrugsOrderBean>()
    private var page = 1
    private fun loadOrders(status: Int, flag: Boolean) {
        loadingFlag = flag
        var params = hashMapOf<String, String>()
        params["initiator_user_id"] = user().doctor_id
        // A stored role of "4" sends initiator "3". Any other role, including none, sends "2".
        params["initiator"] = if (UserPrefs.getInstance(requireContext()).role == "4") "3" else "2"
        params["status"] = status.toString()
        params["request_source"] = "doctor_app"
        params["page"] = page.toString()
        // Pages hold ten items. The page number sent is whatever page holds at call time, so
        // callers set it first.
        params["pagesize"] = "10"
        myTeamViewModel.loadDrugsOrders(params)
    }

    fun resetState() {}
}
