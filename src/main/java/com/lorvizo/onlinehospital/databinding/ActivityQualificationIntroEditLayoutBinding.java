/*
 * Binds the activity_qualification_intro_edit_layout layout: a RelativeLayout root with an
 * EditText, a submit TextView, a back ImageView and a title TextView. inflate inflates the layout
 * and hands the root to bind, which looks up the four children by ID in order and passes them to
 * the private constructor. The IDs come from three R classes, this module's,
 * com.selrero.perfectdoctor's and com.selrero.imui's, and each must match the ID that the inflated
 * layout assigns.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityQualificationIntroEditLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final TextView titleTv;

  private ActivityQualificationIntroEditLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editText, @NonNull TextView submitTv, @NonNull ImageView backImageView,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.editText = editText;
    this.submitTv = submitTv;
    this.backImageView = backImageView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQualificationIntroEditLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQualificationIntroEditLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below, which calls addView and so needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_qualification_intro_edit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQualificationIntroEditLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the name reported if that view is missing.
    int id;
    String missingId;
    // The first null lookup leaves the block, and the throw below names it; for example, with the
    // edit text and submit view present but no back image, the message ends in ivLeftBack.
    missingId: {
      id = R.id.activity_doc_info_edit_text;
      missingId = "activityDocInfoEditText";
      EditText editText = (EditText) rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.activity_doc_info_edit_tv_submit;
      missingId = "activityDocInfoEditTvSubmit";
      TextView submitTv = (TextView) rootView.findViewById(id);
      if (submitTv == null) {
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.iv_left_back;
      missingId = "ivLeftBack";
      ImageView backImageView = (ImageView) rootView.findViewById(id);
      if (backImageView == null) {
        break missingId;
      }

      // The title ID resolves through the com.selrero.imui R class, unlike the other three
      // lookups.
      id = com.selrero.imui.R.id.tv_title;
      missingId = "tvTitle";
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityQualificationIntroEditLayoutBinding((RelativeLayout) rootView, editText,
          submitTv, backImageView, titleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
