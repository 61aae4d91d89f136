/*
 * Binds the activity_face_certified_result_layout resource, whose root is a LinearLayout, and its
 * one required child container to typed final fields. inflate builds the tree, and bind looks up
 * the child and throws if it is absent.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityFaceCertifiedResultLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityFaceCertifiedResultLlContent;

  private ActivityFaceCertifiedResultLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityFaceCertifiedResultLlContent) {
    this.rootView = rootView;
    this.activityFaceCertifiedResultLlContent = activityFaceCertifiedResultLlContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceCertifiedResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceCertifiedResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout's own root; a true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_face_certified_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceCertifiedResultLayoutBinding bind(@NonNull View rootView) {
    LinearLayout activityFaceCertifiedResultLlContent =
        rootView.findViewById(R.id.activity_face_certified_result_ll_content);
    // With a single lookup there is no labeled block; the missing field name is written straight
    // into the message.
    if (activityFaceCertifiedResultLlContent == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat("activityFaceCertifiedResultLlContent"));
    }
    // The root must be a LinearLayout, or this cast throws ClassCastException after the child was
    // found.
    return new ActivityFaceCertifiedResultLayoutBinding((LinearLayout) rootView,
        activityFaceCertifiedResultLlContent);
  }
}
