/*
 * Logs each mention character reported by MentionEditText at debug level under the tag vTag.
 */
package com.selrero.imui

import android.util.Log
import com.selrero.imui.widget.MentionEditText

class MentionCharacterInputLogger : MentionEditText.MentionCharacterListener {
    override fun onMentionCharacterInput(str: String?) {
        Log.d("vTag", "onMentionCharacterInput-> $str")
    }
}
