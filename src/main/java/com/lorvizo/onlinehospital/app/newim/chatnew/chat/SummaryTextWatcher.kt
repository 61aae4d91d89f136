/*
 * On each text change, writes the EditText's current character count into the optional counter
 * view and asks the activity to refresh its submit button. The before and after callbacks do
 * nothing. The count is read from the EditText itself, not from the callback's CharSequence.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

class SummaryTextWatcher(
    private val view: TextView?,
    private val text: EditText,
    private val activity: InquirySummaryActivity
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        view?.text = text.text.length.toString()
        activity.updateSubmitButton()
    }

    override fun afterTextChanged(s: Editable?) {
    }

}
