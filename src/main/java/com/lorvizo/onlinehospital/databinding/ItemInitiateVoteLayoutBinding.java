/*
 * Binds the views of the item_initiate_vote_layout resource to typed fields, so callers can reach
 * them without their own lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind finds each required child by ID and passes them all to the private constructor. bind
 * can also be called directly on a tree inflated elsewhere. The resulting object holds only final
 * references and never changes after construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;

public final class ItemInitiateVoteLayoutBinding implements ViewBinding {
  /**
   * The top of the bound tree, kept private and exposed through getRoot; bind casts the view it is
   * given to ConstraintLayout, so the layout's root must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInviteVote;

  @NonNull
  public final ImageView ivRedEnve;

  @NonNull
  public final RecyclerView rvVote;

  @NonNull
  public final MediumBoldTextView tvRewardTitle;

  @NonNull
  public final TextView tvVote;

  @NonNull
  public final TextView tvVoteContent;

  @NonNull
  public final View vTopLineBg;

  private ItemInitiateVoteLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInviteVote, @NonNull ImageView ivRedEnve,
      @NonNull RecyclerView rvVote, @NonNull MediumBoldTextView tvRewardTitle,
      @NonNull TextView tvVote, @NonNull TextView tvVoteContent, @NonNull View vTopLineBg) {
    this.rootView = rootView;
    this.clInviteVote = clInviteVote;
    this.ivRedEnve = ivRedEnve;
    this.rvVote = rvVote;
    this.tvRewardTitle = tvRewardTitle;
    this.tvVote = tvVote;
    this.tvVoteContent = tvVoteContent;
    this.vTopLineBg = vTopLineBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInitiateVoteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInitiateVoteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that parent only supplies layout params; attaching, if asked for, is
    // done by addView below. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_initiate_vote_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInitiateVoteLayoutBinding bind(@NonNull View rootView) {
    // Holds the name of the first required view that is missing.
    String missingId;
    // Each break leaves this labeled block and falls through to the throw, while reaching the
    // return skips it. Lookups run in a fixed order, so if both rvVote and tvVote were absent the
    // message would name rvVote.
    missingId: {
      ConstraintLayout clInviteVote = (ConstraintLayout) rootView.findViewById(R.id.cl_invite_vote);
      if (clInviteVote == null) {
        missingId = "clInviteVote";
        break missingId;
      }

      ImageView ivRedEnve = (ImageView) rootView.findViewById(R.id.iv_red_enve);
      if (ivRedEnve == null) {
        missingId = "ivRedEnve";
        break missingId;
      }

      RecyclerView rvVote = (RecyclerView) rootView.findViewById(R.id.rv_vote);
      if (rvVote == null) {
        missingId = "rvVote";
        break missingId;
      }

      // The cast requires the view at this ID to be a MediumBoldTextView or a subclass; any other
      // type throws ClassCastException.
      MediumBoldTextView tvRewardTitle =
          (MediumBoldTextView) rootView.findViewById(R.id.tv_reward_title);
      if (tvRewardTitle == null) {
        missingId = "tvRewardTitle";
        break missingId;
      }

      TextView tvVote = (TextView) rootView.findViewById(R.id.tv_vote);
      if (tvVote == null) {
        missingId = "tvVote";
        break missingId;
      }

      TextView tvVoteContent = (TextView) rootView.findViewById(R.id.tv_vote_content);
      if (tvVoteContent == null) {
        missingId = "tvVoteContent";
        break missingId;
      }

      View vTopLineBg = rootView.findViewById(R.id.v_top_line_bg);
      if (vTopLineBg == null) {
        missingId = "vTopLineBg";
        break missingId;
      }

      // Only reached when all seven lookups found a view, so every constructor argument is
      // non-null.
      return new ItemInitiateVoteLayoutBinding((ConstraintLayout) rootView, clInviteVote, ivRedEnve,
          rvVote, tvRewardTitle, tvVote, tvVoteContent, vTopLineBg);
    }
    // Only the breaks reach this line, so missingId is always set here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
