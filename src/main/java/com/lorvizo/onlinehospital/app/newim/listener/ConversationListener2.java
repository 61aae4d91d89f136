/*
 * Callbacks for a selected SessionListModel and for a refresh request.
 */
package com.lorvizo.onlinehospital.app.newim.listener;

import com.lorvizo.onlinehospital.app.newim.conversation.model.SessionListModel;

public interface ConversationListener2 {

    void onConversationSelected(SessionListModel sessionListModel);

    void onRefresh();
}
