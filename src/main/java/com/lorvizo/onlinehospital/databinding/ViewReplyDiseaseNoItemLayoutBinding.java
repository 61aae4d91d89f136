/*
 * Binds view_reply_disease_no_item_layout to its RelativeLayout root and one TextView. The title
 * ID, view_reply_disease_tv_title, has the same name as the one ViewReplyDiseaseItemLayoutBinding
 * uses. Each bind resolves it only within the root it is given.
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

public final class ViewReplyDiseaseNoItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView viewReplyDiseaseTvTitle;

  private ViewReplyDiseaseNoItemLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static ViewReplyDiseaseNoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are dropped until the view is added to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReplyDiseaseNoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because addView is called on it after the
    // detached inflate.
    View root = inflater.inflate(R.layout.view_reply_disease_no_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReplyDiseaseNoItemLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // A null result breaks to the throw below with missingId set to viewReplyDiseaseTvTitle.
      TextView viewReplyDiseaseTvTitle = (TextView) rootView.findViewById(R.id.view_reply_disease_tv_title);
      if (viewReplyDiseaseTvTitle == null) {
        missingId = "viewReplyDiseaseTvTitle";
        break missingId;
      }

      return new ViewReplyDiseaseNoItemLayoutBinding((RelativeLayout) rootView,
          viewReplyDiseaseTvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
