/*
 * Shows a paged list of articles, filtered by department and sorted by newest or hottest, and
 * opens a tapped article in WebArticleActivity. fetchArticles is the only loader. The sort buttons
 * and department picks set page to 0 before calling it, so it requests page 1 and replaces the
 * list. The refresh layout's callback calls it with page unchanged, so it appends the next page.
 * The department list is fetched on the first tap of the class label, kept in classList, and the
 * popup's picks come back through onClassClick.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.api.EducationApi
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.dialog.ArticleClassPicker
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.activity.WebArticleActivity
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.adapter.AllArticleAdapter
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.AllArticleBean
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.AllArticleClassBean
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.ArticleListBean
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.app.personalcenter.model.user
import com.lorvizo.onlinehospital.databinding.FragmentAllScienceArticlesBinding
import com.lorvizo.onlinehospital.http.RetrofitCallback
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitManager
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.lorvizo.onlinehospital.utils.AppConstants
import com.lorvizo.onlinehospital.utils.ItemClickListener
import com.lorvizo.onlinehospital.utils.DrugItemClickListener
import com.lorvizo.onlinehospital.utils.ViewClickUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

class AllScienceArticlesFragment : BaseFragment() {
    private lateinit var binding: FragmentAllScienceArticlesBinding
    /**
     * Number of the last page requested. At 0 nothing is loaded, so the next fetchArticles asks
     * for page 1.
     */
    private var page = 0
    /**
     * Counts article requests, so only the latest one's response is applied.
     */
    private var requestSeq = 0
    /**
     * Department filters sent as fkid and skid. An empty value leaves its key out of the request.
     */
    private var keshi_id = ""
    private var skeshi_id = ""
    /**
     * Sort order sent as order: "0" for the Newest button and "1" for Hottest.
     */
    private var orderType = "0"
    private val pagesize = "20"
    /**
     * Read once from the arguments set by newInstance, and empty when no id was given.
     */
    private val chiefID: String by lazy { arguments?.getString(CHIEF_DOCTOR_ID_KEY).orEmpty() }
    /**
     * Handed to the adapter and indexed by position in onArticleClick. Only fetchArticles' success
     * callback clears or fills it.
     */
    private val articles = ArrayList<ArticleListBean>()
    private var adapter: AllArticleAdapter? = null
    private var classList: List<AllArticleClassBean> = ArrayList()
    /**
     * Set only after a class-list request succeeds with data, so until then each label tap asks
     * the server again.
     */
    private var dataLoaded = false
    private val onArticleClickListener = ItemClickListener { itemView, position, type ->
        onArticleClick(itemView, position, type)
    }
    private val onSubClassClickListener = DrugItemClickListener { itemView, p, p1, type ->
        onClassClick(itemView, p, p1, type)
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAllScienceArticlesBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initViews(view: View) {
        initView()
        initListener()
    }

    private fun initView() {
        adapter = AllArticleAdapter(requireContext(), articles, onArticleClickListener)
        val layoutManager = LinearLayoutManager(requireContext())
        binding.allInquiryTableRvContent.layoutManager = layoutManager
        binding.allInquiryTableRvContent.adapter = adapter

        // Starting filters come from the signed-in user's department ids, so the first request is
        // already filtered.
        keshi_id = user().kid
        skeshi_id = user().skid

        // With no sub-department text the label shows the default wording in the plain colour,
        // otherwise the user's sub-department in the highlight colour.
        if (TextUtils.isEmpty(user().skeshi_text)) {
            binding.allInquiryTableTvClass.text = "全部科室"
            binding.allInquiryTableTvClass.setTextColor(resources.getColor(R.color.color_222222))
        } else {
            binding.allInquiryTableTvClass.text = user().skeshi_text
            binding.allInquiryTableTvClass.setTextColor(resources.getColor(R.color.color_1e6fff))
        }

        binding.refreshLayout.setEnableRefresh(false)
        // Marks Newest as chosen to match the starting orderType of "0".
        binding.allInquiryTableRbNewest.isSelected = true
        // The callback ignores its argument and calls fetchArticles, which moves page forward.
        // Each callback therefore requests the following page and appends it.
        binding.refreshLayout.setOnLoadMoreListener(OnLoadMoreListener { onRefresh(it) })
        fetchArticles()
    }

    private fun onRefresh(it: RefreshLayout) {
        fetchArticles()
    }

    private fun initListener() {
        ViewClickUtils.onClick(binding.allInquiryTableTvClass) {
            // The class list is requested once, then reused for the popup
            if (dataLoaded && classList.isNotEmpty()) {
                ArticleClassPicker.show(requireActivity(), classList, onSubClassClickListener)
            } else {
                // Also reached when an earlier request returned an empty list, so an empty result
                // is fetched again rather than shown.
                fetchClassList()
            }
        }
        ViewClickUtils.onClick(binding.allInquiryTableRbHottest) {
            orderType = "1"
            // Resetting to 0 lets fetchArticles' increment land on 1, and its success then clears
            // the old order's items.
            page = 0
            it.isSelected = true
            binding.allInquiryTableRbNewest.isSelected = false
            fetchArticles()
        }
        ViewClickUtils.onClick(binding.allInquiryTableRbNewest) {
            orderType = "0"
            page = 0
            it.isSelected = true
            binding.allInquiryTableRbHottest.isSelected = false
            fetchArticles()
        }
    }

    private fun onArticleClick(itemView: View?, position: Int, type: Int) {
        val intent = Intent(requireActivity(), WebArticleActivity::class.java)
        intent.putExtra("params_chief_id", chiefID)
        // ARTICLE_STATE is "0" or "1" only when the signed-in doctor wrote the article. For
        // example, origin_type "6" with status "2" gives "1". Any other author gives "2".
        if (!TextUtils.isEmpty(user().doctor_id) && user().doctor_id == articles[position].doctor_id) {
            if ("6" == articles[position].origin_type && "2" == articles[position].status) {
                intent.putExtra(WebArticleActivity.showTypeExtra, "1")
            } else {
                intent.putExtra(WebArticleActivity.showTypeExtra, "0")
            }
        } else {
            intent.putExtra(WebArticleActivity.showTypeExtra, "2")
        }
        intent.putExtra(AppConstants.articleTitleKey, articles[position].title)
        intent.putExtra(WebArticleActivity.articleListBeanExtra, articles[position])
        startActivity(intent)
    }

    private fun fetchArticles() {
        // The page is advanced before the request and rolled back if it fails
        if (++page == 1) {
            // The blocking loading indicator is shown only for the first page, not when more pages
            // are appended.
            showLoading()
        }
        val requestId = ++requestSeq
        val educationApi = RetrofitManager.getClient().create(EducationApi::class.java)
        val map = HashMap<String, String>()
        if (!TextUtils.isEmpty(keshi_id)) map.put("fkid", keshi_id)
        if (!TextUtils.isEmpty(skeshi_id)) map.put("skid", skeshi_id)
        map.put("order", orderType)
        map.put("page", "$page")
        map.put("page_size", pagesize)
        // The login key is sent on every request, whatever filters are set.
        map.put("uc_login_key", UserPrefs.getInstance(requireContext()).loginKey)
        educationApi.searchContentIndex(map).enqueue(object : RetrofitCallback<HttpResponse<AllArticleBean>>() {
            override fun onSuccess(t: HttpResponse<AllArticleBean>?) {
                if (requestId != requestSeq) return
                // A response without data leaves the list and views as they were.
                val allArticleBean = t?.data ?: return
                // Page 1 replaces the list, and later pages append to it. A call at page 2 adds up
                // to pagesize (20) more items after the first 20.
                if (1 == page) articles.clear()
                if (allArticleBean.list?.isNotEmpty() == true) {
                    articles.addAll(allArticleBean.list!!)
                }
                // The empty view and the list swap visibility on the total held, not on this page
                // alone. An empty later page keeps the list shown.
                if (articles.isNotEmpty()) {
                    binding.allInquiryTableTvEmpty.visibility = View.GONE
                    binding.allInquiryTableRvContent.visibility = View.VISIBLE
                } else {
                    binding.allInquiryTableRvContent.visibility = View.GONE
                    binding.allInquiryTableTvEmpty.visibility = View.VISIBLE
                }
                adapter?.notifyDataSetChanged()
            }

            override fun isResponseErrorHandled(t: HttpResponse<AllArticleBean>?): Boolean {
                // The rollback lets a retry ask for the same page. A failure at page 3 leaves page
                // at 2, so the next call asks for 3 again. The guard stops page from going below
                // 0.
                if (requestId == requestSeq && page > 0) {
                    page -= 1
                }
                return super.isResponseErrorHandled(t)
            }

            override fun isThrowableHandled(e: Throwable?): Boolean {
                if (requestId == requestSeq && page > 0) {
                    page -= 1
                }
                return super.isThrowableHandled(e)
            }

            override fun onRequestEnd() {
                if (requestId != requestSeq) return
                dismissLoading()
                binding.refreshLayout.finishLoadMore()
            }
        })
    }

    private fun fetchClassList() {
        // Uses the doctor client and sends only the doctor id, unlike the article request, which
        // sends filters and the login key.
        val educationApi = RetrofitManager.getDoctorClient().create(EducationApi::class.java)
        val map = HashMap<String, String>()
        map.put("doctor_id", user().doctor_id)
        educationApi.getDepartmentList(map).enqueue(object : RetrofitCallback<HttpResponse<List<AllArticleClassBean>>>() {
            override fun onSuccess(t: HttpResponse<List<AllArticleClassBean>>?) {
                val classBeanList = t?.data ?: return
                dataLoaded = true
                // Kept for later label taps and for onClassClick, which indexes into it with the
                // popup's positions.
                classList = classBeanList.toMutableList()
                ArticleClassPicker.show(requireActivity(), classList, onSubClassClickListener)
            }

            override fun onRequestEnd() {
            }
        })
    }

    /**
     * Type 0 picks top-level entry p and clears the sub-department. Type 1 picks sub-entry p1
     * under p. For example, type 1 with p=2 and p1=0 sets keshi_id from classList[2].first[0] and
     * skeshi_id from classList[2].second[0]. The size checks drop positions outside the stored
     * list.
     */
    private fun onClassClick(itemView: View?, p: Int, p1: Int, type: Int) {
        when (type) {
            0 -> {
                if (classList.size > p) {
                    page = 0
                    keshi_id = classList[p].first[0].id
                    skeshi_id = ""
                    binding.allInquiryTableTvClass.text = classList[p].first[0].name
                    fetchArticles()
                }
            }
            1 -> {
                if (classList.size <= p) return
                if (classList[p].second.size > p1) {
                    page = 0
                    keshi_id = classList[p].first[0].id
                    skeshi_id = classList[p].second[p1].id
                    binding.allInquiryTableTvClass.text = classList[p].second[p1].name
                    fetchArticles()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // popup is reached through the class itself, so it stays set across fragment instances
        // unless cleared here.
        ArticleClassPicker.dialog = null
    }

    companion object {
        const val CHIEF_DOCTOR_ID_KEY = "chief_doctor_id"

        @JvmStatic
        fun newInstance(chiefDoctorId: String?): AllScienceArticlesFragment {
            val bundle = Bundle()
            bundle.putString(CHIEF_DOCTOR_ID_KEY, chiefDoctorId)
            val fragment = AllScienceArticlesFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
