/*
 * Gives typed access to the three required views of the activity_history layout under its
 * RelativeLayout root. Either inflate overload inflates the layout and passes the root to bind.
 * bind resolves the ids in order and either constructs the binding or throws, naming the first
 * missing view. The view references are final and assigned once in the private constructor.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.newim.chatnew.widget.ChatListView;

public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout activityHistoryLlBottom;

  @NonNull
  public final Button activityHistoryTvSend;

  /**
   * A custom list class from the app's chat widget package. The element under message_list must be
   * this class or a subclass, or bind's cast fails.
   */
  @NonNull
  public final ChatListView messageList;

  private ActivityHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout activityHistoryLlBottom, @NonNull Button activityHistoryTvSend,
      @NonNull ChatListView messageList) {
    this.rootView = rootView;
    this.activityHistoryLlBottom = activityHistoryLlBottom;
    this.activityHistoryTvSend = activityHistoryTvSend;
    this.messageList = messageList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and any attaching is done by addView so that bind
    // receives the inflated root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    String missingId;
    // If the layout lacks activity_history_tv_send, the first lookup succeeds and the second
    // breaks out. The message then ends in activityHistoryTvSend, and message_list is never looked
    // up.
    missingId: {
      LinearLayout activityHistoryLlBottom = (LinearLayout) rootView.findViewById(R.id.activity_history_ll_bottom);
      if (activityHistoryLlBottom == null) {
        missingId = "activityHistoryLlBottom";
        break missingId;
      }

      Button activityHistoryTvSend = (Button) rootView.findViewById(R.id.activity_history_tv_send);
      if (activityHistoryTvSend == null) {
        missingId = "activityHistoryTvSend";
        break missingId;
      }

      ChatListView messageList = (ChatListView) rootView.findViewById(R.id.message_list);
      if (messageList == null) {
        missingId = "messageList";
        break missingId;
      }

      // The RelativeLayout cast of the root happens only after all three views are found, so a
      // root of another type fails here with ClassCastException.
      return new ActivityHistoryBinding((RelativeLayout) rootView, activityHistoryLlBottom,
          activityHistoryTvSend, messageList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
