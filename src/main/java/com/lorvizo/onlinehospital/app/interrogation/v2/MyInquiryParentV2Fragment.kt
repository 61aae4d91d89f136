/*
 * Hosts two tabs in a ViewPager2, each a MyInquiryChildV2Fragment built for its position, with
 * swiping turned off so pages change only through the tab bar. On setup it opens the page given by
 * the INDEX argument and asks the activity-scoped view model to refresh conversations and start
 * its conversation listener. A popup picks an inquiry type, which writes a number into the view
 * model's countFlow. Two LiveData counts from the same view model are written into the tab titles,
 * and onDestroyView removes the listener that initView added.
 */
package com.lorvizo.onlinehospital.app.interrogation.v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils
import com.lorvizo.onlinehospital.app.interrogation.myask.MyInquiryTypePopWin
import com.lorvizo.onlinehospital.app.interrogation.v2.vm.OrderPoolAndMyInquiryViewModel
import com.lorvizo.onlinehospital.databinding.FragmentMyInquiryParentV2Binding
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.lorvizo.onlinehospital.utils.TabIndicatorHelper
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

class MyInquiryParentV2Fragment : BaseFragment() {
    private var _binding: FragmentMyInquiryParentV2Binding? = null
    private val viewModel: OrderPoolAndMyInquiryViewModel by activityViewModels()

    companion object {
        private const val ARG_INDEX = "INDEX"
        // Shared by every instance through the companion object: its size sets the page count, and
        // observeCounts overwrites its entries, so counts written by one instance remain in the
        // titles other instances read.
        val tabTitles = arrayListOf("全部", "待处理")
        // index selects the page shown first; it is stored under ARG_INDEX and read back in
        // initView.
        fun newInstance(index: Int): MyInquiryParentV2Fragment {
            val args = Bundle()
            val fragment = MyInquiryParentV2Fragment()
            args.putInt(ARG_INDEX, index)
            fragment.arguments = args
            return fragment
        }
    }


    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates only on the first call; later calls return the root of the binding already
        // held.
        if (_binding == null)
            _binding = FragmentMyInquiryParentV2Binding.inflate(inflater, container, false)
        return binding.root
    }


    override fun initViews(view: View?) {
        initView()
        setupTypePicker()
        observeCounts()
    }

    fun onPageUnselected() {
    }




    private fun initView() {
        // The adapter is built on this fragment, so the child fragments follow its child
        // fragment manager and lifecycle.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return tabTitles.size
            }

            override fun createFragment(position: Int): Fragment {
                return MyInquiryChildV2Fragment.newInstance(position)
            }

        }
        //禁止滚动
        binding.viewPager.isUserInputEnabled = false
        /*让两个子fragment 都保持存活*/
        binding.viewPager.offscreenPageLimit = 1


        TabIndicatorHelper.bindTabs(
            layoutInflater = layoutInflater,
            tabLayout = binding.tabLayout,
            viewPager = binding.viewPager,
            tabTitles = tabTitles
        )
        // A missing argument bundle falls back to page 0; false switches pages without a scroll
        // animation.
        binding.viewPager.setCurrentItem(arguments?.getInt(ARG_INDEX) ?: 0,false)

        viewModel.refreshConversations()
        // Paired with removeConversationListener in onDestroyView; keep both together.
        viewModel.addConversationListener()
    }

    private fun setupTypePicker() {
        // Maps each label from the popup to a fixed number in countFlow; a label not in this list
        // leaves countFlow unchanged but is still shown in tvInquiryType.
        val typeSelected: (String) -> Unit = { type ->
            when(type){
                "所有类型问诊"->{
                    viewModel.countFlow.value = 0
                }
                "极速图文问诊"->{
                    viewModel.countFlow.value = 2
                }
                "极速电话问诊"->{
                    viewModel.countFlow.value = 6
                }
                "极速视频问诊"->{
                    viewModel.countFlow.value = 4
                }
                "极速复诊开方"->{
                    viewModel.countFlow.value = 11
                }
                "极速图文报告解读"->{
                    viewModel.countFlow.value = 8
                }
                "图文咨询"->{
                    viewModel.countFlow.value = 1
                }
                "电话咨询"->{
                    viewModel.countFlow.value = 5
                }
                "视频咨询"->{
                    viewModel.countFlow.value = 3
                }
            }

            binding.tvInquiryType.text = type
        }

        // The popup receives the label now shown and typeSelected as its selection callback,
        // anchored under tvInquiryType with a 4dp vertical offset.
        binding.tvInquiryType.setNoFastClickListener {
            (XPopup.Builder(requireActivity())
                .enableDrag(false)
                .atView(binding.tvInquiryType)
                .offsetY(XPopupUtils.dp2px(requireActivity(), 4f))
                .asCustom(
                    MyInquiryTypePopWin(
                        requireActivity(),
                        binding.tvInquiryType.text.toString(),
                        typeSelected
                    )
                ) as MyInquiryTypePopWin).show()
        }
    }

    private fun observeCounts() {
        // Observed with the fragment itself as lifecycle owner; each value rebuilds the title, so
        // 3 gives "全部(3)", and only that tab's text is replaced.
        viewModel.waitingCount.observe(this){
            tabTitles[0] = "全部(${it})"
            //只更新指定的tab
            TabIndicatorHelper.setTabText(binding.tabLayout, 0, tabTitles[0])

        }

        viewModel.finishedCount.observe(this){
            // Same pattern for tab 1, built from finishedCount.
            tabTitles[1] = "待处理(${it})"
            //只更新指定的tab
            TabIndicatorHelper.setTabText(binding.tabLayout, 1, tabTitles[1])
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.removeConversationListener()
    }

    /**
     * Non-null view of _binding; reading it before createView has run throws a
     * NullPointerException.
     */
    private val binding: FragmentMyInquiryParentV2Binding get() = _binding!!
}
