/*
 * Shows a paged list of course notices loaded through MsgCenterViewModel with notice type "7",
 * using pull-to-refresh and load-more. Each page result arrives through newsLiveData into
 * onListResult, which clears the shared notices list on page 1 and otherwise appends to it before
 * handing it to the adapter. Tapping an unread item remembers its position and requests a
 * mark-read, and when setReadLiveData reports success, onDetailResult flips that item to read.
 * Taps also open a course page in WebViewActivity chosen by content_type.
 */
package com.lorvizo.onlinehospital.app.subject.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.msgcenter.viewmodel.MsgCenterViewModel
import com.lorvizo.onlinehospital.app.mydata.bean.NewsMessageBean
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.app.msgcenter.adapter.ZoneTaskNoticeAdapter
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.databinding.ActivitySubjectNoticeLayoutBinding
import com.lorvizo.onlinehospital.http.ApiUrls
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.ui.WebViewActivity
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 *课程通知
 *
 */
class SubjectNoticeActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, SubjectNoticeActivity::class.java)
            context.startActivity(starter)
        }
    }

    private var binding: ActivitySubjectNoticeLayoutBinding? = null

    private fun getBinding(): ActivitySubjectNoticeLayoutBinding {
        return binding!!
    }

    private lateinit var subjectNoticeAdapter: ZoneTaskNoticeAdapter

    private var viewModel: MsgCenterViewModel? = null

    /**
     * page is the page being requested and loadedPage the last page whose result was applied;
     * pageSize is sent with every request.
     */
    private var page: Int = 1
    private var loadedPage: Int = 0
    private var pageSize: Int = 20

    private var noticeType: String = "7"

    private val notices = mutableListOf<NewsMessageBean>()

    //最后点击的item
    private var selectedPosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (binding == null) {
            binding = ActivitySubjectNoticeLayoutBinding.inflate(layoutInflater)
            setContentViewWithBase(getBinding().root)
            initView()
            // Must follow initView, which assigns viewModel; the first request is already sent
            // there, and LiveData hands its latest value to the observer once the activity is
            // started.
            observeViewModel()
        }
    }

    private fun initView() {
        val title: String = "课程通知"
        setTitle(title)
        setLeftIcon(R.drawable.ic_top_left_back)
        setClickListeners { onBackClick(it) }

        viewModel = ViewModelProvider(this)[MsgCenterViewModel::class.java]

        subjectNoticeAdapter = ZoneTaskNoticeAdapter { itemData, position ->
            //点击了未读消息
            if ("0" == itemData.is_read) {
                selectedPosition = position
                viewModel?.markRead(noticeType, itemData.id)
            }
            // Content type "7" opens the course detail page and "8" the course study page, both
            // with the business id as course_hash_id and the login key appended; any other type
            // opens nothing.
            when(itemData.content_type){
                "7"->{
                    val url = ApiUrls.COURSE_DETAIL_URL + "?course_hash_id=" + itemData.business_id + "&loginkey=" + UserPrefs.getInstance(this).loginKey
                    WebViewActivity.startWithUrl(this,url)
                }
                "8"->{
                    val url = ApiUrls.COURSE_STUDY_URL + "?course_hash_id=" + itemData.business_id + "&loginkey=" + UserPrefs.getInstance(this).loginKey
                    WebViewActivity.startWithUrl(this,url)
                }
            }
        }
        getBinding().contentList.adapter = subjectNoticeAdapter


        getBinding().refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Going back to page 1 makes the success handler clear the list before adding the
                // fresh results.
                page = 1
                viewModel?.loadNewsMessages(page, pageSize,noticeType)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page number is set to the one after the last loaded page before the request,
                // and onSuccess reads it to decide between clearing and appending.
                page = loadedPage + 1
                viewModel?.loadNewsMessages(page, pageSize,noticeType)
            }

        })

        viewModel?.loadNewsMessages(page, pageSize,noticeType)
    }

    private fun onBackClick(view: View) {
        val viewId = view.id
        if (viewId == com.selrero.perfectdoctor.R.id.title_left_tv) {
            finish()
        }
    }

    fun onExtraSetup() {
    }

    private fun observeViewModel() {
        viewModel?.newsLiveData?.observe(this, Observer { onListResult(it) })
        viewModel?.setReadLiveData?.observe(this, Observer { onDetailResult(it) })
    }

    private fun onListResult(result: Result<List<NewsMessageBean>>) {
        // onFinally hides the loading indicator and ends both the refresh and load-more
        // animations. The success handler records page as loadedPage, so after a failed load-more
        // the next one asks for the same page again: with loadedPage 2, a failed request for page
        // 3 leaves loadedPage at 2.
        dispatchResult(result,
            {
                showLoading()
            },
            onFinally = {
                dismissLoading()
                getBinding().refreshLayout.finishRefresh()
                getBinding().refreshLayout.finishLoadMore()
            },
            success = {
                loadedPage = page
                if (page == 1) {
                    notices.clear()
                }
                if (it.isNotEmpty()) {
                    notices.addAll(it)
                    // A page with fewer than 10 items stops further loading even though pageSize
                    // is 20; for example 15 items leaves loading enabled, while 8 items disables
                    // it.
                    if (it.size < 10) {
                        getBinding().refreshLayout.finishRefreshWithNoMoreData()
                        getBinding().refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    // An empty page also stops loading; notices from earlier pages stay unless
                    // this was page 1.
                    getBinding().refreshLayout.finishRefreshWithNoMoreData()
                    getBinding().refreshLayout.finishLoadMoreWithNoMoreData()

                }
                subjectNoticeAdapter.submitList(notices)
                subjectNoticeAdapter.notifyDataSetChanged()

                getBinding().emptyView.visibility = if (notices.size == 0) View.VISIBLE else View.GONE
                getBinding().emptyView.setEmptyMsg("暂无记录")
                getBinding().emptyView.setEmptyIcon(R.drawable.service_pack_not_data)
                getBinding().emptyView.mTextView?.setTextColor(ContextCompat.getColor(this, R.color.color_999999))
            }
        )
    }

    /**
     * On a successful mark-read, sets is_read to "1" on the item at selectedPosition and redraws
     * just that row; selectedPosition stays set afterwards.
     */
    private fun onDetailResult(result: Result<Any>) {
        dispatchResult(result,
            {
                showLoading()
            },
            onFinally = {
                dismissLoading()
            },
            success = {
                if (selectedPosition != -1) {
                    notices[selectedPosition].is_read = "1"
                    subjectNoticeAdapter.notifyItemChanged(selectedPosition)
                }
            }
        )
    }
}
