/*
 * Gives typed access to page_table_card_layout: a LinearLayout root with a CircleImageView, a
 * RelativeLayout, an ImageView and a TextView. The inflate overloads take the layout resource from
 * this module's R, create the tree and hand it to bind, which fetches the four children in order
 * and returns a holder only if none is missing; otherwise it throws naming the first absent field.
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
import com.lorvizo.onlinehospital.widget.CircleImageView;

/**
 * Binds page_table_card_layout; all four child ids come from com.selrero.perfectdoctor.R, none
 * from this module's R.
 */
public final class PageTableCardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's CircleImageView, so the view found for this id must be that class or a
   * subclass; otherwise the generic findViewById result fails with ClassCastException at
   * assignment.
   */
  @NonNull
  public final CircleImageView activityRealnameCertifiedHeadIv;

  @NonNull
  public final RelativeLayout idTableCard;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TextView realnameDoctor;

  private PageTableCardLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView activityRealnameCertifiedHeadIv,
      @NonNull RelativeLayout idTableCard, @NonNull ImageView ivQrcode,
      @NonNull TextView realnameDoctor) {
    this.rootView = rootView;
    this.activityRealnameCertifiedHeadIv = activityRealnameCertifiedHeadIv;
    this.idTableCard = idTableCard;
    this.ivQrcode = ivQrcode;
    this.realnameDoctor = realnameDoctor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageTableCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageTableCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; addView attaches afterwards and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.page_table_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageTableCardLayoutBinding bind(@NonNull View rootView) {
    // The first view that is not found names the error.
    String missingId;
    lookup: {
      // Example: a tree with the head view and id_table_card but no iv_qrcode stops at the third
      // lookup and throws with the field name ivQrcode.
      missingId = "activityRealnameCertifiedHeadIv";
      CircleImageView activityRealnameCertifiedHeadIv =
          rootView.findViewById(com.selrero.perfectdoctor.R.id.activity_realname_certified_headIv);
      if (activityRealnameCertifiedHeadIv == null) {
        break lookup;
      }

      missingId = "idTableCard";
      RelativeLayout idTableCard = rootView.findViewById(com.selrero.perfectdoctor.R.id.id_table_card);
      if (idTableCard == null) {
        break lookup;
      }

      missingId = "ivQrcode";
      ImageView ivQrcode = rootView.findViewById(com.selrero.perfectdoctor.R.id.iv_qrcode);
      if (ivQrcode == null) {
        break lookup;
      }

      missingId = "realnameDoctor";
      TextView realnameDoctor = rootView.findViewById(com.selrero.perfectdoctor.R.id.realname_doctor);
      if (realnameDoctor == null) {
        break lookup;
      }

      // Casting to LinearLayout requires that kind of root; otherwise bind throws
      // ClassCastException rather than the missing-view error.
      return new PageTableCardLayoutBinding((LinearLayout) rootView, activityRealnameCertifiedHeadIv,
          idTableCard, ivQrcode, realnameDoctor);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
