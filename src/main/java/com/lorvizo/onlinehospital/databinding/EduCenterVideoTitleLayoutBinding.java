/*
 * Holds the video section's title row, tracking only its moreText view. inflate creates the root
 * and delegates to bind. bind throws a NullPointerException with the view's name if it is missing,
 * so any returned binding has moreText set.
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

public final class EduCenterVideoTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView moreText;

  private EduCenterVideoTitleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView moreText) {
    this.rootView = rootView;
    this.moreText = moreText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EduCenterVideoTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout size attributes are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EduCenterVideoTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here; the inflated root is returned for bind and
    // attached below if requested.
    View root = inflater.inflate(R.layout.edu_center_video_title_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EduCenterVideoTitleLayoutBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing it is reported by name.
    String missingId;
    missingId: {
      missingId = "eduCenterVideoTitleTvMore";
      TextView moreText = (TextView) rootView.findViewById(R.id.edu_center_video_title_tv_more);
      if (moreText == null) {
        break missingId;
      }

      // bind requires the root to be a LinearLayout; any other type fails this cast with
      // ClassCastException.
      return new EduCenterVideoTitleLayoutBinding((LinearLayout) rootView, moreText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
