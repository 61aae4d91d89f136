/*
 * Operations a session list adapter exposes: replacing its data from a SessionStore, redrawing,
 * and reading the session at a position.
 */
package com.lorvizo.onlinehospital.app.newim.conversation.adapter;

import com.lorvizo.onlinehospital.app.newim.conversation.model.SessionInfo;
import com.lorvizo.onlinehospital.app.newim.conversation.model.SessionStore;

public interface SessionListView {
    void updateSessions(SessionStore store);
    void notifyDataSetChanged();
    SessionInfo getSession(int position);
}
