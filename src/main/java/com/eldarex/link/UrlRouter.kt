/*
 * Turns a link into navigation. Custom-scheme links are matched by prefix in a fixed order and
 * mapped to native screens, often with an id read from the query string. Web links to the news or
 * activity hosts are reduced to an id for the matching native screen, and any other network URL
 * opens in the web view. Anything else is ignored.
 */
package com.eldarex.link

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.webkit.URLUtil
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.app.circle.net_post.NetPostDetailActivity
import com.lorvizo.onlinehospital.app.study.MedicalGuideActivity
import com.lorvizo.onlinehospital.app.medicalguide.index.activity.MedicalGuideDetailsActivity
import com.lorvizo.onlinehospital.app.mydata.activity.InforDetailActivity
import com.lorvizo.onlinehospital.app.mydata.activity.NewestActInfoActivity
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.http.ApiUrls
import com.lorvizo.onlinehospital.ui.WebViewActivity

object UrlRouter {
    fun openUrl(context: Context, url: String) {
        if (url.startsWith("selrero://doctor/invite_doctor")) {
            val intent = Intent(context, WebViewActivity::class.java)
            // Appends the stored login key as the user_access_token query parameter of the invite
            // page URL.
            intent.putExtra(
                "url",
                ApiUrls.INVITE_DOCTOR_URL + "?" + "user_access_token=" + UserPrefs.getInstance(MSApplication.mContext).loginKey
            )
            intent.putExtra("type", 0)
            context.startActivity(intent)
        } else if (url.startsWith("selrero://doctor/information_detail")) {
            val id = Uri.parse(url).getQueryParameter("id")
            // A missing id skips navigation, but an empty id still starts the screen.
            if (id != null) {
                InforDetailActivity.start(context, id)
            }
        } else if (url.startsWith("selrero://doctor/activity_detail")) {
            val id = Uri.parse(url).getQueryParameter("id")
            if (id != null) {
                NewestActInfoActivity.start(context, id)
            }
        } else if (url.startsWith("selrero://doctor/guide_detail")) {
            val id = Uri.parse(url).getQueryParameter("id")
            if (id != null) {
                val intent = Intent(context, MedicalGuideDetailsActivity::class.java)
                intent.putExtra("guide_id", id)
                context.startActivity(intent)
            }
        } else if (url.startsWith("selrero://doctor/guide_list")) {
            // Needs no id, because the prefix alone opens the guide list.
            val intent = Intent(context, MedicalGuideActivity::class.java)
            context.startActivity(intent)
        } else if (url.startsWith("selrero://doctor/circle_detail")) {
            val id = Uri.parse(url).getQueryParameter("id")
            if (id != null) {
                NetPostDetailActivity.start(context, id)
            }
        } else if (URLUtil.isNetworkUrl(url)) {
            if (url.contains("m.doctor-portal.example/doctornews/")) {
                //从资讯链接中截取文章id（路径与".html"之间的部分）
                var split = url.split("m.doctor-portal.example/doctornews/")
                var newId = ""
                // Example: a path ending in doctornews/123.html gives split[1] as 123.html, and
                // then 123 is the part before .html. With no .html, or nothing after the path,
                // newId stays empty.
                if (split.size > 1 && !TextUtils.isEmpty(split[1]) && split.get(1).contains(".html")) {
                    var split1 = split.get(1).split(".html")
                    if (split1.isNotEmpty()) {
                        newId = split1.get(0)
                    }
                }
                // An empty id opens nothing, so such news links never fall back to the web view.
                if (!TextUtils.isEmpty(newId)) {
                    InforDetailActivity.start(context, newId)
                }
            } else if (url.contains("m-activity.doctor-events.example/activity/detail")) {
                val id = Uri.parse(url).getQueryParameter("id")
                // Here an empty id is also rejected.
                if (!id.isNullOrEmpty()) {
                    NewestActInfoActivity.start(context, id)
                }
            } else {
                // Every other http or https URL opens in the in-app web page.
                WebViewActivity.startWithUrl(context, url)
            }
        }
    }
}
