/*
 * Binds plvsa_streamer_member_control_layout, a FrameLayout holding two ViewStub placeholders
 * named land and port. The binding exposes both stubs uninflated and leaves callers to inflate
 * whichever one they need. As in the other bindings, inflate builds the tree and bind checks both
 * ids before constructing the binding.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class PlvsaStreamerMemberControlLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * After ViewStub.inflate the stub removes itself from the hierarchy. From then on this field
   * points to a detached stub, and callers must use the view that inflate returns.
   */
  @NonNull
  public final ViewStub landViewStub;

  @NonNull
  public final ViewStub portViewStub;

  private PlvsaStreamerMemberControlLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ViewStub landViewStub, @NonNull ViewStub portViewStub) {
    this.rootView = rootView;
    this.landViewStub = landViewStub;
    this.portViewStub = portViewStub;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static PlvsaStreamerMemberControlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlvsaStreamerMemberControlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is left to addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.plvsa_streamer_member_control_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlvsaStreamerMemberControlLayoutBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    // Both stubs must be present. If both are absent, the land stub is looked up first, so its
    // name is the one in the exception.
    missingId: {
      missingId = "plvsaMemberControlLayoutViewstubLand";
      ViewStub landViewStub = (ViewStub) rootView.findViewById(R.id.plvsa_member_control_layout_viewstub_land);
      if (landViewStub == null) {
        break missingId;
      }

      missingId = "plvsaMemberControlLayoutViewstubPort";
      ViewStub portViewStub = (ViewStub) rootView.findViewById(R.id.plvsa_member_control_layout_viewstub_port);
      if (portViewStub == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a FrameLayout.
      return new PlvsaStreamerMemberControlLayoutBinding((FrameLayout) rootView, landViewStub,
          portViewStub);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
