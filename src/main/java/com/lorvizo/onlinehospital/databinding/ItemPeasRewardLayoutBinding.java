/*
 * Wraps the item_peas_reward_layout layout, a ConstraintLayout root that contains a second
 * ConstraintLayout, an image, three text views and a line view. inflate creates the tree and calls
 * bind, which finds the six children by id in order. If any child is missing, bind throws a
 * NullPointerException naming it, so every returned binding has all six fields set.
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

@SuppressWarnings("all")
public final class ItemPeasRewardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested inside the root, separate from rootView even though both have the
   * same type.
   */
  @NonNull
  public final ConstraintLayout miaoDouLayout;

  @NonNull
  public final ImageView peasImage;

  @NonNull
  public final TextView rewardContentText;

  @NonNull
  public final MediumBoldTextView rewardCountText;

  @NonNull
  public final MediumBoldTextView rewardTitleText;

  /**
   * Looked up from v_top_line_bg but reported as "vTopLineBg" if missing. Typed as plain View, so
   * any view class qualifies.
   */
  @NonNull
  public final View topLineView;

  private ItemPeasRewardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout miaoDouLayout, @NonNull ImageView peasImage,
      @NonNull TextView rewardContentText, @NonNull MediumBoldTextView rewardCountText,
      @NonNull MediumBoldTextView rewardTitleText, @NonNull View topLineView) {
    this.rootView = rootView;
    this.miaoDouLayout = miaoDouLayout;
    this.peasImage = peasImage;
    this.rewardContentText = rewardContentText;
    this.rewardCountText = rewardCountText;
    this.rewardTitleText = rewardTitleText;
    this.topLineView = topLineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the layout with no parent, so the root is left unattached and without container layout
   * params.
   */
  @NonNull
  public static ItemPeasRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPeasRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes the root's layout params. addView below
    // attaches it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_peas_reward_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view must be this layout's root, because the children are searched beneath it and it is
   * cast to ConstraintLayout.
   */
  @NonNull
  public static ItemPeasRewardLayoutBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Each lookup sets missingId first, then breaks on null. If tv_reward_count is absent, the
    // three lookups before it succeed and the message ends in "tvRewardCount".
    missingId: {
      missingId = "clMiaoDou";
      ConstraintLayout miaoDouLayout = rootView.findViewById(R.id.cl_miao_dou);
      if (miaoDouLayout == null) {
        break missingId;
      }

      missingId = "ivPeas";
      ImageView peasImage = rootView.findViewById(R.id.iv_peas);
      if (peasImage == null) {
        break missingId;
      }

      missingId = "tvRewardContent";
      TextView rewardContentText = rootView.findViewById(R.id.tv_reward_content);
      if (rewardContentText == null) {
        break missingId;
      }

      missingId = "tvRewardCount";
      MediumBoldTextView rewardCountText = rootView.findViewById(R.id.tv_reward_count);
      if (rewardCountText == null) {
        break missingId;
      }

      missingId = "tvRewardTitle";
      MediumBoldTextView rewardTitleText = rootView.findViewById(R.id.tv_reward_title);
      if (rewardTitleText == null) {
        break missingId;
      }

      // The camelCase name keeps the "Bg" suffix of the id v_top_line_bg, though the field drops
      // it.
      missingId = "vTopLineBg";
      View topLineView = rootView.findViewById(R.id.v_top_line_bg);
      if (topLineView == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view.
      return new ItemPeasRewardLayoutBinding((ConstraintLayout) rootView, miaoDouLayout, peasImage,
          rewardContentText, rewardCountText, rewardTitleText, topLineView);
    }
    // Only a break from the block reaches this throw, with missingId naming the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
