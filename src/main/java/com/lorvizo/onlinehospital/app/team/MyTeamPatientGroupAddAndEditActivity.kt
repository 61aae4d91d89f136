/*
 * Creates a patient group or renames an existing one under a chief doctor, chosen by the isAdd
 * extra. initView reads the extras into fields and prefills the name box. The submit button is
 * enabled only while the trimmed name is non-empty. Submitting calls createGroup or renameGroup on
 * PatientManageViewModel, and the matching LiveData result is observed and passed to
 * dispatchResult. That shows loading, and on success updates group data through the view model,
 * toasts and finishes; finally it hides loading.
 */
package com.lorvizo.onlinehospital.app.team

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientGroupAddBean
import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientGroupBean
import com.lorvizo.onlinehospital.app.patientmanage.viewmodel.PatientManageViewModel
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.databinding.ActivityTeamPatientGroupAddAndEditBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.lorvizo.onlinehospital.widget.notification.ToastHelper

class MyTeamPatientGroupAddAndEditActivity : BaseActivity() {
    fun onSetupComplete() {
        
    }

    private lateinit var binding : ActivityTeamPatientGroupAddAndEditBinding
    companion object {
        const val CHIEF_DOCTOR_ID = "chief_doctor_id"
        const val GROUP_NAME = "group_name"
        const val GROUP_ID = "group_id"
        const val IS_ADD = "is_add"

        /**
         * groupName and groupId default to empty, which suits adding; callers that edit pass the
         * current name and id.
         */
        fun start(
            context: Activity,
            chiefDoctorId: String,
            groupName: String = "",
            groupId : String = "",
            isAdd : Boolean
        ){

            val intent = Intent(context, MyTeamPatientGroupAddAndEditActivity::class.java).apply {
                putExtra(CHIEF_DOCTOR_ID, chiefDoctorId)
                putExtra(GROUP_NAME, groupName)
                putExtra(GROUP_ID, groupId)
                putExtra(IS_ADD, isAdd)
            }
            context.startActivity(intent)
        }
    }
    /**
     * by viewModels() scopes the view model to this activity, so the results observed here answer
     * requests made from this screen.
     */
    private val viewModel: PatientManageViewModel by viewModels()
    /**
     * These fields are filled from the intent in initView before any click handler can use them.
     * Missing strings become empty, and a missing isAdd becomes false, which means edit mode.
     */
    private var chiefDoctorId :String = ""
    private var groupName : String = ""
    private var groupId : String = ""
    private var isAdd : Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTeamPatientGroupAddAndEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        observeViewModel()
    }


    //初始化View
    private fun initView() {
        chiefDoctorId = intent.getStringExtra(CHIEF_DOCTOR_ID) ?: ""
        groupName = intent.getStringExtra(GROUP_NAME) ?: ""
        groupId = intent.getStringExtra(GROUP_ID) ?: ""
        isAdd = intent.getBooleanExtra(IS_ADD, false)
        //取消按钮
        binding.cancelText.setOnClickListener {
            finish()
        }
        // The text watcher is added further down, so this setText does not reach it. The explicit
        // updateSaveButton call after it sets the initial button state.
        binding.groupNameEdit.setText(groupName.trim())
        binding.titleText.text = if (isAdd) "添加分组" else "编辑分组"
        updateSaveButton()
        //提交按钮
        binding.submitText.setOnClickListener {
            // Both branches send the trimmed text. A blank name cannot get here because
            // updateSaveButton keeps the button disabled.
            if (isAdd){
                viewModel.createGroup(
                    chiefDoctorId = chiefDoctorId,
                    groupName = binding.groupNameEdit.text.toString().trim()
                )
            }else{
                viewModel.renameGroup(
                    chiefDoctorId = chiefDoctorId,
                    groupName = binding.groupNameEdit.text.toString().trim(),
                    groupId = groupId
                )
            }
        }
        binding.groupNameEdit.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Rechecks on every edit, so typing only spaces keeps the button disabled.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateSaveButton()
            }

            override fun afterTextChanged(s: Editable?) {}

        })
    }

    //根据分组名称是否为空，设置保存按钮是否可点击
    private fun updateSaveButton(){
        // Example: "  " trims to empty, giving grey text and a disabled button; " A " trims to
        // "A", giving blue text and an enabled button.
        if (binding.groupNameEdit.text.toString().trim().isEmpty()){
            binding.submitText.setTextColor(resources.getColor(R.color.color_999999))
            binding.submitText.isEnabled=false
        }else{
            binding.submitText.isEnabled=true
            binding.submitText.setTextColor(resources.getColor(R.color.color_1E6FFF))
        }
    }
    //监听ViewModel
    private fun observeViewModel() {
        // Each observer handles one request type. Both are registered in onCreate after initView
        // has set up the clicks.
        viewModel.groupAddResult.observe(this){
            //添加分组
            handleAddState(it)
        }
        viewModel.groupRenameResult.observe(this){
            //编辑分组
            handleEditState(it)
        }
    }

    //添加分组
    private fun handleAddState(viewStatus : Result<PatientGroupAddBean>){
        dispatchResult(
            data = viewStatus,
            onLoading = {
                showLoading()
            },
            success = { groupData: PatientGroupAddBean ->
                val patientGroupBean = PatientGroupBean()
                patientGroupBean.gid = groupData.id
                patientGroupBean.groupNumber = "0"
                patientGroupBean.groupName = binding.groupNameEdit.text.toString().trim()
                viewModel.saveGroupList(chiefDoctorId,mutableListOf(patientGroupBean))
                ToastHelper.showToast("添加成功")
                finish()

            },
            onFinally = {
                dismissLoading()
            }
        )
    }
    //编辑分组
    private fun handleEditState(viewStatus : Result<Any>){
        dispatchResult(
            data = viewStatus,
            onLoading = {
                showLoading()
            },
            success = { _: Any ->
                viewModel.updateGroupName(
                    gid = groupId,
                    groupName = binding.groupNameEdit.text.toString().trim()
                )
                ToastHelper.showToast("修改成功")
                finish()
            },
            onFinally = {
                dismissLoading()
            }
        )
    }
}
