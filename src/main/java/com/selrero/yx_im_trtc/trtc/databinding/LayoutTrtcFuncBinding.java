/*
 * Binds the layout_trtc_func layout: a RelativeLayout root holding a Tencent TXCloudVideoView with
 * id trtc_tc_cloud_view, exposed as trtcCloudView. Callers inflate or bind, then take the video
 * view from this object.
 */
package com.selrero.yx_im_trtc.trtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.selrero.yx_im_trtc.trtc.R;

public final class LayoutTrtcFuncBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TXCloudVideoView trtcCloudView;

  private LayoutTrtcFuncBinding(@NonNull RelativeLayout rootView,
      @NonNull TXCloudVideoView trtcCloudView) {
    this.rootView = rootView;
    this.trtcCloudView = trtcCloudView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrtcFuncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrtcFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. A true flag adds the root by hand below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_trtc_func, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrtcFuncBinding bind(@NonNull View rootView) {
    // The reported name "trtcTcCloudView" follows the resource id, not the field name. An id bound
    // to a view of another type throws ClassCastException before the null check.
    TXCloudVideoView trtcCloudView = (TXCloudVideoView) rootView.findViewById(R.id.trtc_tc_cloud_view);
    if (trtcCloudView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("trtcTcCloudView"));
    }

    return new LayoutTrtcFuncBinding((RelativeLayout) rootView, trtcCloudView);
  }
}
