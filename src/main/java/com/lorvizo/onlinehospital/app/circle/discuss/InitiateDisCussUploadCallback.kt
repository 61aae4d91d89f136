/*
 * Reports one image upload into the WebView editor. onSubscribe comes first and stores a
 * PostPicUploadBean holding the upload's Disposable in the activity's uploadingImages map, keyed
 * by the element id without double quotes. Progress and the final URL are pushed to the page as
 * JavaScript calls that receive the raw element id, and once the URL script has run, the map entry
 * is marked finished.
 */
package com.lorvizo.onlinehospital.app.circle.discuss

import com.lorvizo.onlinehospital.app.circle.discuss.data.PostPicUploadBean
import com.lorvizo.onlinehospital.app.personalcenter.bean.UploadResultBean
import com.lorvizo.onlinehospital.app.uploadimg.ImageUploader.ImageUrlCallback
import com.lorvizo.onlinehospital.data.bean.ProgressBean
import com.lorvizo.onlinehospital.utils.EncodeUtils
import io.reactivex.disposables.Disposable

internal class InitiateDisCussUploadCallback(private val elementId: String, private val activity: InitiateDisCussActivity) : ImageUrlCallback {
    override fun onSubscribe(disposable: Disposable) {
        val postPicUploadBean = PostPicUploadBean()
        postPicUploadBean.disposable = disposable
        // If elementId arrives as "img3" with quotes, the map key becomes img3, while the scripts
        // keep the quoted form as a JavaScript string argument.
        val realEle = elementId.replace("\"", "")
        activity.uploadingImages[realEle] = postPicUploadBean
    }

    override fun onUrlReceived(result: UploadResultBean?) {
        // The URL is encoded before it is embedded inside the double-quoted script argument.
        val javascript = EncodeUtils.encode(result?.url)
        val uploadFinishJS = "javascript:updateImageFileURL($elementId,\"$javascript\")"
        val realEle = elementId.replace("\"", "")
        activity.binding.wvDiscuss.evaluateJavascript(uploadFinishJS) { updateBeanLoadFinish(activity, realEle, it) }
    }

    companion object {
        private fun updateBeanLoadFinish(activity: InitiateDisCussActivity, realEle: String, it: String) {
            // The flag is set only if onSubscribe already stored an entry under this key; the
            // script's return value is not used.
            activity.uploadingImages[realEle]?.isLoadFinish = true
        }

        private fun ignoreJsResult(it: String?) {}
    }

    override fun onProgress(bean: ProgressBean?) {
        if (bean == null) {
            return
        }
        // Progress is divided by 100 and converted to Float before it is passed to
        // uploadImageProgress.
        val p = (bean.progress / 100).toFloat()
        val uploadProgressJS = "javascript:uploadImageProgress($elementId,$p)"
        activity.binding.wvDiscuss.evaluateJavascript(uploadProgressJS) { ignoreJsResult(it) }
    }

    override fun onFail(error: String?) {}
    override fun onRequestEnd() {}
}
