/*
 * Wraps activity_union_intro, a ConstraintLayout with one TextView, tv_intro. inflate builds the
 * tree and passes it to bind, which returns the binding, or throws naming tvIntro when that view
 * is absent.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityUnionIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvIntro;

  private ActivityUnionIntroBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvIntro) {
    this.rootView = rootView;
    this.tvIntro = tvIntro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnionIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnionIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. Attaching happens through addView only
    // when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_union_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnionIntroBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so that a missing view can be reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_intro;
      missingId = "tvIntro";
      TextView tvIntro = rootView.findViewById(id);
      if (tvIntro == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when it is not a ConstraintLayout. tv_intro may
      // be the root itself or any descendant, since findViewById searches both.
      return new ActivityUnionIntroBinding((ConstraintLayout) rootView, tvIntro);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
