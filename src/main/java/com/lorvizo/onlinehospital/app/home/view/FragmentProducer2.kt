package com.lorvizo.onlinehospital.app.home.view

import androidx.fragment.app.Fragment

/**
 * Always returns the Fragment given at construction, never another instance.
 */
class FragmentProducer2(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
