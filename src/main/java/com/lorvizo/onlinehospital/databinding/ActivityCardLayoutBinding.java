/*
 * Binds the activity_card_layout layout, whose root is a LinearLayout holding a CircleImageView,
 * an ImageView and several text and layout views, to typed fields. inflate creates the view tree
 * and passes it to bind, which looks each child up by id, stops with a NullPointerException at the
 * first one missing, and otherwise builds an immutable binding.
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
import com.lorvizo.onlinehospital.widget.CircleImageView;

public final class ActivityCardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final TextView addEdu;

  @NonNull
  public final LinearLayout idTableCard;

  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final TextView profileText;

  @NonNull
  public final TextView realnameDoctor;

  /**
   * Private; bind is its only caller, and only after every lookup has returned a view.
   */
  private ActivityCardLayoutBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView headImage,
      @NonNull TextView addEdu, @NonNull LinearLayout idTableCard, @NonNull ImageView qrCodeImage,
      @NonNull TextView profileText, @NonNull TextView realnameDoctor) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.addEdu = addEdu;
    this.idTableCard = idTableCard;
    this.qrCodeImage = qrCodeImage;
    this.profileText = profileText;
    this.realnameDoctor = realnameDoctor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from this package's R while bind resolves every child id from
    // com.selrero.perfectdoctor.R, so those ids must match views inside this same inflated layout.
    View root = inflater.inflate(R.layout.activity_card_layout, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // All ids here come from com.selrero.perfectdoctor.R. The error names follow the ids, not
      // the fields: headImage reports activityRealnameCertifiedHeadIv and qrCodeImage reports
      // ivQrcode.
      id = com.selrero.perfectdoctor.R.id.activity_realname_certified_headIv;
      CircleImageView headImage = rootView.findViewById(id);
      if (headImage == null) {
        missingId = "activityRealnameCertifiedHeadIv";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.add_edu;
      TextView addEdu = rootView.findViewById(id);
      if (addEdu == null) {
        missingId = "addEdu";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.id_table_card;
      LinearLayout idTableCard = rootView.findViewById(id);
      if (idTableCard == null) {
        missingId = "idTableCard";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.iv_qrcode;
      ImageView qrCodeImage = rootView.findViewById(id);
      if (qrCodeImage == null) {
        missingId = "ivQrcode";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.profile_text;
      TextView profileText = rootView.findViewById(id);
      if (profileText == null) {
        missingId = "profileText";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.realname_doctor;
      TextView realnameDoctor = rootView.findViewById(id);
      if (realnameDoctor == null) {
        missingId = "realnameDoctor";
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityCardLayoutBinding((LinearLayout) rootView, headImage, addEdu, idTableCard,
          qrCodeImage, profileText, realnameDoctor);
    }
    // Only the first missing view is named, since lookups stop at the first break; with headImage
    // and addEdu both absent the message ends in activityRealnameCertifiedHeadIv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
