package com.selrero.yx_im_trtc.trtc.model.sdk.stream;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Which remote stream plays in which view. addView, removeView and removeUser change the wanted
 * set; refresh binds the new ones to the SDK and unbinds the ones gone. The local user's stream is
 * drawn by the local preview, so it is never bound here; audioOnly binds no video at all.
 */
public class StreamViewManager {
    private final TRTCCloud cloud;
    private final boolean audioOnly;
    private String localUserId = "";
    private final Map<String, TXCloudVideoView> wanted = new HashMap<>();
    private final Map<String, TXCloudVideoView> bound = new HashMap<>();

    public StreamViewManager(TRTCCloud cloud, boolean audioOnly) {
        this.cloud = cloud;
        this.audioOnly = audioOnly;
    }

    public void setLocalUserId(String userId) {
        localUserId = userId;
    }

    private static String key(String userId, int streamType) {
        return streamType + ":" + userId;
    }

    public void addView(String userId, int streamType, TXCloudVideoView view) {
        if (!localUserId.equals(userId)) {
            wanted.put(key(userId, streamType), view);
        }
    }

    public void removeView(String userId, int streamType) {
        wanted.remove(key(userId, streamType));
    }

    public void removeUser(String userId) {
        Iterator<String> it = wanted.keySet().iterator();
        while (it.hasNext()) {
            if (it.next().endsWith(":" + userId)) {
                it.remove();
            }
        }
    }

    public void refresh() {
        Iterator<Map.Entry<String, TXCloudVideoView>> it = bound.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, TXCloudVideoView> e = it.next();
            if (wanted.get(e.getKey()) != e.getValue()) {
                String[] parts = e.getKey().split(":", 2);
                cloud.stopRemoteView(parts[1], Integer.parseInt(parts[0]));
                it.remove();
            }
        }
        if (audioOnly) {
            return;
        }
        for (Map.Entry<String, TXCloudVideoView> e : wanted.entrySet()) {
            if (!bound.containsKey(e.getKey())) {
                String[] parts = e.getKey().split(":", 2);
                cloud.startRemoteView(parts[1], Integer.parseInt(parts[0]), e.getValue());
                bound.put(e.getKey(), e.getValue());
            }
        }
    }

    public void destroy() {
        cloud.stopAllRemoteView();
        wanted.clear();
        bound.clear();
    }
}
