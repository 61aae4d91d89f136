/*
 * Binds the float_layout layout, whose RelativeLayout root must contain a RelativeLayout with id
 * rtc_lay, exposed as rtcLayout. Both inflate overloads end in bind.
 */
package com.selrero.yx_im_trtc.trtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.yx_im_trtc.trtc.R;

public final class FloatLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rtcLayout;

  private FloatLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rtcLayout) {
    this.rootView = rootView;
    this.rtcLayout = rtcLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.float_layout, parent, false);
    // Inflation never attaches by itself; a true flag adds the root to parent here, so parent must
    // then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatLayoutBinding bind(@NonNull View rootView) {
    // With only one required view, a plain null check replaces a labeled block. The error names
    // "rtcLay", the camel form of the id, not the field name rtcLayout.
    RelativeLayout rtcLayout = (RelativeLayout) rootView.findViewById(R.id.rtc_lay);
    if (rtcLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("rtcLay"));
    }

    return new FloatLayoutBinding((RelativeLayout) rootView, rtcLayout);
  }
}
