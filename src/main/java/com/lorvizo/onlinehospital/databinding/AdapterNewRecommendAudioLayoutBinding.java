/*
 * Inflates adapter_new_recommend_audio_layout and keeps its LinearLayout root and three TextViews
 * in final fields. Both inflate overloads end in bind. bind finds each TextView by id in order and
 * either builds the instance or throws a NullPointerException naming the first one it could not
 * find.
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

public final class AdapterNewRecommendAudioLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adapterRecommendAudioTvLeft;

  @NonNull
  public final TextView adapterRecommendAudioTvRight;

  @NonNull
  public final TextView adapterRecommendAudioTvTitle;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has already
   * null-checked.
   */
  private AdapterNewRecommendAudioLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adapterRecommendAudioTvLeft, @NonNull TextView adapterRecommendAudioTvRight,
      @NonNull TextView adapterRecommendAudioTvTitle) {
    this.rootView = rootView;
    this.adapterRecommendAudioTvLeft = adapterRecommendAudioTvLeft;
    this.adapterRecommendAudioTvRight = adapterRecommendAudioTvRight;
    this.adapterRecommendAudioTvTitle = adapterRecommendAudioTvTitle;
  }

  /**
   * Returns the root typed as LinearLayout rather than the View declared by ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNewRecommendAudioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNewRecommendAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that inflate returns this layout's own root, which bind then
    // searches and casts.
    View root = inflater.inflate(R.layout.adapter_new_recommend_audio_layout, parent, false);
    // A true attachToParent with a null parent fails here on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNewRecommendAudioLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // Each missing view sets missingId and jumps past the return to the throw below.
    missingId: {
      TextView adapterRecommendAudioTvLeft = rootView.findViewById(R.id.adapter_recommend_audio_tv_left);
      if (adapterRecommendAudioTvLeft == null) {
        missingId = "adapterRecommendAudioTvLeft";
        break missingId;
      }
      TextView adapterRecommendAudioTvRight = rootView.findViewById(R.id.adapter_recommend_audio_tv_right);
      if (adapterRecommendAudioTvRight == null) {
        missingId = "adapterRecommendAudioTvRight";
        break missingId;
      }
      TextView adapterRecommendAudioTvTitle = rootView.findViewById(R.id.adapter_recommend_audio_tv_title);
      if (adapterRecommendAudioTvTitle == null) {
        missingId = "adapterRecommendAudioTvTitle";
        break missingId;
      }
      // Reached only when all three lookups found a view. The passed root must be a LinearLayout
      // for the cast.
      return new AdapterNewRecommendAudioLayoutBinding((LinearLayout) rootView,
          adapterRecommendAudioTvLeft, adapterRecommendAudioTvRight, adapterRecommendAudioTvTitle);
    }
    // For example, a layout without adapter_recommend_audio_tv_right gives "Missing required view
    // with ID: adapterRecommendAudioTvRight", and the title lookup never runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
