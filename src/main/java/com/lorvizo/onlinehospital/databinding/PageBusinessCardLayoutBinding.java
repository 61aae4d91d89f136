/*
 * Exposes the views of page_business_card_layout as final fields: two LinearLayout sections, the
 * ImageView ivQrcode and three TextViews under a LinearLayout root. inflate builds the tree and
 * delegates to bind, which looks up all six children in a fixed order and constructs the holder
 * only when every one is found. Four ids come from this module's R and two from a second R class,
 * so the layout must carry ids from both.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class PageBusinessCardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout businessBack;

  @NonNull
  public final LinearLayout businessFront;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TextView keshiText;

  @NonNull
  public final TextView realnameDoctor;

  @NonNull
  public final TextView titleDoctor;

  private PageBusinessCardLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout businessBack, @NonNull LinearLayout businessFront,
      @NonNull ImageView ivQrcode, @NonNull TextView keshiText, @NonNull TextView realnameDoctor,
      @NonNull TextView titleDoctor) {
    this.rootView = rootView;
    this.businessBack = businessBack;
    this.businessFront = businessFront;
    this.ivQrcode = ivQrcode;
    this.keshiText = keshiText;
    this.realnameDoctor = realnameDoctor;
    this.titleDoctor = titleDoctor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageBusinessCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageBusinessCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root the parent's layout params, while
    // attachment is left to addView below.
    View root = inflater.inflate(R.layout.page_business_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageBusinessCardLayoutBinding bind(@NonNull View rootView) {
    // The first view that is not found names the error.
    String missingId;
    lookup: {
      // Lookups run in field order, and each step sets missingId before searching, so the message
      // names the first absent view: with business_back present but business_front absent it ends
      // in businessFront.
      missingId = "businessBack";
      LinearLayout businessBack = rootView.findViewById(R.id.business_back);
      if (businessBack == null) {
        break lookup;
      }

      missingId = "businessFront";
      LinearLayout businessFront = rootView.findViewById(R.id.business_front);
      if (businessFront == null) {
        break lookup;
      }

      missingId = "ivQrcode";
      // This id comes from com.selrero.perfectdoctor.R, not this module's R. The layout must carry
      // the id from that class, or the lookup returns null and bind throws.
      ImageView ivQrcode = rootView.findViewById(com.selrero.perfectdoctor.R.id.iv_qrcode);
      if (ivQrcode == null) {
        break lookup;
      }

      missingId = "keshiText";
      TextView keshiText = rootView.findViewById(R.id.keshi_text);
      if (keshiText == null) {
        break lookup;
      }

      missingId = "realnameDoctor";
      // realname_doctor is also resolved through com.selrero.perfectdoctor.R.
      TextView realnameDoctor = rootView.findViewById(com.selrero.perfectdoctor.R.id.realname_doctor);
      if (realnameDoctor == null) {
        break lookup;
      }

      missingId = "titleDoctor";
      TextView titleDoctor = rootView.findViewById(R.id.title_doctor);
      if (titleDoctor == null) {
        break lookup;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException instead
      // of the missing-view error.
      return new PageBusinessCardLayoutBinding((LinearLayout) rootView, businessBack, businessFront,
          ivQrcode, keshiText, realnameDoctor, titleDoctor);
    }
    // Reached only through break lookup; a successful pass returns above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
