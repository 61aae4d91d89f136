/*
 * Returns the host activity's default ViewModelProvider.Factory each time it is invoked, for use
 * as a factory producer.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * 辅助类：获取 Activity 的 ViewModelFactory
 */
class ActivityViewModelFactory(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws IllegalStateException if the fragment is not attached to an activity.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
