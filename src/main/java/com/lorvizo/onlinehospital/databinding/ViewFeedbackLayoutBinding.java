/*
 * Holds typed references to four views of the view_feedback_layout layout, whose root is a
 * RelativeLayout. inflate creates the layout and hands its root to bind. bind finds an ImageView,
 * a RoundRectImageView, a RelativeLayout and a TextView by id, in that order, then calls the
 * private constructor. The first view not found stops bind with a NullPointerException naming that
 * field.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.RoundRectImageView;

public final class ViewFeedbackLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, returned by getRoot. It shares its type with viewFeedbackImgRl, which
   * is a separate field found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView viewFeedbackImgDelete01;

  @NonNull
  public final RoundRectImageView viewFeedbackImgIv;

  @NonNull
  public final RelativeLayout viewFeedbackImgRl;

  @NonNull
  public final TextView viewFeedbackTv01;

  /**
   * Private; reached only from bind with every view non-null. The argument order must match the
   * field order, since rootView and viewFeedbackImgRl have the same type.
   */
  private ViewFeedbackLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView viewFeedbackImgDelete01, @NonNull RoundRectImageView viewFeedbackImgIv,
      @NonNull RelativeLayout viewFeedbackImgRl, @NonNull TextView viewFeedbackTv01) {
    this.rootView = rootView;
    this.viewFeedbackImgDelete01 = viewFeedbackImgDelete01;
    this.viewFeedbackImgIv = viewFeedbackImgIv;
    this.viewFeedbackImgRl = viewFeedbackImgRl;
    this.viewFeedbackTv01 = viewFeedbackTv01;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the call return the layout's own root; attaching happens only in the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_feedback_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order. A layout lacking both the image view and the text view
   * reports viewFeedbackImgIv, because it is checked earlier.
   */
  @NonNull
  public static ViewFeedbackLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the name of the missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.view_feedback_img_delete_01;
      missingId = "viewFeedbackImgDelete01";
      ImageView viewFeedbackImgDelete01 = rootView.findViewById(id);
      if (viewFeedbackImgDelete01 == null) {
        break missingId;
      }

      id = R.id.view_feedback_img_iv;
      missingId = "viewFeedbackImgIv";
      RoundRectImageView viewFeedbackImgIv = rootView.findViewById(id);
      if (viewFeedbackImgIv == null) {
        break missingId;
      }

      id = R.id.view_feedback_img_rl;
      missingId = "viewFeedbackImgRl";
      RelativeLayout viewFeedbackImgRl = rootView.findViewById(id);
      if (viewFeedbackImgRl == null) {
        break missingId;
      }

      id = R.id.view_feedback_tv01;
      missingId = "viewFeedbackTv01";
      TextView viewFeedbackTv01 = rootView.findViewById(id);
      if (viewFeedbackTv01 == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed; a root that is not a RelativeLayout
      // throws ClassCastException.
      return new ViewFeedbackLayoutBinding((RelativeLayout) rootView, viewFeedbackImgDelete01,
          viewFeedbackImgIv, viewFeedbackImgRl, viewFeedbackTv01);
    }
    // missingId is the last name assigned before the break. For example, it is "viewFeedbackTv01"
    // when the first three views are present and only the text view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
