/*
 * Holds the single TextView of the promotion_tab_title_item layout, under a RelativeLayout root.
 * Either inflate method inflates the layout and calls bind. bind returns a holder when text_tv is
 * found and otherwise throws a NullPointerException naming textTv.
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

public final class PromotionTabTitleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textTv;

  private PromotionTabTitleItemBinding(@NonNull RelativeLayout rootView,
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
  public static PromotionTabTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionTabTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and addView does the attaching, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.promotion_tab_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionTabTitleItemBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // With only one lookup, breaking here always reports textTv.
    missingId: {
      id = R.id.text_tv;
      missingName = "textTv";
      TextView textTv = rootView.findViewById(id);
      if (textTv == null) {
        break missingId;
      }

      // The view passed to bind must be a RelativeLayout, or this cast throws.
      return new PromotionTabTitleItemBinding((RelativeLayout) rootView, textTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
