/*
 * Binds view_realname_certified_practice_img_layout, whose root is a RelativeLayout, to typed
 * fields: one ImageView, two RoundRectImageViews and an inner RelativeLayout. inflate creates the
 * tree, and bind looks up the four children by ID in declaration order and stops at the first
 * absent one. The private constructor receives only views that were found. Callers therefore get
 * either a fully populated binding or a NullPointerException naming the missing field.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.RoundRectImageView;

public final class ViewRealnameCertifiedPracticeImgLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView viewRealnameCertifiedPracticeImgDelete01;

  @NonNull
  public final RoundRectImageView viewRealnameCertifiedPracticeImgIv;

  @NonNull
  public final RoundRectImageView viewRealnameCertifiedPracticeImgIv01;

  @NonNull
  public final RelativeLayout viewRealnameCertifiedPracticeImgRl;

  private ViewRealnameCertifiedPracticeImgLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView viewRealnameCertifiedPracticeImgDelete01,
      @NonNull RoundRectImageView viewRealnameCertifiedPracticeImgIv,
      @NonNull RoundRectImageView viewRealnameCertifiedPracticeImgIv01,
      @NonNull RelativeLayout viewRealnameCertifiedPracticeImgRl) {
    this.rootView = rootView;
    this.viewRealnameCertifiedPracticeImgDelete01 = viewRealnameCertifiedPracticeImgDelete01;
    this.viewRealnameCertifiedPracticeImgIv = viewRealnameCertifiedPracticeImgIv;
    this.viewRealnameCertifiedPracticeImgIv01 = viewRealnameCertifiedPracticeImgIv01;
    this.viewRealnameCertifiedPracticeImgRl = viewRealnameCertifiedPracticeImgRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRealnameCertifiedPracticeImgLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRealnameCertifiedPracticeImgLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and added afterwards only when attachToParent is true, and
    // that case requires a non-null parent.
    View root = inflater.inflate(R.layout.view_realname_certified_practice_img_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRealnameCertifiedPracticeImgLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // A failed lookup stores the field name and breaks here to the throw. The lookup order is
    // Delete01, Iv, Iv01, then Rl.
    missingId: {
      ImageView viewRealnameCertifiedPracticeImgDelete01 = (ImageView) rootView.findViewById(R.id.view_realname_certified_practice_img_delete_01);
      if (viewRealnameCertifiedPracticeImgDelete01 == null) {
        missingId = "viewRealnameCertifiedPracticeImgDelete01";
        break missingId;
      }

      // Iv and Iv01 come from distinct IDs, view_realname_certified_practice_img_iv and
      // view_realname_certified_practice_img_iv01, and both are cast to RoundRectImageView.
      RoundRectImageView viewRealnameCertifiedPracticeImgIv = (RoundRectImageView) rootView.findViewById(R.id.view_realname_certified_practice_img_iv);
      if (viewRealnameCertifiedPracticeImgIv == null) {
        missingId = "viewRealnameCertifiedPracticeImgIv";
        break missingId;
      }

      RoundRectImageView viewRealnameCertifiedPracticeImgIv01 = (RoundRectImageView) rootView.findViewById(R.id.view_realname_certified_practice_img_iv01);
      if (viewRealnameCertifiedPracticeImgIv01 == null) {
        missingId = "viewRealnameCertifiedPracticeImgIv01";
        break missingId;
      }

      RelativeLayout viewRealnameCertifiedPracticeImgRl = (RelativeLayout) rootView.findViewById(R.id.view_realname_certified_practice_img_rl);
      if (viewRealnameCertifiedPracticeImgRl == null) {
        missingId = "viewRealnameCertifiedPracticeImgRl";
        break missingId;
      }

      // Casting rootView to RelativeLayout throws ClassCastException if the layout root is of
      // another type.
      return new ViewRealnameCertifiedPracticeImgLayoutBinding((RelativeLayout) rootView,
          viewRealnameCertifiedPracticeImgDelete01, viewRealnameCertifiedPracticeImgIv,
          viewRealnameCertifiedPracticeImgIv01, viewRealnameCertifiedPracticeImgRl);
    }
    // Example: if view_realname_certified_practice_img_iv01 is absent, the first two lookups pass
    // and the message ends in viewRealnameCertifiedPracticeImgIv01.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
