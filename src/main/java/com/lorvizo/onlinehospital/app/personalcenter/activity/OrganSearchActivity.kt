/*
 * Lets the user find an organization by keyword and sends its id and name back to the screen that
 * launched it as the activity result. onCreate reads the role id from the launching intent, then
 * initView wires up the search box, the list adapter and the "add organization" row. queryOrgans
 * asks PersonalViewModel.searchJobs for matches and shows either the list or, when nothing
 * matches, the add row. Tapping a list row, or confirming a typed name in the dialog (through
 * searchOrgans), puts both extras on this activity's own intent, sets RESULT_OK and finishes.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.activity.viewModels
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.personalcenter.adapter.OrganSearchAdapter
import com.lorvizo.onlinehospital.app.personalcenter.model.PersonalViewModel
import com.lorvizo.onlinehospital.databinding.ActivityOrganSearchLayoutBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.ClickGuard
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.request.dispatch
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.plv.thirdpart.blankj.utilcode.util.KeyboardUtils

class OrganSearchActivity: BaseActivity(){

    private val viewModel: PersonalViewModel by viewModels()
    private var _binding: ActivityOrganSearchLayoutBinding? = null
    private val binding get() = _binding!!
    private lateinit var organSearchAdapter: OrganSearchAdapter
    /**
     * Role id sent with every view-model request; it stays empty when the launcher did not supply
     * the extra.
     */
    private var roleId = ""
    companion object Launcher {
        const val SELECT_ORGAN_ID_KEY = "select_organ_id"
        const val SELECT_ORGAN_NAME_KEY = "select_organ_name"

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, OrganSearchActivity::class.java))
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityOrganSearchLayoutBinding.inflate(layoutInflater)
        setContentViewWithBase(binding.root)
        // The key belongs to OtherBasicInfoActivity, which puts the role id on the intent before
        // starting this screen for a result.
        roleId = intent.getStringExtra(OtherBasicInfoActivity.ROLE_ID_KEY)?:""
        initView()
    }

    private fun initView() {
        setTitle("选择机构")
        setLeftIcon(R.drawable.ic_top_left_back)
        setClickListeners{
            when(it.id){
                com.selrero.perfectdoctor.R.id.title_left_tv-> finish()
            }
        }
        // The selection is written onto the intent that launched this activity, and that same
        // intent is returned as the result, so the caller reads the id and name under these two
        // keys.
        organSearchAdapter = OrganSearchAdapter{
            intent.putExtra(SELECT_ORGAN_ID_KEY,it.org_id)
            intent.putExtra(SELECT_ORGAN_NAME_KEY,it.org_name)
            setResult(Activity.RESULT_OK,intent)
            finish()
        }
        binding.recyclerJob.adapter = organSearchAdapter
        binding.edtSearch.requestFocus()
        binding.edtSearch.isFocusable = true
        // A search runs only on the keyboard's search action that is not a fast double press, and
        // only when the trimmed keyword is non-empty. Returning false leaves the editor's default
        // action handling in place.
        binding.edtSearch.setOnEditorActionListener { _, actionID, _ ->
            if (!ClickGuard.isFastDoubleClick() && actionID == EditorInfo.IME_ACTION_SEARCH) {
                val keyword = binding.edtSearch.text.toString().trim()
                if (!TextUtils.isEmpty(keyword)) {
                    KeyboardUtils.hideSoftInput(binding.edtSearch)
                    queryOrgans(keyword)
                }
            }
            false
        }
        // Each edit also triggers a query, so results follow the typing. Clearing the box runs no
        // query, so the last list stays on screen.
        binding.edtSearch.addTextChangedListener(textWatcher)
        // The typed name must be non-empty, otherwise a toast is shown. A valid name is resolved
        // through searchOrgans rather than being returned directly.
        binding.rlAddOrgan.setNoFastClickListener{
            DialogUtils2.showOrganEditDialog(this, "机构名称", "请输入执业机构名称", "确定", "取消", false, false) {
                if (it is EditText) {
                    if (it.text.toString().isEmpty()) {
                        ToastUtils.showToastMessage("请输入机构名称")
                    } else {
                        searchOrgans(it.text.toString())
                    }
                }
            }
        }
        // An empty keyword loads the initial list before the user types anything.
        queryOrgans("")
    }

    /**
     * Looks up the organization by the exact name typed in the dialog. On success it returns that
     * organization's id and name the same way a list tap does.
     */
    private fun searchOrgans(s: String) {
        viewModel.loadJobDetail(roleId, s)
        viewModel.jobDetailResult.observe(this) { result ->
            result.dispatch(onSuccess = {
                intent.putExtra(SELECT_ORGAN_ID_KEY,it.org_id)
                intent.putExtra(SELECT_ORGAN_NAME_KEY,it.org_name)
                setResult(Activity.RESULT_OK,intent)
                finish()
            })
        }
    }

    private fun queryOrgans(s: String) {
        viewModel.searchJobs(roleId, s)
        viewModel.jobSearchResult.observe(this) { result ->
            result.dispatch(onSuccess = {
                organSearchAdapter.submitList(it)
                binding.rlAddOrgan.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
                binding.recyclerJob.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            })
        }
    }
    private var textWatcher: TextWatcher = object : TextWatcher{
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable) {
            s.toString().trim().let {
                if (it.isNotEmpty()) queryOrgans(it)
            }
        }


    }

    fun onBaseHook() {
    }
}
