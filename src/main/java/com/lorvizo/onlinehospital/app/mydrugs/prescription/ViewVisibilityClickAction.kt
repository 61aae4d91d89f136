/*
 * On click, hides the draft layout and shows the close-draft view. The clicked view is ignored.
 */
package com.lorvizo.onlinehospital.app.mydrugs.prescription

import android.view.View
import com.lorvizo.onlinehospital.databinding.ActivityMedicineSuggestBinding

class ViewVisibilityClickAction(private val binding: ActivityMedicineSuggestBinding) : (View) -> Unit {
    override fun invoke(it: View) {
        // Both visibilities are set on every call, so repeated clicks leave the same state.
        binding.llDraft.visibility = View.GONE
        binding.viewCloseDraft.visibility = View.VISIBLE
    }
}
