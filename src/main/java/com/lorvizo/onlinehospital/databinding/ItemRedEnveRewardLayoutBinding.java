/*
 * Gives typed access to the views of the item_red_enve_reward_layout resource. That includes a
 * nested ConstraintLayout and two MediumBoldTextView fields from the app's own widget package.
 * inflate creates the tree and hands its root to bind. bind looks up six children in a fixed order
 * and returns one immutable instance, or throws a NullPointerException naming the first field
 * whose view was not found.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;

public final class ItemRedEnveRewardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRedView;

  @NonNull
  public final ImageView ivRedEnve;

  @NonNull
  public final TextView tvRewardContent;

  /**
   * Declared with the custom widget type, so the view under this ID must be a MediumBoldTextView.
   * Any other class fails with ClassCastException in bind.
   */
  @NonNull
  public final MediumBoldTextView tvRewardCount;

  @NonNull
  public final MediumBoldTextView tvRewardTitle;

  @NonNull
  public final View vTopLineBg;

  private ItemRedEnveRewardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRedView, @NonNull ImageView ivRedEnve,
      @NonNull TextView tvRewardContent, @NonNull MediumBoldTextView tvRewardCount,
      @NonNull MediumBoldTextView tvRewardTitle, @NonNull View vTopLineBg) {
    this.rootView = rootView;
    this.clRedView = clRedView;
    this.ivRedEnve = ivRedEnve;
    this.tvRewardContent = tvRewardContent;
    this.tvRewardCount = tvRewardCount;
    this.tvRewardTitle = tvRewardTitle;
    this.vTopLineBg = vTopLineBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedEnveRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedEnveRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so that bind receives the inflated root. The parent,
    // if given, only supplies layout params, and a true attachToParent requires it to be non-null.
    View root = inflater.inflate(R.layout.item_red_enve_reward_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedEnveRewardLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // The label gives every failed check one exit, the throw after the block. missingId keeps the
    // name of whichever lookup was last attempted.
    missingId: {
      missingId = "clRedView";
      ConstraintLayout clRedView = rootView.findViewById(R.id.cl_red_view);
      if (clRedView == null) {
        break missingId;
      }

      missingId = "ivRedEnve";
      ImageView ivRedEnve = rootView.findViewById(R.id.iv_red_enve);
      if (ivRedEnve == null) {
        break missingId;
      }

      missingId = "tvRewardContent";
      TextView tvRewardContent = rootView.findViewById(R.id.tv_reward_content);
      if (tvRewardContent == null) {
        break missingId;
      }

      missingId = "tvRewardCount";
      MediumBoldTextView tvRewardCount = rootView.findViewById(R.id.tv_reward_count);
      if (tvRewardCount == null) {
        break missingId;
      }

      missingId = "tvRewardTitle";
      MediumBoldTextView tvRewardTitle = rootView.findViewById(R.id.tv_reward_title);
      if (tvRewardTitle == null) {
        break missingId;
      }

      missingId = "vTopLineBg";
      View vTopLineBg = rootView.findViewById(R.id.v_top_line_bg);
      if (vTopLineBg == null) {
        break missingId;
      }

      // Only reached once all six views are non-null. rootView is cast to ConstraintLayout, which
      // throws ClassCastException for a root of another type.
      return new ItemRedEnveRewardLayoutBinding((ConstraintLayout) rootView, clRedView, ivRedEnve,
          tvRewardContent, tvRewardCount, tvRewardTitle, vTopLineBg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
