/*
 * Inflates adapter_select_group_item_layout, whose root is a LinearLayout, and keeps one child,
 * tvSelectTitle, typed as the project's MediumBoldTextView. Both inflate overloads funnel into
 * bind. bind finds that child by ID and calls the private constructor only on success, so every
 * instance has a non-null field. A missing view throws a NullPointerException with its field name.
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
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;

public final class AdapterSelectGroupItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumBoldTextView tvSelectTitle;

  private AdapterSelectGroupItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MediumBoldTextView tvSelectTitle) {
    this.rootView = rootView;
    this.tvSelectTitle = tvSelectTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectGroupItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from its XML layout_ attributes until
    // it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectGroupItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_select_group_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectGroupItemLayoutBinding bind(@NonNull View rootView) {
    String id;
    missingId: {
      id = "tvSelectTitle";
      // Assigning to MediumBoldTextView casts the found view; a view with this ID but a different
      // type throws ClassCastException rather than reaching the missing-ID path.
      MediumBoldTextView tvSelectTitle = rootView.findViewById(R.id.tv_select_title);
      if (tvSelectTitle == null) {
        break missingId;
      }

      return new AdapterSelectGroupItemLayoutBinding((LinearLayout) rootView, tvSelectTitle);
    }
    // Thrown only when tv_select_title is absent from the tree; the message reads "Missing
    // required view with ID: tvSelectTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
