/*
 * Hosts the visitor home screen. start launches this activity from any context, and onCreate puts
 * a VisitorHomeFragment into the layout's container.
 */
package com.lorvizo.onlinehospital.app.home.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.home.view.VisitorHomeFragment
import com.lorvizo.onlinehospital.ui.BaseActivity

import kotlin.jvm.JvmStatic

class VisitorActivity : BaseActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, VisitorActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_visitor_layout)
        // Adds the fragment only on a fresh start, because after recreation the fragment manager
        // restores the existing one and adding again would stack a second copy.
        if (savedInstanceState == null) {
            showHomeFragment()
        }
    }

    private fun showHomeFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.activity_visitor_fragment, VisitorHomeFragment())
        // Commits even if the activity state has already been saved, instead of throwing.
        transaction.commitAllowingStateLoss()
    }
}
