/*
 * Shows a bottom popup of members to pick from, and passes the picked member to itemClick before
 * closing. onCreate sets up the views first and then builds mDatas once. Depending on the current
 * user's role, one member of certain roles is pinned at the top, and the remaining members are
 * sorted and grouped by nameCapitalize into side-bar sections. Typing in the search box switches
 * shownDatas between the full mDatas and name-filtered copies. The side-bar jump and the
 * scroll-driven side-bar highlight both read shownDatas, so it has to stay equal to the list the
 * adapter was last given.
 */
package com.selrero.imui.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.selrero.imui.R
import com.selrero.imui.setNoFastClickListener
import com.selrero.imui.bean.AtPersonBean
import com.selrero.imui.widget.IMSideBarView

/**
 * currentUser.role picks the ordering branch, and currentUser.id removes the user from the sorted
 * tail in some branches.
 */
class IMAtDialog(
    context: Context,
    private var userDatas: List<AtPersonBean>,
    private val currentUser: AtPersonBean,
    val itemClick: (AtPersonBean) -> Unit
) : BottomPopupView(context) {

    private lateinit var recyclerView: RecyclerView
    private lateinit var sideBar: IMSideBarView

    // 搜索框
    private lateinit var searchEdit: EditText
    private lateinit var deleteIcon: ImageView
    private lateinit var noSearchText: TextView
    private lateinit var ivClose: ImageView
    private lateinit var adapter: AtUserAdapter
    private var mDatas = mutableListOf<AtPersonBean>()
    /**
     * Starts as the same list object as mDatas, so it already holds what updateUsers adds. Search
     * later replaces it with the filtered copies or an empty list.
     */
    private var shownDatas: List<AtPersonBean> = mDatas
    /**
     * Section letters in the order they first appear in the sorted tail. They feed the side bar
     * and turn scroll positions into a side-bar index.
     */
    private val sectionKeys = mutableListOf<String>()
    /**
     * Used only as a set of the nameCapitalize values that already have a section; the stored
     * value is never read.
     */
    private val seenKeys = mutableMapOf<String, String>()

    override fun getImplLayoutId(): Int = R.layout.dialog_im_at

    /**
     * Caps the popup at 80% of screen height; for example, a 2000 px screen gives 1600 px.
     */
    override fun getMaxHeight(): Int = (XPopupUtils.getScreenHeight(context) * 0.8f).toInt()

    override fun onCreate() {
        // initView must run first, because updateUsers uses the lateinit sideBar and adapter,
        // which throw if they are read before being assigned.
        initView()
        updateUsers()
    }

    private fun initView() {
        recyclerView = findViewById(R.id.recycler_view)
        searchEdit = findViewById(R.id.etSearch)
        deleteIcon = findViewById(R.id.ivDelete)
        noSearchText = findViewById(R.id.tvNoSearch)
        ivClose = findViewById(R.id.iv_close)
        sideBar = findViewById(R.id.IMSideBarView)
        // Picking a row reports the member and then closes the popup.
        adapter = AtUserAdapter { _, imAtPersonBean, _ ->
            itemClick(imAtPersonBean)
            dismiss()
        }
        ivClose.setNoFastClickListener {
            dismiss()
        }
        // With no item animator, the lists swapped in on each search keystroke appear without item
        // animations.
        recyclerView.itemAnimator = null
        recyclerView.adapter = adapter
        setupListeners()
    }

    private fun updateUsers() {
        Log.d(TAG, "userDatas->${userDatas.size} ${currentUser.role}")
        // All three collections are cleared so the build starts from empty.
        seenKeys.clear()
        mDatas.clear()
        sectionKeys.clear()
        // 先按当前用户角色置顶部分角色的成员，其余成员排序后追加
        when (currentUser.role) {
            "1" -> {
                // Only the first member of each pinned role is taken, in this order. Pinned
                // members get no key here, so the side bar never jumps to them.
                userDatas.firstOrNull { it.role == "2" }?.let { mDatas.add(it) }
                userDatas.firstOrNull { it.role == "6" }?.let { mDatas.add(it) }
                userDatas.firstOrNull { it.role == "7" }?.let { mDatas.add(it) }
                // The tail drops every member of roles 1, 2, 6 and 7, so those roles show only
                // their pinned member. The rest follow AtPersonBean's natural ordering.
                userDatas.filter { it.role != "1" }
                    .filter { it.role != "2" }
                    .filter { it.role != "6" }
                    .filter { it.role != "7" }
                    .sorted() // 升序排序
                    .forEach { user ->
                        if (!seenKeys.containsKey(user.nameCapitalize)) {
                            // Only the first member with a given nameCapitalize gets key set. For
                            // example, nameCapitalize values A, A, B give keys to the first and
                            // third members and sectionKeys [A, B]. The !! throws if
                            // nameCapitalize is null.
                            user.key = user.nameCapitalize!!
                            seenKeys[user.nameCapitalize] = user.nameCapitalize
                            sectionKeys.add(user.nameCapitalize)
                        }
                        mDatas.add(user)
                    }
            }
            "2" -> {
                // Same scheme as role 1, but roles 6, 7 and 1 are pinned, in that order.
                userDatas.firstOrNull { it.role == "6" }?.let { mDatas.add(it) }
                userDatas.firstOrNull { it.role == "7" }?.let { mDatas.add(it) }
                userDatas.firstOrNull { it.role == "1" }?.let { mDatas.add(it) }
                userDatas.filter { it.role != "1" }
                    .filter { it.role != "2" }
                    .filter { it.role != "6" }
                    .filter { it.role != "7" }
                    .sorted() // 升序排序
                    .forEach { user ->
                        if (!seenKeys.containsKey(user.nameCapitalize)) {
                            user.key = user.nameCapitalize!!
                            seenKeys[user.nameCapitalize] = user.nameCapitalize
                            sectionKeys.add(user.nameCapitalize)
                        }
                        mDatas.add(user)
                    }
            }
            "6" -> {
                userDatas.firstOrNull { it.role == "2" }?.let { mDatas.add(it) }
                userDatas.firstOrNull { it.role == "7" }?.let { mDatas.add(it) }
                userDatas.firstOrNull { it.role == "1" }?.let { mDatas.add(it) }
                // In this branch and the next, the current user is removed by id before the role
                // filters run.
                userDatas.filter { it.id != currentUser.id } // 过滤自己
                    .filter { it.role != "1" }
                    .filter { it.role != "2" }
                    .filter { it.role != "6" }
                    .filter { it.role != "7" }
                    .sorted() // 升序排序
                    .forEach { user ->
                        if (!seenKeys.containsKey(user.nameCapitalize)) {
                            user.key = user.nameCapitalize!!
                            seenKeys[user.nameCapitalize] = user.nameCapitalize
                            sectionKeys.add(user.nameCapitalize)
                        }
                        mDatas.add(user)
                    }
            }
            "7", "5", "4", "3" -> {
                // Up to four members are pinned, in role order 2, 6, 7, 1. A role value not listed
                // in any branch leaves mDatas and sectionKeys empty.
                userDatas.firstOrNull { it.role == "2" }?.let { mDatas.add(it) }
                userDatas.firstOrNull { it.role == "6" }?.let { mDatas.add(it) }
                userDatas.firstOrNull { it.role == "7" }?.let { mDatas.add(it) }
                userDatas.firstOrNull { it.role == "1" }?.let { mDatas.add(it) }
                userDatas.filter { it.id != currentUser.id } // 过滤自己
                    .filter { it.role != "1" }
                    .filter { it.role != "2" }
                    .filter { it.role != "6" }
                    .filter { it.role != "7" }
                    .sorted() // 升序排序
                    .forEach { user ->
                        if (!seenKeys.containsKey(user.nameCapitalize)) {
                            user.key = user.nameCapitalize!!
                            seenKeys[user.nameCapitalize] = user.nameCapitalize
                            sectionKeys.add(user.nameCapitalize)
                        }
                        mDatas.add(user)
                    }
            }
        }

        // The side bar gets the sections in first-appearance order, which matches the order in the
        // list.
        sideBar.setCharacters(sectionKeys)
        adapter.setViewerRole(currentUser.role)
        adapter.submitList(mDatas)
        sideBar.setOnTouchCharacterListener(object : IMSideBarView.OnCharacterTouchListener {
            override fun onTouchCharacter(character: String) {
                // Searches shownDatas, not mDatas, so the position matches the rows on screen.
                // When no row has that key, the result is -1 and the list does not scroll.
                val position = shownDatas.indexOfFirst { it.key == character }
                if (position != -1) {
                    // Offset 0 puts the first row of the section at the top of the list.
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    layoutManager.scrollToPositionWithOffset(position, 0)
                }
            }
        })
    }

    private fun setupListeners() {
        // Clearing the text fires afterTextChanged with an empty query, which restores the full
        // list.
        deleteIcon.setNoFastClickListener { searchEdit.setText("") }

        searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                noSearchText.visibility = View.GONE
                // An empty query shows mDatas again, including the pinned members and their
                // section keys.
                if (s.toString().isEmpty()) {
                    deleteIcon.visibility = View.GONE
                    shownDatas = mDatas
                    adapter.submitList(mDatas)
                } else {
                    deleteIcon.visibility = View.VISIBLE
                    // A case-sensitive substring match on name over the whole built list, so
                    // pinned members can match too. The !! throws for a member with a null name.
                    val resEach = mDatas.filter { it.name!!.contains(s.toString()) }
                    // Each match is copied and given an empty key before display. mDatas itself is
                    // never filtered, so the empty-query case still uses the full list; the side
                    // bar follows shownDatas.
                    val res = resEach.map { it.copy().apply { this.key = "" } }
                    if (res.isEmpty()) {
                        val stringBuilder = SpannableString("没有找到\"$s\"相关成员")
                        // The span starts after the four leading characters and covers the opening
                        // quote, the query and the closing quote. For example, for the query "ab"
                        // it covers indices 4 to 7 and ends at 2 + 4 + 2 = 8.
                        stringBuilder.setSpan(
                            ForegroundColorSpan(Color.parseColor("#1E6FFF")),
                            4,
                            s!!.length + 4 + 2,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        noSearchText.text = stringBuilder
                        noSearchText.visibility = View.VISIBLE
                        // The list is emptied so that side-bar touches and scrolling find no rows.
                        shownDatas = emptyList()
                        adapter.submitList(emptyList())
                    } else {
                        shownDatas = res
                        adapter.submitList(res)
                    }
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                if (firstVisibleItemPosition != RecyclerView.NO_POSITION) {
                    // Maps the first visible row's nameCapitalize to its section index. The result
                    // is -1 when no section matches, and it is passed to setSelectIndex unchanged.
                    val index = sectionKeys.indexOfFirst { it == shownDatas.getOrNull(firstVisibleItemPosition)?.nameCapitalize }
                    sideBar.setSelectIndex(index)
                }
            }
        }
        )


    }

    companion object {
        const val TAG = "vTag IMAtDialog"

        /***

         * @param userDatas
         * @param currentUser 当前登录用户，区分角色
         * @param itemClick 点击事件
         */
        fun show(
            context: Context,
            userDatas: List<AtPersonBean>,
            currentUser: AtPersonBean,
            itemClick: (AtPersonBean) -> Unit
        ) {
            // Because the popup is destroyed on dismiss, each call builds a new dialog, which runs
            // onCreate and rebuilds the list.
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .borderRadius(10f)
                .enableDrag(false)
                .borderRadius(8f)
                .asCustom(IMAtDialog(context, userDatas, currentUser, itemClick))
                .show()
        }
    }
}
