/*
 * Shows the confirmation after a trailer is published. Both exits, the toolbar back icon and the
 * hardware back key, broadcast refreshLiveTrailerList through LocalBroadcastManager before
 * finishing, so screens listening for it reload their trailer list.
 */
package com.lorvizo.onlinehospital.app.home.live.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.navigation.IntentKeys
import com.lorvizo.onlinehospital.ui.BaseActivity

class ReleaseTrailerSuccessActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, ReleaseTrailerSuccessActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayoutRes(R.layout.activity_release_trailer_success)
        this.initView()
    }

    private fun initView() {
        this.setTitle("发布直播预告")
        this.setLeftIcon(R.drawable.ic_top_left_back)
        this.setClickListeners { view -> onBackClick(view) }
    }

    private fun onBackClick(view: View) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(
            Intent(IntentKeys.refreshLiveTrailerList)
        )
        this.finish()
    }

    /**
     * Returns true after finishing, which consumes the back key so the default back handling does
     * not also run. Other keys fall through to the base class.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            LocalBroadcastManager.getInstance(this).sendBroadcast(
                Intent(IntentKeys.refreshLiveTrailerList)
            )
            this.finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
