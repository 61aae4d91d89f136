/*
 * Provides a form for creating or editing a reminder template: type 1 is a return-visit reminder
 * and any other type is a surgery reminder, each with a title, content and address. The companion
 * starters pack the mode and any existing values into Intent extras, and lazy properties read them
 * back. onCreate fills the form, attaches input listeners, then observes the view model. Saving
 * validates the trimmed fields and calls either addTemplate or editTemplate. When the add or edit
 * result arrives, the address is remembered per doctor in UserPrefs and the screen closes.
 */
package com.lorvizo.onlinehospital.app.followup.template

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.followup.template.viewmodel.TemplateViewModel
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.databinding.ActivityCreateReturnVisitTemplateLayoutBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.request.showActivityResult
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import kotlinx.android.synthetic.main.activity_create_return_visit_template_layout.ed_input_address

/**
 * 创建模板界面 - 用于创建或编辑复诊/手术提醒模板
 */
class CreateTemplateActivity : BaseActivity() {

    /**
     * Inflated in onCreate before any helper runs; every later method reads views through it.
     */
    private lateinit var binding: ActivityCreateReturnVisitTemplateLayoutBinding
    private val viewModel by viewModels<TemplateViewModel>()

    /**
     * Extra keys shared by both starters and the lazy readers below; a key changed on one side
     * only would make that value read as its default.
     */
    companion object {
        private const val TYPE = "type"
        private const val ID = "id"
        private const val TITLE = "title"
        private const val CONTENT = "content"
        private const val ADDRESS = "address"
        private const val CHIEF_DOCTOR_ID = "chief_doctor_id"

        // Opens in edit mode: a non-empty id later makes save call editTemplate. A null or empty
        // chiefDoctorId makes address storage fall back to the logged-in doctor.
        @JvmStatic
        fun startEditTemplate(
            context: Context,
            id: String?,
            type: Int,
            title: String?,
            content: String?,
            address: String?,
            chiefDoctorId: String? = ""
        ) {
            val intent = Intent(context, CreateTemplateActivity::class.java)
            intent.putExtra(ID, id)
            intent.putExtra(TYPE, type)
            intent.putExtra(TITLE, title)
            intent.putExtra(CONTENT, content)
            intent.putExtra(ADDRESS, address)
            intent.putExtra(CHIEF_DOCTOR_ID, chiefDoctorId)
            context.startActivity(intent)
        }

        // Opens in create mode: no ID, TITLE, CONTENT or ADDRESS extras are set, so those read as
        // "" and only a stored address can prefill the form.
        @JvmStatic
        fun startCreateTemplate(context: Context, type: Int, chiefDoctorId: String? = "") {
            val intent = Intent(context, CreateTemplateActivity::class.java)
            intent.putExtra(TYPE, type)
            intent.putExtra(CHIEF_DOCTOR_ID, chiefDoctorId)
            context.startActivity(intent)
        }
    }

    /**
     * An empty string here is the create-mode marker checked in initView and by the save click.
     */
    private val id by lazy {
        intent.getStringExtra(ID) ?: ""
    }

    /**
     * A missing extra defaults to 1 (return visit); every value other than 1 takes the surgery
     * branches.
     */
    private val type by lazy {
        intent.getIntExtra(TYPE, 1)
    }

    /**
     * Chooses the UserPrefs address key. When empty, the key falls back to the logged-in
     * doctor_id.
     */
    private val chiefDoctorId by lazy {
        intent.getStringExtra(CHIEF_DOCTOR_ID) ?: ""
    }

    private val title by lazy {
        intent.getStringExtra(TITLE) ?: ""
    }

    private val content by lazy {
        intent.getStringExtra(CONTENT) ?: ""
    }

    /**
     * Applied after the stored address in initView, so a non-empty passed-in address replaces the
     * remembered one.
     */
    private val address by lazy {
        intent.getStringExtra(ADDRESS) ?: ""
    }

    /**
     * initView runs before initListener, so its setText calls fire no watcher. As a result,
     * refreshSaveButton and the length caps do not run for prefilled text.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateReturnVisitTemplateLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initListener()
        setupObservers()
    }

    /**
     * 初始化界面
     */
    private fun initView() {
        if (type == 1) {
            binding.edInputAddressTitle.text = "复诊地址"
            binding.edInputContent.hint = "可填写复诊前的准备和注意事项以及复诊当日需要做的一些检查，最少5个字"
            if (TextUtils.isEmpty(id)) {
                binding.mtvTitle.text = "创建复诊提醒模板"
                binding.edInputAddress
            } else {
                binding.mtvTitle.text = "编辑复诊提醒模板"
            }
            // Prefills from the address saved by an earlier successful save, under the same
            // chiefDoctorId-or-doctor_id key used in setupObservers.
            val address = UserPrefs.getInstance(MSApplication.mContext).getReturnVisitAddress(if (TextUtils.isEmpty(chiefDoctorId)) LoginInfoHolder.getLoginInfo().doctor_id else chiefDoctorId)
            if (!TextUtils.isEmpty(address)) {
                binding.edInputAddress.setText(address)
            }
        } else {
            binding.edInputAddressTitle.text = "手术地址"
            binding.edInputContent.hint = "可填写手术前的准备和注意事项以及手术当日需要做的一些检查，最少5个字"
            if (TextUtils.isEmpty(id)) {
                binding.mtvTitle.text = "创建手术提醒模板"
            } else {
                binding.mtvTitle.text = "编辑手术提醒模板"
            }
            val address = UserPrefs.getInstance(MSApplication.mContext).getSurgeryAddress(if (TextUtils.isEmpty(chiefDoctorId)) LoginInfoHolder.getLoginInfo().doctor_id else chiefDoctorId)
            if (!TextUtils.isEmpty(address)) {
                binding.edInputAddress.setText(address)
            }
        }
        // Each setSelection puts the cursor after the prefilled text.
        if (!TextUtils.isEmpty(title)) {
            binding.edInputTitle.setText(title)
            binding.edInputTitle.setSelection(title.length)
        }
        if (!TextUtils.isEmpty(content)) {
            binding.edInputContent.setText(content)
            binding.edInputContent.setSelection(content.length)
        }
        // This reads the lazy intent field, because the locals above are scoped inside the
        // branches. In edit mode it overwrites the stored address.
        if (!TextUtils.isEmpty(address)) {
            binding.edInputAddress.setText(address)
            binding.edInputAddress.setSelection(address.length)
        }
    }

    /**
     * 监听保存结果：成功后记住地址并关闭
     */
    private fun setupObservers() {
        // The block given to showActivityResult saves the field's current trimmed address under
        // the per-doctor key. The next template of that type then opens with it, before the screen
        // toasts and finishes.
        viewModel.addResult.observe(this) { vs ->
            showActivityResult(vs) {
                val address = ed_input_address.text.toString().trim()
                if (type == 1) {
                    UserPrefs.getInstance(MSApplication.mContext).setReturnVisitAddress(if (TextUtils.isEmpty(chiefDoctorId)) LoginInfoHolder.getLoginInfo().doctor_id else chiefDoctorId, address)
                } else {
                    UserPrefs.getInstance(MSApplication.mContext).setSurgeryAddress(if (TextUtils.isEmpty(chiefDoctorId)) LoginInfoHolder.getLoginInfo().doctor_id else chiefDoctorId, address)
                }
                ToastUtils.showToast("保存成功")
                finish()
            }
        }
        // The edit result repeats the add handling exactly, so both modes remember the address the
        // same way.
        viewModel.editResult.observe(this) { vs ->
            showActivityResult(vs) {
                val address = ed_input_address.text.toString().trim()
                if (type == 1) {
                    UserPrefs.getInstance(MSApplication.mContext).setReturnVisitAddress(if (TextUtils.isEmpty(chiefDoctorId)) LoginInfoHolder.getLoginInfo().doctor_id else chiefDoctorId, address)
                } else {
                    UserPrefs.getInstance(MSApplication.mContext).setSurgeryAddress(if (TextUtils.isEmpty(chiefDoctorId)) LoginInfoHolder.getLoginInfo().doctor_id else chiefDoctorId, address)
                }
                ToastUtils.showToast("保存成功")
                finish()
            }
        }
    }

    /**
     * 更新保存按钮颜色（三项都填写才变色）
     */
    private fun refreshSaveButton() {
        // Values are trimmed, so whitespace-only input counts as empty.
        val title = binding.edInputTitle.text.toString().trim()
        val content = binding.edInputContent.text.toString().trim()
        val address = binding.edInputAddress.text.toString().trim()
        // Only non-emptiness is checked here. Content of 1–4 characters shows the active colour
        // even though the save click still rejects it.
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(content) && !TextUtils.isEmpty(address)) {
            binding.tvSave.setTextColor(ContextCompat.getColor(this, R.color.color_1E6FFF))
        } else {
            binding.tvSave.setTextColor(ContextCompat.getColor(this, R.color.color_aaaaaa))
        }
    }

    /**
     * 初始化监听
     */
    private fun initListener() {
        // 输入变化：监听最大长度与按钮
        binding.edInputTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Calling setText below re-enters this callback. On that second pass the length equals
            // the cap, so truncation stops after one round.
            override fun afterTextChanged(s: Editable?) {
                refreshSaveButton()
                // For example, pasting text that makes the title 25 characters keeps characters
                // 0–19, moves the cursor to 20 and shows the toast. The cut always drops the end
                // of the text, whatever the cursor position.
                val maxLength = 20
                if ((s?.length ?: 0) > maxLength) {
                    ToastUtils.showToast("已超${maxLength}个字，无法继续输入")
                    val newText = binding.edInputTitle.text.toString().substring(0, maxLength)
                    binding.edInputTitle.setText(newText)
                    binding.edInputTitle.setSelection(maxLength)
                }
            }
        })
        binding.edInputContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                refreshSaveButton()
                // Same cap-and-truncate logic as the title, with a 500-character limit for
                // content.
                val maxLength = 500
                if ((s?.length ?: 0) > maxLength) {
                    ToastUtils.showToast("已超${maxLength}个字，无法继续输入")
                    val newText = binding.edInputContent.text.toString().substring(0, maxLength)
                    binding.edInputContent.setText(newText)
                    binding.edInputContent.setSelection(maxLength)
                }
            }
        })
        binding.edInputAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                refreshSaveButton()
                // Same cap-and-truncate logic with a 100-character limit for the address.
                val maxLength = 100
                if ((s?.length ?: 0) > maxLength) {
                    ToastUtils.showToast("已超${maxLength}个字，无法继续输入")
                    val newText = binding.edInputAddress.text.toString().substring(0, maxLength)
                    binding.edInputAddress.setText(newText)
                    binding.edInputAddress.setSelection(maxLength)
                }
            }
        })

        // 点击
        binding.tvCancel.setNoFastClickListener {
            finish()
        }
        // Checks run in order: title, content, content length, then address. The first failure
        // shows a toast and returns without calling the view model.
        binding.tvSave.setNoFastClickListener {
            val title = binding.edInputTitle.text.toString().trim()
            val content = binding.edInputContent.text.toString().trim()
            val address = binding.edInputAddress.text.toString().trim()
            if (TextUtils.isEmpty(title)) {
                ToastUtils.showToast("请输入模版名称")
                return@setNoFastClickListener
            }
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showToast("提醒内容不要少于5个字哦")
                return@setNoFastClickListener
            }
            // The length is measured after trimming, so "  abcd " becomes "abcd" (4 characters)
            // and is rejected with the same message as empty content.
            if (content.length < 5) {
                ToastUtils.showToast("提醒内容不要少于5个字哦")
                return@setNoFastClickListener
            }
            if (TextUtils.isEmpty(address)) {
                if (type == 1) {
                    ToastUtils.showToast("请输入复诊地址")
                } else {
                    ToastUtils.showToast("请输入手术地址")
                }
                return@setNoFastClickListener
            }

            // Create mode sends the type as a string. Edit mode sends the id instead and passes no
            // type.
            if (id.isEmpty()) {
                viewModel.addTemplate(type.toString(), title, content, address,  chiefDoctorId)
            } else {
                viewModel.editTemplate(id, title, content, address, chiefDoctorId)
            }
        }
    }

}
