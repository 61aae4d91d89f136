/*
 * Binds the adapter_live_play_back_comment_layout resource to typed fields, so callers never
 * search the view tree themselves. Both inflate overloads build the view tree and pass its root to
 * bind. Bind looks up six child views by ID in a fixed order and builds the instance through the
 * private constructor. It throws instead of returning a partial binding, and since every field is
 * final, a binding keeps pointing at the tree it was built from.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.CircleImageView;

public final class AdapterLivePlayBackCommentLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to RelativeLayout, so a layout whose top
   * element is another type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final CircleImageView headCiv;

  @NonNull
  public final LinearLayout headLl;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView topTv;

  private AdapterLivePlayBackCommentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView descriptionTv, @NonNull CircleImageView headCiv,
      @NonNull LinearLayout headLl, @NonNull TextView nameTv, @NonNull TextView timeTv,
      @NonNull TextView topTv) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.headCiv = headCiv;
    this.headLl = headLl;
    this.nameTv = nameTv;
    this.timeTv = timeTv;
    this.topTv = topTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLivePlayBackCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLivePlayBackCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view below lets the parent supply layout params while
    // attachment follows the caller's flag; a true flag needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.adapter_live_play_back_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLivePlayBackCommentLayoutBinding bind(@NonNull View rootView) {
    // Holds the binding name of the view being looked up, reported if it is missing.
    String missingId;
    // A null lookup breaks out with missingId still naming that view, so the first absent view in
    // this order is reported: with headCiv and topTv both missing, the message names
    // liveBackCommentHeadCiv.
    missingId: {
      missingId = "liveBackCommentDescriptionTv";
      TextView descriptionTv = rootView.findViewById(R.id.live_back_comment_description_tv);
      if (descriptionTv == null) {
        break missingId;
      }

      missingId = "liveBackCommentHeadCiv";
      CircleImageView headCiv = rootView.findViewById(R.id.live_back_comment_head_civ);
      if (headCiv == null) {
        break missingId;
      }

      missingId = "liveBackCommentHeadLl";
      LinearLayout headLl = rootView.findViewById(R.id.live_back_comment_head_ll);
      if (headLl == null) {
        break missingId;
      }

      missingId = "liveBackCommentNameTv";
      TextView nameTv = rootView.findViewById(R.id.live_back_comment_name_tv);
      if (nameTv == null) {
        break missingId;
      }

      missingId = "liveBackCommentTimeTv";
      TextView timeTv = rootView.findViewById(R.id.live_back_comment_time_tv);
      if (timeTv == null) {
        break missingId;
      }

      missingId = "liveBackCommentTopTv";
      TextView topTv = rootView.findViewById(R.id.live_back_comment_top_tv);
      if (topTv == null) {
        break missingId;
      }

      return new AdapterLivePlayBackCommentLayoutBinding((RelativeLayout) rootView, descriptionTv,
          headCiv, headLl, nameTv, timeTv, topTv);
    }
    // Reached only through a break; the name given is the string set above, such as
    // liveBackCommentTopTv, not the field name topTv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
