/*
 * Gives typed access to the views of activity_invite_patient_layout, whose root is a ScrollView.
 * Inflating goes through bind, which fetches nine views by id from this package's R. It stops at
 * the first missing view with a NullPointerException that names it; otherwise it hands them all to
 * the private constructor. The fields are final, so a binding keeps pointing at the tree it was
 * built from.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.CircleImageView;

public final class ActivityInvitePatientLayoutBinding implements ViewBinding {
  /**
   * Cast from the bound view in bind, so a root that is not a ScrollView fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final TextView classText;

  @NonNull
  public final TextView hospitalText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView contentText;

  /**
   * Typed only as View, so a view of any class with the vertical_line id passes the lookup.
   */
  @NonNull
  public final View verticalLine;

  private ActivityInvitePatientLayoutBinding(@NonNull ScrollView rootView,
      @NonNull CircleImageView headImage, @NonNull ImageView qrCodeImage,
      @NonNull TextView classText, @NonNull TextView hospitalText, @NonNull TextView nameText,
      @NonNull TextView titleText, @NonNull TextView shareText, @NonNull TextView contentText,
      @NonNull View verticalLine) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.qrCodeImage = qrCodeImage;
    this.classText = classText;
    this.hospitalText = hospitalText;
    this.nameText = nameText;
    this.titleText = titleText;
    this.shareText = shareText;
    this.contentText = contentText;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitePatientLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitePatientLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added by hand below. Passing a parent still lets the
    // root's layout params be built for that parent, while a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_invite_patient_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitePatientLayoutBinding bind(@NonNull View rootView) {
    // Each step records the name of the view it looks up, reported if that view is missing.
    String missingId;
    // A null lookup breaks out of this block past the return, leaving missingId at the last name
    // assigned. For example, if share_tv is absent, the first six lookups succeed and missingId is
    // then "shareTv". The exception then reads "Missing required view with ID: shareTv".
    missingId: {
      missingId = "activityInvitePatientIvHead";
      CircleImageView headImage = rootView.findViewById(R.id.activity_invite_patient_iv_head);
      if (headImage == null) {
        break missingId;
      }

      missingId = "activityInvitePatientIvQrCode";
      ImageView qrCodeImage = rootView.findViewById(R.id.activity_invite_patient_iv_qr_code);
      if (qrCodeImage == null) {
        break missingId;
      }

      missingId = "activityInvitePatientTvClass";
      TextView classText = rootView.findViewById(R.id.activity_invite_patient_tv_class);
      if (classText == null) {
        break missingId;
      }

      missingId = "activityInvitePatientTvHospital";
      TextView hospitalText = rootView.findViewById(R.id.activity_invite_patient_tv_hospital);
      if (hospitalText == null) {
        break missingId;
      }

      missingId = "activityInvitePatientTvName";
      TextView nameText = rootView.findViewById(R.id.activity_invite_patient_tv_name);
      if (nameText == null) {
        break missingId;
      }

      missingId = "activityInvitePatientTvTitle";
      TextView titleText = rootView.findViewById(R.id.activity_invite_patient_tv_title);
      if (titleText == null) {
        break missingId;
      }

      missingId = "shareTv";
      TextView shareText = rootView.findViewById(R.id.share_tv);
      if (shareText == null) {
        break missingId;
      }

      missingId = "text";
      TextView contentText = rootView.findViewById(R.id.text);
      if (contentText == null) {
        break missingId;
      }

      missingId = "verticalLine";
      View verticalLine = rootView.findViewById(R.id.vertical_line);
      if (verticalLine == null) {
        break missingId;
      }

      // Reached only once all nine views were found. The argument order must match the
      // constructor's parameter list.
      return new ActivityInvitePatientLayoutBinding((ScrollView) rootView, headImage, qrCodeImage,
          classText, hospitalText, nameText, titleText, shareText, contentText, verticalLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
