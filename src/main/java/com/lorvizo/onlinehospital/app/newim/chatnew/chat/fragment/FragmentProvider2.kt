package com.lorvizo.onlinehospital.app.newim.chatnew.chat.fragment

import androidx.fragment.app.Fragment

/**
 * Always returns the fragment given at construction, never a new one.
 */
class FragmentProvider2(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
