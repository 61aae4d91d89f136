/*
 * Binds the marquee item layout, collecting an image view, an inner LinearLayout, a text view and
 * a tips view under a LinearLayout root. Creation goes through inflate, which builds the view tree
 * and calls bind, or through bind on an existing root. bind checks all four children in
 * declaration order and throws on the first absent one, so every public field of a returned
 * binding refers to a found view.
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
import com.lorvizo.onlinehospital.widget.RecycledRoundImageView;

public final class MarqueeviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecycledRoundImageView marqueeviewItemIv;

  @NonNull
  public final LinearLayout marqueeviewItemLl;

  @NonNull
  public final TextView marqueeviewItemTv;

  /**
   * Declared as plain View, so the layout may use any view class for tips_view.
   */
  @NonNull
  public final View tipsView;

  private MarqueeviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecycledRoundImageView marqueeviewItemIv, @NonNull LinearLayout marqueeviewItemLl,
      @NonNull TextView marqueeviewItemTv, @NonNull View tipsView) {
    this.rootView = rootView;
    this.marqueeviewItemIv = marqueeviewItemIv;
    this.marqueeviewItemLl = marqueeviewItemLl;
    this.marqueeviewItemTv = marqueeviewItemTv;
    this.tipsView = tipsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarqueeviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and no attach, so the root's layout_ attributes get no
    // LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarqueeviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.marqueeview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarqueeviewItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first missing view.
    String id;
    missingId: {
      // The lookup result is cast to RecycledRoundImageView on assignment; a view of another class
      // with this ID throws ClassCastException.
      RecycledRoundImageView marqueeviewItemIv = rootView.findViewById(R.id.marqueeview_item_iv);
      if (marqueeviewItemIv == null) {
        id = "marqueeviewItemIv";
        break missingId;
      }

      LinearLayout marqueeviewItemLl = rootView.findViewById(R.id.marqueeview_item_ll);
      if (marqueeviewItemLl == null) {
        id = "marqueeviewItemLl";
        break missingId;
      }

      TextView marqueeviewItemTv = rootView.findViewById(R.id.marqueeview_item_tv);
      if (marqueeviewItemTv == null) {
        id = "marqueeviewItemTv";
        break missingId;
      }

      View tipsView = rootView.findViewById(R.id.tips_view);
      if (tipsView == null) {
        id = "tipsView";
        break missingId;
      }

      // With four lookups, the earliest missing one wins: a layout lacking both
      // marqueeview_item_tv and tips_view reports marqueeviewItemTv.
      return new MarqueeviewItemBinding((LinearLayout) rootView, marqueeviewItemIv,
          marqueeviewItemLl, marqueeviewItemTv, tipsView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
