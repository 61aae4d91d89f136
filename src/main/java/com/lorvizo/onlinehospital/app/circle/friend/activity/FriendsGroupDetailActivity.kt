/*
 * Shows one doctor group's members and lets the user rename or delete the group, or open the
 * screens that add or remove its members. The group arrives as a parcelable extra built by
 * createIntent. Rename and delete go through a screen-local group view model, whose state
 * observers update the title and set the activity result for the caller. Members come from a
 * friends view model kept in a store under a fixed key, so a groups list that already loaded
 * successfully is reused instead of fetched again. Each groups emission is narrowed to this
 * group's id, sorted by initials, and fed to the side bar and the list adapter.
 */
package com.lorvizo.onlinehospital.app.circle.friend.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.circle.bean.DoctorGroupBean
import com.lorvizo.onlinehospital.app.circle.friend.adapter.MyDoctorFriendsSortByLetterAdapter
import com.lorvizo.onlinehospital.app.circle.friend.vm.DoctorFriendsViewModel
import com.lorvizo.onlinehospital.app.circle.friend.vm.DoctorGroupViewModel
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.databinding.ActivityFriendsGroupDetailBinding
import com.lorvizo.onlinehospital.db.entity.DoctorFriendsInfoBean
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.VMStore
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.lorvizo.onlinehospital.utils.state.showActivityResult
import com.lorvizo.onlinehospital.utils.ui.InputDialog
import com.lorvizo.onlinehospital.utils.vMStores
import com.selrero.imui.widget.IMSideBarView

class FriendsGroupDetailActivity : BaseActivity() {

    private val groupViewModel: DoctorGroupViewModel by viewModels()

    // Shared across screens: one VMStore per scope name, registered to this owner
    private val friendsViewModel: DoctorFriendsViewModel by run {
        // Reuses the store already recorded under the key, or creates and records one, then
        // registers this activity with it; the view model is built by NewInstanceFactory, so it
        // needs a no-argument constructor.
        val store: VMStore
        if (vMStores.keys.contains("shareViewModels_doctorFriends")) {
            store = vMStores["shareViewModels_doctorFriends"]!!
        } else {
            store = VMStore()
            vMStores["shareViewModels_doctorFriends"] = store
        }
        store.register(this@FriendsGroupDetailActivity)
        ViewModelLazy(
            DoctorFriendsViewModel::class,
            { store.viewModelStore },
            { ViewModelProvider.NewInstanceFactory() }
        )
    }

    private var binding: ActivityFriendsGroupDetailBinding? = null
    /**
     * Throws if read before onCreate has inflated the binding.
     */
    private val viewBinding get() = binding!!

    private var doctorGroup: DoctorGroupBean? = null
    private lateinit var friendsAdapter: MyDoctorFriendsSortByLetterAdapter
    /**
     * Holds the name typed in the dialog until the rename state reports success, because only then
     * is it applied to the bean and the titles.
     */
    private var pendingGroupName = ""

    /**
     * Sorted copy of this group's members in the same order the adapter shows, so list positions
     * index straight into it.
     */
    private val doctorFriends = mutableListOf<DoctorFriendsInfoBean>()
    /**
     * Distinct initials in order of first appearance in the sorted list, used as the side bar
     * characters and for mapping a row back to a side bar index.
     */
    private val initialsList = mutableListOf<String>()

    companion object Launcher {

        // Rename success returns the updated bean under this key and delete success uses the
        // delete key; both use RESULT_OK, so the caller tells them apart by which extra is
        // present.
        const val EXTRA_RESULT_DOCTOR_GROUP_BEAN = "RESULT_DOCTOR_GROUP_BEAN"
        const val EXTRA_KEY_RESULT_DELETE = "KEY_RESULT_DELETE"

        private const val EXTRA_DOCTOR_GROUP_BEAN = "DOCTOR_GROUP_BEAN"

        @JvmStatic
        fun createIntent(context: Context, doctorGroupBean: DoctorGroupBean): Intent =
            Intent(context, FriendsGroupDetailActivity::class.java)
                .putExtra(EXTRA_DOCTOR_GROUP_BEAN, doctorGroupBean)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setup runs only while no binding exists yet.
        if (binding == null) {
            binding = ActivityFriendsGroupDetailBinding.inflate(layoutInflater)
            setContentViewWithBase(viewBinding.root)
            initView()
            setupClickListeners()
            observeViewModels()
        }
    }

    private fun initView() {
        // If the extra is missing the group stays null: rename sends an empty id, while delete,
        // add and remove do nothing.
        doctorGroup = intent.getParcelableExtra(EXTRA_DOCTOR_GROUP_BEAN)
        setupBackTitle(doctorGroup?.name)

        friendsAdapter = MyDoctorFriendsSortByLetterAdapter { _, _, _ ->
            // item 点击
        }
        with(viewBinding) {
            groupTitleText.text = doctorGroup?.name
            recyclerView.adapter = friendsAdapter
            sideBar.setOnTouchCharacterListener(object : IMSideBarView.OnCharacterTouchListener {
                override fun onTouchCharacter(character: String) {
                    // Because the list is sorted by initials, the first match is the start of that
                    // letter's block; for initials A, A, B, touching B scrolls row 2 to the top.
                    val index = doctorFriends.indexOfFirst {
                        it.initials == character
                    }
                    if (index != -1) {
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                        layoutManager.scrollToPositionWithOffset(index, 0)
                    }
                }
            })
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    // Highlights the side bar letter of the first visible row; with initials list
                    // A, B, C and row 3 showing C, index 2 is selected.
                    val fii = layoutManager.findFirstVisibleItemPosition()
                    if (fii != -1) {
                        val currChar = doctorFriends[fii].initials
                        sideBar.setSelectIndex(initialsList.indexOf(currChar))
                    }
                }
            })
        }

        // Skips the request when the shared view model already holds a successful result.
        if (friendsViewModel.groupsLiveData.value !is Result.Success) {
            friendsViewModel.loadGroups()
        }
    }

    private fun setupClickListeners() {
        with(viewBinding) {
            groupNameLayout.setNoFastClickListener {
                InputDialog.showInputDialog(
                    this@FriendsGroupDetailActivity, "编辑分组",
                    doctorGroup?.name, "请输入组名，不超过20字", "请输入组名",
                    maxLimit = 20
                ) { text ->
                    if ((doctorGroup?.name ?: "") != text) {
                        // Runs only when the text differs from the current name, with a null name
                        // compared as an empty string.
                        pendingGroupName = text
                        groupViewModel.renameGroup(doctorGroup?.id ?: "", text)
                    }
                }
            }
            deleteGroupText.setNoFastClickListener {
                DialogUtils2.showConfirmDialog(
                    this@FriendsGroupDetailActivity, "删除后无分组的医友将自动归到未分组中，确定删除此分组？",
                    "确定", "取消"
                ) { view ->
                    if (view.id == R.id.positive_btn_layout) {
                        // Only the positive button deletes; any other view id just closes the
                        // dialog.
                        doctorGroup?.let {
                            groupViewModel.deleteGroup(it.id)
                        }
                    }
                }
            }
            addMemberLayout.setNoFastClickListener {
                doctorGroup?.also {
                    // 添加成员
                    SelectDoctorFriendForGroupActivity.start(this@FriendsGroupDetailActivity,
                        it)
                }
            }
            // Same selection screen as the add path, with the extra false argument marking the
            // remove path.
            removeMemberLayout.setNoFastClickListener {
                doctorGroup?.also {
                    // 删除成员
                    SelectDoctorFriendForGroupActivity.start(this@FriendsGroupDetailActivity,
                        it, false)
                }
            }
        }
    }


    private fun observeViewModels() {
        groupViewModel.getRenameState().observe(this@FriendsGroupDetailActivity) {
            showActivityResult(it) {
                ToastUtils.showToastMessage("修改成功")
                // Changes the bean in place so the result extra carries the new name; the screen
                // stays open.
                doctorGroup?.name = pendingGroupName
                setupBackTitle(pendingGroupName)
                viewBinding.groupTitleText.text = pendingGroupName
                setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra(EXTRA_RESULT_DOCTOR_GROUP_BEAN, doctorGroup)
                })
            }
        }
        groupViewModel.getDeleteState().observe(this@FriendsGroupDetailActivity) {
            showActivityResult(it) {
                ToastUtils.showToastMessage("删除成功")
                // The result is set before finish so the caller receives the deleted bean.
                setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra(EXTRA_KEY_RESULT_DELETE, doctorGroup)
                })
                finish()
            }
        }
        friendsViewModel.groupsLiveData.observe(this@FriendsGroupDetailActivity) {
            showActivityResult(it) {
                // Every group is scanned, but only the one whose id matches this group rebuilds
                // the list.
                for (group in it) {
                    if (group.groupId == doctorGroup?.id) {
                        // 更新分组中的成员数
                        viewBinding.groupNumText.text = "已有组员: ${group.doctorList.size}"
                        // 更新分组中的成员列表
                        doctorFriends.clear()
                        doctorFriends.addAll(group.doctorList)
                        doctorFriends.sortBy { it.initials }
                        initialsList.clear()
                        for (bean in doctorFriends) {
                            // The first member with each initial gets that letter, or "~" when
                            // null, and later members get an empty string; initials A, A, B give
                            // "A", "", "B" and an initials list of A, B.
                            val uiInitials = if (!initialsList.contains(bean.initials ?: "~")) {
                                initialsList += bean.initials ?: "~"
                                bean.initials ?: "~"
                            } else {
                                ""
                            }
                            // The value from the previous pass is kept on the bean, so hasChanged
                            // is false when this pass gives the same value and true when it stores
                            // a new one.
                            if (uiInitials == bean.controlUIInitials) {
                                // 显示和上个一样，省略显示
                                bean.hasChanged = false
                            } else {
                                // 显示的内容与上个不一样，需要显示出来
                                bean.hasChanged = true
                                bean.controlUIInitials = uiInitials
                            }
                        }
                        // The side bar is shown only once a matching group has been found.
                        viewBinding.sideBar.setCharacters(initialsList)
                        viewBinding.sideBar.visibility = View.VISIBLE
                        // A copy is submitted so that clearing and refilling doctorFriends later
                        // does not change the list the adapter holds.
                        friendsAdapter.submitList(doctorFriends.toList())
                    }
                }
            }
        }
    }

}
