/*
 * Answers whether the active network is Wi-Fi, cellular or able to reach the internet, and
 * forwards connectivity changes to one shared NetworkChangeListener. Each query uses network
 * capabilities on API 29 and above and the older NetworkInfo below that. registerListener stores
 * the listener. On API 29+ it registers a NetworkCallbackImpl that reads the stored listener;
 * below that, it registers a broadcast receiver for CONNECTIVITY_ACTION that holds its own copy.
 * unregisterListener undoes whichever registration the API level chose and drops the listener.
 */
package com.selrero.yx_im_trtc.trtc.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.NetworkRequest
import android.os.Build

object NetworkUtils {
    private const val IS_NETWORK_AVAILABLE = true
    private const val IS_NETWORK_UNAVAILABLE = false
    /**
     * One listener for the whole process; a second registerListener replaces it for the callback
     * path.
     */
    private var listener: NetworkChangeListener? = null
    private var connectReceiver: NetworkConnectChangedReceiver? = null
    /**
     * Non-null only between registerListener and unregisterListener on API 29+; connectReceiver
     * plays the same role below API 29.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    fun isWifiConnected(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE)
        if (cm != null) {
            val connectivityManager = cm as ConnectivityManager
            // On API 29+, having no active network, or no capabilities for it, counts as not being
            // on Wi-Fi.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Android 10.0及以上的调用方法
                val network =
                    connectivityManager.getActiveNetwork() ?: return IS_NETWORK_UNAVAILABLE
                val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
                if (networkCapabilities == null) return IS_NETWORK_UNAVAILABLE
                else return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            } else {
                // Below API 29, the active network must be available and of TYPE_WIFI.
                val networkInfo: NetworkInfo? = connectivityManager.getActiveNetworkInfo()
                if (networkInfo != null && networkInfo.isAvailable() && (networkInfo.getType()
                            == ConnectivityManager.TYPE_WIFI)
                ) {
                    return IS_NETWORK_AVAILABLE
                }
            }
        }
        return IS_NETWORK_UNAVAILABLE
    }

    /**
     * Uses the same checks as isWifiConnected, but for the cellular transport and TYPE_MOBILE.
     */
    fun isCellularConnected(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE)
        if (cm != null) {
            val connectivityManager = cm as ConnectivityManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Android 10.0及以上的调用方法
                val network =
                    connectivityManager.getActiveNetwork() ?: return IS_NETWORK_UNAVAILABLE
                val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
                if (networkCapabilities == null) return IS_NETWORK_UNAVAILABLE
                else return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
            } else {
                val networkInfo: NetworkInfo? = connectivityManager.getActiveNetworkInfo()
                if (networkInfo != null && networkInfo.isAvailable() && (networkInfo.getType()
                            == ConnectivityManager.TYPE_MOBILE)
                ) {
                    return IS_NETWORK_AVAILABLE
                }
            }
        }
        return IS_NETWORK_UNAVAILABLE
    }


    /**
     * 网络是否可用
     */
    fun isNetworkConnected(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE)
        if (cm != null) {
            val connectivityManager = cm as ConnectivityManager
            // The two branches test different things: API 29+ asks for the internet capability,
            // while older versions ask whether the active network is connected.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Android 10.0及以上的调用方法
                val network =
                    connectivityManager.getActiveNetwork() ?: return IS_NETWORK_UNAVAILABLE
                val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
                if (networkCapabilities == null) return IS_NETWORK_UNAVAILABLE
                else return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            } else {
                val networkInfo = connectivityManager.getActiveNetworkInfo()
                if (networkInfo != null && networkInfo.isConnected()) return IS_NETWORK_AVAILABLE
            }
        }
        return IS_NETWORK_UNAVAILABLE
    }

    //注册波段变化
    fun registerListener(context: Context, listener: NetworkChangeListener) {
        this.listener = listener
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE)
        if (cm != null) {
            val connectivityManager = cm as ConnectivityManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // The callback is created once and kept until unregisterListener clears it.
                if (networkCallback == null) {
                    //定义回调
                    networkCallback = NetworkCallbackImpl()
                }
                //注册回调监听
                val builder = NetworkRequest.Builder()
                // A request with two transport types matches a network that has either one, so
                // both Wi-Fi and cellular networks reach the callback.
                builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                networkCallback?.let { connectivityManager.registerNetworkCallback(builder.build(), it) }
            } else {
                // The receiver is built once per registration and keeps the listener passed at that time.
                if (connectReceiver == null) {
                    //定义接受者
                    connectReceiver = NetworkConnectChangedReceiver(listener)
                }
                //注册接受者
                val filter = IntentFilter()
                filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
                // The receiver is registered on the context passed in; unregisterListener
                // unregisters it from the context it is given.
                context.registerReceiver(connectReceiver, filter)
            }
        }
    }

    //注销波段变化
    fun unregisterListener(context: Context) {
        // The listener is cleared, and the callback and receiver objects are dropped so a later
        // registerListener builds new ones.
        this.listener = null
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE)
        if (cm != null) {
            val connectivityManager = cm as ConnectivityManager
            // Which branch runs depends only on the API level, so it matches the branch
            // registerListener took on the same device.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                networkCallback?.let{connectivityManager.unregisterNetworkCallback(it)}
                networkCallback = null
            } else {
                connectReceiver?.let { context.unregisterReceiver(it) }
                connectReceiver = null
            }
        }

    }


    interface NetworkChangeListener {
        fun onWifiConnected() //Wi-Fi
        fun onCellularConnected()//移动网络
        fun onDisconnect() //无网络
    }


    /**
     * API 29+ counterpart of NetworkConnectChangedReceiver: tells the listener when the network
     * changes to Wi-Fi or mobile data, or is lost.
     */
    class NetworkCallbackImpl : ConnectivityManager.NetworkCallback() {
        /**
         * -1 means no transport has been reported yet, or every tracked network was lost;
         * otherwise it holds the transport last sent to the listener.
         */
        private var lastTransport = -1
        /**
         * Stores the transport of each network seen in onCapabilitiesChanged, so onLost can tell
         * which networks are still up.
         */
        private val transports = HashMap<Network, Int>()

        override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
            // Wi-Fi wins when a network has both transports; networks with neither are ignored and
            // not tracked.
            val transport = when {
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkCapabilities.TRANSPORT_WIFI
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkCapabilities.TRANSPORT_CELLULAR
                else -> return
            }
            transports[network] = transport
            // Repeated capability updates for the same transport send nothing; only a change of
            // transport notifies the listener.
            if (transport == lastTransport) return
            lastTransport = transport
            if (transport == NetworkCapabilities.TRANSPORT_WIFI) listener?.onWifiConnected() else listener?.onCellularConnected()
        }

        override fun onLost(network: Network) {
            transports.remove(network)
            // Example: Wi-Fi and cellular are both tracked and Wi-Fi was last sent; losing the
            // Wi-Fi network leaves cellular, so onCellularConnected fires. Losing the last tracked
            // network sends onDisconnect.
            val remaining = when {
                transports.containsValue(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkCapabilities.TRANSPORT_WIFI
                transports.containsValue(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkCapabilities.TRANSPORT_CELLULAR
                else -> -1
            }
            if (remaining == -1) {
                lastTransport = -1
                listener?.onDisconnect()
                return
            }
            if (remaining == lastTransport) return
            lastTransport = remaining
            if (remaining == NetworkCapabilities.TRANSPORT_WIFI) listener?.onWifiConnected() else listener?.onCellularConnected()
        }
    }

    /**
     * Used below API 29; its listener is fixed at construction, and unregisterListener does not
     * clear it.
     */
    class NetworkConnectChangedReceiver(
        private var listener: NetworkChangeListener? = null
    ) : BroadcastReceiver() {
        /**
         * Reports the current active network on every broadcast, without skipping repeats; an
         * available network of any other type sends nothing.
         */
        override fun onReceive(context: Context, intent: Intent) {
            val connectivityManager = context.getSystemService(
                Context.CONNECTIVITY_SERVICE
            ) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo
            if (networkInfo != null && networkInfo.isAvailable) {
                when (networkInfo.type) {
                    ConnectivityManager.TYPE_WIFI -> listener?.onWifiConnected()
                    ConnectivityManager.TYPE_MOBILE -> listener?.onCellularConnected()
                }
            } else {
                listener?.onDisconnect()
            }
        }
    }
}
