/*
 * Holds the RelativeLayout root of the open_no_directional_title_item layout and its single
 * TextView, so callers reach the text view through a field. Both inflate overloads build the view
 * tree and pass it to bind, which looks up the child and either builds the holder or throws.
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

public final class OpenNoDirectionalTitleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textTv;

  private OpenNoDirectionalTitleItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textTv) {
    this.rootView = rootView;
    this.textTv = textTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenNoDirectionalTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenNoDirectionalTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens by addView below, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.open_no_directional_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenNoDirectionalTitleItemBinding bind(@NonNull View rootView) {
    // The first view that is not found names the error.
    String missingId;
    lookup: {
      missingId = "textTv";
      TextView textTv = rootView.findViewById(R.id.text_tv);
      if (textTv == null) {
        break lookup;
      }

      return new OpenNoDirectionalTitleItemBinding((RelativeLayout) rootView, textTv);
    }
    // Reached only through break; with text_tv absent the message ends in the field name textTv,
    // not the layout id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
