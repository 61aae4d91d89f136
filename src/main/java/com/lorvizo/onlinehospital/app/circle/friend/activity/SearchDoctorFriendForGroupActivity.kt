/*
 * Lets the user search, by name, a list of doctor friends handed over in the launch intent, tick
 * entries, and return the whole list with its check flags as the activity result. The list is read
 * once from the intent. Each edit of the search box filters it into doctorFriends, which the
 * adapter shows. Row taps and the select-all control flip isChecked on the shared bean objects,
 * and updateSelectAllIcon keeps allSelected and the icon in step. Either confirm control sends the
 * full original list back, so ticks made under any earlier query are kept.
 */
package com.lorvizo.onlinehospital.app.circle.friend.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.circle.friend.adapter.SelectDoctorFriendsForGroupAdapter
import com.lorvizo.onlinehospital.databinding.ActivitySearchDoctorFriendForGroupBinding
import com.lorvizo.onlinehospital.db.entity.DoctorFriendsInfoBean
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

class SearchDoctorFriendForGroupActivity : BaseActivity() {

    /**
     * Read on first access and then cached, so every filter and the returned result use the same
     * bean instances.
     */
    private val searchData by lazy {
       loadSearchData()
    }
    /**
     * The subset currently shown. It stays null until the first text change and is empty while the
     * query is empty.
     */
    private var doctorFriends: List<DoctorFriendsInfoBean>? = null
    private var _binding: ActivitySearchDoctorFriendForGroupBinding? = null
    /**
     * Mirrors the select-all icon. It is recomputed after each row tap and each query change.
     */
    private var allSelected = false
    private lateinit var adapter: SelectDoctorFriendsForGroupAdapter

    companion object {
        private const val SEARCH_DATA_KEY = "search_data"
        const val KEY_RESULT_SEARCH_DATA = "key_result_search_data"

        @JvmStatic
        fun createIntent(context: Context, datas: ArrayList<DoctorFriendsInfoBean>) = Intent(context, SearchDoctorFriendForGroupActivity::class.java)
            .putExtra(SEARCH_DATA_KEY, datas)
    }

    private fun loadSearchData(): ArrayList<DoctorFriendsInfoBean> {
        return intent.getSerializableExtra(SEARCH_DATA_KEY) as ArrayList<DoctorFriendsInfoBean>
    }

    private val binding: ActivitySearchDoctorFriendForGroupBinding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skips a second inflation when the binding already exists.
        if (_binding == null) {
            _binding = ActivitySearchDoctorFriendForGroupBinding.inflate(layoutInflater)
            setContentView(binding.root)
            initView()
            bindListeners()
            initData()
        }
    }

    private fun initView() {
        // A tap flips the bean's flag in place, redraws only that row, and then rechecks whether
        // every shown item is ticked.
        adapter = SelectDoctorFriendsForGroupAdapter { _, bean, position ->
            bean.isChecked = !bean.isChecked
            adapter.notifyItemChanged(position)
            updateSelectAllIcon()
        }
        binding.recyclerView.apply {
            adapter = this@SearchDoctorFriendForGroupActivity.adapter
            // Item animations are turned off, so a toggled row is redrawn without a change
            // animation.
            itemAnimator = null
        }
        binding.etSearch.requestFocus()
    }

    private fun bindListeners() {
        binding.etSearch.addTextChangedListener(SearchTextWatcher(binding, this))
        binding.tvCheckAll.setOnClickListener(::onSelectAllClick)
        binding.layoutSure.setNoFastClickListener { finishWithResult() }
        binding.tvFinish.setNoFastClickListener { finishWithResult() }
        binding.ivClear.setNoFastClickListener {
            binding.etSearch.setText("")
            binding.etSearch.requestFocus()
        }
        binding.ivBack.setNoFastClickListener { finish() }
    }

    private fun onSelectAllClick(v: View) {
        // With nothing shown, for example before any query is typed, the control does nothing.
        if (doctorFriends.isNullOrEmpty()) {
            return
        }
        // Deselecting clears only clickable items, but selecting ticks every shown item.
        if (allSelected) {
            doctorFriends?.forEach {
                if (it.isClickable) {
                    it.isChecked = false
                }
            }
            allSelected = false
            val drawable = AppCompatResources.getDrawable(this, R.drawable.ic_un_checked)
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            binding.tvCheckAll.setCompoundDrawables(drawable, null, null, null)
        } else {
            doctorFriends?.forEach { it.isChecked = true }
            allSelected = true
            val drawable = AppCompatResources.getDrawable(this, R.drawable.ic_checked)
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            binding.tvCheckAll.setCompoundDrawables(drawable, null, null, null)
        }
        // Refreshes the whole list because any shown row may have changed.
        adapter.notifyDataSetChanged()
    }

    private fun updateSelectAllIcon() {
        if (doctorFriends.isNullOrEmpty()) {
            val drawable = AppCompatResources.getDrawable(this, R.drawable.ic_un_checked)
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            binding.tvCheckAll.setCompoundDrawables(drawable, null, null, null)
            allSelected = false
            return
        }
        // All selected only when no unchecked item remains
        allSelected = if (doctorFriends?.firstOrNull { !it.isChecked } == null) {
            val drawable = AppCompatResources.getDrawable(this, R.drawable.ic_checked)
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            binding.tvCheckAll.setCompoundDrawables(drawable, null, null, null)
            true
        } else {
            val drawable = AppCompatResources.getDrawable(this, R.drawable.ic_un_checked)
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            binding.tvCheckAll.setCompoundDrawables(drawable, null, null, null)
            false
        }
    }

    private fun finishWithResult() {
        // Returns searchData rather than the filtered subset. Filtered entries are the same
        // objects, so their ticks travel with it.
        setResult(Activity.RESULT_OK, Intent().putExtra(KEY_RESULT_SEARCH_DATA, searchData))
        finish()
    }

    private fun initData() {

    }

    fun onPageReady() {

    }


    /**
     * Being nested, it can read and write the activity's private fields directly.
     */
    class SearchTextWatcher(
        private val binding: ActivitySearchDoctorFriendForGroupBinding,
        private val activity: SearchDoctorFriendForGroupActivity,
    ) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            // The clear button shows only while there is text.
            binding.ivClear.isVisible = !s.isNullOrEmpty()
            // Filter the passed-in friends by doctor name; an empty query shows nothing
            activity.doctorFriends = if ((s?.toString().orEmpty()).isEmpty()) {
                emptyList()
            } else {
                // Uses a case-sensitive substring match, and a null doctorName never matches. A
                // query of "Li" matches "Li Wei" but not "li wei".
                activity.searchData.filter { (it.doctorName?.contains(s?.toString().orEmpty())) == true }
            }
            activity.adapter.submitList(activity.doctorFriends)
            // Called after the new subset is set, so the icon reflects the current query.
            activity.updateSelectAllIcon()
        }

    }

}
