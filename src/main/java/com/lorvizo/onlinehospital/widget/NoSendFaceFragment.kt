package com.lorvizo.onlinehospital.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.selrero.emojifaceview.face.FaceFragment
import java.lang.reflect.Field

class NoSendFaceFragment: FaceFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val onCreateView = super.onCreateView(inflater, container, savedInstanceState)
        // The button is looked up reflectively through FaceFragment's private field sendButton. If
        // the field is missing or is not a Button, the failure is swallowed and the button stays
        // as it was.
        runCatching {
            val declaredField: Field = FaceFragment::class.java.getDeclaredField("sendButton")
            declaredField.isAccessible = true
            val button = declaredField.get(this) as Button
            // INVISIBLE keeps the button's space in the layout, unlike GONE.
            button.visibility = View.INVISIBLE
        }
        return onCreateView
    }

    fun clearState() {

    }

}
