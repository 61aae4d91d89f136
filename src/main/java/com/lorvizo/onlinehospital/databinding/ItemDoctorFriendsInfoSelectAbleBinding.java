/*
 * Binds item_doctor_friends_info_select_able, whose layout uses the same seven ids as
 * ItemDoctorFriendInGroupBinding plus ivCheckBox, eight views in all under a LinearLayout root.
 * inflate builds the tree and bind resolves the ids in alphabetical order. bind throws with the
 * camel-case id of the first view not found, or casts the root and passes all eight to the private
 * constructor. The fields are set once there and are not reassigned.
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

public final class ItemDoctorFriendsInfoSelectAbleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is an ImageView, not a CheckBox, so it keeps no checked state; any selected look has to
   * be set by the caller through its image or other properties.
   */
  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final RImageView doctorHead;

  @NonNull
  public final MediumBoldTextView doctorName;

  @NonNull
  public final TextView doctorTitle;

  @NonNull
  public final ImageView headBlueV;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final TextView tvSubhead;

  /**
   * Arguments are matched by position. checkBox and headBlueV are both ImageView, and doctorTitle
   * and tvSubhead are both TextView, so swapping either pair in bind compiles but binds the wrong
   * views.
   */
  private ItemDoctorFriendsInfoSelectAbleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkBox, @NonNull RImageView doctorHead,
      @NonNull MediumBoldTextView doctorName, @NonNull TextView doctorTitle,
      @NonNull ImageView headBlueV, @NonNull RelativeLayout headLayout, @NonNull View viewDivider,
      @NonNull TextView tvSubhead) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.doctorHead = doctorHead;
    this.doctorName = doctorName;
    this.doctorTitle = doctorTitle;
    this.headBlueV = headBlueV;
    this.headLayout = headLayout;
    this.viewDivider = viewDivider;
    this.tvSubhead = tvSubhead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorFriendsInfoSelectAbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorFriendsInfoSelectAbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the item root bind searches; parent only
    // shapes its LayoutParams.
    View root = inflater.inflate(R.layout.item_doctor_friends_info_select_able, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorFriendsInfoSelectAbleBinding bind(@NonNull View rootView) {
    // Every view is required; the name of the first missing one is reported.
    String missingId;
    missingId: {
      // ivCheckBox is checked first, so a layout lacking it is reported as ivCheckBox even if
      // later ids are also absent.
      missingId = "ivCheckBox";
      ImageView checkBox = (ImageView) rootView.findViewById(R.id.ivCheckBox);
      if (checkBox == null) {
        break missingId;
      }

      missingId = "ivHeadBlueV";
      ImageView headBlueV = (ImageView) rootView.findViewById(R.id.ivHeadBlueV);
      if (headBlueV == null) {
        break missingId;
      }

      missingId = "layoutHead";
      RelativeLayout headLayout = (RelativeLayout) rootView.findViewById(R.id.layoutHead);
      if (headLayout == null) {
        break missingId;
      }

      missingId = "rivDoctorHead";
      // RImageView comes from the com.ruffian widget library; another class under rivDoctorHead
      // fails the cast with ClassCastException.
      RImageView doctorHead = (RImageView) rootView.findViewById(R.id.rivDoctorHead);
      if (doctorHead == null) {
        break missingId;
      }

      missingId = "tvDoctorName";
      MediumBoldTextView doctorName = (MediumBoldTextView) rootView.findViewById(R.id.tvDoctorName);
      if (doctorName == null) {
        break missingId;
      }

      missingId = "tvDoctorTitle";
      TextView doctorTitle = (TextView) rootView.findViewById(R.id.tvDoctorTitle);
      if (doctorTitle == null) {
        break missingId;
      }

      missingId = "tvSubhead";
      TextView tvSubhead = (TextView) rootView.findViewById(R.id.tvSubhead);
      if (tvSubhead == null) {
        break missingId;
      }

      missingId = "viewDivider";
      // No cast, so any view class may carry viewDivider.
      View viewDivider = rootView.findViewById(R.id.viewDivider);
      if (viewDivider == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all eight lookups succeed, so a wrong root class
      // shows up as ClassCastException rather than the message below.
      return new ItemDoctorFriendsInfoSelectAbleBinding((LinearLayout) rootView, checkBox,
          doctorHead, doctorName, doctorTitle, headBlueV, headLayout, viewDivider, tvSubhead);
    }
    // For example, with layoutHead absent, the message reads "Missing required view with ID:
    // layoutHead".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
