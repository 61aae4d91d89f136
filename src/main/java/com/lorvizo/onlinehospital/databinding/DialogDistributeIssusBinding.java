/*
 * Holds typed references to the three child views of the dialog_distribute_issus layout: two text
 * views and a CountdownView from the countdownview library. inflate builds the tree from the
 * layout resource and passes its root to bind. bind looks the three views up by ID in order and
 * throws, naming the first one that is absent. getRoot returns the LinearLayout root, which is
 * what gets shown as the dialog content.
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

import cn.iwgang.countdownview.CountdownView;

import com.lorvizo.onlinehospital.R;

public final class DialogDistributeIssusBinding implements ViewBinding {
  /**
   * Root container of the layout, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final CountdownView countdownView;

  @NonNull
  public final TextView enterText;

  private DialogDistributeIssusBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelText, @NonNull CountdownView countdownView,
      @NonNull TextView enterText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.countdownView = countdownView;
    this.enterText = enterText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDistributeIssusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDistributeIssusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind receives the inflated root; the optional
    // addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_distribute_issus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDistributeIssusBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so a missing view can be reported.
    String missingId;
    // Lookups stop at the first null; for example, a layout lacking only enter_tv fails with a
    // message ending in enterTv, after the first two views were found.
    missingId: {
      missingId = "cnacelTv";
      TextView cancelText = (TextView) rootView.findViewById(R.id.cnacel_tv);
      if (cancelText == null) {
        break missingId;
      }

      missingId = "countdownTv";
      // The view under countdown_tv must be a CountdownView, or the cast throws
      // ClassCastException.
      CountdownView countdownView = (CountdownView) rootView.findViewById(R.id.countdown_tv);
      if (countdownView == null) {
        break missingId;
      }

      missingId = "enterTv";
      TextView enterText = (TextView) rootView.findViewById(R.id.enter_tv);
      if (enterText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new DialogDistributeIssusBinding((LinearLayout) rootView, cancelText, countdownView,
          enterText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
