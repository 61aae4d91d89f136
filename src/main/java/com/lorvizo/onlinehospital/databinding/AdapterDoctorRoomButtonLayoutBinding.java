/*
 * Binds one button layout, made of a guideline, an icon, a count text, a title and a container, to
 * final fields for direct use. inflate creates the tree from its layout resource and defers to
 * bind. bind checks the five children in order and either builds the binding or throws, naming the
 * first absent one.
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
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;

public final class AdapterDoctorRoomButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView serviceIconIv;

  @NonNull
  public final ConstraintLayout tabLayout;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final MediumBoldTextView serviceTitleTv;

  private AdapterDoctorRoomButtonLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView serviceIconIv,
      @NonNull ConstraintLayout tabLayout, @NonNull TextView numTv,
      @NonNull MediumBoldTextView serviceTitleTv) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.serviceIconIv = serviceIconIv;
    this.tabLayout = tabLayout;
    this.numTv = numTv;
    this.serviceTitleTv = serviceTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDoctorRoomButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDoctorRoomButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off here, so the addView below adds the view only when attachToParent is
    // true. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_doctor_room_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDoctorRoomButtonLayoutBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      // The reported names follow the layout ids rather than the field names. A missing g_line
      // reports gLine, not guideline, and the same holds for iv_service_icon, tv_num and
      // tv_service_title.
      missingId = "gLine";
      Guideline guideline = rootView.findViewById(R.id.g_line);
      if (guideline == null) {
        break missingId;
      }

      missingId = "ivServiceIcon";
      ImageView serviceIconIv = rootView.findViewById(R.id.iv_service_icon);
      if (serviceIconIv == null) {
        break missingId;
      }

      missingId = "tabLayout";
      ConstraintLayout tabLayout = rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      missingId = "tvNum";
      // tv_num is looked up through com.selrero.perfectdoctor.R, unlike the other ids in this
      // method.
      TextView numTv = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_num);
      if (numTv == null) {
        break missingId;
      }

      missingId = "tvServiceTitle";
      // findViewById returns the view typed to the target variable. A view with this id that is
      // not a MediumBoldTextView therefore fails here with ClassCastException, not with the
      // missing-view message.
      MediumBoldTextView serviceTitleTv = rootView.findViewById(R.id.tv_service_title);
      if (serviceTitleTv == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root must itself be a ConstraintLayout
      // for the cast to pass.
      return new AdapterDoctorRoomButtonLayoutBinding((ConstraintLayout) rootView, guideline,
          serviceIconIv, tabLayout, numTv, serviceTitleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
