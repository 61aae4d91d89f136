/*
 * Returns the host activity's ViewModelStore on each call, so view models are shared at activity
 * scope.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * 辅助类：获取 Activity 的 ViewModelStore
 */
class ActivityViewModelStore(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Throws IllegalStateException when called before the fragment is attached.
        return fragment.requireActivity().viewModelStore
    }
}
