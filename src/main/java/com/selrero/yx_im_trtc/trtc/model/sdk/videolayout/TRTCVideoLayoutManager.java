package com.selrero.yx_im_trtc.trtc.model.sdk.videolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * The video views of a call, one per user and stream. In the call layout the first remote user
 * with a bound stream fills the screen and the own view sits small in the top right corner (the
 * own view fills it while no one else is there); in the floating layout (TrtcManager.MODE_THREE,
 * or prepareMedia) only the chosen user's view shows, filling it.
 */
public class TRTCVideoLayoutManager extends RelativeLayout {

    private static final int MODE_FLOAT = 3;

    private static class Slot {
        final String userId;
        final int streamType;
        final TXCloudVideoView view;
        boolean bound;
        boolean videoAvailable = true;

        Slot(String userId, int streamType, TXCloudVideoView view) {
            this.userId = userId;
            this.streamType = streamType;
            this.view = view;
        }
    }

    private final List<Slot> slots = new ArrayList<>();
    private String selfUserId = "";
    private String floatUserId = null;
    private int mode = 1;

    public TRTCVideoLayoutManager(Context context) {
        this(context, null);
    }

    public TRTCVideoLayoutManager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMySelfUserId(String userId) {
        selfUserId = userId;
    }

    private Slot find(String userId, int streamType) {
        for (Slot slot : slots) {
            if (slot.userId.equals(userId) && slot.streamType == streamType) {
                return slot;
            }
        }
        return null;
    }

    public TXCloudVideoView getView(String userId, int streamType) {
        Slot slot = find(userId, streamType);
        return slot == null ? null : slot.view;
    }

    public TXCloudVideoView getOrCreateView(String userId, int streamType) {
        Slot slot = find(userId, streamType);
        if (slot == null) {
            slot = new Slot(userId, streamType, new TXCloudVideoView(getContext()));
            slots.add(slot);
            addView(slot.view);
            arrange();
        }
        return slot.view;
    }

    /** The user's stream now plays in its view. */
    public void markViewBound(String userId) {
        for (Slot slot : slots) {
            if (slot.userId.equals(userId)) {
                slot.bound = true;
            }
        }
        arrange();
    }

    public void releaseView(String userId, int streamType) {
        Slot slot = find(userId, streamType);
        if (slot != null) {
            slots.remove(slot);
            removeView(slot.view);
            arrange();
        }
    }

    /** A big stream without video keeps its place but shows nothing. */
    public void setVideoAvailable(String userId, boolean available) {
        for (Slot slot : slots) {
            if (slot.userId.equals(userId)) {
                slot.videoAvailable = available;
            }
        }
        arrange();
    }

    /** Shows the given user's view alone, for the floating window. */
    public void prepareMedia(String userId) {
        floatUserId = userId;
        mode = MODE_FLOAT;
        arrange();
    }

    public void applyLayoutType(int mode) {
        this.mode = mode;
        arrange();
    }

    private Slot main() {
        if (mode == MODE_FLOAT && floatUserId != null) {
            for (Slot slot : slots) {
                if (slot.userId.equals(floatUserId)) {
                    return slot;
                }
            }
        }
        for (Slot slot : slots) {
            if (!slot.userId.equals(selfUserId) && slot.bound) {
                return slot;
            }
        }
        return slots.isEmpty() ? null : slots.get(0);
    }

    private void arrange() {
        Slot main = main();
        int small = (int) (getResources().getDisplayMetrics().density * 102 + 0.5f);
        for (Slot slot : slots) {
            boolean isMain = slot == main;
            boolean shown = isMain || (mode != MODE_FLOAT && slot.userId.equals(selfUserId));
            RelativeLayout.LayoutParams lp = isMain
                    ? new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                    : new RelativeLayout.LayoutParams(small, small * 158 / 102);
            if (!isMain) {
                lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            }
            slot.view.setLayoutParams(lp);
            slot.view.setVisibility(shown && slot.videoAvailable ? View.VISIBLE : View.INVISIBLE);
            if (!isMain && shown) {
                slot.view.bringToFront();
            }
        }
    }
}
