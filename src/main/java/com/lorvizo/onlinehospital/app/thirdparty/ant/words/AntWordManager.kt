/*
 * Keeps per-doctor keyword configs and per-order notice states in memory maps backed by
 * SharedPreferences, and reports changes through LiveData. Config reads try memory first, then
 * prefs. Network fetches are deduplicated through pendingFetch and always end in saveConfig, which
 * either sets a failed flag or stores the config, rebuilds the matcher and posts the doctorId.
 * Order states are read lazily, cached up to 32 entries, and written back only when they change,
 * while sendNotice uses the stored state and pendingNotice to start each notice send once.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.words

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.app.personalcenter.model.UserSession
import com.lorvizo.onlinehospital.app.thirdparty.ant.api.AntApiService
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitManager
import debug.log.Logger as AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object AntWordManager {

    private const val PREF_PREFIX = "config_"

    private val gson = Gson()
    /**
     * SupervisorJob keeps one failed launch from cancelling the others; launches with no
     * dispatcher given run on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val api by lazy { RetrofitManager.getInstance().create(AntApiService::class.java) }
    private val prefs: SharedPreferences by lazy {
        MSApplication.mContext.getSharedPreferences("ant_order_word_filters", Context.MODE_PRIVATE)
    }

    /**关键词配置已更新通知（key = doctorId）*/
    private val _configKey = MutableLiveData<String>()
    val configKeyLiveData: LiveData<String> get() = _configKey

    /**订单状态已更新通知（key = SharedPreferences key）*/
    private val _orderKey = MutableLiveData<String>()
    val orderKeyLiveData: LiveData<String> get() = _orderKey

    private val _notice = MutableLiveData<ConsumableMessage>()
    val noticeLiveData: LiveData<ConsumableMessage> get() = _notice

    /**
     * Both caches are guarded by synchronizing on the map itself, because the main thread and IO
     * coroutines both touch them.
     */
    private val configCache = mutableMapOf<String, AntWordMatcher>()
    private val orderStateCache = mutableMapOf<String, AntOrderWordState>()

    /**
     * pendingFetch holds doctorIds with a request in flight; pendingNotice holds keys such as
     * "order_7_42_1" for notices already started.
     */
    private val pendingFetch = mutableSetOf<String>()
    private val pendingNotice = mutableSetOf<String>()

    /**获取指定 doctorId 的关键词配置，内存未命中时读取SP缓存，都没有则返回null。*/
    fun getConfig(doctorId: String): AntWordMatcher? {
        if (doctorId.isBlank()) return null
        synchronized(configCache) { configCache[doctorId] }?.let { return it }
        // Only a parsed, valid prefs entry is cached, so a missing or invalid entry is read from
        // prefs again on every call.
        val config = readConfigFromPrefs(doctorId) ?: return null
        synchronized(configCache) { configCache[doctorId] = config }
        return config
    }

    private fun readConfigFromPrefs(doctorId: String): AntWordMatcher? {
        val content = prefs.getString("$PREF_PREFIX$doctorId", null) ?: return null
        return try {
            val config = gson.fromJson(content, AntWordConfig::class.java) ?: return null
            if (!config.isValid()) {
                null
            } else {
                AntWordMatcher(config)
            }
        } catch (e: Exception){
            //脏缓存无法解析，返回null
            AppLogger.error(e,"蚂蚁关键词缓存解析失败")
            null
        }
    }

    /**异步拉取当前医生的关键词配置。*/
    @JvmStatic
    fun prefetchCurrentDoctor() {
        fetchConfig(UserSession.getInstance().doctor_id.orEmpty())
    }

    /**预拉取指定 doctorId 的配置，读磁盘在IO线程。*/
    fun prefetchConfig(doctorId: String) {
        if (doctorId.isBlank()) return
        //内存已有则无需读磁盘
        if (synchronized(configCache) { configCache[doctorId] } != null) {
            // A memory hit still refetches when the last request failed, so a stale config gets
            // replaced once a request succeeds.
            if (prefs.getBoolean("failed_$doctorId", false)) {
                fetchConfig(doctorId)
            }
            return
        }
        // The prefs read and parse run on IO, and posting the doctorId lets observers pick up the
        // loaded config.
        scope.launch(Dispatchers.IO) {
            val loaded = readConfigFromPrefs(doctorId)
            if (loaded != null) {
                synchronized(configCache) { configCache[doctorId] = loaded }
                _configKey.postValue(doctorId)
            }
            if (loaded == null || prefs.getBoolean("failed_$doctorId", false)) {
                fetchConfig(doctorId)
            }
        }
    }

    /**预拉取当前医生的关键词配置。*/
    fun refreshCurrentDoctor() {
        prefetchConfig(UserSession.getInstance().doctor_id.orEmpty())
    }

    private class WordConfigCallback(
        private val doctorId: String,
    ) : Callback<HttpResponse<AntWordConfig>> {

        override fun onResponse(
            call: Call<HttpResponse<AntWordConfig>>,
            response: Response<HttpResponse<AntWordConfig>>,
        ) {
            val body = response.body()
            val config = body?.data
            // The config is kept only if the response succeeded with code 200, carries valid data,
            // and the session still belongs to the same doctor, so a reply that arrives after an
            // account switch is stored as a failure.
            val valid = body != null
                    && config != null
                    && response.isSuccessful
                    && body.code == 200
                    && doctorId == UserSession.getInstance().doctor_id
                    && config.isValid()

            saveConfig(doctorId, config.takeIf { valid })
        }

        override fun onFailure(call: Call<HttpResponse<AntWordConfig>>, t: Throwable) {
            saveConfig(doctorId, null)
            AppLogger.error(t, "蚂蚁关键词配置请求失败")
        }
    }

    private fun fetchConfig(doctorId: String) {
        if (doctorId.isBlank()) return
        val token = UserPrefs.getInstance(MSApplication.mContext).getLoginKey()
        // Without a login token no request is sent and the failed flag is left unchanged.
        if (token.isNullOrBlank()) return

        synchronized(pendingFetch) {
            // A second call while a request is in flight returns here; saveConfig removes the
            // entry on every outcome, so the doctor can be fetched again.
            if (!pendingFetch.add(doctorId)) return
        }

        try {
            api.getAntWords().enqueue(WordConfigCallback(doctorId))
        } catch (e: Exception) {
            // An exception from enqueue is handled like a network failure, which also clears
            // pendingFetch.
            saveConfig(doctorId, null)
            AppLogger.error(e, "蚂蚁关键词配置请求失败")
        }
    }

    private fun saveConfig(doctorId: String, config: AntWordConfig?) {
        synchronized(pendingFetch) { pendingFetch.remove(doctorId) }
        if (config ==null){
            // A failure only sets the flag, and the last good config stays in prefs and memory.
            prefs.edit().putBoolean("failed_$doctorId",true).apply()
            return
        }

        prefs.edit()
            .putString("$PREF_PREFIX$doctorId",gson.toJson(config))
            .putBoolean("failed_$doctorId",false)
            .apply()

        // The matcher is built off the main thread, and the doctorId is posted after the cache is
        // updated, so observers that call getConfig see the new matcher.
        scope.launch(Dispatchers.IO) {
            val matcher = AntWordMatcher(config)
            synchronized(configCache){configCache[doctorId] = matcher}
            _configKey.postValue(doctorId)
        }
    }

    /**按需从缓存或SP读取订单状态。*/
    fun getOrderState(doctorId:String,orderId:String): AntOrderWordState{
        val key = buildOrderKey(doctorId,orderId)
        synchronized(orderStateCache){orderStateCache[key]}?.let { return it }
        return try {
            // A missing key gives Gson a null string, which returns null and falls back to a
            // default state, as unparsable JSON does; defaults are cached too.
            gson.fromJson(prefs.getString(key,null),AntOrderWordState::class.java)
                ?: AntOrderWordState()
        } catch (e: Exception){
            AppLogger.error(e,"蚂蚁告知记录解析失败")
            AntOrderWordState()
        }.also {
            synchronized(orderStateCache){
                orderStateCache[key] = it
                // mutableMapOf keeps insertion order, so the first key is the oldest entry and the
                // cache never holds more than 32.
                if (orderStateCache.size > 32) {
                    orderStateCache.remove(orderStateCache.keys.first())
                }
            }
        }
    }

    /**更新订单状态并通知 UI。*/
    fun saveOrderState(doctorId:String,orderId:String,state: AntOrderWordState){
        // Compares with the current state, so an unchanged state causes no write and no
        // notification.
        if (state == getOrderState(doctorId,orderId)) return
        val key = buildOrderKey(doctorId,orderId)
        synchronized(orderStateCache){orderStateCache[key] = state}
        prefs.edit().putString(key,gson.toJson(state)).apply()
        _orderKey.postValue(key)
    }

    /**
     * For doctorId "7" and orderId "42" this gives "order_7_42".
     */
    fun buildOrderKey(doctorId: String,orderId: String) = "order_${doctorId}_$orderId"

    /**
     * True only while the key for that order and type is in pendingNotice.
     */
    fun hasSentNotice(doctorId: String,orderId: String,type: Int): Boolean =
        synchronized(pendingNotice){pendingNotice.contains("${buildOrderKey(doctorId,orderId)}_$type")}

    fun sendNotice(doctorId: String,orderId: String,type: Int){
        // Only orders of the logged-in doctor with a non-blank id are sent.
        if (doctorId != UserSession.getInstance().doctor_id || orderId.isBlank()) return
        // Stops unless the stored state has a notice of this type that is not yet marked as sent.
        val notice = getOrderState(doctorId,orderId).notice(type)?.takeIf { !it.sent} ?: return
        val noticeKey = "${buildOrderKey(doctorId,orderId)}_$type"
        // add returns false when the key is already present, so repeated calls start at most one
        // send.
        if (!synchronized(pendingNotice){pendingNotice.add(noticeKey)}) return

        // This is posted before the send starts, so observers already see hasSentNotice as true.
        _orderKey.postValue(buildOrderKey(doctorId,orderId))

        scope.launch{
            sendNoticeAsync(orderId,type,notice,doctorId,noticeKey)
        }
    }

    /**
     * Sends one notice; on success the order state marks it sent and the returned text (or the
     * notice text) is offered once to the chat of that doctor and order. The pending key is
     * dropped on every outcome, so a failed notice can be sent again.
     */
    private suspend fun sendNoticeAsync(orderId: String, type: Int, notice: AntWordNotice, doctorId: String, noticeKey: String) {
        try {
            val result = api.sendAntWordsNotices(orderId, type, notice.content)
            if (result.code == 200) {
                saveOrderState(doctorId, orderId, getOrderState(doctorId, orderId).markSent(type))
                _notice.postValue(ConsumableMessage(doctorId, orderId, result.data?.message ?: notice.content))
            }
        } catch (e: Exception) {
            AppLogger.error(e, "蚂蚁告知发送失败")
        } finally {
            synchronized(pendingNotice) { pendingNotice.remove(noticeKey) }
            _orderKey.postValue(buildOrderKey(doctorId, orderId))
        }
    }
}
