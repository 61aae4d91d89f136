/*
 * Counts elapsed seconds from a start time and reports them to a TimeListener as a number plus an
 * HH:MM:SS string. start records the wall-clock start time and schedules a TickTask on the handler
 * at the next whole second of uptime. Each tick recomputes the count, notifies the listener and
 * schedules itself again, until a positive duration is reached. reset pushes a zero reading
 * through the handler's MSG_TICK path, and restart runs stop, reset and start in that order.
 */
package com.selrero.yx_im_trtc.trtc.utils

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.util.Log
import java.text.DecimalFormat

class DigitalClock @JvmOverloads constructor(
    private val  durationSeconds: Long =-1L,private val listener: TimeListener,
) {
    /**
     * Both stay -1 until start or a tick sets them, and reset puts them back to -1.
     */
    private var elapsedSeconds = -1L
    private var startTime = -1L
    /**
     * Handles only MSG_TICK, whose obj must be a Long of seconds; reset is the only code that
     * sends such a message.
     */
    private val handler =  Handler { message: Message ->
        if (message.what == MSG_TICK) {
            val seconds = message.obj as Long
            val timeString: String = formatElapsedTime(seconds)
            listener.onTimeUpdate(seconds, timeString)
        }
        false
    }
    private var tickTask:TickTask?=null
    fun start(){
        startTime =System.currentTimeMillis()
        tickTask=TickTask();
        val nextTime = SystemClock.uptimeMillis()
        // Rounds up to the next whole second of uptime: 12345 ms gives 13000 ms, and an exact
        // multiple such as 12000 also gives 13000.
        var nextTick = nextTime + 1000 - nextTime % 1000
        handler.postAtTime(tickTask, nextTick)
    }


    fun stop(){

        handler.removeMessages(MSG_TICK)
        tickTask?.let { handler.removeCallbacks(it) }
    }

    fun reset(){
        elapsedSeconds = -1L
        startTime = -1L
        handler.sendMessage(obtainMessage(0L))
    }

    fun restart(){
        stop()
        reset()
        start()
    }

    private fun notifyTimeChanged() {
        val currentThread = Thread.currentThread()
        val mainLooper = Looper.getMainLooper()
        if (currentThread != mainLooper.thread) {
            Log.e(
                TAG, "onTimeChanged() must work on main thread!"
            )
            return
        }
        // Integer division drops the fraction, so 2999 ms since start reads as 2 seconds.
        elapsedSeconds = (System.currentTimeMillis() - startTime) / 1000
        Log.d(TAG, elapsedSeconds.toString() + "")
        listener.onTimeUpdate(elapsedSeconds, formatElapsedTime(elapsedSeconds))
    }

    private fun obtainMessage(seconds: Long): Message {
        val msg = Message()
        msg.what = MSG_TICK
        msg.obj = seconds
        return msg
    }

    /**
     * For example, 3725 splits into 1 hour with 125 left, then 2 minutes with 5 left, giving
     * 01:02:05.
     */
    fun formatElapsedTime(elapsedSeconds: Long): String {
        var remainingSeconds = elapsedSeconds
        var hours: Long = 0 // 小时
        var minutes: Long = 0 // 分钟
        if (remainingSeconds >= 3600) {
            hours = remainingSeconds / 3600
            remainingSeconds -= hours * 3600
        }
        if (remainingSeconds >= 60) {
            minutes = remainingSeconds / 60
            remainingSeconds -= minutes * 60
        }
        val df = DecimalFormat("00")
        val hoursString = df.format(hours)
        val minutesString = df.format(minutes)
        val secondsString = df.format(remainingSeconds)
        return String.format("%s:%s:%s", hoursString, minutesString, secondsString)
    }

    private inner class TickTask : Runnable {
        override fun run() {
            notifyTimeChanged()
            // Stops only when elapsed seconds reach or pass the duration, and only when a positive
            // duration was given.
            if (durationSeconds > 0 && elapsedSeconds >= durationSeconds) {
                stop()
                return
            }
            val nextTime = SystemClock.uptimeMillis()
            val nextTick = nextTime + 1000 - nextTime % 1000
            handler.postAtTime(this, nextTick)
        }
    }


    interface TimeListener {
        fun onTimeUpdate(elapsedSeconds: Long, timeString: String)
    }

    companion object {
        private const val TAG = "DefaultDigitalClock"

        private const val MSG_TICK = 0x1001
    }
}
