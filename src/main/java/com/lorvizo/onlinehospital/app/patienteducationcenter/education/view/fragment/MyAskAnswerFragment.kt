/*
 * Shows one page-by-page list of a doctor's asked questions and their replies, filtered by a
 * status string read from the fragment arguments and optionally by a date. The status decides the
 * adapter's mode and type, and it is sent with every request. The pageIndex and selectedDate
 * fields are shared by the refresh listener, filterByDate and fetchAnswers. Each of these sets
 * them before calling fetchAnswers, which loads 10 items per page. Tapping a row opens a screen
 * chosen by the row's status, and the action button either reopens the reply for editing or shows
 * the review result.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.api.EducationApi
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.activity.CheckPendingDetailActivity
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.activity.ExpertReplyDetailActivity
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.adapter.MyAskAnswerAdapter
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.MyAskListBean
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.databinding.FragmentMyAskAnswerLayoutBinding
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.http.RxHttpObserver
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.lorvizo.onlinehospital.ui.WebViewActivity
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MyAskAnswerFragment : BaseFragment() {

    private lateinit var binding: FragmentMyAskAnswerLayoutBinding
    /**
     * The argument is read the first time initViews touches this value, so it must already be set,
     * as newInstance does. A missing argument gives an empty status, which matches neither "-2"
     * nor "3".
     */
    private val answerStatus by lazy {
        arguments?.getString(answerStatusKey) ?: ""
    }
    private lateinit var adapter: MyAskAnswerAdapter
    private var educationApi: EducationApi? = null
    /**
     * Pages count from 1; page 1 replaces the list in onSuccess, while higher pages are appended
     * to it.
     */
    private var pageIndex = 1
    /**
     * An empty date means no "date" key is sent, so the results are not filtered by date.
     */
    private var selectedDate = ""

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyAskAnswerLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initViews(rootView: View) {
        adapter = MyAskAnswerAdapter(requireActivity())
        // For example, status "-2" gives editMode true and type 0, status "3" gives editMode false
        // and type 1, and any other status gives false and 0.
        if (answerStatus == "-2") {
            adapter.editMode = true
        } else {
            adapter.editMode = false
        }
        if (answerStatus == "3") {
            adapter.type = 1
        } else {
            adapter.type = 0
        }
        // The API stays nullable, so fetchAnswers makes no request unless it has been created
        // here.
        educationApi = RetrofitRegistry.getUncachedRetrofit01().create(EducationApi::class.java)

        adapter.setOnAnswerActionListener(object : MyAskAnswerAdapter.OnAnswerActionListener {
            override fun onItemClick(answer: MyAskListBean.MyAskAnswer?) {
                if (answer != null) {
                    // A status of "3" opens CheckPendingDetailActivity, and "1" opens the answer's
                    // url in a web view. Any other value, including null, falls to else and opens
                    // ExpertReplyDetailActivity; the two detail screens both receive the reply_id.
                    when (answer.status) {
                        "3" -> {
                            //跳转到待回复详情
                            val intent =
                                Intent(requireActivity(), CheckPendingDetailActivity::class.java)
                            intent.putExtra("reply_id", answer.reply_id)
                            startActivity(intent)
                        }
                        "1" -> {
                            //跳转到网页
                            val intent = Intent(requireActivity(), WebViewActivity::class.java)
                            intent.putExtra("url", answer.url)
                            startActivity(intent)
                        }
                        else -> {
                            //跳转到专家回复详情
                            val intent =
                                Intent(requireActivity(), ExpertReplyDetailActivity::class.java)
                            intent.putExtra("reply_id", answer.reply_id)
                            startActivity(intent)
                        }
                    }
                }
            }

            override fun onActionClick(answer: MyAskListBean.MyAskAnswer?) {
                if (answer != null) {
                    // Only an edit value of exactly "1" goes to the reply screen. Any other value,
                    // null included, shows the review-failure reason in a dialog whose button
                    // callback does nothing.
                    if (answer.edit == "1") {
                        //编辑原申请，跳转回复申请页面
                        val intent =
                            Intent(requireActivity(), ExpertReplyDetailActivity::class.java)
                        intent.putExtra("reply_id", answer.reply_id)
                        startActivity(intent)
                    } else {
                        //展示审核结果的弹窗
                        DialogUtils2.createTitledDialog(requireActivity(),
                            "审核失败原因：",
                            answer.check_faild_reason,
                            "确定", "", {

                            }, true, false)

                    }

                }

            }

        })

        binding.myaskAnswerList.adapter = adapter
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to page 1 makes onSuccess clear the old rows before the first page is
                // added again.
                pageIndex = 1
                fetchAnswers()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page number is raised before the request, so the page that is fetched is the
                // next one after the current list.
                pageIndex += 1
                fetchAnswers()
            }
        })
        fetchAnswers()
    }

    /**
     * This is public so that code outside the fragment can apply a date. It resets to page 1 so
     * the filtered results replace the current rows, and passing "" removes the date filter.
     */
    fun filterByDate(changeSelectedDate: String) {
        selectedDate = changeSelectedDate
        pageIndex = 1
        fetchAnswers()
    }

    private fun fetchAnswers() {
        val map = HashMap<String, String>()
        if (!TextUtils.isEmpty(selectedDate)) {
            map.put("date", selectedDate)
        }
        // The "claim" key is only sent for status "3", and inside this branch its value is "1".
        if (answerStatus == "3") {
            map.put("claim", if (answerStatus == "3") "1" else "0")
        }
        // Arguments are the logged-in doctor's id, the status, the page number, a page size of 10,
        // and the optional filters.
        educationApi?.getPostTitleReply(
            LoginInfoHolder.getLoginInfo().doctor_id,
            answerStatus, pageIndex, 10, map
        )
            ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : RxHttpObserver<HttpResponse<MyAskListBean>>() {
                override fun onSuccess(response: HttpResponse<MyAskListBean>?) {
                    response?.data?.let { bean ->
                        bean.data.let {
                            // For example, after three pages (30 rows) a refresh fetches page 1
                            // again; the 30 rows are cleared and the new 10 are added.
                            if (pageIndex == 1) {
                                adapter.list.clear()
                            }
                            if (!it.isNullOrEmpty()) {
                                adapter.addData(it)
                            }
                            // An empty page, or one with fewer than 10 items, takes the first
                            // branch. A full page of 10 takes the second. The 10 here must
                            // match the page size passed to getMyAskList.
                            if (it.isNullOrEmpty() || it.size < 10) {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.refreshLayout.setNoMoreData(false)
                                binding.refreshLayout.finishLoadMore()
                            }
                            // This check uses the adapter's whole list rather than the page just
                            // received, so an empty third page still leaves earlier rows visible.
                            // The empty view appears only when no rows are loaded at all.
                            adapter.getData().run {
                                if (this.isNullOrEmpty()) {
                                    binding.refreshLayout.visibility = View.GONE
                                    binding.myaskAnswerEmptyView.visibility = View.VISIBLE
                                } else {
                                    binding.refreshLayout.visibility = View.VISIBLE
                                    binding.myaskAnswerEmptyView.visibility = View.GONE
                                }
                            }
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Only the load-more state is closed here; the refresh indicator and the
                    // loading view are handled in onRequestEnd.
                    binding.refreshLayout.finishLoadMore()
                }

                override fun onRequestEnd() {
                    // This closes the pull-to-refresh indicator and hides the loading view for
                    // both outcomes of the request.
                    binding.refreshLayout.finishRefresh(false)
                    dismissLoading()
                }
            })
    }

    companion object {
        const val answerStatusKey = "answer_status"

        @JvmStatic
        fun newInstance(answerStatus: String): MyAskAnswerFragment {
            val fragment = MyAskAnswerFragment()
            val putString = Bundle().apply {
                putString(answerStatusKey, answerStatus)
            }
            fragment.arguments = putString
            return fragment
        }
    }
}
