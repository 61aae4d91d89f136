/*
 * Binds a homepage tab title, a RelativeLayout root holding a title text and an indicator view, in
 * the same shape as the article tab title binding. Callers inflate it, optionally adding it to a
 * parent, or bind an existing view. Either way bind finds both children and fails on the first one
 * that is absent.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class LayoutTabHomepageTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View indicatorView;

  private LayoutTabHomepageTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView titleText, @NonNull View indicatorView) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.indicatorView = indicatorView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabHomepageTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached instance with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabHomepageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root rather than the parent because attach is false, which
    // lets bind cast it.
    View root = inflater.inflate(R.layout.layout_tab_homepage_title, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabHomepageTitleBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports it by name.
    String missingId;
    missingId: {
      missingId = "tvTitle";
      // The title id is taken from com.selrero.imui.R rather than this app's R, so the layout must
      // use that id for the lookup to succeed.
      TextView titleText = rootView.findViewById(com.selrero.imui.R.id.tv_title);
      if (titleText == null) {
        break missingId;
      }

      missingId = "viewIndicator";
      // Looked up second, so this id appears in the message only when the title was found.
      View indicatorView = rootView.findViewById(R.id.view_indicator);
      if (indicatorView == null) {
        break missingId;
      }

      // ClassCastException results unless the bound root is a RelativeLayout.
      return new LayoutTabHomepageTitleBinding((RelativeLayout) rootView, titleText, indicatorView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
