/*
 * Wraps one adapter_vote_data_layout tree with a RelativeLayout root, giving typed access to an
 * ImageView, a LinearLayout and three TextViews. inflate produces the tree, attaches it only when
 * asked, and calls bind. bind finds the five IDs in order and builds the binding through the
 * private constructor only when none is missing.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class AdapterVoteDataLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names do not match the layout IDs: selectIv comes from iv_vote_sele and vProgressTv from
   * v_progress, and error messages report the ID form.
   */
  @NonNull
  public final ImageView selectIv;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final TextView voteContentTv;

  /**
   * bind casts this view to TextView, so the view at v_progress must be a TextView or a subclass.
   */
  @NonNull
  public final TextView vProgressTv;

  private AdapterVoteDataLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView selectIv, @NonNull LinearLayout contentLl,
      @NonNull TextView progressTv, @NonNull TextView voteContentTv, @NonNull TextView vProgressTv) {
    this.rootView = rootView;
    this.selectIv = selectIv;
    this.contentLl = contentLl;
    this.progressTv = progressTv;
    this.voteContentTv = voteContentTv;
    this.vProgressTv = vProgressTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVoteDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVoteDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params only; passing false keeps the return value the
    // RelativeLayout root that bind casts.
    View root = inflater.inflate(R.layout.adapter_vote_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVoteDataLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so a missing view breaks out with that name.
    String missingId;
    missing: {
      // For example, if iv_vote_sele is absent, the very first check breaks out with missingId set
      // to ivVoteSele, and none of the other four IDs are searched.
      missingId = "ivVoteSele";
      ImageView selectIv = (ImageView) rootView.findViewById(R.id.iv_vote_sele);
      if (selectIv == null) {
        break missing;
      }

      missingId = "llContent";
      LinearLayout contentLl = (LinearLayout) rootView.findViewById(R.id.ll_content);
      if (contentLl == null) {
        break missing;
      }

      missingId = "tvProgress";
      TextView progressTv = (TextView) rootView.findViewById(R.id.tv_progress);
      if (progressTv == null) {
        break missing;
      }

      missingId = "tvVoteContent";
      TextView voteContentTv = (TextView) rootView.findViewById(R.id.tv_vote_content);
      if (voteContentTv == null) {
        break missing;
      }

      missingId = "vProgress";
      TextView vProgressTv = (TextView) rootView.findViewById(R.id.v_progress);
      if (vProgressTv == null) {
        break missing;
      }

      // All five views were found; the root must be a RelativeLayout, or this cast throws
      // ClassCastException.
      return new AdapterVoteDataLayoutBinding((RelativeLayout) rootView, selectIv, contentLl,
          progressTv, voteContentTv, vProgressTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
