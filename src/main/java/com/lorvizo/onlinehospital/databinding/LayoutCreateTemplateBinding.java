/*
 * Binds layout_create_template, whose RelativeLayout root contains one MediumBoldTextView. The
 * inflate overloads inflate the layout and delegate to bind. bind looks up that text view and
 * returns a holder, or throws if the view is absent.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;

public final class LayoutCreateTemplateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MediumBoldTextView tvCreateTemplate;

  private LayoutCreateTemplateBinding(@NonNull RelativeLayout rootView,
      @NonNull MediumBoldTextView tvCreateTemplate) {
    this.rootView = rootView;
    this.tvCreateTemplate = tvCreateTemplate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreateTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the inflated root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreateTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; addView below does it once and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_create_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreateTemplateBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_create_template;
      MediumBoldTextView tvCreateTemplate = rootView.findViewById(id);
      if (tvCreateTemplate == null) {
        missingId = "tvCreateTemplate";
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new LayoutCreateTemplateBinding((RelativeLayout) rootView, tvCreateTemplate);
    }
    // Only a missing tv_create_template reaches this line, and it is reported as tvCreateTemplate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
