package com.lorvizo.onlinehospital.app.home.view

import androidx.fragment.app.Fragment

class FragmentSupplierFour(private val fragment: Fragment) : () -> Fragment {
    /**
     * Always hands back the fragment given at construction, unchanged.
     */
    override fun invoke(): Fragment =  fragment
}
