package com.lorvizo.onlinehospital.app.home.view

import androidx.fragment.app.Fragment

class FragmentSupplierFive(private val fragment: Fragment) : () -> Fragment {
    /**
     * Returns the same fragment instance on every call, never a new one.
     */
    override fun invoke(): Fragment =  fragment
}
