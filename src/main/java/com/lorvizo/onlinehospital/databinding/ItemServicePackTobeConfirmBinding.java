/*
 * Inflates or wraps the service pack to-be-confirmed item layout and holds its fourteen child
 * views, from the poster image and price to the chat and confirm buttons, in final fields for an
 * adapter to fill. Both inflate overloads funnel into bind, which looks up each child in a fixed
 * order and constructs the object only once every lookup succeeded. A missing child stops the
 * lookups at that point and raises a NullPointerException whose message carries the camel-case
 * form of its id, such as tvServicePackPrice for tv_service_pack_price. The fields never change
 * after construction, so one instance stays tied to one inflated view tree.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class ItemServicePackTobeConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final RLinearLayout countBackground;

  @NonNull
  public final RTextView chatText;

  @NonNull
  public final RTextView confirmText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView doctorInfoText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView genderAgeText;

  @NonNull
  public final TextView patientNameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView useDescText;

  @NonNull
  public final View lineView;

  private ItemServicePackTobeConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLine, @NonNull ImageView posterImage,
      @NonNull RLinearLayout countBackground, @NonNull RTextView chatText,
      @NonNull RTextView confirmText, @NonNull TextView countText, @NonNull TextView dateText,
      @NonNull TextView doctorInfoText, @NonNull TextView nameText, @NonNull TextView genderAgeText,
      @NonNull TextView patientNameText, @NonNull TextView priceText, @NonNull TextView useDescText,
      @NonNull View lineView) {
    this.rootView = rootView;
    this.guideLine = guideLine;
    this.posterImage = posterImage;
    this.countBackground = countBackground;
    this.chatText = chatText;
    this.confirmText = confirmText;
    this.countText = countText;
    this.dateText = dateText;
    this.doctorInfoText = doctorInfoText;
    this.nameText = nameText;
    this.genderAgeText = genderAgeText;
    this.patientNameText = patientNameText;
    this.priceText = priceText;
    this.useDescText = useDescText;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServicePackTobeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are not applied, so callers placing the view
    // in a RecyclerView or other container should pass that container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServicePackTobeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, while attaching is left to the lines below
    // so that root is the item view and not the parent, as bind expects.
    View root = inflater.inflate(R.layout.item_service_pack_tobe_confirm, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServicePackTobeConfirmBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    // Each step sets missingId before its lookup, so on a break the message names the view that
    // failed; if tv_service_pack_date is absent, the message ends in tvServicePackDate and the
    // seven lookups after it are skipped.
    missingId: {
      missingId = "guideLine";
      Guideline guideLine = rootView.findViewById(R.id.guide_line);
      if (guideLine == null) {
        break missingId;
      }

      missingId = "ivServicePackPic";
      ImageView posterImage = rootView.findViewById(R.id.iv_service_pack_pic);
      if (posterImage == null) {
        break missingId;
      }

      missingId = "llServicePackCountBg";
      RLinearLayout countBackground = rootView.findViewById(R.id.ll_service_pack_count_bg);
      if (countBackground == null) {
        break missingId;
      }

      missingId = "tvServicePackChat";
      RTextView chatText = rootView.findViewById(R.id.tv_service_pack_chat);
      if (chatText == null) {
        break missingId;
      }

      missingId = "tvServicePackConfirm";
      RTextView confirmText = rootView.findViewById(R.id.tv_service_pack_confirm);
      if (confirmText == null) {
        break missingId;
      }

      missingId = "tvServicePackCount";
      TextView countText = rootView.findViewById(R.id.tv_service_pack_count);
      if (countText == null) {
        break missingId;
      }

      missingId = "tvServicePackDate";
      TextView dateText = rootView.findViewById(R.id.tv_service_pack_date);
      if (dateText == null) {
        break missingId;
      }

      missingId = "tvServicePackDoctorInfo";
      TextView doctorInfoText = rootView.findViewById(R.id.tv_service_pack_doctor_info);
      if (doctorInfoText == null) {
        break missingId;
      }

      missingId = "tvServicePackName";
      TextView nameText = rootView.findViewById(R.id.tv_service_pack_name);
      if (nameText == null) {
        break missingId;
      }

      missingId = "tvServicePackPatientGenderAge";
      TextView genderAgeText = rootView.findViewById(R.id.tv_service_pack_patient_gender_age);
      if (genderAgeText == null) {
        break missingId;
      }

      missingId = "tvServicePackPatientName";
      TextView patientNameText = rootView.findViewById(R.id.tv_service_pack_patient_name);
      if (patientNameText == null) {
        break missingId;
      }

      missingId = "tvServicePackPrice";
      TextView priceText = rootView.findViewById(R.id.tv_service_pack_price);
      if (priceText == null) {
        break missingId;
      }

      missingId = "tvServicePackUseDesc";
      TextView useDescText = rootView.findViewById(R.id.tv_service_pack_use_desc);
      if (useDescText == null) {
        break missingId;
      }

      missingId = "viewLine";
      View lineView = rootView.findViewById(R.id.view_line);
      if (lineView == null) {
        break missingId;
      }

      // Only reached when all fourteen lookups found a view, so every field of the new object is
      // non-null.
      return new ItemServicePackTobeConfirmBinding((ConstraintLayout) rootView, guideLine,
          posterImage, countBackground, chatText, confirmText, countText, dateText, doctorInfoText,
          nameText, genderAgeText, patientNameText, priceText, useDescText, lineView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
