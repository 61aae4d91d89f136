/*
 * Loads interstitial ads from the server, merges them with a per-day record kept in SharedPrefs,
 * and shows the first ad whose time window and show cap allow it in an InterstitialDialog. show
 * starts the request, and its success handler carries today's show counts over by ad id before
 * calling showFirstValidAd. That method raises the chosen ad's count, saves the whole record back
 * under the same key and reports the view. It also forwards dialog events to the host listener and
 * reports clicks.
 */
package com.eldarex.ads

import android.content.Context
import com.eldarex.http.AdApi
import com.eldarex.http.data.AdData
import com.eldarex.http.data.AdDataDate
import com.google.gson.reflect.TypeToken
import com.hjq.gson.factory.GsonFactory
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitCallback
import com.lorvizo.onlinehospital.utils.SharedPrefs
import java.text.SimpleDateFormat
import java.util.Date

class InterstitialAdManager(
    private val context: Context,
    private val listener: AdListener
) {

    private val httpService: AdApi by lazy { AdApi() }

    fun show() {
        loadAds()
    }

    /**
     * An ad qualifies when start < now < end in epoch seconds, and its alter_num cap is 0, missing
     * or non-numeric (no cap) or still above show_num. With alter_num "3" and show_num 2 the ad
     * shows and its count becomes 3, so on the next call that day 3 > 3 fails and it is skipped.
     * Missing times become 0, so an ad with no end time never qualifies.
     */
    fun showFirstValidAd(listAdDataDate: AdDataDate) {
        val currentTime = Date().time / 1000
        listAdDataDate.list?.filter { it ->
            (it.alter_num?.toIntOrNull() ?: 0).let { alterNum ->
                return@filter (it.valid_start_time?.toLongOrNull() ?: 0) < currentTime &&
                        (it.valid_end_time?.toLongOrNull() ?: 0) > currentTime &&
                        (alterNum == 0 || alterNum > it.show_num)
            }
        }?.let {
            if (it.isNotEmpty()) {
                val model = it[0]
                // filter keeps the same objects, so this increment changes the ad inside
                // listAdDataDate's list and the save below stores the new count.
                model.show_num++
                InterstitialDialog(context, model, object : AdListener {
                    override fun onAdClicked(jumpUrl: String?) {
                        listener.onAdClicked(jumpUrl)
                        model.id?.let {
                            sendClick(it)
                        }
                    }

                    override fun onAdFailed(error: String?) {
                        listener.onAdFailed(error)
                    }

                    override fun onAdClosed() {
                        listener.onAdClosed()
                    }
                }).show()
                SharedPrefs.getInstance(MSApplication.mContext).setStringData("interstitial_ad", GsonFactory.getSingletonGson().toJson(listAdDataDate))
                model.id?.let {
                    sendShow(it)
                }

            }
        }
    }

    private class InterstitialClickCallback : RetrofitCallback<HttpResponse<Any>>() {
        override fun onRequestEnd() {}
        override fun onSuccess(response: HttpResponse<Any>?) {}
    }

    private class InterstitialShowCallback : RetrofitCallback<HttpResponse<Any>>() {
        override fun onRequestEnd() {}
        override fun onSuccess(response: HttpResponse<Any>?) {}
    }

    private fun sendClick(adId: String) {
        val callback = InterstitialClickCallback()
        httpService.reportClick(adId, callback)
    }

    private fun sendShow(adId: String) {
        val callback = InterstitialShowCallback()
        httpService.reportView(adId, callback)
    }

    private class AdDataDateTypeToken : TypeToken<AdDataDate>()

    private fun loadAds() {
        httpService.fetchAlertList(object : RetrofitCallback<HttpResponse<List<AdData>>>() {
            override fun onRequestEnd() {}
            // Returning true for every throwable means a failed request shows nothing and calls no
            // listener method.
            override fun isThrowableHandled(throwable: Throwable): Boolean = true
            override fun isResponseErrorHandled(response: HttpResponse<List<AdData>>): Boolean = super.isResponseErrorHandled(response)

            override fun onSuccess(response: HttpResponse<List<AdData>>) {
                (response.data as List<AdData>?)?.let { list ->
                    val currentDate = Date()
                    // Day key in the default time zone; when the day changes, the carried-over
                    // counts are reset.
                    val formatter = SimpleDateFormat("yyyy-MM-dd")
                    val date: String = formatter.format(currentDate.time)
                    val interstitialAdString: String =
                        SharedPrefs.getInstance(MSApplication.mContext).getStringData("interstitial_ad", "")
                    var adDateList: AdDataDate? = GsonFactory.getSingletonGson().fromJson<AdDataDate>(
                        interstitialAdString,
                        AdDataDateTypeToken().type
                    )
                    // With no stored record, a new one is started for today using the server list
                    // as is.
                    if (adDateList == null) {
                        adDateList = AdDataDate(date = date, list = list)
                    } else if (adDateList.date != date) {
                        adDateList.date = date
                        adDateList.list = list
                    } else {
                        // Same day: carry over the show counts stored for each ad
                        for (data in list) {
                            var old: AdData? = null
                            adDateList.list?.let { adList ->
                                for (adData in adList) {
                                    if (adData.id == data.id) {
                                        old = adData
                                        break
                                    }
                                }
                            }
                            // Ads not found in the stored list start at 0 shows; matching is by
                            // id, and a null id matches another null id.
                            data.show_num = old?.show_num ?: 0
                        }
                        // Replacing the list drops stored ads that the server no longer returns.
                        adDateList.list = list
                    }
                    showFirstValidAd(adDateList)
                }
            }
        })
    }
}
