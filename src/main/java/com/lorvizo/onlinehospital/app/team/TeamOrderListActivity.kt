/*
 * Hosts one team drug-order fragment under a fixed title, with a back icon that closes the screen;
 * start opens it with no extras.
 */
package com.lorvizo.onlinehospital.app.team

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.ui.BaseActivity

class TeamOrderListActivity : BaseActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, TeamOrderListActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must contain R.id.framelayout, because the fragment transaction below adds
        // into that container.
        setContentLayoutRes(R.layout.activity_image_text_order_list)
        setLeftIcon(R.drawable.ic_top_left_back)
        setClickListeners(this::onBackClick)
        val drugsFragment = TeamDrugsOrderFragment.newInstance()
        setTitle("用药申请记录")
        // The fragment is added, not replaced, with the tag "TeamOrderListActivity", and no
        // arguments are passed to it.
        supportFragmentManager.beginTransaction()
                .add(R.id.framelayout, drugsFragment, "TeamOrderListActivity")
                .commit()
    }

    fun reload() {

    }

    private fun onBackClick(view: View) {
        finish()
    }

}
