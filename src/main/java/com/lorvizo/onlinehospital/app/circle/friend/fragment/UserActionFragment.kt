/*
 * A bottom dialog that lists actions about one doctor, chosen from the manager and moderator
 * values, the pin, bounty and hot-comment flags and fields of DoctorInfoBean. On the first
 * onCreateView the binding is inflated and initView fills mList once, then hands it to
 * UserActionAdapter. Tapping a row passes the view, its NumData and its position to the
 * constructor's callback and then closes the dialog; the cancel button only closes it. A fragment
 * restored from saved state closes at once.
 */
package com.lorvizo.onlinehospital.app.circle.friend.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorvizo.onlinehospital.app.circle.bean.DoctorInfoBean
import com.lorvizo.onlinehospital.app.circle.friend.adapter.UserActionAdapter
import com.lorvizo.onlinehospital.app.mydata.popup.NumData
import com.lorvizo.onlinehospital.databinding.DialogUserActionBinding
import com.lorvizo.onlinehospital.ui.BottomDialogFragment
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

/**
 * Class: UserActionFragment
 * Name: 用户操作
 */

class UserActionFragment(
    private val manager: Boolean,
    val isModerator: String,
    private val top: Boolean,
    val doctorInfo: DoctorInfoBean,
    private val bountyEnabled: Boolean = false,
    private val hotCommentBlocked: Boolean = false,
    click: (view: View, numData: NumData, position: Int) -> Unit,
) : BottomDialogFragment() {

    /** Only for the system, which recreates the dialog without its doctor or callback; it then closes. */
    constructor() : this(false, "", false, DoctorInfoBean(null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null), click = { _, _, _ -> })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the fragment is being restored, which goes through the
        // no-argument constructor and loses the doctor and callback, so closing avoids showing a
        // menu built from the empty DoctorInfoBean.
        if (savedInstanceState != null) dismiss()
    }

    private var binding: DialogUserActionBinding? = null
    private fun getBinding(): DialogUserActionBinding {
        // Throws if binding is still null; both callers run only after onCreateView has assigned
        // it.
        return binding!!
    }

    private lateinit var mUserActionAdapter: UserActionAdapter
    /**
     * Filled only by initView, which runs at most once per instance, so rows are never appended
     * twice.
     */
    private val mList = mutableListOf<NumData>()

    private val clickListener: (view: View, numData: NumData, position: Int) -> Unit
    fun getClickListener(): (view: View, numData: NumData, position: Int) -> Unit {
        return clickListener
    }

    fun isManager(): Boolean {
        return manager
    }

    fun isTop(): Boolean {
        return top
    }

    fun isBountyEnabled(): Boolean {
        return bountyEnabled
    }

    fun isHotCommentBlocked(): Boolean {
        return hotCommentBlocked
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // binding is never cleared, so a later onCreateView reuses the same view and adapter
        // instead of rebuilding the list.
        if (binding == null) {
            binding = DialogUserActionBinding.inflate(inflater, container, false)
            initView()
        }
        return getBinding().getRootView()
    }

    override fun noOp() {

    }

    private fun initView() {
        val binding: DialogUserActionBinding = getBinding()

        // Personal rows are added only when oneself is "0"; otherwise at most the moderator row.
        // The third NumData argument is true when that state already holds. Example: manager true,
        // oneself "0", focus "1", friend "0", isModerator "1", top false gives ids 0 (unfollow
        // plus the name, true), 1 (add friend, false), 3, 4, 5 (pin, false), 7.
        if (isManager()) {
            if (doctorInfo.oneself == "0") {
                if (doctorInfo.focus == "1") {  //已关注
                    mList.add(NumData("0", "取消关注" + doctorInfo.doctorName, true))
                } else {//未关注
                    mList.add(NumData("0", "关注" + doctorInfo.doctorName, false))
                }

                if (doctorInfo.friend == "2") { //已加好友
                    mList.add(NumData("1", "发消息", true))
                } else {    //未加好友
                    mList.add(NumData("1", "加好友", false))
                }
                mList.add(NumData("3", "不看TA"))
                mList.add(NumData("4", "打赏TA"))
                if (isModerator == "1") { //版主
                    if (isTop()) {
                        mList.add(NumData("5", "取消置顶此贴", true))
                    } else {
                        mList.add(NumData("5", "置顶此贴", false))
                    }
                }
                mList.add(NumData("7", "举报TA"))
            } else {
                if (isModerator == "1") { //版主
                    if (isTop()) {
                        mList.add(NumData("5", "取消置顶此贴", true))
                    } else {
                        mList.add(NumData("5", "置顶此贴", false))
                    }
                }
            }

        } else {
            if (doctorInfo.oneself == "0") {
                if (doctorInfo.focus == "1") {  //已关注
                    mList.add(NumData("0", "取消关注" + doctorInfo.doctorName, true))
                } else {//未关注
                    mList.add(NumData("0", "关注" + doctorInfo.doctorName, false))
                }

                if (doctorInfo.friend == "2") { //已加好友
                    mList.add(NumData("1", "发消息", true))
                } else {    //未加好友
                    mList.add(NumData("1", "加好友", false))
                }
                // The bounty row exists only when manager is false.
                if (isBountyEnabled()) {
                    mList.add(NumData("2", "悬赏采纳TA", false))
                }
                mList.add(NumData("3", "不看TA"))
                mList.add(NumData("4", "打赏TA"))
                if (isModerator == "1") { //版主
                    // hotCommentBlocked hides this row even for a moderator.
                    if (!isHotCommentBlocked()) {
                        mList.add(NumData("6", "设为热门评论"))
                    }
                }
                mList.add(NumData("7", "举报TA"))
            } else {
                if (isModerator == "1") { //版主
                    if (!isHotCommentBlocked()) {
                        mList.add(NumData("6", "设为热门评论"))
                    }
                }
            }
        }
        // The callback runs before dismiss, so it is invoked while the dialog is still showing.
        mUserActionAdapter = UserActionAdapter { view, numData, position ->
            clickListener.invoke(view, numData, position)
            dismiss()
        }
        binding.rvList.adapter = mUserActionAdapter

        mUserActionAdapter.submitList(mList)

        binding.tvCancel.setNoFastClickListener {
            dismiss()
        }
    }

    /**
     * The only assignment of clickListener, which has no initializer, taken from the constructor's
     * click.
     */
    init {
        this.clickListener = click
    }
}
