/*
 * Holds the seven child views of a news item with a LinearLayout root: an RImageView, an
 * ImageView, a RelativeLayout and four TextViews. inflate builds adapter_suggest_news_info,
 * attaches it only when asked, and passes the root to bind, which finds each view by ID in
 * declaration order. The first missing view ends bind with a NullPointerException naming its
 * field. Otherwise the private constructor stores the references, which then stay fixed.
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
import com.ruffian.library.widget.RImageView;

public final class AdapterSuggestNewsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be an RImageView in the XML; any other class under iv_picture causes a ClassCastException
   * in bind.
   */
  @NonNull
  public final RImageView ivPicture;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final RelativeLayout rlPicture;

  @NonNull
  public final TextView tvDate;

  /**
   * Uses the same resource name, tv_guide_item_organization, as the guide item binding. Each
   * binding searches only its own root, so the two do not collide.
   */
  @NonNull
  public final TextView tvGuideItemOrganization;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  private AdapterSuggestNewsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RImageView ivPicture, @NonNull ImageView ivVideoPlay,
      @NonNull RelativeLayout rlPicture, @NonNull TextView tvDate,
      @NonNull TextView tvGuideItemOrganization, @NonNull TextView tvState,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.ivVideoPlay = ivVideoPlay;
    this.rlPicture = rlPicture;
    this.tvDate = tvDate;
    this.tvGuideItemOrganization = tvGuideItemOrganization;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSuggestNewsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSuggestNewsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the return value is the item root; the parent is used only
    // to produce fitting LayoutParams.
    View root = inflater.inflate(R.layout.adapter_suggest_news_info, parent, false);
    // With attachToParent true and a null parent, this throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSuggestNewsInfoBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so a missing view can be reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_picture;
      missingId = "ivPicture";
      RImageView ivPicture = rootView.findViewById(id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      missingId = "ivVideoPlay";
      ImageView ivVideoPlay = rootView.findViewById(id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.rl_picture;
      missingId = "rlPicture";
      RelativeLayout rlPicture = rootView.findViewById(id);
      if (rlPicture == null) {
        break missingId;
      }

      // tvDate and tvTitle use IDs from other packages' R classes. The layout's view must carry
      // that same ID value, or tvDate or tvTitle is reported as missing.
      id = com.selrero.perfectdoctor.R.id.tv_date;
      missingId = "tvDate";
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_guide_item_organization;
      missingId = "tvGuideItemOrganization";
      TextView tvGuideItemOrganization = rootView.findViewById(id);
      if (tvGuideItemOrganization == null) {
        break missingId;
      }

      id = R.id.tv_state;
      missingId = "tvState";
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = com.selrero.imui.R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new AdapterSuggestNewsInfoBinding((LinearLayout) rootView, ivPicture, ivVideoPlay,
          rlPicture, tvDate, tvGuideItemOrganization, tvState, tvTitle);
    }
    // For example, a layout missing tv_state gives "Missing required view with ID: tvState".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
