/*
 * Gives typed access to the nine child views of the item_reward_for_me resource, mixing platform
 * widgets with MediumBoldTextView and with RImageView and RTextView from the com.ruffian widget
 * library. inflate creates the tree and calls bind. bind looks each child up by ID in declaration
 * order and stores them with the LinearLayout root in one immutable instance. The first missing
 * child stops the sequence, and bind throws a NullPointerException naming that field.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

public final class ItemRewardForMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeadBlueV;

  @NonNull
  public final RelativeLayout layoutHead;

  /**
   * Typed as RImageView, so the view under rivDoctorHead must be that class or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final RImageView rivDoctorHead;

  @NonNull
  public final TextView tvDoctorInfo;

  @NonNull
  public final MediumBoldTextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorTitle;

  /**
   * Typed as RTextView, so the view under tvLeaveMessage must be that class or its subclass.
   */
  @NonNull
  public final RTextView tvLeaveMessage;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvTime;

  /**
   * Six of the nine parameters are text views of overlapping types, so arguments must follow this
   * order exactly. A swap among the plain TextViews would compile and bind the wrong views.
   */
  private ItemRewardForMeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeadBlueV,
      @NonNull RelativeLayout layoutHead, @NonNull RImageView rivDoctorHead,
      @NonNull TextView tvDoctorInfo, @NonNull MediumBoldTextView tvDoctorName,
      @NonNull TextView tvDoctorTitle, @NonNull RTextView tvLeaveMessage,
      @NonNull TextView tvReward, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHeadBlueV = ivHeadBlueV;
    this.layoutHead = layoutHead;
    this.rivDoctorHead = rivDoctorHead;
    this.tvDoctorInfo = tvDoctorInfo;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorTitle = tvDoctorTitle;
    this.tvLeaveMessage = tvLeaveMessage;
    this.tvReward = tvReward;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardForMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardForMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reward_for_me, parent, false);
    if (attachToParent) {
      // A true attachToParent calls addView on parent, which then must be non-null. Attaching is
      // kept out of inflate so bind receives the inflated root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardForMeBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each of the nine lookups, so any break from this block carries the
    // name of the failed lookup to the throw.
    missingId: {
      missingId = "ivHeadBlueV";
      ImageView ivHeadBlueV = rootView.findViewById(R.id.ivHeadBlueV);
      if (ivHeadBlueV == null) {
        break missingId;
      }

      missingId = "layoutHead";
      RelativeLayout layoutHead = rootView.findViewById(R.id.layoutHead);
      if (layoutHead == null) {
        break missingId;
      }

      missingId = "rivDoctorHead";
      RImageView rivDoctorHead = rootView.findViewById(R.id.rivDoctorHead);
      if (rivDoctorHead == null) {
        break missingId;
      }

      missingId = "tvDoctorInfo";
      TextView tvDoctorInfo = rootView.findViewById(R.id.tvDoctorInfo);
      if (tvDoctorInfo == null) {
        break missingId;
      }

      missingId = "tvDoctorName";
      MediumBoldTextView tvDoctorName = rootView.findViewById(R.id.tvDoctorName);
      if (tvDoctorName == null) {
        break missingId;
      }

      missingId = "tvDoctorTitle";
      TextView tvDoctorTitle = rootView.findViewById(R.id.tvDoctorTitle);
      if (tvDoctorTitle == null) {
        break missingId;
      }

      missingId = "tvLeaveMessage";
      RTextView tvLeaveMessage = rootView.findViewById(R.id.tvLeaveMessage);
      if (tvLeaveMessage == null) {
        break missingId;
      }

      missingId = "tvReward";
      TextView tvReward = rootView.findViewById(R.id.tvReward);
      if (tvReward == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tvTime);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast throws ClassCastException unless the
      // root is a LinearLayout.
      return new ItemRewardForMeBinding((LinearLayout) rootView, ivHeadBlueV, layoutHead,
          rivDoctorHead, tvDoctorInfo, tvDoctorName, tvDoctorTitle, tvLeaveMessage, tvReward,
          tvTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
