package com.lorvizo.onlinehospital.app.mydrugs.prescription

import com.lorvizo.onlinehospital.utils.ToastUtils

/**
 * Toast 显示模板覆盖成功提示
 */
object TemplateOverwriteSuccessAction : (Any) -> Unit {
    /**
     * The argument is ignored, so this fits any result type, and each call shows the same fixed
     * message.
     */
    override fun invoke(p1: Any) {
        ToastUtils.showToastMessage("用药模板覆盖成功")
    }
}
