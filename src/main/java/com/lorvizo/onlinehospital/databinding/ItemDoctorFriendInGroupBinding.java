/*
 * Binds item_doctor_friend_in_group, exposing seven child views of a LinearLayout root as public
 * final fields. inflate builds the tree and passes it to bind. bind looks the views up in
 * alphabetical id order and throws naming the first absent one. Only when all are present does it
 * hand them to the private constructor, which takes them in a different order from the lookups, so
 * adding a view means extending both the lookup sequence and the argument list.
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

public final class ItemDoctorFriendInGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
   * Arguments are matched by position, and doctorTitle and tvSubhead are both TextView, so
   * swapping them in the call from bind still compiles but binds each field to the other's view.
   */
  private ItemDoctorFriendInGroupBinding(@NonNull LinearLayout rootView,
      @NonNull RImageView doctorHead, @NonNull MediumBoldTextView doctorName,
      @NonNull TextView doctorTitle, @NonNull ImageView headBlueV,
      @NonNull RelativeLayout headLayout, @NonNull View viewDivider, @NonNull TextView tvSubhead) {
    this.rootView = rootView;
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
  public static ItemDoctorFriendInGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorFriendInGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the item root, not parent, is returned for bind to search.
    View root = inflater.inflate(R.layout.item_doctor_friend_in_group, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorFriendInGroupBinding bind(@NonNull View rootView) {
    // Every view is required; the name of the first missing one is reported.
    String missingId;
    missingId: {
      // The ids in this layout are already camel-case, so the reported name equals the R.id name,
      // even where the field differs (headBlueV here).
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
      // RImageView comes from the com.ruffian widget library; a plain ImageView under this id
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

      // The root is cast to LinearLayout only after all seven lookups succeed; another root class
      // throws ClassCastException here.
      return new ItemDoctorFriendInGroupBinding((LinearLayout) rootView, doctorHead, doctorName,
          doctorTitle, headBlueV, headLayout, viewDivider, tvSubhead);
    }
    // For example, if tvSubhead is absent from the layout, the message reads "Missing required
    // view with ID: tvSubhead".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
