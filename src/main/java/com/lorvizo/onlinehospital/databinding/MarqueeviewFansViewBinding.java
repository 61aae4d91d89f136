/*
 * Binds the fans marquee view layout to its single title TextView under a LinearLayout root. bind
 * resolves that one view and throws NullPointerException naming it when absent. Both inflate
 * overloads create the view tree and then delegate to bind.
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

public final class MarqueeviewFansViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private MarqueeviewFansViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarqueeviewFansViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarqueeviewFansViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the inflater returns the layout root; attaching happens below,
    // and only when requested.
    View root = inflater.inflate(R.layout.marqueeview_fans_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarqueeviewFansViewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first missing view.
    String id;
    // tv_title is resolved from com.selrero.imui.R, not this app's R, so the layout must use that
    // module's ID.
    missingId: {
      TextView tvTitle = rootView.findViewById(com.selrero.imui.R.id.tv_title);
      if (tvTitle == null) {
        id = "tvTitle";
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new MarqueeviewFansViewBinding((LinearLayout) rootView, tvTitle);
    }
    // Reached only after the break sets id to "tvTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
