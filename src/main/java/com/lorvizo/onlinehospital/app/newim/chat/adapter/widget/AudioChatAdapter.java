/*
 * Renders voice messages in the chat list: createViewHolder inflates a layout chosen by view type,
 * and interceptBind sizes the bubble from the message duration and wires a tap that starts or
 * stops playback. Playback state lives in the VoiceManager singleton, not in the holder, so a tap
 * on any voice bubble first stops whatever is playing. The static helpers getAudioBubbleWidth,
 * getMessageWidthUnit and pxToDp compute a separate width scale from the screen size in dp and the
 * length in seconds. interceptBind does not call them.
 */
package com.lorvizo.onlinehospital.app.newim.chat.adapter.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.newim.IMManager;
import com.lorvizo.onlinehospital.app.newim.audio.VoiceManager;
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo;
import com.lorvizo.onlinehospital.app.newim.chat.adapter.ChatAdapter;
import com.lorvizo.onlinehospital.app.newim.chat.base.MessageRenderer;
import com.lorvizo.onlinehospital.utils.CommonUtils;
import com.lorvizo.onlinehospital.utils.ToastUtils;

public class AudioChatAdapter extends MessageRenderer {
    /**
     * Bubble widths in px are computed once, when the class first loads, from the density of
     * whatever context IMManager holds at that moment.
     */
    private final static int MIN_BUBBLE_WIDTH = CommonUtils.dp2px(IMManager.getAppContext(), 60f);
    private final static int MAX_BUBBLE_WIDTH = CommonUtils.dp2px(IMManager.getAppContext(), 200f);

    @Override
    public RecyclerView.ViewHolder createViewHolder(@NonNull ViewGroup parent, int type) {
        ChatAdapter.ChatViewHolder viewHolder = null;
        int layoutId;
        // 48 inflates chat_adapter_audio and 49 inflates chat_adapter_audio_self; any other type
        // leaves the holder null.
        switch (type) {
            case 48:
                layoutId = R.layout.chat_adapter_audio;
                viewHolder = new AudioViewHolder(inflater.inflate(layoutId, parent, false));
                break;
            case 49:
                layoutId = R.layout.chat_adapter_audio_self;
                viewHolder = new AudioViewHolder(inflater.inflate(layoutId, parent, false));
                break;
        }
        return viewHolder;
    }

    @Override
    public boolean interceptBind(@NonNull RecyclerView.ViewHolder holder, MessageInfo data, int position) {
        AudioViewHolder viewHolder = (AudioViewHolder) holder;
        // Without a duration the bubble is sized and labelled as one second.
        {
            String duration = data.getCustomInfo() != null ? data.getCustomInfo().getDuration() : null;
            // An empty or missing duration parses as 0, while text that is not an integer makes
            // parseInt throw NumberFormatException.
            int durationValue = Integer.parseInt(duration == null || "".equals(duration) ? "0" : duration);
            if (durationValue == 0) {
                durationValue = 1;
            }
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewHolder.msgContentFrame.getLayoutParams();
            // The width grows by 10 dp per second on top of 60 dp. For example, 5 s gives 110 dp,
            // and 20 s gives 260 dp, which the cap below cuts to 200 dp, so every duration of 14 s
            // or more renders at full width.
            params.width = MIN_BUBBLE_WIDTH + CommonUtils.dp2px(IMManager.getAppContext(), durationValue * 10);
            if (params.width > MAX_BUBBLE_WIDTH) {
                params.width = MAX_BUBBLE_WIDTH;
            }
            viewHolder.msgContentFrame.setLayoutParams(params);
            viewHolder.durationView.setText(durationValue + "''");
        }

        // The listener is set again on every bind, so a recycled holder acts on the message it now
        // shows; it captures data and viewHolder from this call.
        viewHolder.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any ongoing playback, even of another message, is stopped and the tap ends
                // there, so a second tap is needed to start this one.
                if (VoiceManager.getInstance().isPlaying()) {
                    VoiceManager.getInstance().stopPlayback();
                    return;
                }
                if (TextUtils.isEmpty(data.getDataPath())) {
                    ToastUtils.show("语音文件还未下载完成");
                    return;
                }
                // The animated resource must be set first because the cast below expects the image
                // view's drawable to be an AnimationDrawable.
                viewHolder.playIcon.setImageResource(R.drawable.im_voice_play_mine);
                final AnimationDrawable drawable = (AnimationDrawable) viewHolder.playIcon.getDrawable();
                drawable.start();
                VoiceManager.getInstance().startPlayback(data.getDataPath(), new VoiceManager.OnPlaybackCompleteListener() {
                    @Override
                    public void onComplete() {
                        // post runs the reset on the icon's UI thread whatever thread reports
                        // completion; the reset stops the animation and restores the static icon.
                        viewHolder.playIcon.post(new Runnable() {
                            @Override
                            public void run() {
                                drawable.stop();
                                viewHolder.playIcon.setImageResource(R.drawable.im_voice_node_mine);
                            }
                        });
                    }
                });
            }
        });
        return false;
    }

    /**
     * Looks up the audio views by id once per holder; contentLayout is the tap target, and the
     * inherited msgContentFrame is the view that gets resized.
     */
    class AudioViewHolder extends ChatAdapter.ChatViewHolder {
        private ImageView playIcon, unreadIcon;
        private TextView durationView;
        private RelativeLayout contentLayout;

        public AudioViewHolder(View itemView) {
            super(itemView);
            playIcon = (ImageView) itemView.findViewById(R.id.audio_play);
            unreadIcon = (ImageView) itemView.findViewById(R.id.unread_flag);
            durationView = (TextView) itemView.findViewById(R.id.audio_time);
            contentLayout = (RelativeLayout) itemView.findViewById(R.id.ll_msg_data_group);
        }
    }

    /**
     * Maps a length in seconds to a width in the units getMessageWidthUnit returns. Up to 6 s
     * gives one double unit, 7–8 s grows toward twice that, and 9–60 s grows from two to three
     * double units; lengths of 0 or less, or above 60, return -1. With the null-context unit of
     * 40, perWidth is 80, so 7 s gives 80 + 5/6 × 80 = 146, 8 s gives 160 and 60 s gives 240.
     */
    public static int getAudioBubbleWidth(int audioLength, Context context) {
        int perWidth = getMessageWidthUnit(context) * 2;
        if (audioLength <= 0) {
            return -1;
        }

        if (audioLength <= 6) {
            return perWidth;
        } else if (audioLength <= 8) {
            float audioWidth = perWidth;
            audioWidth += (float) ((audioLength - 2) / 6.0) * audioWidth;
            return (int) audioWidth;
        } else if (audioLength <= 60) {
            return (int) (perWidth * 2 + (float) ((audioLength - 8) / 52.0) * perWidth);
        }

        return -1;
    }

    /**
     * Picks a width unit from the screen size in dp. Screens at least 800, 650 or 600 dp wide get
     * 60, 55 or 50; narrower ones step by height, and tall ones fall back to a sixth of the width.
     * For example, 1080×1920 px at density 3 is 360×640 dp, and since heightPixels 1920 is above
     * 1000, the result is 360 / 6 = 60. A null context returns 40.
     */
    public static int getMessageWidthUnit(Context context) {
        if (context != null) {
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            int height = pxToDp(displayMetrics.heightPixels, context);
            int width = pxToDp(displayMetrics.widthPixels, context);
            int defunit = width / 6;
            if (width >= 800) {
                return 60;
            } else if (width >= 650) {
                return 55;
            } else if (width >= 600) {
                return 50;
            } else {
                if (height <= 400) {
                    return 20;
                } else if (height <= 480) {
                    return 25;
                } else if (height <= 520) {
                    return 30;
                } else if (height <= 570) {
                    return 35;
                } else if (height <= 640) {
                    if (displayMetrics.heightPixels > 960) {
                        if (displayMetrics.heightPixels <= 1000) {
                            return 45;
                        }
                        return defunit;
                    }
                    return 50;
                } else {
                    return defunit;
                }
            }
        } else {
            return 40;
        }
    }

    /**
     * Adds 0.5 before truncating so the result rounds to the nearest dp: 1080 px at density 3.0
     * gives 360.5, which becomes 360.
     */
    private static int pxToDp(float px, Context context) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (px / scale + 0.5f);
    }
}
