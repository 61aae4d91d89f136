/*
 * Binds an audio title list item, made up of a recommend image and two text views for name and
 * record. An inflate overload creates the layout and passes its root to bind. bind checks each
 * child by id, in a fixed order, before building the instance. The references then stay fixed to
 * that one view tree.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

/**
 * Only bind can create instances, since the constructor is private.
 */
public final class AdapterAudioTitleItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up with a cast to ImageView. A view of another type with this id fails with
   * ClassCastException.
   */
  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecord;

  private AdapterAudioTitleItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRecommend, @NonNull TextView tvName, @NonNull TextView tvRecord) {
    this.rootView = rootView;
    this.ivRecommend = ivRecommend;
    this.tvName = tvName;
    this.tvRecord = tvRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAudioTitleItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAudioTitleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only provides layout params and the returned view is
    // the item root.
    View root = inflater.inflate(R.layout.adapter_audio_title_item_layout, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAudioTitleItemLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its name for the error message.
    String name;
    // Lookups go recommend image, name, then record. A break sends control to the throw with the
    // failed name.
    missingId: {
      name = "adapterAudioTitleIvRecommend";
      ImageView ivRecommend = (ImageView) rootView.findViewById(R.id.adapter_audio_title_iv_recommend);
      if (ivRecommend == null) {
        break missingId;
      }

      name = "adapterAudioTitleTvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.adapter_audio_title_tv_name);
      if (tvName == null) {
        break missingId;
      }

      name = "adapterAudioTitleTvRecord";
      // Example: if this lookup fails, the error names adapterAudioTitleTvRecord, not the field
      // name tvRecord.
      TextView tvRecord = (TextView) rootView.findViewById(R.id.adapter_audio_title_tv_record);
      if (tvRecord == null) {
        break missingId;
      }

      // Reached only after all three children are found. The root must be a LinearLayout, or the
      // cast throws.
      return new AdapterAudioTitleItemLayoutBinding((LinearLayout) rootView, ivRecommend, tvName,
          tvRecord);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
