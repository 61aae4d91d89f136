/*
 * Shows a doctor's or lecturer's home page: a collapsing header with avatar, hospital, title,
 * intro and follow/friend buttons, above a three-tab pager of courses, live sessions and posts.
 * The doctor type from the launch intent picks the data source; "2" loads from SubjectViewModel,
 * and anything else loads from DoctorCircleViewModel, again on every onResume. Observers in
 * bindObservers turn each result into header views and click listeners that capture that result's
 * data. Follow and unfollow go through viewModel.setDoctorStatus, whose result flips the follow
 * button's selected state; updateFollowState then restyles both the header and top-bar copies.
 * Friend removal runs from a bubble popup, and its success reloads the doctor info.
 */
package com.lorvizo.onlinehospital.app.circle.home

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.circle.bean.DoctorInfoBean
import com.lorvizo.onlinehospital.app.circle.bean.PostStatBean
import com.lorvizo.onlinehospital.app.circle.friend.activity.InviteFriendsActivity
import com.lorvizo.onlinehospital.app.circle.friend.vm.DoctorCircleViewModel
import com.lorvizo.onlinehospital.app.circle.home.fragment.DoctorCircleHomeFragment
import com.lorvizo.onlinehospital.app.circle.im.activity.ChatForDoctorFriendActivity
import com.lorvizo.onlinehospital.app.subject.bean.LecturerListBean
import com.lorvizo.onlinehospital.app.subject.dialog.LecturerIntroBottomDialog
import com.lorvizo.onlinehospital.app.subject.fragment.CourseListFragment
import com.lorvizo.onlinehospital.app.subject.fragment.LiveListFragment
import com.lorvizo.onlinehospital.app.subject.viewmodel.SubjectViewModel
import com.lorvizo.onlinehospital.databinding.ActivityDoctorCircleHomeBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.ZXStatusBarCompat
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.lorvizo.onlinehospital.utils.state.handleViewState
import com.lorvizo.onlinehospital.utils.state.parseViewState
import com.plv.thirdpart.blankj.utilcode.util.BarUtils
import com.plv.thirdpart.blankj.utilcode.util.SizeUtils
import com.selrero.yx_imageloader.ImageConfig
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import kotlin.math.abs

/**
 * Every header control comes in two copies, one in the header and one in the top bar
 * (tvFollowDoctor/tvTopFollowDoctor, dtvAdd/dtvTopAdd). Each styling or listener step is therefore
 * applied to both, so the two stay in step.
 */
class DoctorCircleHomeActivity : BaseActivity() {

    companion object {

        private const val DOCTOR_ID = "doctor_id"

        private const val LECTURER_TYPE = "lecturer_type"

        private const val DOCTOR_TYPE = "doctor_type"

        /**
         * The doctor type defaults to "1", which sends onResume down the DoctorCircleViewModel
         * branch; pass "2" to load through SubjectViewModel instead.
         */
        @JvmStatic
        fun start(context: Context, doctorId: String, doctorType: String = "1") {

            val intent = Intent(context, DoctorCircleHomeActivity::class.java)
                .putExtra(DOCTOR_ID, doctorId)
                .putExtra(DOCTOR_TYPE, doctorType)

            context.startActivity(intent)
        }
    }

    private var binding: ActivityDoctorCircleHomeBinding? = null

    /**
     * Filled once in initView and then handed to the pager adapter as is, so the adapter serves
     * these exact fragment instances.
     */
    private var pages: Array<Fragment> = arrayOf()

    /**
     * The tab mediator indexes this by pager position, so it needs at least as many entries as
     * pages; both have three.
     */
    private val tabTitles = arrayOf("课程", "直播", "病例")

    private var currentTabPosition = 0

    /**
     * A missing extra gives an empty string rather than null, so the loaders and the follow/friend
     * calls always receive a non-null id.
     */
    private val doctorId by lazy {
        intent.getStringExtra(DOCTOR_ID) ?: ""
    }

    private val lecturerType by lazy {
        intent.getStringExtra(LECTURER_TYPE) ?: ""
    }

    private val doctorType by lazy {
        intent.getStringExtra(DOCTOR_TYPE) ?: ""
    }

    private val viewModel: DoctorCircleViewModel by viewModels()

    private val subjectViewModel: SubjectViewModel by viewModels()

    /**
     * Kept so the popup's confirm handler can close the bubble menu after the dialog answer.
     */
    private var rightSubMenuView: BasePopupView? = null

    private var postBean: PostStatBean? = null

    private var firstTabCount: Int = 0

    private var secondTabCount: Int = 0

    private var thirdTabCount: Int = 0

    /**
     * The last loaded intro, read later when the intro row is tapped; it is an empty string when
     * the loaded bean has none.
     */
    private var lecturerIntro = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ZXStatusBarCompat.setTranslucent(this)
        binding = ActivityDoctorCircleHomeBinding.inflate(layoutInflater)
        // The binding must be set before initView and bindObservers, because both go through
        // requireBinding, which throws while binding is null.
        setContentView(requireBinding().root)
        initView()
        bindObservers()
    }

    /**
     * Loading here rather than in onCreate refreshes the header each time the page returns to the
     * foreground, for example after coming back from chat or the invite screen.
     */
    override fun onResume() {
        super.onResume()
        if ("2" == doctorType) {
            subjectViewModel.loadLecturer(doctorId)
        } else {
            viewModel.loadDoctorInfo(doctorId)
        }
    }

    /**
     * Registers all LiveData observers against this activity's lifecycle, so results only arrive
     * while it is started.
     */
    private fun bindObservers() {

        // A successful friend removal reloads the doctor info, so the friend button and delete
        // icon are redrawn from fresh data.
        viewModel.getDeleteFriendResult().observe(this) { vs ->

            handleViewState(vs) {

                viewModel.loadDoctorInfo(doctorId)
            }
        }
        // The status result carries nothing used here, so the new follow state comes from flipping
        // the current selected flag. A follow from an unselected button shows the success toast;
        // an unfollow shows the cancel toast.
        viewModel.getDoctorStatusResult().observe(this) { vs ->

            handleViewState(vs) {

                requireBinding().let { viewBinding ->

                    viewBinding.tvFollowDoctor.isSelected = !viewBinding.tvFollowDoctor.isSelected
                    if (viewBinding.tvFollowDoctor.isSelected) {
                        ToastUtils.show("关注成功！")
                    } else {
                        ToastUtils.show("已取消关注！")
                    }
                    updateFollowState()
                }
            }
        }
        viewModel.getDoctorInfoResult().observe(this) { vs ->

            handleViewState(vs) { info: DoctorInfoBean ->

                showDoctorInfo(info)
            }
        }
        // Errors are passed an empty handler, so a failed lecturer load leaves the header as it
        // was.
        subjectViewModel.lecturerList.observe(this) { vs ->

            parseViewState(vs, onError = {}) { bean: LecturerListBean ->

                requireBinding().let {

                    ImageLoaderDispatcher.load(
                        it.root.context,
                        ImageConfig.builder().url(bean.lecturerAvatar).into(it.civHead).build()
                    )
                    it.rtvTagThreeLevel.visibility =
                        if ("三级甲等" == bean.lecturerHoslevel) View.VISIBLE else View.GONE
                    it.tvFloatTitle.text = bean.realname + "医生"
                    it.tvDoctorName.text = bean.realname
                    it.tvDoctorHospital.text = bean.lecturerHospital.toString()
                    // When both titleName and skname are null or empty, jobName is shown instead.
                    // Otherwise both are joined with a space, e.g. "A" and "B" give "A B".
                    if (bean.titleName.isNullOrEmpty() && bean.skname.isNullOrEmpty()) {
                        it.tvDoctorDuty.text = bean.jobName.toString()
                    } else {
                        it.tvDoctorDuty.text = "${bean.titleName} ${bean.skname}"
                    }
                    it.ivRealname.visibility =
                        if (bean.isAutonymAuth == "1") View.VISIBLE else View.GONE
                    it.tvFollowDoctor.isSelected = bean.isAttention == "1"

                    // The intro row is always made visible, even when the text is empty.
                    lecturerIntro = bean.lecturerIntro ?: ""
                    it.llLecturerIntro.visibility = View.VISIBLE
                    it.tvLecturerIntro.text = lecturerIntro

                    // the arrow only shows when the one-line intro is cut off
                    val lineCount = it.tvLecturerIntro.lineCount
                    // lineCount is read right after setting the text; if the TextView has not been
                    // laid out yet it is 0, and the arrow and clickability keep their earlier
                    // state. With one line and an ellipsis count above 0 the arrow shows and the
                    // row becomes tappable; otherwise both are turned off.
                    if (lineCount > 0) {
                        if (lineCount == 1 && it.tvLecturerIntro.layout.getEllipsisCount(lineCount - 1) > 0) {
                            it.ivIntroArrow.visibility = View.VISIBLE
                            it.llLecturerIntro.isClickable = true
                        } else {
                            it.ivIntroArrow.visibility = View.GONE
                            it.llLecturerIntro.isClickable = false
                        }
                    }

                    // This branch always hides both add-friend buttons, so the friend controls
                    // only appear through showDoctorInfo.
                    it.dtvAdd.visibility = View.GONE
                    it.dtvTopAdd.visibility = View.GONE

                    updateFollowState()

                    // Tapping a selected (followed) button asks for confirmation first; only the
                    // dialog's positive button sends the unfollow. An unselected button follows at
                    // once.
                    it.tvFollowDoctor.setNoFastClickListener { followView ->

                        if (followView.isSelected) {
                            DialogUtils2.createTitledDialog(
                                this, "",
                                "确定取消关注" + bean.realname + "吗？",
                                "取消关注", "暂不",
                                View.OnClickListener { dialogView ->

                                    if (dialogView.id == R.id.positive_btn_layout) {
                                        // This branch passes an extra "1" argument to
                                        // setDoctorStatus, which the doctor branch in
                                        // showDoctorInfo leaves out.
                                        viewModel.setDoctorStatus(doctorId, false, "1")
                                    }
                                }, false, false
                            )
                        } else {
                            viewModel.setDoctorStatus(doctorId, true, "1")
                        }
                    }

                    // The top-bar button reads the header button's selected flag, because only
                    // tvFollowDoctor holds the follow state.
                    it.tvTopFollowDoctor.setNoFastClickListener { _ ->

                        if (it.tvFollowDoctor.isSelected) {
                            DialogUtils2.createTitledDialog(
                                this, "",
                                "确定取消关注" + bean.realname + "吗？",
                                "取消关注", "暂不",
                                View.OnClickListener { dialogView ->

                                    if (dialogView.id == R.id.positive_btn_layout) {
                                        viewModel.setDoctorStatus(doctorId, false, "1")
                                    }
                                }, false, false
                            )
                        } else {
                            viewModel.setDoctorStatus(doctorId, true, "1")
                        }
                    }
                }
            }
        }
    }


    /**
     * Fills the header from a DoctorInfoBean and installs the follow and friend listeners; each
     * call replaces the listeners with ones bound to this data.
     */
    private fun showDoctorInfo(data: DoctorInfoBean) {

        // The activity's id overwrites the bean's doctor_id, so the chat screen and
        // InviteFriendsActivity both get the id this page was opened with.
        data.doctor_id = doctorId

        requireBinding().let {

            ImageLoaderDispatcher.load(
                it.root.context,
                ImageConfig.builder().url(data.avatar).into(it.civHead).build()
            )
            it.rtvTagThreeLevel.visibility =
                if ("三级甲等" == data.hoslevel_text) View.VISIBLE else View.GONE

            // A friend value of "1" makes the tap do nothing, "2" opens the chat screen, and any
            // other value, null included, opens InviteFriendsActivity with the whole bean.
            it.dtvAdd.setNoFastClickListener { _ ->

                val friend = data.friend
                if (friend != "1") {
                    if (friend == "2") {
                        ChatForDoctorFriendActivity.start(
                            this,
                            data.doctor_id ?: "",
                            data.doctorName ?: ""
                        )
                    } else {
                        InviteFriendsActivity.launch(this, data)
                    }
                }
            }
            it.dtvTopAdd.setNoFastClickListener { _ ->

                val friend = data.friend
                if (friend != "1") {
                    if (friend == "2") {
                        ChatForDoctorFriendActivity.start(
                            this,
                            data.doctor_id ?: "",
                            data.doctorName ?: ""
                        )
                    } else {
                        InviteFriendsActivity.launch(this, data)
                    }
                }
            }

            it.tvFloatTitle.text = data.doctorName + "医生"
            it.tvDoctorName.text = data.doctorName
            it.tvDoctorHospital.text = data.hospital.toString()
            // Both parts are placed into the template as they are, separated by one space.
            it.tvDoctorDuty.text = "${data.title} ${data.skeshi_text}"
            it.ivRealname.visibility = if (data.autonym_auth == "1") View.VISIBLE else View.GONE
            it.tvFollowDoctor.isSelected = data.focus == "1"

            // Same intro and arrow handling as the lecturer branch, including the check that only
            // works once the TextView has a layout.
            lecturerIntro = data.lecturerIntro ?: ""
            it.llLecturerIntro.visibility = View.VISIBLE
            it.tvLecturerIntro.text = lecturerIntro

            // the arrow only shows when the one-line intro is cut off
            val lineCount = it.tvLecturerIntro.lineCount
            if (lineCount > 0) {
                if (lineCount == 1 && it.tvLecturerIntro.layout.getEllipsisCount(lineCount - 1) > 0) {
                    it.ivIntroArrow.visibility = View.VISIBLE
                    it.llLecturerIntro.isClickable = true
                } else {
                    it.ivIntroArrow.visibility = View.GONE
                    it.llLecturerIntro.isClickable = false
                }
            }

            // Runs after focus has set the selected flag, so the button text and colors match the
            // loaded state.
            updateFollowState()

            // When friend is null, updateFriendStatus is skipped and both add buttons keep
            // whatever look they had before.
            data.friend?.let { friend ->
                updateFriendStatus(friend)
            }

            // This runs after updateFriendStatus, so for oneself "1" it overrides the delete icon
            // that the "2" case may have just made visible.
            if (data.oneself == "1") {
                it.tvFollowDoctor.visibility = View.GONE
                it.dtvAdd.visibility = View.GONE
                it.tvTopFollowDoctor.visibility = View.GONE
                it.dtvTopAdd.visibility = View.GONE
                it.ivDel.visibility = View.GONE
            }

            // These calls take no third argument, unlike the lecturer branch. The confirmation
            // flow is the same: only the dialog's positive button unfollows.
            it.tvFollowDoctor.setNoFastClickListener { followView ->

                if (followView.isSelected) {
                    DialogUtils2.createTitledDialog(
                        this, "",
                        "确定取消关注" + data.doctorName + "吗？",
                        "取消关注", "暂不",
                        View.OnClickListener { dialogView ->

                            if (dialogView.id == R.id.positive_btn_layout) {
                                viewModel.setDoctorStatus(doctorId, false)
                            }
                        }, false, false
                    )
                } else {
                    viewModel.setDoctorStatus(doctorId, true)
                }
            }

            it.tvTopFollowDoctor.setNoFastClickListener { _ ->

                if (it.tvFollowDoctor.isSelected) {
                    DialogUtils2.createTitledDialog(
                        this, "",
                        "确定取消关注" + data.doctorName + "吗？",
                        "取消关注", "暂不",
                        View.OnClickListener { dialogView ->

                            if (dialogView.id == R.id.positive_btn_layout) {
                                viewModel.setDoctorStatus(doctorId, false)
                            }
                        }, false, false
                    )
                } else {
                    viewModel.setDoctorStatus(doctorId, true)
                }
            }
        }

    }

    /**
     * Maps the friend value onto both add buttons and the delete icon. "1" gives a pale button,
     * "2" a blue one with the delete icon, and any other value a blue button with the add icon.
     */
    private fun updateFriendStatus(status: String) {

        requireBinding().let {

            when (status) {
                "1" -> {

                    it.ivDel.visibility = View.GONE
                    it.dtvAdd.helper.setBackgroundColorNormal(Color.parseColor("#C3DAFB"))
                    // Clearing the compound drawables removes the add icon that the else branch
                    // may have put there on an earlier load.
                    it.dtvAdd.setCompoundDrawables(null, null, null, null)
                    it.dtvAdd.text = "等待确认"

                    it.dtvTopAdd.helper.setBackgroundColorNormal(Color.parseColor("#C3DAFB"))
                    it.dtvTopAdd.setCompoundDrawables(null, null, null, null)
                    it.dtvTopAdd.text = "等待确认"
                }

                "2" -> {

                    it.ivDel.visibility = View.VISIBLE
                    it.dtvAdd.helper.setBackgroundColorNormal(Color.parseColor("#1e6fff"))
                    it.dtvAdd.setCompoundDrawables(null, null, null, null)
                    it.dtvAdd.text = "发消息"

                    it.dtvTopAdd.helper.setBackgroundColorNormal(Color.parseColor("#1e6fff"))
                    it.dtvTopAdd.setCompoundDrawables(null, null, null, null)
                    it.dtvTopAdd.text = "发消息"
                }

                else -> {

                    it.ivDel.visibility = View.GONE
                    var drawable = ContextCompat.getDrawable(
                        it.root.context,
                        R.drawable.ic_add_doctor
                    )
                    // setCompoundDrawables draws with the drawable's own bounds, so they are set
                    // to its minimum size first; without bounds the icon would have zero size.
                    drawable?.setBounds(
                        0, 0,
                        drawable.minimumWidth,
                        drawable.minimumHeight
                    )
                    it.dtvAdd.helper.setBackgroundColorNormal(Color.parseColor("#1e6fff"))
                    it.dtvAdd.setCompoundDrawables(drawable, null, null, null)
                    it.dtvAdd.text = "好友"

                    // A second getDrawable call gives the top button its own drawable object, so
                    // the two views do not share one instance.
                    drawable = ContextCompat.getDrawable(
                        it.root.context,
                        R.drawable.ic_add_doctor
                    )
                    drawable?.setBounds(
                        0, 0,
                        drawable.minimumWidth,
                        drawable.minimumHeight
                    )
                    it.dtvTopAdd.helper.setBackgroundColorNormal(Color.parseColor("#1e6fff"))
                    it.dtvTopAdd.setCompoundDrawables(drawable, null, null, null)
                    it.dtvTopAdd.text = "好友"
                }
            }
        }
    }


    /**
     * Restyles both follow buttons from tvFollowDoctor's selected flag. It must run after every
     * change to that flag, since the flag alone does not change text, colors or icon.
     */
    private fun updateFollowState() {

        requireBinding().let {

            if (it.tvFollowDoctor.isSelected) {

                // The selected style removes the border by setting its width to 0, and the
                // unselected branch sets it back to 0.5dp. The two branches must keep setting the
                // same properties, or a style would leak from one state into the next.
                it.tvFollowDoctor.helper.setBorderColorNormal(Color.parseColor("#ffffff"))
                it.tvFollowDoctor.helper.setBorderWidthNormal(0)
                it.tvFollowDoctor.helper.setBackgroundColorNormal(Color.parseColor("#C3DAFB"))
                it.tvFollowDoctor.setCompoundDrawables(null, null, null, null)
                it.tvFollowDoctor.text = "已关注"

                it.tvTopFollowDoctor.helper.setBorderColorNormal(Color.parseColor("#ffffff"))
                it.tvTopFollowDoctor.helper.setBorderWidthNormal(0)
                it.tvTopFollowDoctor.helper.setBackgroundColorNormal(Color.parseColor("#C3DAFB"))
                it.tvTopFollowDoctor.setCompoundDrawables(null, null, null, null)
                it.tvTopFollowDoctor.text = "已关注"
            } else {

                // The unselected style uses a transparent fill (alpha 00) with a blue border and
                // the plus icon.
                it.tvFollowDoctor.helper.setBackgroundColorNormal(Color.parseColor("#00ffffff"))
                var drawable = ContextCompat.getDrawable(
                    it.root.context,
                    R.drawable.ic_board_blue_add
                )
                drawable?.setBounds(
                    0, 0,
                    drawable.minimumWidth,
                    drawable.minimumHeight
                )
                it.tvFollowDoctor.helper.setBorderColorNormal(Color.parseColor("#1e6fff"))
                it.tvFollowDoctor.setCompoundDrawables(drawable, null, null, null)
                it.tvFollowDoctor.helper.setBorderWidthNormal(SizeUtils.dp2px(0.5f))
                it.tvFollowDoctor.text = "关注"

                it.tvTopFollowDoctor.helper.setBackgroundColorNormal(Color.parseColor("#00ffffff"))
                drawable = ContextCompat.getDrawable(
                    it.root.context,
                    R.drawable.ic_board_blue_add
                )
                drawable?.setBounds(
                    0, 0,
                    drawable.minimumWidth,
                    drawable.minimumHeight
                )
                it.tvTopFollowDoctor.helper.setBorderColorNormal(Color.parseColor("#1e6fff"))
                it.tvTopFollowDoctor.setCompoundDrawables(drawable, null, null, null)
                it.tvTopFollowDoctor.helper.setBorderWidthNormal(SizeUtils.dp2px(0.5f))
                it.tvTopFollowDoctor.text = "关注"
            }
        }

    }

    /**
     * Builds the bubble menu anchored under the delete icon and shifted 4dp down.
     */
    private fun deleteFriendPop() {

        val deleteFriendPopupView = DeleteFriendPopupView(this)

        deleteFriendPopupView.setBubbleBgColor(Color.parseColor("#ffffff"))
            .setBubbleShadowSize(XPopupUtils.dp2px(this, 5f))
            .setBubbleRadius(XPopupUtils.dp2px(this, 6f))
            .setArrowRadius(XPopupUtils.dp2px(this, 3f))

        // isDestroyOnDismiss(true) frees the popup when it closes, so each tap on the delete icon
        // builds a fresh one.
        rightSubMenuView = XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .atView(requireBinding().ivDel)
            .dismissOnTouchOutside(true)
            .offsetY(XPopupUtils.dp2px(this, 4f))
            .hasShadowBg(false)
            .asCustom(deleteFriendPopupView)
            .show()
    }

    /**
     * A nested, not inner, class, so it reaches the activity's private viewModel, doctorId and
     * rightSubMenuView through the constructor argument.
     */
    class DeleteFriendPopupView(private val activity: DoctorCircleHomeActivity) :
        BubbleAttachPopupView(activity) {

        override fun onCreate() {
            super.onCreate()

            findViewById<View>(R.id.tvDeleteFriend).setOnClickListener { _ ->

                DialogUtils2.showMessageDialog(
                    activity, "确定解除好友关系？",
                    "确定",
                    "取消",
                    false
                ) { deleteFriendDialogView ->

                    if (deleteFriendDialogView.id == R.id.positive_btn_layout) {

                        // Only the positive button sends the delete. The result comes back through
                        // getDeleteFriendResult, which reloads the doctor info.
                        activity.viewModel.deleteFriend(activity.doctorId)
                    }

                    // The bubble menu closes after either dialog answer, so a cancelled dialog
                    // does not leave it open.
                    activity.rightSubMenuView?.dismiss()
                }
            }
        }

        /**
         * The popup's content comes from this layout, which must contain tvDeleteFriend for
         * onCreate's findViewById to succeed.
         */
        override fun getImplLayoutId(): Int {

            return R.layout.pop_doctor_chat_right_menu
        }
    }

    /**
     * Sets up views that do not depend on loaded data: the scroll fade, status-bar padding, the
     * back and delete buttons, the pager, the tabs and the intro dialog.
     */
    private fun initView() {

        requireBinding().let { viewBinding ->

            // fade the top bar in while the header scrolls away
            viewBinding.appBarLayout.addOnOffsetChangedListener(
                AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                    val alpha = if (abs(verticalOffset) != 0) {
                        (abs(verticalOffset) * 300).toFloat() /
                                (viewBinding.appBarLayout.height - viewBinding.toolbar.height) / 100
                    } else {
                        0f
                    }
                    // Example: with an app bar 800px high and a toolbar 200px high, a 100px scroll
                    // gives 100*300/600/100 = 0.5, and 200px gives 1.0. So the bar is fully opaque
                    // after one third of the collapse range.
                    viewBinding.rlBarTitle.alpha = alpha
                })

            // The translucent status bar from onCreate lets content sit under it. The header
            // therefore grows by the status bar height and pads its top by the same amount to keep
            // its content visible.
            viewBinding.rlTitle.layoutParams.height =
                SizeUtils.dp2px(260f) + BarUtils.getStatusBarHeight()
            viewBinding.rlTitle.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
            viewBinding.rlBarTitle.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)

            val layoutParams =
                viewBinding.llFloatTitle.layoutParams as RelativeLayout.LayoutParams
            // Only the layout params object is changed here; it takes effect when the view is next
            // laid out.
            layoutParams.topMargin = BarUtils.getStatusBarHeight()

            viewBinding.ivFloatBack.setNoFastClickListener {
                finish()
            }

            viewBinding.ivDel.setNoFastClickListener {
                deleteFriendPop()
            }

            viewBinding.viewPager2.apply {

                // With state saving off, the pager does not restore its fragments on recreation,
                // so the freshly built pages array is what it shows.
                isSaveEnabled = false
                // Swiping is disabled, so pages change only through tab taps.
                isUserInputEnabled = false

                // The check keeps existing fragments if initView runs again on the same instance.
                // The third page always gets "2" as its first argument.
                if (pages.isEmpty()) {
                    pages = arrayOf(
                        CourseListFragment.newInstance(doctorType, doctorId),
                        LiveListFragment.createInstance(doctorType, doctorId),
                        DoctorCircleHomeFragment.newInstance("2", doctorId, doctorType)
                    )
                }

                adapter = MyViewPagerAdapter(this@DoctorCircleHomeActivity, pages)
                // Keeping every page offscreen means all three fragments stay alive and none is
                // recreated when tabs switch.
                offscreenPageLimit = pages.size
            }

            // Selected tabs turn dark and unselected ones gray; the color is set on the custom
            // view, since the tabs use createTabView instead of built-in text.
            viewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {

                    tab?.run {
                        currentTabPosition = tab.position

                        customView?.let {
                            it.findViewById<TextView>(R.id.text_tv)
                                .setTextColor(Color.parseColor("#222222"))
                        }

                        setEmpty()
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                    tab?.customView?.let {
                        it.findViewById<TextView>(R.id.text_tv)
                            .setTextColor(Color.parseColor("#999999"))
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }
            })

            // attach() makes one tab per adapter item and links selection to the pager, so the tab
            // count follows pages.size.
            TabLayoutMediator(
                viewBinding.tabLayout,
                viewBinding.viewPager2
            ) { tab, position ->

                tab.customView = createTabView(viewBinding.tabLayout, tabTitles[position])
            }.attach()

            // Shows the stored intro in a bottom sheet; doctor type "1" gets the doctor title and
            // every other type the lecturer title.
            viewBinding.llLecturerIntro.setNoFastClickListener {

                if ("1" == doctorType) {

                    LecturerIntroBottomDialog.show(
                        supportFragmentManager, "医生简介",
                        lecturerIntro
                    )
                } else {

                    LecturerIntroBottomDialog.show(
                        supportFragmentManager, "讲师简介",
                        lecturerIntro
                    )
                }
            }
        }


    }

    private fun setEmpty() {

        requireBinding().let {

            val firstTabView = it.appBarLayout.getChildAt(0)

            val lp =
                firstTabView.layoutParams as AppBarLayout.LayoutParams
        }
    }

    /**
     * Public setter that stores a count and then runs setEmpty; updateSecondTabCount,
     * updateThirdTabCount and updatePostStat follow the same pattern.
     */
    fun updateFirstTabCount(count: Int) {
        firstTabCount = count
        setEmpty()
    }

    fun updateSecondTabCount(count: Int) {
        secondTabCount = count
        setEmpty()
    }

    fun updateThirdTabCount(count: Int) {
        thirdTabCount = count
        setEmpty()
    }

    fun updatePostStat(bean: PostStatBean?) {
        postBean = bean
        setEmpty()
    }

    /**
     * Inflating with attachToRoot false gives the view the tab layout's params without adding it,
     * because TabLayout attaches it itself. It starts in the unselected gray at 16sp.
     */
    private fun createTabView(tabLayout: TabLayout, title: String): View {

        val tabView =
            LayoutInflater.from(this).inflate(
                R.layout.directional_title_item,
                tabLayout,
                false
            )
        tabView.findViewById<TextView>(R.id.text_tv).let {

            it.setTextColor(Color.parseColor("#999999"))
            it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            it.text = title
        }

        return tabView
    }

    /**
     * Fails with a NullPointerException if called before onCreate sets the binding.
     */
    private fun requireBinding() = binding!!

    /**
     * Returns the fragments it was given instead of creating new ones, so the number of pages is
     * fixed by the array passed in.
     */
    class MyViewPagerAdapter(
        fragment: FragmentActivity,
        var pages: Array<Fragment>
    ) : FragmentStateAdapter(fragment) {

        override fun getItemCount(): Int {
            return pages.size
        }

        override fun createFragment(position: Int): Fragment {
            return pages[position]
        }
    }
}
