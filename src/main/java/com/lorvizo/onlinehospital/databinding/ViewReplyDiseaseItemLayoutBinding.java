/*
 * Binds view_reply_disease_item_layout, a RelativeLayout root with one required TextView title.
 * inflate creates the tree, optionally adds it to a parent, and passes it to bind. bind looks up
 * the title and either builds the binding or throws a NullPointerException naming
 * viewReplyDiseaseTvTitle.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ViewReplyDiseaseItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView viewReplyDiseaseTvTitle;

  private ViewReplyDiseaseItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView viewReplyDiseaseTvTitle) {
    this.rootView = rootView;
    this.viewReplyDiseaseTvTitle = viewReplyDiseaseTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReplyDiseaseItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReplyDiseaseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent. The view is inflated detached and added
    // afterwards, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.view_reply_disease_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReplyDiseaseItemLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      TextView viewReplyDiseaseTvTitle = (TextView) rootView.findViewById(R.id.view_reply_disease_tv_title);
      if (viewReplyDiseaseTvTitle == null) {
        missingId = "viewReplyDiseaseTvTitle";
        break missingId;
      }

      // The title is looked up before the root is cast, so a missing title is reported even when
      // the root type is also wrong.
      return new ViewReplyDiseaseItemLayoutBinding((RelativeLayout) rootView,
          viewReplyDiseaseTvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
