/*
 * Connects a session list screen to the shared SessionListManager singleton. Loading and
 * refreshing pass the same kind of listener: a loaded list reports its size to the caller, a
 * selected store is pushed into the view's adapter and its session count is reported, and
 * onRefresh is reported as an error with empty details. Each of these steps is skipped when the
 * caller passes a null callback.
 */
package com.lorvizo.onlinehospital.app.newim.conversation.presenter;

import com.lorvizo.onlinehospital.app.newim.callback.DataCallback;
import com.lorvizo.onlinehospital.app.newim.callback.SessionListener;
import com.lorvizo.onlinehospital.app.newim.conversation.model.SessionInfo;
import com.lorvizo.onlinehospital.app.newim.conversation.model.SessionListManager;
import com.lorvizo.onlinehospital.app.newim.conversation.model.SessionStore;
import com.lorvizo.onlinehospital.app.newim.conversation.view.SessionView;

import java.util.List;

public class SessionPresenter {

    private SessionListManager model;
    private SessionView view;

    public SessionPresenter(SessionView view) {
        this.view = view;
        // Every presenter gets the same manager instance, so any state held there is shared
        // between presenters.
        model = SessionListManager.getInstance();
    }

    public void loadSessions(final DataCallback<Integer> callback) {
        model.loadSessions(new SessionListener() {
            @Override
            public void onSessionsLoaded(List<SessionInfo> dataSource, int nextIndex) {
                if (callback != null) {
                    // Reports how many sessions came in this batch, e.g. 5 loaded gives
                    // onSuccess(5); nextIndex is not used.
                    callback.onSuccess(dataSource.size());
                }
            }

            @Override
            public void onSessionSelected(SessionStore store) {
                if (callback != null) {
                    // The adapter is updated only when a callback was given, and before the count
                    // is reported.
                    view.getSessionAdapter().updateSessions(store);
                    callback.onSuccess(store.getSessions().size());
                }
            }

            @Override
            public void onRefresh() {
                if (callback != null) {
                    callback.onError("", 0, "");
                }
            }
        });
    }

    /**
     * Same handling as loadSessions, but it starts the manager's refresh instead of its load.
     */
    public void refreshSessions(final DataCallback<Integer> callback) {
        model.refreshSessions(new SessionListener() {
            @Override
            public void onSessionsLoaded(List<SessionInfo> dataSource, int nextIndex) {
                if (callback != null) {
                    callback.onSuccess(dataSource.size());
                }
            }

            @Override
            public void onSessionSelected(SessionStore store) {
                if (callback != null) {
                    view.getSessionAdapter().updateSessions(store);
                    callback.onSuccess(store.getSessions().size());
                }
            }

            @Override
            public void onRefresh() {
                if (callback != null) {
                    callback.onError("", 0, "");
                }
            }
        });
    }

    /**
     * Passes the index and session straight to the manager's deleteSession.
     */
    public void updateSession(int index, SessionInfo session) {
        model.deleteSession(index, session);
    }

}
