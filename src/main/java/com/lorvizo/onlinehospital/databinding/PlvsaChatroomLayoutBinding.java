/*
 * Gives typed access to the chatroom layout: inflate builds the view tree from its layout
 * resource, optionally adds it to a parent and hands the root to bind. bind resolves a FrameLayout
 * container, a PLVMessageRecyclerView, a PLVSimpleSwipeRefreshLayout and a TextView by ID, and the
 * constructor stores them with the FrameLayout root in final fields, so callers skip their own
 * lookups. A missing view stops binding with an exception that names it.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.easefun.polyv.livecommon.ui.widget.PLVMessageRecyclerView;
import com.easefun.polyv.livecommon.ui.widget.PLVSimpleSwipeRefreshLayout;
import com.lorvizo.onlinehospital.R;

public final class PlvsaChatroomLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout messageContainer;

  @NonNull
  public final PLVMessageRecyclerView messageRecycler;

  @NonNull
  public final PLVSimpleSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView unreadMsgText;

  private PlvsaChatroomLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout messageContainer, @NonNull PLVMessageRecyclerView messageRecycler,
      @NonNull PLVSimpleSwipeRefreshLayout swipeRefresh, @NonNull TextView unreadMsgText) {
    this.rootView = rootView;
    this.messageContainer = messageContainer;
    this.messageRecycler = messageRecycler;
    this.swipeRefresh = swipeRefresh;
    this.unreadMsgText = unreadMsgText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  /**
   * Returns the same object as getRoot, typed as FrameLayout so callers avoid a cast.
   */
  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static PlvsaChatroomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlvsaChatroomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false here, parent only shapes the root's layout params. The branch below
    // does the adding, so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.plvsa_chatroom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlvsaChatroomLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so the exception can report which view is missing.
    String missingId;
    // The first missing view ends the block: for example, if the unread label is missing and the
    // other three views are present, the message is "Missing required view with ID:
    // plvlsChatroomUnreadMsgTv".
    missingId: {
      missingId = "plvlsChatroomChatMsgLy";
      FrameLayout messageContainer = rootView.findViewById(R.id.plvls_chatroom_chat_msg_ly);
      if (messageContainer == null) {
        break missingId;
      }

      missingId = "plvlsChatroomChatMsgRv";
      PLVMessageRecyclerView messageRecycler = rootView.findViewById(R.id.plvls_chatroom_chat_msg_rv);
      if (messageRecycler == null) {
        break missingId;
      }

      missingId = "plvlsChatroomSwipeLoadView";
      PLVSimpleSwipeRefreshLayout swipeRefresh = rootView.findViewById(R.id.plvls_chatroom_swipe_load_view);
      if (swipeRefresh == null) {
        break missingId;
      }

      missingId = "plvlsChatroomUnreadMsgTv";
      TextView unreadMsgText = rootView.findViewById(R.id.plvls_chatroom_unread_msg_tv);
      if (unreadMsgText == null) {
        break missingId;
      }

      return new PlvsaChatroomLayoutBinding((FrameLayout) rootView, messageContainer,
          messageRecycler, swipeRefresh, unreadMsgText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
