/*
 * Wraps a layout whose root is a rounded-rectangle container holding one blur view, and gives
 * typed access to both. Callers either inflate the layout through one of the two inflate
 * overloads, which both end in bind, or pass an already inflated view straight to bind. bind looks
 * the child up by ID and builds the holder, and it fails at once if the child is absent.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.easefun.polyv.livecommon.ui.widget.blurview.PLVBlurView;
import com.easefun.polyv.livecommon.ui.widget.roundview.PLVRoundRectLayout;
import com.lorvizo.onlinehospital.R;

public final class PlvecWidgetBlurTopRadiusLayoutBinding implements ViewBinding {
  private final PLVRoundRectLayout rootView;

  public final PLVBlurView blurView;

  private PlvecWidgetBlurTopRadiusLayoutBinding(PLVRoundRectLayout rootView,
      PLVBlurView blurView) {
    this.rootView = rootView;
    this.blurView = blurView;
  }

  @Override
  public View getRoot() {
    return getRootRoundRectLayout();
  }

  public PLVRoundRectLayout getRootRoundRectLayout() {
    return rootView;
  }

  public static PlvecWidgetBlurTopRadiusLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PlvecWidgetBlurTopRadiusLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can apply the root's layout parameters. Attaching
    // is done by hand below, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.plvec_widget_blur_top_radius_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PlvecWidgetBlurTopRadiusLayoutBinding bind(View rootView) {
    // Name of the view being looked up, reported if it is missing
    String missingId;
    missingId: {
      missingId = "blurLy";
      PLVBlurView blurLy = (PLVBlurView) rootView.findViewById(R.id.blur_ly);
      if (blurLy == null) {
        break missingId;
      }

      return new PlvecWidgetBlurTopRadiusLayoutBinding((PLVRoundRectLayout) rootView, blurLy);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
