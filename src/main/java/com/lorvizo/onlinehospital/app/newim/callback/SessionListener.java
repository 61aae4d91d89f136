package com.lorvizo.onlinehospital.app.newim.callback;

import com.lorvizo.onlinehospital.app.newim.conversation.model.SessionInfo;
import com.lorvizo.onlinehospital.app.newim.conversation.model.SessionStore;

import java.util.List;

/**
 * Receives session-list events: a chosen session, a refresh request, and a loaded list of sessions
 * together with their total unread count.
 */
public interface SessionListener {
    void onSessionSelected(SessionStore session);

    void onRefresh();

    void onSessionsLoaded(List<SessionInfo> sessionInfos, int totalUnreadCount);
}
