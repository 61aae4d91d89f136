/*
 * Gives callers typed references to six child views of the item_ask_for_help_accept_remind layout
 * plus its LinearLayout root. Both inflate overloads build the view tree and pass it to bind,
 * which looks each child up by id and hands them to the private constructor. bind can also be
 * called alone on a tree inflated elsewhere. Nothing is looked up again after construction, so the
 * fields keep pointing at the views found at bind time.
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
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

public final class ItemAskForHelpAcceptRemindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RImageView doctorHead;

  @NonNull
  public final TextView doctorInfo;

  @NonNull
  public final RTextView postTitle;

  @NonNull
  public final MediumBoldTextView rewardInfo;

  @NonNull
  public final RView readStatusView;

  @NonNull
  public final TextView time;

  /**
   * Private, so bind is the only way to get an instance; arguments arrive in field order, not in
   * the order bind looks the views up.
   */
  private ItemAskForHelpAcceptRemindBinding(@NonNull LinearLayout rootView,
      @NonNull RImageView doctorHead, @NonNull TextView doctorInfo, @NonNull RTextView postTitle,
      @NonNull MediumBoldTextView rewardInfo, @NonNull RView readStatusView, @NonNull TextView time) {
    this.rootView = rootView;
    this.doctorHead = doctorHead;
    this.doctorInfo = doctorInfo;
    this.postTitle = postTitle;
    this.rewardInfo = rewardInfo;
    this.readStatusView = readStatusView;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAskForHelpAcceptRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAskForHelpAcceptRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout parameters and the returned
    // view is the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.item_ask_for_help_accept_remind, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAskForHelpAcceptRemindBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each view's name is recorded before its lookup, so the exception names the first missing one.
    missingId: {
      id = R.id.rivDoctorHead;
      missingId = "rivDoctorHead";
      // findViewById also matches rootView itself, and the assignment casts to RImageView,
      // throwing ClassCastException if the view under this id has another type.
      RImageView doctorHead = rootView.findViewById(id);
      if (doctorHead == null) {
        break missingId;
      }

      id = R.id.tvDoctorInfo;
      missingId = "tvDoctorInfo";
      TextView doctorInfo = rootView.findViewById(id);
      if (doctorInfo == null) {
        break missingId;
      }

      id = R.id.tvPostTitle;
      missingId = "tvPostTitle";
      RTextView postTitle = rootView.findViewById(id);
      if (postTitle == null) {
        break missingId;
      }

      id = R.id.tvRewardInfo;
      missingId = "tvRewardInfo";
      MediumBoldTextView rewardInfo = rootView.findViewById(id);
      if (rewardInfo == null) {
        break missingId;
      }

      id = R.id.tvTime;
      missingId = "tvTime";
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.viewIsRead;
      missingId = "viewIsRead";
      RView readStatusView = rootView.findViewById(id);
      if (readStatusView == null) {
        break missingId;
      }

      return new ItemAskForHelpAcceptRemindBinding((LinearLayout) rootView, doctorHead, doctorInfo,
          postTitle, rewardInfo, readStatusView, time);
    }
    // Example: with both tvTime and viewIsRead absent, tvTime is checked first, so the message
    // ends in tvTime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
