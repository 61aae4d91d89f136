/*
 * A fragment with no arguments or data: it only inflates its layout binding and leaves initViews
 * empty, so the screen shows the layout as defined.
 */
package com.lorvizo.onlinehospital.app.followup.track_patient.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorvizo.onlinehospital.databinding.FragmentToBeRevisitedLayoutBinding
import com.lorvizo.onlinehospital.ui.BaseFragment

class TobeRevisitedFragment : BaseFragment() {

    private lateinit var binding: FragmentToBeRevisitedLayoutBinding

    override fun createView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent, ignoring the inflater and
        // container passed in.
        binding = FragmentToBeRevisitedLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            TobeRevisitedFragment()
    }

    override fun initViews(view: View) {

    }

}
