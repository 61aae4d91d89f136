/*
 * Receives refresh requests and each loaded page of SessionInfo items, together with the page
 * number and total count.
 */
package com.lorvizo.onlinehospital.app.newim.listener;

import com.lorvizo.onlinehospital.app.newim.conversation.model.SessionInfo;

import java.util.List;

public interface SessionListener {

    void onRefresh();

    void onSessionsLoaded(List<SessionInfo> sessions, int page, int total);
}
