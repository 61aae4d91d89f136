/*
 * Binds an image tile: a RelativeLayout root holding a delete icon, a RoundRectImageView, a second
 * ImageView and a nested RelativeLayout container. inflate and inflateInto build the tree from
 * R.layout.view_appeal_img_layout and pass it to bind, which can also wrap a view inflated
 * elsewhere. bind finds each child once and throws on the first one missing, so every public field
 * is set on a returned binding. Field names differ from the view IDs they come from.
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

public final class ViewAppealImgLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final RoundRectImageView imageView;

  @NonNull
  public final ImageView imageView01;

  @NonNull
  public final RelativeLayout container;

  /**
   * Private; only bind calls it, after all four lookups succeed.
   */
  private ViewAppealImgLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView deleteBtn,
      @NonNull RoundRectImageView imageView, @NonNull ImageView imageView01,
      @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.imageView = imageView;
    this.imageView01 = imageView01;
    this.container = container;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Typed accessor for the same root that getRoot returns.
   */
  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }


  @NonNull
  public static ViewAppealImgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams.
    return inflateInto(inflater, null, false);
  }

  @NonNull
  public static ViewAppealImgLayoutBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the tile root reaches bind; passing true for attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_appeal_img_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAppealImgLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Error messages use the camel-cased ID, not the field name: a missing deleteBtn is reported
    // as viewRealnameCertifiedPracticeImgDelete01.
    missingId:
    {
      id = R.id.view_realname_certified_practice_img_delete_01;
      ImageView deleteBtn = (ImageView) rootView.findViewById(id);
      if (deleteBtn == null) {
        missingName = "viewRealnameCertifiedPracticeImgDelete01";
        break missingId;
      }

      id = R.id.view_realname_certified_practice_img_iv;
      // This view must be a RoundRectImageView, not just an ImageView, or the cast throws.
      RoundRectImageView imageView = (RoundRectImageView) rootView.findViewById(id);
      if (imageView == null) {
        missingName = "viewRealnameCertifiedPracticeImgIv";
        break missingId;
      }

      id = R.id.view_realname_certified_practice_img_iv01;
      ImageView imageView01 = (ImageView) rootView.findViewById(id);
      if (imageView01 == null) {
        missingName = "viewRealnameCertifiedPracticeImgIv01";
        break missingId;
      }

      // The container is found by ID separately from rootView, so it is a second RelativeLayout
      // reference, which may be a child or the root itself.
      id = R.id.view_realname_certified_practice_img_rl;
      RelativeLayout container = (RelativeLayout) rootView.findViewById(id);
      if (container == null) {
        missingName = "viewRealnameCertifiedPracticeImgRl";
        break missingId;
      }

      // The root cast needs the layout's top element to be a RelativeLayout.
      return new ViewAppealImgLayoutBinding((RelativeLayout) rootView, deleteBtn, imageView,
          imageView01, container);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
