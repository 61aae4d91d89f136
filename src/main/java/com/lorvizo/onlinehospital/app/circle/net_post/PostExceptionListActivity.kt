/*
 * Shows a paged list of users who acted on one post, choosing between three lists by a type string
 * passed in the launch intent. The companion `start` puts the post id and type into the intent;
 * `onCreate` sets the title and adapter, registers the observer and listeners, then requests page
 * 1. Each request goes to a type-specific view model call, but results are read only from
 * `viewModel.exceptionList`. The shared `page` counter is moved by the refresh and load-more
 * listeners and read by the observer to decide whether to replace or append rows.
 */
package com.lorvizo.onlinehospital.app.circle.net_post

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.lorvizo.onlinehospital.app.circle.net_post.adapter.ExceptionOrLikeListAdapter
import com.lorvizo.onlinehospital.app.circle.net_post.bean.ExceptionListBean
import com.lorvizo.onlinehospital.databinding.ActivtiyPostExceptionListLayoutBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.request.dispatchResultSimple
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

class PostExceptionListActivity : BaseActivity() {
    private var page = 1
    private lateinit var binding: ActivtiyPostExceptionListLayoutBinding
    private val viewModel: PostViewModel by viewModels()
    private var isLoading = false
    private val exceptionList = mutableListOf<ExceptionListBean>()
    private lateinit var mAdapter: ExceptionOrLikeListAdapter

    /**
     * A missing extra becomes an empty string, which matches no branch below, so no title is set
     * and `loadList` sends no request.
     */
    private val listType:String by lazy {
        intent.getStringExtra(LIST_TYPE) ?: ""
    }
    private val mPostId:String by lazy{
        intent.getStringExtra(POST_ID) ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivtiyPostExceptionListLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.cancelImage.setNoFastClickListener {
            finish()
        }
        when(listType){
            "1"->{
                binding.centerTitleText.text = "他们打了赏"
            }
            "2"->{
                binding.centerTitleText.text = "他们点了赞"
            }
            "3"->{
                binding.centerTitleText.text = "他们查看了答案"
            }

        }
        // Only type "2" uses the non-exception row mode; "1", "3" and any other value pass true.
        mAdapter = ExceptionOrLikeListAdapter(isException = listType != "2")
        binding.recyclerView.adapter=mAdapter

        observeResult()
        initListener()
        // Set only before the first load, so only that load shows the blocking loading dialog;
        // `onFinally` clears it, and later refreshes rely on the refresh layout's own indicator.
        isLoading = true
        loadList()
    }

    private fun initListener() {
        binding.refreshLayout.setOnLoadMoreListener {
            // The page is raised before the request; `onError` lowers it again so a failed
            // load-more can be retried at the same page.
            page += 1
            loadList()
        }
        binding.refreshLayout.setOnRefreshListener {
            page =1
            loadList()
        }
    }

    private fun loadList() {
        when(listType){
            "1"->{
                viewModel.loadExceptionList(mPostId,page)
            }
            "2"->{
                viewModel.loadLikeList(mPostId,page)
            }
            "3"->{
                viewModel.loadExceptionPage(mPostId,page)
            }
        }
    }

    private fun observeResult() {
        viewModel.exceptionList.observe(this){
            dispatchResultSimple(
                data = it,
                onLoading = {
                    if (isLoading){
                        showLoading()
                    }
                },
                onError = {
                    if (page>1) page-=1
                },
                onFinally = {
                    binding.refreshLayout.finishLoadMore()
                    binding.refreshLayout.finishRefresh()
                    dismissLoading()
                    isLoading = false
                }
            ) { data ->
                if (data == null)return@dispatchResultSimple
                // Page 1 means first load or pull-to-refresh, so earlier rows are dropped before
                // the new ones are added.
                if (page == 1){
                    exceptionList.clear()
                }

                // An empty page leaves the title and rows unchanged, but the list is still
                // resubmitted below.
                val empty = data.list.isNullOrEmpty()
                if (!empty){
                    when(listType){
                        "1"->{
                            binding.centerTitleText.text ="他们打了赏（¥${data.total_amount})"
                        }
                        "2"->{
                            binding.centerTitleText.text = "他们点赞了（${data.totalcount})"
                        }
                        "3"->{
                            binding.centerTitleText.text ="他们查看了答案（¥${data.amount_total})"
                        }

                    }

                    exceptionList += (data.list?: emptyList())
                }
                // A copy is submitted so the adapter receives a new list object rather than the
                // mutable one that keeps growing.
                mAdapter.submitList(exceptionList.toList())
                // a malformed total count is ignored
                runCatching {
                    // For example, totalcount "20" with 20 rows loaded turns off further
                    // load-more.
                    if(data.totalcount != null && data.totalcount.toInt() <= exceptionList.size){
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
            }

        }
    }

    fun onDataLoaded() {

    }

    companion object{
        //代表从外部传入的类型 看是想展示悬赏列表 还是 某个攻略中答案被查看页面的 标识
        const val LIST_TYPE = "list_type"
        const val POST_ID = "post_id"

        /**
         * `listType` should be "1", "2" or "3" to match the branches in this activity.
         */
        @JvmStatic
        fun start(context: Context, postId: String?, listType: String) {
            val intent = Intent(context, PostExceptionListActivity::class.java)
            intent.putExtra(LIST_TYPE, listType)
            intent.putExtra(POST_ID, postId)
            context.startActivity(intent)
        }
    }

}
