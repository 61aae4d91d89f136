/*
 * Binds the "look more" layout, a LinearLayout root containing two inner LinearLayouts and a tips
 * text. inflate builds the root detached and may add it to a parent. bind resolves the three ids
 * from the root in order, throws naming the first absent one, and otherwise builds an immutable
 * holder.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class LayoutLookMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout includeLayout;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final LinearLayout lookMoreLayout;

  private LayoutLookMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout includeLayout, @NonNull TextView tipsText,
      @NonNull LinearLayout lookMoreLayout) {
    this.rootView = rootView;
    this.includeLayout = includeLayout;
    this.tipsText = tipsText;
    this.lookMoreLayout = lookMoreLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLookMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached instance that the caller must add to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLookMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_look_more, parent, false);
    // A null parent here makes addView throw NullPointerException, so attaching needs a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLookMoreBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports it by name.
    String missingId;
    missingId: {
      missingId = "includeLookMore";
      LinearLayout includeLayout = rootView.findViewById(R.id.include_look_more);
      if (includeLayout == null) {
        break missingId;
      }

      missingId = "tvLookMore";
      TextView tipsText = rootView.findViewById(R.id.tv_look_more);
      if (tipsText == null) {
        break missingId;
      }

      missingId = "viewLookMore";
      // findViewById is generic, so the cast to LinearLayout happens at this assignment and throws
      // ClassCastException if another view type has this id.
      LinearLayout lookMoreLayout = rootView.findViewById(R.id.view_look_more);
      if (lookMoreLayout == null) {
        break missingId;
      }

      // The root cast also throws ClassCastException unless the view given to bind is a
      // LinearLayout.
      return new LayoutLookMoreBinding((LinearLayout) rootView, includeLayout, tipsText,
          lookMoreLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
