/*
 * Lists the guides stored in the local xUtils database and opens a guide's detail screen when one
 * is tapped. The database helper is created in initView and read once by loadGuideList when views
 * are set up. Rows come from one findAll call and are shown in the reverse of the order it returns
 * them. An empty list or a missing table shows the empty-state view instead.
 */
package com.lorvizo.onlinehospital.app.personalcenter.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lidroid.xutils.DbUtils
import com.lidroid.xutils.db.exception.DbException
import com.lorvizo.onlinehospital.app.medicalguide.download.bean.GuideDownLoadBean
import com.lorvizo.onlinehospital.app.medicalguide.index.activity.MedicalGuideDetailsActivity
import com.lorvizo.onlinehospital.app.personalcenter.adapter.DownloadGuideAdapter
import com.lorvizo.onlinehospital.databinding.FragmentDownloadLayoutBinding
import com.lorvizo.onlinehospital.ui.BaseFragment

class DownLoadFragment : BaseFragment() {

    private var dbUtils: DbUtils? = null

    companion object {
        fun newInstance(): DownLoadFragment {
            return DownLoadFragment()
        }
    }

    private var _binding: FragmentDownloadLayoutBinding? = null
    private val binding get() = _binding!!

    private lateinit var adapter: DownloadGuideAdapter
    private val guideList = mutableListOf<GuideDownLoadBean>()

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reuses a binding already inflated, so a recreated view returns the same root.
        if (_binding == null) {
            _binding = FragmentDownloadLayoutBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun initViews(view: View) {
        initView()
        loadGuideList()
    }


    private fun initView() {
        // Created here, before loadGuideList runs, because every query below goes through this
        // helper.
        dbUtils = DbUtils.create(requireContext())
        adapter = DownloadGuideAdapter(itemClickListener = {
            startActivity(Intent(requireContext(), MedicalGuideDetailsActivity::class.java).apply {
                // The tapped guide's id goes to the detail screen under the key "guide_id".
                putExtra("guide_id", it.id)
            })
        })
        binding.rvContent.adapter = adapter
        binding.rvContent.itemAnimator = null
    }

    private fun loadGuideList() {
        try {
            // Queries only if the table exists; otherwise the empty view is shown and the adapter
            // is given no list.
            if (dbUtils?.tableIsExist(GuideDownLoadBean::class.java) == true) {
                val list: List<GuideDownLoadBean>? = dbUtils?.findAll(GuideDownLoadBean::class.java)
                if (list != null && list.size > 0) {
                    guideList.clear()
                    guideList.addAll(list)
                    // Reverses the rows in place, so the row findAll returns last is displayed
                    // first.
                    guideList.reverse()
                    binding.llContentEmpty.visibility = View.GONE
                } else {
                    guideList.clear()
                    binding.llContentEmpty.visibility = View.VISIBLE
                }
                adapter.submitList(guideList)
            } else {
                binding.llContentEmpty.visibility = View.VISIBLE
            }
            Log.i("loadbean", guideList.toString())
        } catch (e: DbException) {
            e.printStackTrace()
        }
    }


    fun onPrepared() {

    }
}
