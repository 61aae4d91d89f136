package com.lorvizo.onlinehospital.widget.notification

import com.hjq.a.o

class ToastHelper {
    companion object{
        /**
         * This lets Java callers write ToastHelper.showToast without going through Companion.
         */
        @JvmStatic
        fun showToast(msg: CharSequence){
            o.V(msg)
        }
    }

}
