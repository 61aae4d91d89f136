/*
 * Gives typed access to the adapter_select_title_item_layout_audio tree, a LinearLayout root with
 * a single MediumBoldTextView title. It follows the same path as the other item bindings here:
 * inflate, optionally attach, then one id lookup that either yields the binding or throws.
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

public final class AdapterSelectTitleItemLayoutAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumBoldTextView tvSelectTitle;

  private AdapterSelectTitleItemLayoutAudioBinding(@NonNull LinearLayout rootView,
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
  public static AdapterSelectTitleItemLayoutAudioBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectTitleItemLayoutAudioBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false. The attachToParent flag is applied below through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_select_title_item_layout_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectTitleItemLayoutAudioBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its name.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_select_title;
      MediumBoldTextView tvSelectTitle = rootView.findViewById(id);
      if (tvSelectTitle == null) {
        missingId = "tvSelectTitle";
        break missingId;
      }

      // Only reached when tvSelectTitle was found. The LinearLayout cast throws ClassCastException
      // if the root type differs.
      return new AdapterSelectTitleItemLayoutAudioBinding((LinearLayout) rootView, tvSelectTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
