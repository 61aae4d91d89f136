/*
 * Session list adapter contract: accepts a SessionListModel, redraws on notifyDataSetChanged, and
 * returns a SessionInfo by index.
 */
package com.lorvizo.onlinehospital.app.newim.conversation.adapter;

import com.lorvizo.onlinehospital.app.newim.conversation.model.SessionInfo;
import com.lorvizo.onlinehospital.app.newim.conversation.model.SessionListModel;

public interface SessionAdapter {

    void addConversation(SessionListModel conversationListModel);

    void notifyDataSetChanged();

    SessionInfo getSession(int index);
}
