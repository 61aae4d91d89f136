/*
 * A RecyclerView preset for a chat transcript: every constructor runs initLayout, so instances
 * inflated from XML and instances made in code alike get a vertical LinearLayoutManager. The
 * scroll helpers jump to the first or last item of whatever adapter is set, and do nothing when
 * none is set.
 */
package com.lorvizo.onlinehospital.app.newim.chat.adapter.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class ChatListView extends RecyclerView {

    public final static int STATE_0 = 0;
    public final static int STATE_1 = 1;
    public final static int STATE_2 = 2;
    public final static int STATE_3 = 3;
    public final static int STATE_4 = 4;
    public final static int STATE_5 = 5;
    public final static int STATE_6 = 6;

    public ChatListView(@NonNull Context context) {
        super(context);
        initLayout();
    }

    public ChatListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    public ChatListView(@NonNull Context context, @Nullable AttributeSet attrs, int defaultStyle) {
        super(context, attrs, defaultStyle);
        initLayout();
    }

    /**
     * A view cache size of 0 sends off-screen rows straight to the recycled pool, so every row is
     * rebound when it scrolls back; setHasFixedSize tells RecyclerView that adapter changes do not
     * alter the list's own size.
     */
    private void initLayout() {
        setLayoutFrozen(false);
        setItemViewCacheSize(0);
        setHasFixedSize(true);
        setFocusableInTouchMode(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        setLayoutManager(layoutManager);
    }

    public void scrollToBottom() {
        if(getAdapter() != null) {
            scrollToPosition(getAdapter().getItemCount() - 1);
        }
    }

    public void scrollToTop() {
        if(getAdapter() != null) {
            scrollToPosition(0);
        }
    }
}
