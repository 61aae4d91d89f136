/*
 * Holds the audio section's title row and its one moreText view. inflate creates the root and
 * hands it to bind. bind fails with a NullPointerException naming the ID if the TextView cannot be
 * found, so a returned binding always holds a non-null moreText.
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

public final class EduCenterAudioTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView moreText;

  private EduCenterAudioTitleLayoutBinding(@NonNull LinearLayout rootView,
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
  public static EduCenterAudioTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout parameters are generated for the root from its layout size
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EduCenterAudioTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root comes back for bind; the parent contributes only
    // layout parameters.
    View root = inflater.inflate(R.layout.edu_center_audio_title_layout, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException on this
      // line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EduCenterAudioTitleLayoutBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing it is reported by name.
    String missingId;
    missingId: {
      missingId = "eduCenterAudioTitleTvMore";
      TextView moreText = (TextView) rootView.findViewById(R.id.edu_center_audio_title_tv_more);
      if (moreText == null) {
        break missingId;
      }

      // bind requires the given root to be a LinearLayout; any other root type fails this cast
      // with ClassCastException.
      return new EduCenterAudioTitleLayoutBinding((LinearLayout) rootView, moreText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
