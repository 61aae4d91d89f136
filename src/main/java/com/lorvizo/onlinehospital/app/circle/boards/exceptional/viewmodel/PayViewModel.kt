/*
 * Builds parameter maps for reward and payment requests and hands each request to
 * launchWithSaveData. Each method passes the LiveData declared just above it, which the screen
 * observes. All requests share one CircleApi instance. fetchPayStatus and pollPayStatus take a
 * reward id, matching the reward_id in PostRewardBean. Polling repeats fetchPayStatus every second
 * until the caller disposes the stored disposable.
 */
package com.lorvizo.onlinehospital.app.circle.boards.exceptional.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorvizo.onlinehospital.app.circle.api.CircleApi
import com.lorvizo.onlinehospital.app.circle.bean.PayStatusBean
import com.lorvizo.onlinehospital.app.circle.boards.exceptional.bean.MDBean
import com.lorvizo.onlinehospital.app.circle.boards.exceptional.bean.PayUrlBean
import com.lorvizo.onlinehospital.app.circle.boards.exceptional.bean.PayWayBean
import com.lorvizo.onlinehospital.app.circle.boards.exceptional.bean.PostRewardBean
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.utils.request.launchWithSaveData
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class PayViewModel:ViewModel() {

    /**
     * Null until the first poll starts. Each new poll overwrites it in onSubscribe, so only the
     * latest poll can be stopped through this field.
     */
    var disposable:Disposable? = null

    private val payRepository = CircleApi()

    val postRewardLiveData = MutableLiveData<Result<PostRewardBean>>()


    /**
     * Sends post_id, pay_type, reward_amount and be_reward_id, plus the message when it is
     * present, and publishes to postRewardLiveData.
     */
    fun rewardPost(postId: String, payType:String, rewardAmount:String, beRewardId:String,rewardMessage: String? ){
        // the reward message is cut to at most 50 characters
        var messageBack = ""
        // Null or empty input keeps messageBack empty. A 60-character message keeps its first 50
        // characters, and a 20-character one is sent unchanged.
        if (!rewardMessage.isNullOrEmpty()){
            messageBack = if (rewardMessage.length>50){
               rewardMessage.substring(0,50)
            } else{
               rewardMessage
            }
        }

        val map = LinkedHashMap<String, String>()
        map["post_id"] = postId
        map["pay_type"] = payType
        map["reward_amount"] = rewardAmount
        map["be_reward_id"] = beRewardId
        // An empty messageBack leaves out the reward_message key entirely, rather than sending an
        // empty value.
        if (messageBack.isNotEmpty()){
            map["reward_message"] = messageBack
        }

        launchWithSaveData(postRewardLiveData) {
            payRepository.rewardPost(map)
        }

    }


    val rewardByTypeLiveData = MutableLiveData<Result<PostRewardBean>>()
    /**
     * Unlike rewardPost, sends only reward_type and reward_amount, with no post or recipient.
     */
    fun rewardByType(rewardType:String,rewardAmount:String ){
        val map = LinkedHashMap<String, String>()

        map["reward_type"] = rewardType
        map["reward_amount"] = rewardAmount

        launchWithSaveData(rewardByTypeLiveData) {
            payRepository.rewardPostByPay(map)
        }

    }



    val payUrlLiveData = MutableLiveData<Result<PayUrlBean>>()
    fun fetchPayUrl(payNo:String?, payConfigId:String?){
        val map = LinkedHashMap<String, String>()
        // A key is added only for a non-null, non-empty value, so calling with both missing sends
        // an empty map.
        if (!payNo.isNullOrEmpty()) {
            map["pay_no"] = payNo
        }
        if (!payConfigId.isNullOrEmpty()) {
            map["pay_config_id"] = payConfigId
        }
        launchWithSaveData(payUrlLiveData) {
            payRepository.getPayUrl(map)
        }
    }


    val payWaysLiveData = MutableLiveData<Result<List<PayWayBean>>>()
    fun fetchPayWays(){
        val map = LinkedHashMap<String, String>()
        // Both values are fixed, so every call sends the same query.
        map["is_micro_messenger"] = "-1"
        map["is_mobile"] = "1"
        launchWithSaveData(payWaysLiveData) {
            payRepository.getPayWays(map)
        }
    }

    val payStatusLiveData = MutableLiveData<Result<PayStatusBean>>()
    /**
     * pollPayStatus calls this on every tick, so payStatusLiveData can get a new result each
     * second while polling runs.
     */
    fun fetchPayStatus(rewardId:String){
        val map = LinkedHashMap<String, String>()
        map["reward_id"] = rewardId
        launchWithSaveData(payStatusLiveData) {
            payRepository.getPayStatus(map)
        }
    }

    val mdLiveData = MutableLiveData<Result<MDBean>>()
    fun fetchMd(){
        // The only request here that sends no parameter map.
        launchWithSaveData(mdLiveData) {
            payRepository.getMdInfo()
        }
    }


    // queries the payment status once per second; the caller stops it through disposable
    fun pollPayStatus(rewardId:String){
        // The first tick comes one second after subscribing, then one per second. The stream never
        // ends on its own, so polling stops only through disposal. Because of observeOn, onNext
        // runs on an IO thread.
        Observable.interval(1,  TimeUnit.SECONDS)
            .observeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object :Observer<Long>{
                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                // aLong counts ticks from 0 and is unused; every tick sends the same reward id.
                override fun onNext(aLong: Long) {
                    fetchPayStatus(rewardId)
                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {

                }
            })
    }
}
