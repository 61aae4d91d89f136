/*
 * Binds the live tab title item to its single text_tv TextView and RelativeLayout root. inflate
 * builds the tree and delegates to bind, which either wraps both views or throws a
 * NullPointerException carrying "textTv".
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

public final class TabTitleLorvizoLiveItemBinding implements ViewBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  private final RelativeLayout rootLayout;

  private TabTitleLorvizoLiveItemBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView textView) {
    this.rootLayout = rootLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TabTitleLorvizoLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabTitleLorvizoLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only feeds layout params. The root is attached through addView when asked, so a
    // null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.tab_title_lorvizo_live_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabTitleLorvizoLiveItemBinding bind(@NonNull View rootView) {
    // Holds the name of the first required view that is not found
    String missingId;
    missingId: {
      missingId = "textTv";
      TextView textView = rootView.findViewById(R.id.text_tv);
      if (textView == null) {
        break missingId;
      }

      // Unlike the study title items that use DTextView, text_tv is typed here as a plain
      // TextView, so any TextView subclass with that ID is accepted. The root must be a
      // RelativeLayout.
      return new TabTitleLorvizoLiveItemBinding((RelativeLayout) rootView, textView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
