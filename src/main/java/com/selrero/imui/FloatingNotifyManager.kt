/*
 * Drives one floating overlay, configured once in init, that shows either a short message banner
 * or an incoming video-call card. showMessage and showVideoCall each hide whatever is showing,
 * swap the overlay layout, bind text through small view-holder binders, and schedule an automatic
 * hide on the shared handler. pendingRunnable holds the scheduled hide, and hideNotification
 * cancels it before hiding, so a newer banner is not closed by an older timer. While a call card
 * is active, message banners are suppressed until endVideoCall clears the flag.
 */
package com.selrero.imui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Handler
import android.widget.FrameLayout
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.selrero.yx_im_trtc.trtc.utils.CallAlertPlayer

object FloatingNotifyManager {
    private var inited = false
    /**
     * Set by showVideoCall and cleared only by endVideoCall; while true, showMessage returns
     * without touching the overlay.
     */
    private var isVideoCallActive = false
    
    /**
     * The scheduled auto-hide; replaced on each show and removed from the handler by
     * hideNotification.
     */
    private var pendingRunnable: Runnable? = null
    
    /**
     * Created without an explicit looper, so it posts to the looper of the thread that first
     * initializes this object.
     */
    private val handler = Handler()

    fun init() {
        // The default overlay click only hides it; each show call replaces this listener with its
        // own.
        com.pelvetix.floatingx.FloatingX.init(
            com.pelvetix.floatingx.assist.helper.AppHelper.builder()
                .setLayout(R.layout.msg_notify_lay)
                .setEnableLog(false, "")
                .setEnableEdgeAdsorption(true)
                .setOffsetDp(52f)
                .setEnableAnimation(true)
                .setGravity(com.pelvetix.floatingx.config.FloatingGravity.LEFT_OR_TOP)
                .setEnableScrollOutsideScreen(false)
                .setEnableFx(true)
                .setEnableClickListener(true)
                .setEnableAssistLocation(true)
                .setOnClickListener { hideNotification() }
                .build()
        )

        // Hides the overlay right after setup so nothing appears until a show call.
        hideNotification()
    }

    fun showMessage(
        context: Context,
        msg: String,
        isPatient: Boolean = false,
        clickListener: () -> Unit
    ) {
        // A call card takes priority, so incoming messages are dropped rather than covering it.
        if (isVideoCallActive) {
            return
        }

        // Hiding comes before the blank check, so a blank msg still clears any current banner and
        // cancels its timer.
        hideNotification()

        if (msg.isBlank()) {
            return
        }
        com.pelvetix.floatingx.FloatingX.control().show()


        // isPatient selects the patient banner layout; the binder below writes msg_tv in whichever
        // layout is chosen.
        if (isPatient) {
            com.pelvetix.floatingx.FloatingX.control().updateView(R.layout.msg_patient_notify_lay)
        } else {
            com.pelvetix.floatingx.FloatingX.control().updateView(R.layout.msg_notify_lay)
        }

        // A tap hides the banner first, cancelling its timer, then runs the caller's action.
        com.pelvetix.floatingx.FloatingX.control().setClickListener {
            hideNotification()
            clickListener.invoke()
        }

        // Full width and content height, so the banner spans the screen horizontally.
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )

        com.pelvetix.floatingx.FloatingX.control().updateParams(params)

        class MessageTextBinder(private val msg: String) : Function1<com.pelvetix.floatingx.view.FxViewHolder, Unit> {
            override fun invoke(p1: com.pelvetix.floatingx.view.FxViewHolder) {
                p1.setText(R.id.msg_tv, msg)
            }
        }
        com.pelvetix.floatingx.FloatingX.control().updateViewContent(MessageTextBinder(msg))

        // Auto-hide after 3000 ms; a later show or a tap cancels it through hideNotification.
        pendingRunnable = Runnable { hideAfterDelay() }
        pendingRunnable?.also {
            handler.postDelayed(it, 3000)
        }
    }

    private fun hideAfterDelay() {
        hideNotification()
    }

    fun showVideoCall(
        context: Context,
        usersig: String,
        flag: Int,
        orderId: String,
        userId: String,
        username: String,
        avatar: String,
        subTitle: String,
        videoCallCallback: FloatingNotifyManager.VideoCallActionListener
    ) {
        // Clears any message banner and its timer before the flag starts blocking further banners.
        hideNotification()
        isVideoCallActive = true

        com.pelvetix.floatingx.FloatingX.control().show()
        com.pelvetix.floatingx.FloatingX.control().updateView(R.layout.video_call_notification)
        
        // Routes clicks by view id: the accept and refuse buttons map to their callbacks, and any
        // other clicked view counts as hang-up. Each path ends the call state and stops the call
        // alert before notifying with orderId.
        com.pelvetix.floatingx.FloatingX.control().setClickListener { view ->
            hideNotification()
            
            val id = view.id
            if (id == R.id.video_call_accept_iv) {
                endVideoCall()
                videoCallCallback.accept(orderId)
            } else if (id == R.id.video_call_refuse_iv) {
                endVideoCall()
                videoCallCallback.onRefuse(orderId)
            } else {
                endVideoCall()
                videoCallCallback.onHangUp(orderId)
            }
        }
        
        class UserNameBinder(private val username: String) : Function1<com.pelvetix.floatingx.view.FxViewHolder, Unit> {
            override fun invoke(p1: com.pelvetix.floatingx.view.FxViewHolder) {
                p1.setText(R.id.user_name_tv, username)
            }
        }
        com.pelvetix.floatingx.FloatingX.control().updateViewContent(UserNameBinder(username))
        
        
        // 加载头像
        Glide.with(context)
            .asBitmap()
            .load(avatar)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    try {
                        // The avatar may arrive after the card was hidden; it is applied only
                        // while the overlay is still showing, and any failure is printed rather
                        // than thrown.
                        if (com.pelvetix.floatingx.FloatingX.control().isShow()) {
                            class AvatarBinder(
                                private val context: Context,
                                private val bitmap: Bitmap
                            ) : Function1<com.pelvetix.floatingx.view.FxViewHolder, Unit> {
                                override fun invoke(p1: com.pelvetix.floatingx.view.FxViewHolder) {
                                    val roundDrawable: RoundedBitmapDrawable =
                                        RoundedBitmapDrawableFactory.create(
                                            context.resources,
                                            bitmap
                                        )

                                    // Crops the loaded bitmap into a circle for the head image.
                                    roundDrawable.isCircular = true

                                    p1.setImageDrawable(R.id.user_head_iv, roundDrawable)
                                }
                            }

                            com.pelvetix.floatingx.FloatingX.control().updateViewContent(AvatarBinder(context, resource))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
        
        // After 100000 ms (100 s) the card is hidden; this only hides the view, so
        // isVideoCallActive stays true until endVideoCall runs.
        pendingRunnable = Runnable {
            hideVideoCallAfterTimeout()
        }
        pendingRunnable?.also {
            handler.postDelayed(it, 100000)
        }
    }
    
    private fun hideVideoCallAfterTimeout() {
        hideNotification()
    }
    
    /**
     * Leaves call state: re-enables message banners, hides the card and stops the call alert.
     */
    fun endVideoCall() {
        isVideoCallActive = false
        hideNotification()
        CallAlertPlayer.stopAlert()
    }

    /**
     * Cancels the pending auto-hide first so it cannot fire on a later notification, then hides
     * only if shown; errors from the overlay library are printed, not thrown.
     */
    private fun hideNotification() {
        pendingRunnable?.also {
            handler.removeCallbacks(it)
        }

        try {
            if (com.pelvetix.floatingx.FloatingX.control().isShow()) {
                com.pelvetix.floatingx.FloatingX.control().hide()
            }
        } catch (e: Exception) {
            e.printStackTrace()

        }
    }

    /**
     * Callbacks for the call card, each receiving the orderId passed to showVideoCall.
     */
    interface VideoCallActionListener {
        fun accept(orderId: String)
        fun onRefuse(orderId: String)
        fun onHangUp(orderId: String)
    }
}
