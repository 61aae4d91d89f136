/*
 * Wraps the fragment_compan_zone layout, a ConstraintLayout root with a single WebView, so callers
 * reach the WebView as zoneWebView. inflate builds the tree and hands it to bind, which throws if
 * the WebView id is absent.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class FragmentCompanZoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView zoneWebView;

  private FragmentCompanZoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView zoneWebView) {
    this.rootView = rootView;
    this.zoneWebView = zoneWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_compan_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanZoneBinding bind(@NonNull View rootView) {
    // Each lookup records the expected view's name first, so a missing view can be reported.
    String missingId;
    missingId: {
      // The reported name is the id's name, wbCompanyZone, not the field name zoneWebView, so an
      // error message names the layout id.
      missingId = "wbCompanyZone";
      WebView zoneWebView = rootView.findViewById(R.id.wbCompanyZone);
      if (zoneWebView == null) {
        break missingId;
      }

      // bind requires the given root to be a ConstraintLayout, since it is cast here.
      return new FragmentCompanZoneBinding((ConstraintLayout) rootView, zoneWebView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
