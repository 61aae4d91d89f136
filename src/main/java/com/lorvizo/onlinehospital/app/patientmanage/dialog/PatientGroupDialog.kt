/*
 * Shows one modal dialog at a time for entering a patient group name. It serves both adding a
 * group and editing one, with the current name prefilled. The singleton keeps the current dialog,
 * its binding and a showing flag. show returns null while the flag is set, and the flag is cleared
 * by the cancel button, the confirm path or a cancel callback. Confirm trims the input, rejects
 * blanks with a toast, passes the name to the caller's listener, hides the keyboard and dismisses.
 */
package com.lorvizo.onlinehospital.app.patientmanage.dialog

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.databinding.DialogPatientGroupAddAndEditBinding
import com.lorvizo.onlinehospital.utils.KeyboardUtils
import com.lorvizo.onlinehospital.widget.ToastWidget

object PatientGroupDialog {

    private var dialog: Dialog? = null
    private lateinit var binding: DialogPatientGroupAddAndEditBinding
    /**
     * Set before the dialog is built, so a second show call during setup also returns null.
     */
    private var showing = false

    fun show(activity: Activity, isAdd: Boolean, groupName: String = "", listener: (String) -> Unit): Dialog? {
        if (showing) {
            return null
        }
        showing = true
        dialog = Dialog(activity, R.style.CustomDialogStyle)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_patient_group_add_and_edit, null, false)
        dialog?.run {
            setContentView(view)
            binding = DialogPatientGroupAddAndEditBinding.bind(view)
            // With cancelling disabled, the back key and outside taps leave the dialog open, so
            // the two buttons are the way out.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setOnCancelListener(::onCancelled)
            binding.tvPatientGroupCancel.setOnClickListener {
                onCancelClick(this, it)
            }
            binding.tvPatientGroupTitle.text = if (isAdd) "添加分组" else "编辑分组"
            binding.editPatientGroupName.setText(groupName)
            // The cursor goes to the trimmed length. For "ab  " the text length is 4, but the
            // cursor lands at 2, before the trailing spaces.
            binding.editPatientGroupName.setSelection(binding.editPatientGroupName.text.toString().trim().length)
            binding.ivPatientSearchClose.visibility = if (groupName.isNotEmpty()) View.VISIBLE else View.GONE

            binding.tvPatientGroupOk.setOnClickListener {
                onConfirmClick(binding, listener, activity, this, it)
            }

            binding.editPatientGroupName.addTextChangedListener(SearchWatcher(binding))
            binding.editPatientGroupName.setFocusable(true)
            binding.editPatientGroupName.setFocusableInTouchMode(true)
            binding.editPatientGroupName.setOnFocusChangeListener { view, hasFocus ->
                onFocusChanged(view, hasFocus)
            }
            binding.editPatientGroupName.requestFocus()
            binding.ivPatientSearchClose.setOnClickListener {
                onClearClick(binding, it)
            }
            // If the activity is finishing, the dialog is built but not shown, the flag is reset,
            // and the dialog is still returned.
            if (!activity.isFinishing) {
                show()
                showing = true
            } else {
                showing = false
            }
        }

        return dialog
    }

    private fun onCancelled(di: DialogInterface) {
        showing = false
    }

    private fun onCancelClick(dialog: Dialog, view: View) {
        showing = false
        dialog.dismiss()
    }

    private fun onConfirmClick(binding: DialogPatientGroupAddAndEditBinding, listener: (String) -> Unit, activity: Activity, dialog: Dialog, view: View) {
        // Whitespace-only names count as empty, and the dialog stays open for another try.
        if (binding.editPatientGroupName.text.toString().trim().isEmpty()) {
            ToastWidget.showToast("请输入组名")
            return
        }
        // The listener runs before the flag clears, so a listener that calls show again gets null.
        listener.invoke(binding.editPatientGroupName.text.toString().trim())
        showing = false
        KeyboardUtils.hideSoftKeyboard(activity, binding.editPatientGroupName)
        dialog.dismiss()
    }

    private fun onFocusChanged(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            // Keeps the soft keyboard up whenever the name field gains focus, including the
            // requestFocus made during show.
            dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
    }

    private fun onClearClick(binding: DialogPatientGroupAddAndEditBinding, view: View) {
        binding.editPatientGroupName.text.clear()
    }

    class SearchWatcher(private val binding: DialogPatientGroupAddAndEditBinding) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            s?.let {
                // The clear icon tracks whether the field holds any text, spaces included.
                binding.ivPatientSearchClose.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
            }
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

}
