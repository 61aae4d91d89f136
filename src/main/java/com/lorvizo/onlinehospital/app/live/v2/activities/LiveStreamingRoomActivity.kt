package com.lorvizo.onlinehospital.app.live.v2.activities

import androidx.activity.viewModels
import com.lorvizo.onlinehospital.app.live.v2.vm.LiveStreamingRoomViewModel
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.ui.TitleBarHelper
import com.lorvizo.onlinehospital.utils.PermissionUtils
import com.lorvizo.onlinehospital.utils.ToastUtils
import debug.log.Logger

class LiveStreamingRoomActivity : BaseActivity() {

    private val viewModel: LiveStreamingRoomViewModel by this.viewModels()

    /**
     * Both error callbacks ignore the code and message and show a fixed toast.
     */
    private val onPlayStreamUrlError: (Int, String) -> Unit = { _, _ ->
        ToastUtils.showToastMessage("未获取到直播数据")
    }

    private val onReleaseLiveError: (Int, String) -> Unit = { _, _ ->
        ToastUtils.showToastMessage("直播结束失败")
    }

    private fun onPermissionChecked() { }

    // Builds the permission callback; a denied or never-ask result shows the given message.
    private fun doSthAfterCheckPermission(
        deniedMessage: String,
        granted: (() -> Unit)? = null,
        deniedWithNeverAsk: (() -> Unit)? = null
    ): TitleBarHelper.PermissionCallback = object : TitleBarHelper.PermissionCallback() {

        // The caller's granted action runs before onPermissionChecked.
        override fun onGranted() {
            granted?.invoke()
            onPermissionChecked()
            Logger.d("vTag2 doSthAfterCheckPermission onGranted")
        }

        // Denial and never-ask show the same tip and run the same deniedWithNeverAsk action, so
        // callers cannot tell them apart.
        override fun onDenied() {
            super.onDenied()
            PermissionUtils.showPermissionDeniedTip(this@LiveStreamingRoomActivity, deniedMessage)
            onPermissionChecked()
            deniedWithNeverAsk?.invoke()
            Logger.d("vTag2 doSthAfterCheckPermission onDenied")
        }

        override fun onNeverAsk(): Boolean {
            PermissionUtils.showPermissionDeniedTip(this@LiveStreamingRoomActivity, deniedMessage)
            onPermissionChecked()
            deniedWithNeverAsk?.invoke()
            Logger.d("vTag2 doSthAfterCheckPermission onNeverAsk")
            // The return value is left to the base callback.
            return super.onNeverAsk()
        }
    }
}
