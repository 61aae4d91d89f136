/*
 * Holds the adapter_evaluate_tag_item view tree, with its two RTextView children title_tv and
 * title_tv2 under a LinearLayout root. Either inflate overload ends in bind, which finds both by
 * id and builds the holder only when both exist.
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
import com.ruffian.library.widget.RTextView;

public final class AdapterEvaluateTagItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView titleTv;

  @NonNull
  public final RTextView titleTv2;

  private AdapterEvaluateTagItemBinding(@NonNull LinearLayout rootView,
      @NonNull RTextView titleTv, @NonNull RTextView titleTv2) {
    this.rootView = rootView;
    this.titleTv = titleTv;
    this.titleTv2 = titleTv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEvaluateTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEvaluateTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams suited to parent.
    // addView then attaches only on request, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_evaluate_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEvaluateTagItemBinding bind(@NonNull View rootView) {
    // Each lookup records its name so a missing view can be reported.
    String missingId;
    // If title_tv is present but title_tv2 is not, the break leaves missingId as titleTv2, and the
    // exception names it.
    missingId: {
      missingId = "titleTv";
      RTextView titleTv = (RTextView) rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      missingId = "titleTv2";
      RTextView titleTv2 = (RTextView) rootView.findViewById(R.id.title_tv2);
      if (titleTv2 == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout.
      return new AdapterEvaluateTagItemBinding((LinearLayout) rootView, titleTv, titleTv2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
