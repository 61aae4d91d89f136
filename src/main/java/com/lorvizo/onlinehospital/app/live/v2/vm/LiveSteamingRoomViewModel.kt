/*
 * Runs a doctor's live-streaming room. Live detail and start/stop requests go through
 * LiveRepository into LiveData. Two loops in viewModelScope, each paced at 200 ms, handle video:
 * one captures the page at currentPosition and merges it with an info panel, and the other pushes
 * the adapter's current photo as a custom sub-stream through TRTCCloud. Setting currentPosition
 * marks the video data as changed, which makes the push loop rebuild its frame. startPublishCdn
 * mixes the sub and big streams into one 1920x1080 picture and starts CDN publishing once, until
 * clearPublishFlag resets its guard.
 */
package com.lorvizo.onlinehospital.app.live.v2.vm

import android.content.Context
import android.graphics.Bitmap
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lorvizo.onlinehospital.app.live.v2.LiveUtils
import com.lorvizo.onlinehospital.app.live.v2.adapter.ScreenSharePageAdapter
import com.lorvizo.onlinehospital.app.live.v2.api.LiveRepository
import com.lorvizo.onlinehospital.app.live.v2.entity.LSDetailBean
import com.lorvizo.onlinehospital.app.live.v2.entity.LiveStreamingStartBean
import com.lorvizo.onlinehospital.app.newim.util.ChatIdHelper
import com.lorvizo.onlinehospital.app.personalcenter.bean.LoginInfoBean
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.utils.request.ColorPalette
import com.lorvizo.onlinehospital.utils.request.launchWithSaveData
import com.lorvizo.onlinehospital.widget.MediumBoldTextView
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import debug.log.Logger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LiveSteamingRoomViewModel : ViewModel() {
    /** 视频数据是否改变**/
    var isVideoDataChanged = false
    /**
     * Created and sent to the encoder by startFrameSending on the first frame only. It is never
     * cleared, so later pushes reuse the same settings.
     */
    private var encParam: TRTCCloudDef.TRTCVideoEncParam? = null
    /**
     * The info panel bitmap, built on the first startCapture and reused on every later frame and
     * restart. Later changes to the sizes or the login info do not reach it.
     */
    private var cachedBitmap: Bitmap? = null

    /**
     * Pixel sizes the caller must set before capture or preload. buildInfoBitmap and preloadImages
     * read them at call time.
     */
    var viewAllWidth = 0
    var screenHeight = 0
    var leftViewWidth = 0

    val layoutRatio = 3.6
    val aspectWidth = 16
    val aspectHeight = 9
    val previewRatio = 12.4


    /**
     * Adapter position of the page being shown, -1 before any page is chosen. Every assignment,
     * even of the same value, flags the push loop to rebuild its frame.
     */
    var currentPosition = -1
        set(value) {
            isVideoDataChanged = true
            field = value
        }

    /**********************直播业务部分 begin **************************/
    var startLiveData = MutableLiveData<Result<LiveStreamingStartBean>>()
    var stopLiveData = MutableLiveData<Result<Any>>()


    private val repository = LiveRepository()

    private val detailData = MutableLiveData<Result<LSDetailBean>>()
    fun getDetailData(): LiveData<Result<LSDetailBean>> {
        return detailData
    }

    /**
     * isStop defaults to "0" and is passed unchanged to the repository call, which
     * launchWithSaveData runs against detailData.
     */
    fun fetchLiveDetail(liveId: String, isStop: String = "0") {
        launchWithSaveData(detailData) {
            repository.getDoctorLiveDetail(liveId, isStop)
        }
    }



    /**
     * Starts at "1". setState uses the value setter, so it must be called on the main thread.
     */
    private val stateData = MutableLiveData("1")
    fun getStateData(): LiveData<String> {
        return stateData
    }

    fun setState(state: String) {
        stateData.value = state
    }
    /**********************直播业务部分 end **************************/

    /**********************图片采集开始 **************************/
    private var captureEnabled = true
    private var captureJob: Job? = null
    /**
     * Pause in milliseconds after each emitted frame, so capture yields at most about five frames
     * a second.
     */
    private var frameDelay: Long = 200
     /**
      * Cancels any earlier capture so only one loop feeds call. The flow runs on Main because it
      * reads views. On each pass it emits one of two things: the capture of the view at
      * currentPosition passed with the info panel to LiveUtils.mergeHorizontally, or null when the
      * view or its drawing cache is missing. The returned job is the one stored in captureJob.
      */
     fun startCapture(
        recyclerView: RecyclerView,
        call: (Bitmap?) -> Unit
    ): Job {
        captureJob?.cancel()
        captureEnabled = true
        captureJob = flow<Bitmap?> {
            // Built lazily on the first start, because screenHeight and viewAllWidth are only
            // known by then.
            if (null == cachedBitmap) {
                cachedBitmap = buildInfoBitmap(recyclerView.context)
            }
            // Only stopCapture clears this flag, and it also cancels the job. A new startCapture
            // sets the flag back to true.
            while (captureEnabled) {
                val v = recyclerView.layoutManager?.findViewByPosition(currentPosition)
                if (v != null) {
                    v.isDrawingCacheEnabled = true
                    v.buildDrawingCache()
                    val bitmap = v.drawingCache
                    if (bitmap == null) {
                        // 截屏没成功 不合成画中画
                        emit(null)
                        delay(frameDelay)
                    } else {
                        val mergeBitmap =
                            LiveUtils.mergeHorizontally(bitmap, cachedBitmap!!)
                        val shadowBitmap = mergeBitmap
                        emit(shadowBitmap)
                        delay(frameDelay)
                        v.isDrawingCacheEnabled = false
                    }
                } else {
                    emit(null)
                    delay(frameDelay)
                }
            }
        }
            .flowOn(Dispatchers.Main)
            .onEach { bitmap ->
                call(bitmap)
            }
            .launchIn(viewModelScope)
        return captureJob!!
    }

    /**
     * 生成个人信息图片
     */
    private fun buildInfoBitmap(context: Context): Bitmap {
        // Lays the logged-in profile's realname, title and hospital out as three centred white
        // lines in a vertical layout. The layout is built off-screen and never attached to a
        // window.
        val bean: LoginInfoBean = LoginInfoHolder.getLoginInfo()
        val linearLayout = LinearLayout(context)
        linearLayout.orientation = LinearLayout.VERTICAL
        // Panel width comes from the height. With screenHeight 1080 it is 1080 * 3.6 / 9 = 432 px.
        val width: Int = (screenHeight * layoutRatio / 9).toInt()
        linearLayout.layoutParams = LinearLayout.LayoutParams(width, screenHeight)

        val realnameTV = MediumBoldTextView(context)
        realnameTV.text = bean.realname
        realnameTV.setTextColor(ColorPalette.White)
        val realnameTVLayoutParam = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Pushes the name down by two thirds of the panel width, for example 432 * 2 / 3 = 288 px.
        realnameTVLayoutParam.topMargin = width * 2 / 3
        realnameTVLayoutParam.gravity = Gravity.CENTER
        realnameTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        realnameTV.layoutParams = realnameTVLayoutParam
        realnameTV.gravity = Gravity.CENTER
        linearLayout.addView(realnameTV)

        // 添加 title TextView
        val titleTV = MediumBoldTextView(context)
        titleTV.text = bean.title
        titleTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        titleTV.setTextColor(ColorPalette.White)
        titleTV.gravity = Gravity.CENTER
        linearLayout.addView(titleTV)

        // 添加 hospital TextView
        val hospitalTV = TextView(context)
        hospitalTV.text = bean.hospital
        hospitalTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        hospitalTV.setTextColor(ColorPalette.White)
        hospitalTV.gravity = Gravity.CENTER
        linearLayout.addView(hospitalTV)

        // Measured with unspecified specs so the children take their wrap size. The layout width
        // then comes from viewAllWidth rather than the layout params: 1920 * 3.6 / 16 = 432 px,
        // which matches a 1080-high panel.
        linearLayout.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        linearLayout.layout(
            0, 0, (viewAllWidth * layoutRatio / aspectWidth).toInt(),
            screenHeight
        )
        linearLayout.isDrawingCacheEnabled = false
        linearLayout.buildDrawingCache()

        return linearLayout.drawingCache
    }


    private fun stopCapture() {
        captureEnabled = false
        captureJob?.cancel()
        captureJob = null
    }
    /**********************图片采集部分 end **************************/

    /**********************视频推流部分 start **************************/

    private var pushBitmap: Bitmap? = null
    private var startPushing = false
    private var pushJob: Job? = null
    private val pushInterval = 200L

    /**
     * Cancels any previous push, then switches on custom capture for the sub stream from a
     * coroutine on Dispatchers.Default. Every 200 ms it reads the frame from the drawing cache of
     * adapter.currentPhoto, scales it and hands it to startFrameSending. Errors other than
     * cancellation are logged and the loop carries on.
     */
    fun startPushing(mCloud: TRTCCloud, adapter: ScreenSharePageAdapter) {
        pushJob?.cancel()
        startPushing = true
        pushJob =
            viewModelScope.launch(Dispatchers.Default) {
                //推流
                mCloud.enableCustomVideoCapture(TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_SUB, true)
                while (startPushing) {
                    try {
                        // The frame is rebuilt only when there is none yet, the page changed, or
                        // the held bitmap was recycled. If getCurrentPhoto returns null the
                        // flag stays set, and the previous bitmap is kept until the next pass.
                        if (pushBitmap == null || isVideoDataChanged || (pushBitmap?.isRecycled == true)) {
                            Logger.d("vTag2 startPushStreaming 重新创建 ${(pushBitmap == null)} , isVideoDataChanged = $isVideoDataChanged , ${pushBitmap?.isRecycled}")
                            // Cleared before the view is read, so a currentPosition change that
                            // lands during the read still sets the flag again and triggers one
                            // more rebuild.
                            isVideoDataChanged = false
                            // Views and their drawing caches are touched only on the main thread.
                            withContext(Dispatchers.Main) {
                                adapter.currentPhoto?.let { view ->
                                    view.isDrawingCacheEnabled = true
                                    view.buildDrawingCache()
                                    pushBitmap = view.drawingCache
                                } ?: run { isVideoDataChanged = true }
                            }
                        }

                        if (pushBitmap != null && !pushBitmap!!.isRecycled) {
                            // pushBitmap is replaced by its 1280x720 copy. When nothing has
                            // changed, the next pass scales that copy rather than the view's
                            // cache.
                            pushBitmap = scaleBitmap(pushBitmap!!)
                            startFrameSending(mCloud, pushBitmap!!)
                        }
                        delay(pushInterval)
                    } catch (e: Exception) {
                        // Rethrown so that cancel() from stopPushing or from a new startPushing
                        // ends the loop. Catching it here would keep the while loop running.
                        if (e is CancellationException) throw e
                        Logger.e("vTag2 startPushStreaming Exception isStartPushStreaming = $startPushing ${e.message} ")
                    }
                }
            }
    }

    /**
     * 尺寸调整
     */
    private fun scaleBitmap(bitmap: Bitmap): Bitmap = Bitmap.createScaledBitmap(bitmap, 1280, 720, true)

    /**
     * The flag is cleared before cancelling. The loop ends when its coroutine is cancelled.
     */
    fun stopPushing(mCloud: TRTCCloud) {
        startPushing = false
        pushJob?.cancel()
        // Turns off custom capture on the sub stream even when no push job was running.
        mCloud.enableCustomVideoCapture(TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_SUB, false)
    }

    /**
     * A flag left set after the job has finished or been cancelled does not count as pushing.
     */
    fun isPushing(): Boolean {
        return startPushing && pushJob?.isActive == true
    }



    /**
     * Sends the encoder settings once. Each frame is then converted to bytes in a new Default
     * coroutine that the push loop does not wait for, and the frame is dropped when
     * LiveUtils.toArgbBytes returns null.
     */
    private fun startFrameSending(tCloud: TRTCCloud, bitmap: Bitmap) {
        if (encParam == null) {
            encParam = TRTCCloudDef.TRTCVideoEncParam()
            encParam?.let {
                it.videoFps = 5
                it.enableAdjustRes = false
                it.videoBitrate = 900
                it.videoResolutionMode = 0
                it.videoResolution = 112
            }
            tCloud.setSubStreamEncoderParam(encParam)
        }
        viewModelScope.launch(Dispatchers.Default) {
            val data = LiveUtils.toArgbBytes(bitmap)
            if (data == null) {
                return@launch
            }
            val frame = TRTCCloudDef.TRTCVideoFrame()
            frame.bufferType = 2
            frame.data = data
            frame.width = bitmap.width
            frame.height = bitmap.height
            // The timestamp is taken from TRTCCloud.generateCustomPTS when the frame is built, not
            // when the bitmap was captured.
            frame.timestamp = TRTCCloud.generateCustomPTS()
            frame.pixelFormat = 5
            tCloud.sendCustomVideoData(
                TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_SUB, frame
            )
        }
    }
    /**********************视频推流部分 end **************************/

    fun clearPublishFlag() {
        // Resets the guard so that the next startPublishCdn configures mixing and CDN publishing
        // again.
        if (isStartPublish) {
            isStartPublish = false
        }
    }

    private var isStartPublish = false
    /**
     * Runs once until clearPublishFlag is called. Both mix users use the doctor's user id from
     * ChatIdHelper. The sub stream fills the whole 1920x1080 canvas at zOrder 0, and the big
     * stream is drawn above it at zOrder 1 in a small box near the top right.
     */
    fun startPublishCdn(mCloud: TRTCCloud, streamID: String) {
        if (!isStartPublish) {
            val userId = ChatIdHelper.toUserId(LoginInfoHolder.getLoginInfo().doctor_id)
            isStartPublish = true
            val param = TRTCCloudDef.TRTCTranscodingConfig()
            param.videoWidth = 1920
            param.videoHeight = 1080
            param.videoBitrate = 1500
            param.videoFramerate = 20
            param.videoGOP = 2
            param.audioSampleRate = 48000
            param.audioBitrate = 64
            param.audioChannels = 2
            param.appId = TRTC_APP_ID
            param.streamId = streamID
            param.bizId = TRTC_BIZ_ID
            param.mode = 1

            val users = ArrayList<TRTCCloudDef.TRTCMixUser>()
            val animateUser = TRTCCloudDef.TRTCMixUser()
            animateUser.userId = userId
            animateUser.zOrder = 0
            animateUser.x = 0
            animateUser.y = 0
            animateUser.width = 1920
            animateUser.height = 1080
            animateUser.streamType = TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_SUB
            animateUser.roomId = null
            users.add(animateUser)

            val layoutWidth: Int = (param.videoHeight * layoutRatio / 9).toInt()
            val previewUser = TRTCCloudDef.TRTCMixUser()
            previewUser.userId = userId
            previewUser.zOrder = 1
            // Position and size come from the 1920x1080 canvas: x = 1920 * 12.6 / 16 = 1512,
            // y = 1080 / 45 = 24, layoutWidth = 432, width =
            // 384, height = 240.
            previewUser.x = (param.videoWidth * 12.6 / 16).toInt()
            previewUser.y = param.videoHeight / 45
            previewUser.width = layoutWidth * 8 / 9
            previewUser.height = layoutWidth * 5 / 9
            previewUser.roomId = null
            previewUser.streamType = TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG
            users.add(previewUser)

            param.mixUsers = users
            mCloud.setMixTranscodingConfig(param)

            // Uses the same appId, bizId and streamId as the transcoding config above.
            val pcdnParams = TRTCCloudDef.TRTCPublishCDNParam()
            pcdnParams.appId = TRTC_APP_ID
            pcdnParams.bizId = TRTC_BIZ_ID
            pcdnParams.streamId = streamID
            pcdnParams.url = CDN_PUSH_URL
            mCloud.startPublishCDNStream(pcdnParams)
        }
    }

    private var tickJob: Job? = null
    /**
     * Starts true. stopTicker clears it, and each startTicker sets it again.
     */
    private var tickRunning = true
    /**
     * Emits base, base + 1, and so on, one value per second on Default. onTick runs in
     * viewModelScope, which uses the main thread. With base 60, onTick gets 60 at once and 61 a
     * second later. A new call cancels the previous ticker.
     */
    fun startTicker(base: Long = 0L, onTick: (Long) -> Unit): Job {
        tickJob?.cancel()
        tickRunning = true
        tickJob = flow {
            var cnt = base
            while (tickRunning) {
                emit(cnt++)
                delay(1000L)
            }
        }
            .flowOn(Dispatchers.Default)
            .onEach { onTick(it) }
            .launchIn(viewModelScope)
        return tickJob!!
    }

    /**
     * Clears the flag and cancels the job, so no further ticks reach onTick.
     */
    fun stopTicker() {
        tickRunning = false
        tickJob?.cancel()
        tickJob = null
    }



    /**
     * A null list is ignored. Each URL is preloaded into Glide's cache as a bitmap of
     * leftViewWidth by screenHeight, so later loads asking for the same size can be served from
     * the cache.
     */
    fun preloadImages(context: Context, list: List<String>?) {
        if (list != null) {
            for (img in list) {
                Glide.with(context)
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .load(img)
                    .override(leftViewWidth, screenHeight)
                    .preload()
            }
        }
    }

    /**
     * 开始直播
     */
    fun requestStartLive(liveId: String) {
        // Runs the repository's start call through launchWithSaveData with startLiveData as its
        // target.
        launchWithSaveData(startLiveData) {
            repository.startLive(liveId)
        }
    }


    /**
     * 结束直播
     */
    fun requestStopLive(liveId: String) {
        // Runs the repository's stop call through launchWithSaveData with stopLiveData as its
        // target.
        launchWithSaveData(stopLiveData) {
            repository.stopLive(liveId)
        }
    }

    /**
     * Read only by startPublishCdn, for both the transcoding config and the CDN publish params.
     */
    companion object {
        private const val TRTC_APP_ID = 0
        private const val TRTC_BIZ_ID = 0
        private const val CDN_PUSH_URL =
            "rtmp://push.live.example/live/YOUR_STREAM_KEY?txSecret=YOUR_TX_SECRET&txTime=6440F424"
    }

}
