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

/**
 * Binds item_doctor_homepage_list_title. Both text fields are non-null once bind returns.
 */
public final class ItemDoctorHomepageListTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView titleText;

  private ItemDoctorHomepageListTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView numText, @NonNull TextView titleText) {
    this.rootLayout = rootView;
    this.numText = numText;
    this.titleText = titleText;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemDoctorHomepageListTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorHomepageListTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_doctor_homepage_list_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorHomepageListTitleBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "tvNum";
      // This ID comes from com.selrero.perfectdoctor.R rather than this package's R. The lookup
      // works only if a view in this layout carries that ID value.
      TextView numText = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_num);
      if (numText == null) {
        break missingId;
      }

      missingId = "tvTitle";
      // This ID is likewise taken from a different R class, com.selrero.imui.R.
      TextView titleText = rootView.findViewById(com.selrero.imui.R.id.tv_title);
      if (titleText == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemDoctorHomepageListTitleBinding((LinearLayout) rootView, numText, titleText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
