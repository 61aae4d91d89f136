/*
 * Returns the fragment passed to its constructor each time it is invoked.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.fragment

import androidx.fragment.app.Fragment

class FragmentOwnerProducerAlt (val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
