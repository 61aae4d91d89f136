/*
 * Shares the post to WeChat as a UMMin card built from a ShareDataBean, then records the share
 * through boardsViewModel.
 */
package com.lorvizo.onlinehospital.app.circle.net_post

import android.text.TextUtils
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.circle.bean.ShareDataBean
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin

class WeixinShareAction(
    private val shareData: ShareDataBean,
    private val activity: NetPostDetailActivity,
) : () -> Unit {
    override fun invoke() = shareToWeixin()
    private fun shareToWeixin() {
        val min = UMMin(shareData.url)
        // A non-empty hdImage becomes the thumbnail; TextUtils.isEmpty treats null as empty, so
        // null or blank falls back to the bundled share logo.
        if (!TextUtils.isEmpty(shareData.hdImage)) {
            min.setThumb(UMImage(activity, shareData.hdImage))
        } else {
            min.setThumb(UMImage(activity, R.mipmap.ic_new_share_logo))
        }
        min.title = shareData.title
        min.description = shareData.content
        min.setPath(shareData.mini_url)
        min.userName = shareData.userName
        ShareAction(activity).withMedia(min).setPlatform(SHARE_MEDIA.WEIXIN).share()
        // Recorded with "1" right after share() is called; no callback is set, so this runs
        // whatever the share outcome.
        activity.boardsViewModel.share("1", activity.postIdLazy, "", "1")
    }
}
