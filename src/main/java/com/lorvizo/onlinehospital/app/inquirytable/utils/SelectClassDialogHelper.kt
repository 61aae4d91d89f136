/*
 * Builds a SelectClassDialog with the given mode and callback, then shows it.
 */
package com.lorvizo.onlinehospital.app.inquirytable.utils

import android.content.Context
import com.lorvizo.onlinehospital.app.inquirytable.bean.ClassChildBean
import com.lorvizo.onlinehospital.app.inquirytable.bean.ClassGroupBean

object SelectClassDialogHelper {

    @JvmStatic
    fun showDialog(
        context: Context,
        followUp: Boolean = false,
        callback: ((ClassGroupBean, ClassChildBean?) -> Unit)?
    ) {
        // Wraps the nullable callback, so a null callback still shows the dialog but ignores the
        // selection.
        val dialog = SelectClassDialog(context, followUp) { group, classChild ->
            callback?.invoke(group, classChild)
        }
        dialog.show()
    }

}
