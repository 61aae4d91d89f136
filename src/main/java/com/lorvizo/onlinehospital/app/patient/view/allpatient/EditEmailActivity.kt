/*
 * Shows an email string, passed in through an Intent extra, in an editable field, and shows the
 * loading indicator when the submit view is tapped. The companion's launch stores the text under
 * the current extra key and starts the activity, and onCreate reads it back under that same key.
 * Calling setEmailExtraKey between launch and creation would make the field come up empty.
 */
package com.lorvizo.onlinehospital.app.patient.view.allpatient

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.home.activity.QRResultActivity
import com.lorvizo.onlinehospital.ui.BaseActivity
import kotlin.jvm.JvmStatic

class EditEmailActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun launch(context: Context, emailText: String?){
            val start = Intent(context, EditEmailActivity::class.java)
            // A null emailText is stored as-is, and onCreate turns it into an empty string.
            start.putExtra(getEmailExtraKey(),emailText)
            // The companion holds the application context of the last context passed here until setContext is called again.
            setContext(context)
            context.startActivity(start)
        }

        fun getContext(): Context? {
            return mContext
        }

        fun setContext(context: Context?) {
            // Keeps only the application context, so the static field does not hold on to a passed
            // Activity. Passing null clears it.
            mContext = context?.applicationContext
        }

        fun getEmailExtraKey(): String {
            return emailExtraKey
        }

        fun setEmailExtraKey(emailExtraKey: String) {
            EditEmailActivity.emailExtraKey = emailExtraKey
        }

        private var mContext: Context? = null
        private var emailExtraKey: String = "expand_email_text"
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_email)
        // A missing or null extra yields "", so the field never gets null.
        val emailText = intent.getStringExtra(emailExtraKey)?:""
        findViewById<EditText>(R.id.add_edit_text).also {
            it.setText(emailText)
        }
        // The watcher is attached after setText, so the initial text does not reach it.
        findViewById<EditText>(R.id.add_edit_text)?.addTextChangedListener(EmailTextWatcher())
        findViewById<TextView>(R.id.add_tv_submit).setOnClickListener {
            onSubmitClick(it)
        }
    }

    private fun onSubmitClick(view: View) {
        showLoading()
    }

    /**
     * Receives every edit made to the field after onCreate has filled it.
     */
    private class EmailTextWatcher: TextWatcher {
        override fun afterTextChanged(s: Editable) {

        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }
    }

    fun onLayoutReady() {}
}
