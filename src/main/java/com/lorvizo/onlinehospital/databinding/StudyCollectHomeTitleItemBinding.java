/*
 * Binds the study collect home title item: an ImageView and a DTextView under a RelativeLayout
 * root. Both inflate paths end in bind. bind looks up the two IDs in order and either returns a
 * binding with both fields set or throws a NullPointerException naming the first one missing.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.ui.DTextView;

public final class StudyCollectHomeTitleItemBinding implements ViewBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final DTextView textView;

  @NonNull
  private final RelativeLayout rootLayout;

  private StudyCollectHomeTitleItemBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView icon, @NonNull DTextView textView) {
    this.rootLayout = rootLayout;
    this.icon = icon;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static StudyCollectHomeTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyCollectHomeTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment happens through addView, so the
    // method returns the item root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.study_collect_home_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyCollectHomeTitleItemBinding bind(@NonNull View rootView) {
    // Holds the name of the first required view that is not found
    String missingId;
    missingId: {
      // The icon is found by the ID ivLiveGif, so the reported name is that ID unchanged, while
      // text_tv is reported as "textTv".
      missingId = "ivLiveGif";
      ImageView icon = rootView.findViewById(R.id.ivLiveGif);
      if (icon == null) {
        break missingId;
      }

      missingId = "textTv";
      DTextView textView = rootView.findViewById(R.id.text_tv);
      if (textView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new StudyCollectHomeTitleItemBinding((RelativeLayout) rootView, icon, textView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
