/*
 * Holds the home tab's screen state. Each section (registration numbers, service reminders,
 * slideshow, banners, news, pennants, check-in settings) keeps a private MutableLiveData and
 * exposes it as a read-only LiveData, so screens can observe it but only this class writes to it.
 * Each section's load function passes its backing field and a HomeRepository call to
 * launchWithSaveData, and loadAll triggers seven of these loads in sequence. Actions such as
 * marking items read or posting views go through launchWithCodeCallback with empty callbacks, so
 * their responses are not kept here. A lazily built QrManager carries the scanner configuration.
 */
package com.lorvizo.onlinehospital.app.home.viewmodel

import android.content.pm.ActivityInfo
import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.bertsir.zbar.QrConfig
import cn.bertsir.zbar.QrManager
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.app.home.live.bean.DoctorIsExistence
import com.lorvizo.onlinehospital.app.home.live.bean.HomeActivityBean
import com.lorvizo.onlinehospital.app.home.model.DoctorOfficeNumBean
import com.lorvizo.onlinehospital.app.home.data.HomeRepository
import com.lorvizo.onlinehospital.app.mydata.bean.CheckSetBean
import com.lorvizo.onlinehospital.app.mydata.bean.HomeNewsListBean
import com.lorvizo.onlinehospital.app.personalcenter.model.user
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.data.bean.BannerBean
import com.lorvizo.onlinehospital.data.bean.HomeServiceUserLogBean
import com.lorvizo.onlinehospital.data.bean.PennantListBean
import com.lorvizo.onlinehospital.utils.request.launchWithCodeCallback
import com.lorvizo.onlinehospital.utils.request.launchWithSaveData

class TabHomeViewModel : ViewModel() {
    /**
     * The repository is created on first use, which is the first load or action rather than
     * ViewModel construction.
     */
    private val service by lazy {
        HomeRepository()
    }

    /**
     * The scanner config is built once, on first access, and the same QrManager is returned for
     * the rest of this ViewModel's life.
     */
    val qrManager by lazy { createQrManager() }
    private fun createQrManager(): QrManager {
        //二维码配置
        val qrConfig =
            QrConfig.Builder()
                .setDesText("扫一扫") //扫描框下的字体
                .setShowDes(false) //是否显示扫描框下面的字体
                .setShowLight(false) //显示闪光灯
                .setShowTitle(true) //显示和隐藏标题
                .setShowAlbum(true) //显示从相册选择按钮
                .setNeedCrop(false) //是否需要裁剪图片
                .setCornerColor(Color.parseColor("#00E42E30")) //设置扫描框颜色
                .setLineColor(Color.parseColor("#00E42E30")) //设置扫描线颜色
                .setLineSpeed(2000) //设置扫描线速度
                .setCustombarcodeformat(57) //自定义条码格式
                .setPlaySound(false) //是否扫描成功后bi~的声音
                .setIsOnlyCenter(true) //是否只识别框中内容
                .setTitleText("") //设置Tilte文字
                .setTitleBackgroudColor(Color.parseColor("#00262020")) //设置标题背景颜色
                .setTitleTextColor(Color.WHITE) //设置Title文字颜色
                .setShowZoom(false) //是否需要显示二维码界面的缩放条。
                .setAutoZoom(false) //是否需要自动缩放。
                .setFingerZoom(false) //是否需要双指缩放。
                .setDoubleEngine(false) //是否开始双引擎识别(同时识别二维码和条形码)
                .setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) //横竖屏
                .setOpenAlbumText("选择要识别的图片") //打开相册的文字
                .setLooperScan(false) //是否循环扫码
                .setLooperWaitTime(2000) //循环扫码时间间隔
                .setScanLineStyle(3) //扫描线的样式
                .setAutoLight(true) //自动灯光模式
                .setShowVibrator(false) //扫码成功后是否震动
                .create()

        // The config is applied to the instance returned by QrManager.getInstance() rather than to
        // a new manager, so any other user of that instance sees this config.
        return QrManager.getInstance().init(qrConfig)

    }

    /**
     * Each backing field holds a Result wrapper, not bare data, so observers can tell
     * Result.Success apart from the other Result cases.
     */
    private val doctorOfficeNumData = MutableLiveData<Result<DoctorOfficeNumBean>>()
    private val serviceUserLogsData = MutableLiveData<Result<List<HomeServiceUserLogBean>>>()
    private val homeActivityData = MutableLiveData<Result<HomeActivityBean>>()
    private val bannersData = MutableLiveData<Result<List<BannerBean>>>()
    private val doctorsExistData = MutableLiveData<Result<List<DoctorIsExistence>>>()
    private val homeNewsData = MutableLiveData<Result<HomeNewsListBean>>()
    private val pennantData = MutableLiveData<Result<PennantListBean>>()
    private val checkSetData = MutableLiveData<Result<CheckSetBean>>()

    /**
     * Only the loaders listed here run on a home refresh, and each one writes to its own field.
     * The doctor-existence load is not part of this set.
     */
    fun loadAll() {
        loadBanners()
        loadServiceUserLogs()
        loadDoctorOfficeNum()
        loadHomeActivity()
        loadHomeNews()

        // 小旗子
        loadPennant()

        // 签到
        loadCheckSet()

    }

    /**
     * 获得挂号信息（通开）
     */
    val doctorOfficeNumLiveData: LiveData<Result<DoctorOfficeNumBean>> get() = doctorOfficeNumData
    /**
     * Returns the payload only when the latest value is Result.Success. It returns null both
     * before any value arrives and after any non-success Result.
     */
    val doctorOfficeNum: DoctorOfficeNumBean?
        get() = doctorOfficeNumLiveData.value?.run {
            if (this is Result.Success) data else null
        }

    private fun loadDoctorOfficeNum() {
        launchWithSaveData(doctorOfficeNumData) {
            // The map is built inside the block, so user().doctor_id is read each time the request
            // runs, not once when the ViewModel is created.
            val map: Map<String, String> = mapOf(
                "doctor_id" to user().doctor_id,
                "is_merge_business" to "1", "latest" to "2"
            )
            service.getDoctorOfficeNum(map)
        }
    }

    /**
     * 服务提醒
     */
    val serviceUserLogsLiveData: LiveData<Result<List<HomeServiceUserLogBean>>> get() = serviceUserLogsData

    private fun loadServiceUserLogs() {
        launchWithSaveData(serviceUserLogsData) {
            service.getServiceUserLogs()
        }
    }

    // 阅读消息
    fun verifyScanId(id: String) {
        // The login key is read inside the block when the request runs. The trailing empty lambda
        // means the reply triggers no state change.
        launchWithCodeCallback({
            val map: Map<String, String> =
                mapOf(
                    "uc_login_key" to UserPrefs.getInstance(MSApplication.mContext).loginKey,
                    "id" to id
                )
            service.markServiceUserRead(map)
        }) {}
    }

    /**
     * 首页幻灯片的内容
     */
    val homeActivityLiveData: LiveData<Result<HomeActivityBean>> get() = homeActivityData
    /**
     * Same rule as doctorOfficeNum: it yields data only for a Result.Success and null otherwise.
     */
    val homeActivity: HomeActivityBean?
        get() = homeActivityLiveData.value?.run {
            if (this is Result.Success) data else null
        }

    fun loadHomeActivity() {
        launchWithSaveData(homeActivityData) { service.getHomeActivity() }
    }

    /**
     * 轮播图广告
     */
    val bannersLiveData: LiveData<Result<List<BannerBean>>> get() = bannersData

    fun loadBanners() {
        launchWithSaveData(bannersData) {
            // skid is taken from the current user for each call. The literal "1" is passed through
            // unchanged.
            val skid = user().skid
            service.getAdSpaceBanners(skid, "1")
        }
    }

    /**
     * Sends the news id and title for a view update without storing any result.
     */
    fun submitWithTitle(id: String, title: String) {
        launchWithCodeCallback({ service.updateNewsViews(id, title) }) {}
    }

    /**
     * 判断是否有坐诊医生
     */
    val doctorsExistLiveData: LiveData<Result<List<DoctorIsExistence>>> get() = doctorsExistData
    /**
     * Set to true in onSuccess only when the returned list is non-null and has at least one entry.
     * Nothing in this class sets it back to false.
     */
    var doctorListEmpty = false

    private fun loadDoctorsExist() {
        launchWithSaveData(doctorsExistData,
            onSuccess = {
                if (!it.isNullOrEmpty()) {
                    doctorListEmpty = true
                }
            }) {
            service.getDoctorExistence()
        }
    }

    /**
     * 首页快讯
     *
     */
    val homeNewsLiveData: LiveData<Result<HomeNewsListBean>> get() = homeNewsData
    fun loadHomeNews() {
        launchWithSaveData(homeNewsData) { service.getHomeNews() }
    }

    /**
     * 留言板
     */
    val pennantLiveData: LiveData<Result<PennantListBean>> get() = pennantData

    private fun loadPennant() {
        launchWithSaveData(pennantData) {
            // Passes the current login key together with the two literal arguments 1 and 1.
            service.getPennantList(
                UserPrefs.getInstance(MSApplication.mContext).loginKey,
                1,
                1
            )
        }

    }

    /**
     * 留言板读取心意
     */
    fun markGiveLogRead(id: String) {
        // Unlike verifyScanId, this map is built before the launch, so the login key is read on
        // the calling thread at call time.
        val map: Map<String, String> = mapOf(
            "give_log_id" to id,
            "uc_login_key" to UserPrefs.getInstance(MSApplication.mContext).loginKey
        )
        launchWithCodeCallback({ service.markPennant(map) }) {}
    }

    /**
     * 签到设置
     */
    val checkSetLiveData: LiveData<Result<CheckSetBean>> get() = checkSetData

    fun loadCheckSet() {
        launchWithSaveData(checkSetData) { service.getCheckIn() }
    }

    /**
     * 接诊接口
     */
    fun postActionT() {
        // Fire-and-forget: the empty callback discards the response.
        launchWithCodeCallback({ service.updateNewPatientStatus() }) {}
    }

    /**
     * 获取任务消息
     */
    fun postActionU() {
        // The response is not stored in any LiveData, so observers of this ViewModel never see the
        // task message.
        launchWithCodeCallback({ service.getTaskMessage() }) {}
    }

}
