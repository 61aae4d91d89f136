/*
 * Routes video-consultation order requests to one of three Retrofit-generated clients, each built
 * from a different RetrofitManager instance. acceptVideo and endVideo choose the client by
 * comparing TrtcManager's getCallback() with RoleType.DOCTOR, PATIENT and THIRD. The three start
 * methods each call one fixed client, so the caller must pick the one matching its role. Every
 * request subscribes on the io scheduler and delivers its result to the caller's HttpObserver on
 * the Android main thread. Third-party calls also send ApiConstants.LOGIN_KEY.
 */
package com.selrero.yx_im_trtc.trtc.data

import com.selrero.yx_im_trtc.trtc.TrtcManager
import com.selrero.yx_im_trtc.trtc.data.api.DoctorVideoApi
import com.selrero.yx_im_trtc.trtc.data.api.PatientVideoApi
import com.selrero.yx_im_trtc.trtc.data.api.ThirdPartyVideoApi
import com.selrero.yx_im_trtc.trtc.data.bean.DoctorVideoSendResult
import com.selrero.yx_im_trtc.trtc.data.bean.PatientVideoSendResult
import com.selrero.yx_im_trtc.trtc.data.bean.VideoAcceptResult
import com.selrero.yx_im_trtc.trtc.http.ApiConstants
import com.selrero.yx_im_trtc.trtc.http.HttpObserver
import com.selrero.yx_im_trtc.trtc.http.HttpResponse
import com.selrero.yx_im_trtc.trtc.http.RetrofitManager
import com.selrero.yx_im_trtc.trtc.utils.RoleType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

// 视频订单网络请求仓库
// 封装音视频通话相关的所有 API 调用，根据不同角色（医生/患者/第三方）分发到对应客户端
class VideoOrderRepository {

    /**
     * Each client is created once per repository instance, and its relative paths resolve against
     * the settings of the Retrofit instance it was built from.
     */
    private val patientApi: PatientVideoApi = RetrofitManager.getBaseRetrofit().create(PatientVideoApi::class.java)

    private val doctorApi: DoctorVideoApi = RetrofitManager.getExtraRetrofit().create(DoctorVideoApi::class.java)

    /**
     * ThirdPartyVideoApi paths begin with "/", so Retrofit resolves them from the host root of
     * this instance's base URL rather than appending them to its path.
     */
    private val thirdPartyApi: ThirdPartyVideoApi = RetrofitManager.getDecodeRetrofit().create(ThirdPartyVideoApi::class.java)


    // 接听视频通话
    fun acceptVideo(orderId: String, reqObserver: HttpObserver<HttpResponse<VideoAcceptResult>>) {
        // getCallback() is read again in each branch and compared in order. If it matches none of
        // the three roles, no request is subscribed and reqObserver receives nothing.
        if (TrtcManager.getInstance().getCallback() == RoleType.DOCTOR) {
            doctorApi.acceptVideo(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reqObserver)
        } else if (TrtcManager.getInstance().getCallback() == RoleType.PATIENT) {
            patientApi.acceptVideo(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reqObserver)
        } else if (TrtcManager.getInstance().getCallback() == RoleType.THIRD) {
            // orderId is sent as consult_id, and LOGIN_KEY is sent as user_access_token.
            thirdPartyApi.acceptVideo(orderId, ApiConstants.LOGIN_KEY)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reqObserver)
        }
    }

    // 医生端：获取TRTC房间信息
    fun startDoctorVideo(orderId: String, reqObserver: HttpObserver<HttpResponse<DoctorVideoSendResult>>) {
        // There is no role check here: the doctor client is always used.
        doctorApi.getVideoSendInfo(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(reqObserver)
    }

    // 患者端：获取TRTC房间信息
    fun startPatientVideo(orderId: String, reqObserver: HttpObserver<HttpResponse<PatientVideoSendResult>>) {
        // The patient client is always used, whatever role TrtcManager reports.
        patientApi.getVideoSendInfo(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(reqObserver)
    }

    // 第三方端：获取视频房间信息
    fun startThirdPartyVideo(orderId: String, reqObserver: HttpObserver<HttpResponse<PatientVideoSendResult>>) {
        // The result is typed as PatientVideoSendResult, the same as the patient call, so one
        // observer type can serve both.
        thirdPartyApi.getVideoSendInfo(orderId, ApiConstants.LOGIN_KEY)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(reqObserver)
    }

    // 结束视频通话
    fun endVideo(
        orderId: String,
        stopWay: String,
        isSystem: String,
        timeExpend: String,
        reqObserver: HttpObserver<in HttpResponse<List<String>>>
    ) {
        // The observer is declared with "in", so an observer of a supertype of
        // HttpResponse<List<String>> is also accepted. The role dispatch matches acceptVideo,
        // including doing nothing for an unmatched role.
        if (TrtcManager.getInstance().getCallback() == RoleType.DOCTOR) {
            doctorApi.endVideo(orderId, stopWay, isSystem, timeExpend)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reqObserver)
        } else if (TrtcManager.getInstance().getCallback() == RoleType.PATIENT) {
            patientApi.endVideo(orderId, stopWay, isSystem, timeExpend)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reqObserver)
        } else if (TrtcManager.getInstance().getCallback() == RoleType.THIRD) {
            // The same four call values are passed as for the other roles, with LOGIN_KEY appended
            // as user_access_token.
            thirdPartyApi.endVideo(orderId, stopWay, isSystem, timeExpend, ApiConstants.LOGIN_KEY)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reqObserver)
        }
    }
}
