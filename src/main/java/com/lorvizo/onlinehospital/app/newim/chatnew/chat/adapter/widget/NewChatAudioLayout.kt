/*
 * Binds voice-message rows in the chat list and ties each row to the shared AudioPlayManager.
 * bindSpecialContent sizes the seek bar by clip length and stores the clip path in the time
 * label's tag. It also builds a PlayCallback and hooks up the tap and drag listeners. Taps go
 * through onPlayClick to togglePlay. Progress events are posted to the views through updateTime
 * and updateProgress, which drop an update once the tag no longer matches the message, meaning the
 * recycled row now shows another message.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.BaseChatHolder
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.ChatMessageBinder
import com.lorvizo.onlinehospital.utils.AudioPlayManager
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.ToastUtils
import debug.log.Logger

/**
 * 新IM聊天音频消息布局。
 */
class NewChatAudioLayout : ChatMessageBinder() {

    /**
     * View type 4 inflates the incoming layout and 5 the outgoing one; any other type also gets
     * the outgoing layout. All three use ChatAudioHolder, so binding is the same for both sides.
     */
    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            4 -> {
                //听
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.chat_adapter_audio, parent, false)
                ChatAudioHolder(view)
            }
            5 -> {
                //说
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.new_chat_adapter_audio_self, parent, false)
                ChatAudioHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.new_chat_adapter_audio_self, parent, false)
                ChatAudioHolder(view)
            }
        }
    }

    /**
     * Returns false on every path. Tag, bar, label and listeners are all reset on each bind
     * because the holder is reused for other messages.
     */
    override fun bindSpecialContent(chatHolder: RecyclerView.ViewHolder, msg: MessageInfo, position: Int): Boolean {
        val audioHolder = chatHolder as ChatAudioHolder
        // Without a duration the row's tag and listeners are cleared and the binder returns false.
        if (msg.customInfo?.duration == null) {
            audioHolder.timeText.tag = null
            audioHolder.dataGroup.setOnClickListener(null)
            audioHolder.seekBar.setOnRangeChangedListener(null)
            return false
        }

        // A blank or zero duration becomes 1 second, so the later divisions by vDuration never
        // divide by zero.
        val duration = msg.customInfo?.duration?:"0"
        var vDuration = if (duration.isNullOrBlank()) 0 else duration.toInt()
        if (vDuration == 0) {
            vDuration = 1
        }

        //按时长设置音频条宽度
        val vRlp = audioHolder.seekBar.layoutParams as LinearLayout.LayoutParams
        // Width steps by duration in seconds: up to 10 gives 62dp, 11 to 20 gives 92dp, and
        // anything longer gives 148dp. For example, 15 seconds maps to 92dp.
        var vWidth = 0
        if(vDuration <= 10) {
            vWidth = CommonUtils.dp2px(MSApplication.mContext, 62f)
        }else if(vDuration <= 20) {
            vWidth = CommonUtils.dp2px(MSApplication.mContext, 92f)
        }else {
            vWidth = CommonUtils.dp2px(MSApplication.mContext, 148f)
        }
        vRlp.width = vWidth
        audioHolder.seekBar.layoutParams = vRlp

        // The tag records which file this row currently shows. Every callback compares it with
        // msg.dataPath and ignores events after the row has been rebound.
        audioHolder.timeText.tag = msg.dataPath

        // The saved position is in milliseconds and the bar runs from 0 to 100. For example, 3000
        // ms into a 12-second clip gives 3 / 12 * 100 = 25.
        val vPosition = AudioPlayManager.getPosition(msg.dataPath)
        val vPositionToTime = vPosition / 1f / 1000
        audioHolder.seekBar.setProgress(vPositionToTime / vDuration * 100)

        val vTimeDuration = TimeTextFormatter.formatDuration(vDuration)
        audioHolder.timeText.text = vTimeDuration

        //开始监听播放进度
        val vPlayCallback: AudioPlayManager.PlayCallback = object : AudioPlayManager.PlayCallback {
            override fun onStart(filePath: String) {
                audioHolder.playIcon.setImageResource(R.drawable.call_log_pause_iv)
            }

            override fun onProgress(current: Int, total: Int) {
                if (audioHolder.timeText.tag != msg.dataPath) {
                    return
                }
                // This is the percent of playback, clamped to 0..100; for example, current 1500 of
                // total 6000 gives 25. The view updates are posted rather than applied directly.
                var vNewProgress = (current.toFloat() / total * 100).toFloat()
                if (vNewProgress <0 ){
                    vNewProgress = 0f
                }
                if (vNewProgress > 100) {
                    vNewProgress = 100f
                }
                val vFinalVNewProgress1 = vNewProgress
                audioHolder.timeText.post(Runnable { updateTime(audioHolder, msg, current) })
                val vFinalVNewProgress = vFinalVNewProgress1
                audioHolder.seekBar.post(Runnable { updateProgress(audioHolder, msg, vFinalVNewProgress) })
            }

            override fun onComplete(complete: Boolean) {
                if (audioHolder.timeText.tag != msg.dataPath) {
                    return
                }
                audioHolder.playIcon.setImageResource(R.drawable.call_log_play_iv)
                audioHolder.seekBar.setProgress(0f)
                val vTimeDuration = TimeTextFormatter.formatDuration(vDuration)
                audioHolder.timeText.text = vTimeDuration
            }

            override fun onPause(filePath: String) {
                if (audioHolder.timeText.tag != msg.dataPath) {
                    return
                }
                audioHolder.playIcon.setImageResource(R.drawable.call_log_play_iv)
                audioHolder.timeText.post(Runnable { updateDuration(audioHolder, vDuration) })
            }
        }

        //正在播放时，重设回调
        if (AudioPlayManager.isPlaying(msg.dataPath)) {
            audioHolder.playIcon.setImageResource(R.drawable.call_log_pause_iv)
            AudioPlayManager.setCallback(vPlayCallback)
        } else {
            audioHolder.playIcon.setImageResource(R.drawable.call_log_play_iv)
        }

        if (AudioPlayManager.isPlaying(msg.dataPath)) {
            audioHolder.playIcon.setImageResource(R.drawable.call_log_pause_iv)
        } else {
            audioHolder.playIcon.setImageResource(R.drawable.call_log_play_iv)
        }

        audioHolder.dataGroup.setOnClickListener { onPlayClick(audioHolder, msg, vPlayCallback, it) }

        audioHolder.seekBar.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(view: RangeSeekBar?, leftValue: Float, rightValue: Float, isFromUser: Boolean) {
                if(isFromUser){
                    view ?: return
                    // Dragging only previews the time. The left thumb's percent becomes
                    // milliseconds (20 seconds at 50 gives 10000 ms), and the label shows whole
                    // seconds.
                    val vNewCurrentTime: Int = (vDuration * (view.leftSeekBar.progress / 100) * 1000).toInt()
                    val vTimeCurrentDuration = TimeTextFormatter.formatDuration(vNewCurrentTime / 1000)
                    audioHolder.timeText.text = vTimeCurrentDuration
                }
            }

            override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
                AudioPlayManager.pausePlay(msg.dataPath)
            }

            override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
                view ?: return
                val vNewCurrentTime: Int = (vDuration * (view.leftSeekBar.progress / 100) * 1000).toInt()
                val vTimeDuration = TimeTextFormatter.formatDuration(vDuration)
                audioHolder.timeText.text = vTimeDuration
                // The new position is only stored through savePosition. The label returns to the
                // full duration, and nothing restarts playback here.
                AudioPlayManager.savePosition(msg.dataPath, vNewCurrentTime)
            }

        })
        return false
    }

    /**
     * The ids are looked up in both audio layouts, so each layout must contain all four.
     */
    class ChatAudioHolder(view: View) : BaseChatHolder(view) {
        val playIcon: ImageView = view.findViewById(R.id.iv_play_voice)
        val dataGroup: View = view.findViewById(R.id.ll_msg_data_group)
        val timeText: TextView = view.findViewById(R.id.tv_audio_time)
        val seekBar: RangeSeekBar = view.findViewById(R.id.range_seek_bar)
    }

    private fun onPlayClick(audioHolder: ChatAudioHolder, msg: MessageInfo, vPlayCallback: AudioPlayManager.PlayCallback, view: View) {
        // A tag not starting with "http" is logged and replaced with this message's path before
        // playback. This includes a null tag, whose toString() is "null".
        if (!audioHolder.timeText.tag.toString().startsWith("http")) {
            Logger.d("vTag " + audioHolder.timeText.tag)
            audioHolder.timeText.tag = msg.dataPath
        }

        if (msg.dataPath.isBlank()) {
            ToastUtils.showToast("语音文件已损坏或不存在")
            return
        }
        AudioPlayManager.togglePlay(msg.dataPath, vPlayCallback)
    }

    /**
     * These helpers run from posted runnables, so they recheck the tag at run time in case the row
     * was rebound in between.
     */
    private fun updateProgress(audioHolder: ChatAudioHolder, msg: MessageInfo, progress: Float) {
        if (audioHolder.timeText.tag == msg.dataPath) {
            audioHolder.seekBar.setProgress(progress)
        }
    }

    private fun updateTime(audioHolder: ChatAudioHolder, msg: MessageInfo, vMsec: Int) {
        if (audioHolder.timeText.tag == msg.dataPath) {
            // Integer division drops the remainder, so 2900 ms shows as 2 seconds.
            val vTimeDuration = TimeTextFormatter.formatDuration(vMsec / 1000)
            audioHolder.timeText.text = vTimeDuration
        }
    }

    private fun updateDuration(audioHolder: ChatAudioHolder, vDuration: Int) {
        val vTimeDuration = TimeTextFormatter.formatDuration(vDuration)
        audioHolder.timeText.text = vTimeDuration
    }
}
