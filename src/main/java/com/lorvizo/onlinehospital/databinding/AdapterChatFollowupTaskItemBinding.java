/*
 * Holds the titleTv and subTitleTv TextViews of the adapter_chat_followup_task_item layout
 * together with its LinearLayout root. Either inflate overload turns the layout into views and
 * passes the root to bind. bind finds sub_title_tv before title_tv and throws a
 * NullPointerException naming the first absent one; otherwise it returns a binding whose fields
 * are all set and final.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class AdapterChatFollowupTaskItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView titleTv;

  private AdapterChatFollowupTaskItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView subTitleTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.subTitleTv = subTitleTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChatFollowupTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChatFollowupTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to get matching LayoutParams. attachToRoot is kept false, and
    // attaching is left to the check below.
    View root = inflater.inflate(R.layout.adapter_chat_followup_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChatFollowupTaskItemBinding bind(@NonNull View rootView) {
    // Each lookup records its name first, so a missing view can be reported by it.
    String missingId;
    missingId: {
      missingId = "subTitleTv";
      // Field names differ from the XML ids (sub_title_tv becomes subTitleTv), and the error
      // message uses the field name.
      TextView subTitleTv = rootView.findViewById(R.id.sub_title_tv);
      if (subTitleTv == null) {
        break missingId;
      }

      missingId = "titleTv";
      TextView titleTv = rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      return new AdapterChatFollowupTaskItemBinding((LinearLayout) rootView, subTitleTv, titleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
