/*
 * Holds the two TextViews of the activity_live_remind layout under a RelativeLayout root. inflate
 * produces the hierarchy and bind finds both children by id, throwing with the first missing name
 * before any instance is built.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityLiveRemindBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final TextView contentText;

  private ActivityLiveRemindBinding(@NonNull RelativeLayout rootView, @NonNull TextView nextText,
      @NonNull TextView contentText) {
    this.rootView = rootView;
    this.nextText = nextText;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the returned view is the layout root, not parent. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_live_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveRemindBinding bind(@NonNull View rootView) {
    // Each lookup records the binding name of its view so a missing one can be reported.
    int id;
    String missingId;
    missingId: {
      id = com.selrero.perfectdoctor.R.id.live_remind_tv_next;
      missingId = "liveRemindTvNext";
      TextView nextText = (TextView) rootView.findViewById(id);
      if (nextText == null) {
        break missingId;
      }

      id = R.id.tv;
      missingId = "tv";
      TextView contentText = (TextView) rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      return new ActivityLiveRemindBinding((RelativeLayout) rootView, nextText, contentText);
    }
    // Example: if live_remind_tv_next is found but tv is not, the message is "Missing required
    // view with ID: tv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
