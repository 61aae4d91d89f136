/*
 * Binds the adapter_home_recommend_circle layout, whose root must be an RLinearLayout, to
 * twenty-four typed child views. Both inflate methods inflate the layout and pass its root to
 * bind. bind looks up every id in a fixed order. It stops at the first absent one with a
 * NullPointerException naming that field, and otherwise hands all twenty-four views to the private
 * constructor. Each field's declared type is enforced when bind assigns the lookup result, so a
 * layout view of another type fails with ClassCastException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.CircleImageView;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;
import com.ruffian.library.widget.RLinearLayout;

public final class AdapterHomeRecommendCircleBinding implements ViewBinding {
  /**
   * The inflated root, exposed through getRoot; its type fixes the cast in bind.
   */
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final TextView adapterCircleListContentTv;

  @NonNull
  public final TextView adapterCircleListDoctorTitleTv;

  @NonNull
  public final CircleImageView adapterCircleListHeadIv;

  @NonNull
  public final RelativeLayout adapterCircleListIvRl;

  @NonNull
  public final TextView adapterCircleListNameTv;

  @NonNull
  public final MediumBoldTextView adapterCircleListTitleTv;

  @NonNull
  public final ImageView adapterCircleListVideoIv;

  /**
   * Declared as ConstraintLayout, so the view with adapter_circle_list_video_rl must be a
   * ConstraintLayout despite the field's suffix.
   */
  @NonNull
  public final ConstraintLayout adapterCircleListVideoRl;

  @NonNull
  public final TextView adapterCircleListViewsTv;

  @NonNull
  public final ImageView adapterCircleListVoiceBgIv;

  @NonNull
  public final TextView adapterCircleListVoiceContentTv;

  @NonNull
  public final ImageView adapterCircleListVoiceIv;

  @NonNull
  public final RelativeLayout adapterCircleListVoiceRl;

  /**
   * Found by R.id.content, an id name that other layouts may also use. findViewById returns the
   * first match in this subtree only.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ImageView ivImage01;

  @NonNull
  public final ImageView ivImage02;

  @NonNull
  public final ImageView ivImage03;

  @NonNull
  public final ImageView ivTextSingleImage;

  /**
   * findViewById checks the root's own id first. If the root carries layout_item, this field and
   * getRoot() refer to the same view.
   */
  @NonNull
  public final RLinearLayout layoutItem;

  @NonNull
  public final LinearLayout layoutThreeImage;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final RelativeLayout topNameRl;

  @NonNull
  public final TextView tvArticleType;

  @NonNull
  public final TextView tvTotalNum;

  /**
   * Many neighbouring parameters share a type (TextView, ImageView, RelativeLayout). The argument
   * order in bind must match exactly, since a swap would compile yet wire the wrong views.
   */
  private AdapterHomeRecommendCircleBinding(@NonNull RLinearLayout rootView,
      @NonNull TextView adapterCircleListContentTv,
      @NonNull TextView adapterCircleListDoctorTitleTv,
      @NonNull CircleImageView adapterCircleListHeadIv,
      @NonNull RelativeLayout adapterCircleListIvRl, @NonNull TextView adapterCircleListNameTv,
      @NonNull MediumBoldTextView adapterCircleListTitleTv,
      @NonNull ImageView adapterCircleListVideoIv,
      @NonNull ConstraintLayout adapterCircleListVideoRl,
      @NonNull TextView adapterCircleListViewsTv,
      @NonNull ImageView adapterCircleListVoiceBgIv,
      @NonNull TextView adapterCircleListVoiceContentTv,
      @NonNull ImageView adapterCircleListVoiceIv,
      @NonNull RelativeLayout adapterCircleListVoiceRl, @NonNull RelativeLayout content,
      @NonNull ImageView ivImage01, @NonNull ImageView ivImage02, @NonNull ImageView ivImage03,
      @NonNull ImageView ivTextSingleImage, @NonNull RLinearLayout layoutItem,
      @NonNull LinearLayout layoutThreeImage, @NonNull LinearLayout layoutTitle,
      @NonNull RelativeLayout topNameRl, @NonNull TextView tvArticleType,
      @NonNull TextView tvTotalNum) {
    this.rootView = rootView;
    this.adapterCircleListContentTv = adapterCircleListContentTv;
    this.adapterCircleListDoctorTitleTv = adapterCircleListDoctorTitleTv;
    this.adapterCircleListHeadIv = adapterCircleListHeadIv;
    this.adapterCircleListIvRl = adapterCircleListIvRl;
    this.adapterCircleListNameTv = adapterCircleListNameTv;
    this.adapterCircleListTitleTv = adapterCircleListTitleTv;
    this.adapterCircleListVideoIv = adapterCircleListVideoIv;
    this.adapterCircleListVideoRl = adapterCircleListVideoRl;
    this.adapterCircleListViewsTv = adapterCircleListViewsTv;
    this.adapterCircleListVoiceBgIv = adapterCircleListVoiceBgIv;
    this.adapterCircleListVoiceContentTv = adapterCircleListVoiceContentTv;
    this.adapterCircleListVoiceIv = adapterCircleListVoiceIv;
    this.adapterCircleListVoiceRl = adapterCircleListVoiceRl;
    this.content = content;
    this.ivImage01 = ivImage01;
    this.ivImage02 = ivImage02;
    this.ivImage03 = ivImage03;
    this.ivTextSingleImage = ivTextSingleImage;
    this.layoutItem = layoutItem;
    this.layoutThreeImage = layoutThreeImage;
    this.layoutTitle = layoutTitle;
    this.topNameRl = topNameRl;
    this.tvArticleType = tvArticleType;
    this.tvTotalNum = tvTotalNum;
  }

  /**
   * Returns the root as RLinearLayout, narrowing the return type of ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeRecommendCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeRecommendCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the root, not the parent; attaching below
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_home_recommend_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeRecommendCircleBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId always holds the field name of the lookup in progress. The first null result
    // breaks out of the block with that name, and the remaining lookups are skipped.
    missingId: {
      missingId = "adapterCircleListContentTv";
      // Lookups assign into typed locals, so a view of the wrong type fails here with
      // ClassCastException rather than in the later null check.
      TextView adapterCircleListContentTv = rootView.findViewById(R.id.adapter_circle_list_content_tv);
      if (adapterCircleListContentTv == null) {
        break missingId;
      }

      missingId = "adapterCircleListDoctorTitleTv";
      TextView adapterCircleListDoctorTitleTv =
          rootView.findViewById(R.id.adapter_circle_list_doctor_title_tv);
      if (adapterCircleListDoctorTitleTv == null) {
        break missingId;
      }

      missingId = "adapterCircleListHeadIv";
      CircleImageView adapterCircleListHeadIv = rootView.findViewById(R.id.adapter_circle_list_head_iv);
      if (adapterCircleListHeadIv == null) {
        break missingId;
      }

      missingId = "adapterCircleListIvRl";
      RelativeLayout adapterCircleListIvRl = rootView.findViewById(R.id.adapter_circle_list_iv_rl);
      if (adapterCircleListIvRl == null) {
        break missingId;
      }

      missingId = "adapterCircleListNameTv";
      TextView adapterCircleListNameTv = rootView.findViewById(R.id.adapter_circle_list_name_tv);
      if (adapterCircleListNameTv == null) {
        break missingId;
      }

      missingId = "adapterCircleListTitleTv";
      MediumBoldTextView adapterCircleListTitleTv =
          rootView.findViewById(R.id.adapter_circle_list_title_tv);
      if (adapterCircleListTitleTv == null) {
        break missingId;
      }

      missingId = "adapterCircleListVideoIv";
      ImageView adapterCircleListVideoIv = rootView.findViewById(R.id.adapter_circle_list_video_iv);
      if (adapterCircleListVideoIv == null) {
        break missingId;
      }

      missingId = "adapterCircleListVideoRl";
      ConstraintLayout adapterCircleListVideoRl =
          rootView.findViewById(R.id.adapter_circle_list_video_rl);
      if (adapterCircleListVideoRl == null) {
        break missingId;
      }

      missingId = "adapterCircleListViewsTv";
      TextView adapterCircleListViewsTv = rootView.findViewById(R.id.adapter_circle_list_views_tv);
      if (adapterCircleListViewsTv == null) {
        break missingId;
      }

      missingId = "adapterCircleListVoiceBgIv";
      ImageView adapterCircleListVoiceBgIv =
          rootView.findViewById(R.id.adapter_circle_list_voice_bg_iv);
      if (adapterCircleListVoiceBgIv == null) {
        break missingId;
      }

      missingId = "adapterCircleListVoiceContentTv";
      TextView adapterCircleListVoiceContentTv =
          rootView.findViewById(R.id.adapter_circle_list_voice_content_tv);
      if (adapterCircleListVoiceContentTv == null) {
        break missingId;
      }

      missingId = "adapterCircleListVoiceIv";
      ImageView adapterCircleListVoiceIv = rootView.findViewById(R.id.adapter_circle_list_voice_iv);
      if (adapterCircleListVoiceIv == null) {
        break missingId;
      }

      missingId = "adapterCircleListVoiceRl";
      RelativeLayout adapterCircleListVoiceRl =
          rootView.findViewById(R.id.adapter_circle_list_voice_rl);
      if (adapterCircleListVoiceRl == null) {
        break missingId;
      }

      missingId = "content";
      RelativeLayout content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "ivImage01";
      // Some ids here are camelCase (ivImage01, layoutThreeImage, tvArticleType) and others
      // snake_case; each must match the layout's id exactly as written.
      ImageView ivImage01 = rootView.findViewById(R.id.ivImage01);
      if (ivImage01 == null) {
        break missingId;
      }

      missingId = "ivImage02";
      ImageView ivImage02 = rootView.findViewById(R.id.ivImage02);
      if (ivImage02 == null) {
        break missingId;
      }

      missingId = "ivImage03";
      ImageView ivImage03 = rootView.findViewById(R.id.ivImage03);
      if (ivImage03 == null) {
        break missingId;
      }

      missingId = "ivTextSingleImage";
      ImageView ivTextSingleImage = rootView.findViewById(R.id.ivTextSingleImage);
      if (ivTextSingleImage == null) {
        break missingId;
      }

      missingId = "layoutItem";
      // This lookup succeeds even when layout_item is the root's own id, because findViewById
      // includes the view it is called on.
      RLinearLayout layoutItem = rootView.findViewById(R.id.layout_item);
      if (layoutItem == null) {
        break missingId;
      }

      missingId = "layoutThreeImage";
      LinearLayout layoutThreeImage = rootView.findViewById(R.id.layoutThreeImage);
      if (layoutThreeImage == null) {
        break missingId;
      }

      missingId = "layoutTitle";
      LinearLayout layoutTitle = rootView.findViewById(R.id.layout_title);
      if (layoutTitle == null) {
        break missingId;
      }

      missingId = "topNameRl";
      RelativeLayout topNameRl = rootView.findViewById(R.id.top_name_rl);
      if (topNameRl == null) {
        break missingId;
      }

      missingId = "tvArticleType";
      TextView tvArticleType = rootView.findViewById(R.id.tvArticleType);
      if (tvArticleType == null) {
        break missingId;
      }

      missingId = "tvTotalNum";
      // Example: if every earlier view exists but tv_total_num does not, missingId is "tvTotalNum"
      // and the exception reads "Missing required view with ID: tvTotalNum".
      TextView tvTotalNum = rootView.findViewById(R.id.tv_total_num);
      if (tvTotalNum == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups are non-null; the cast throws
      // ClassCastException unless the root is an RLinearLayout.
      return new AdapterHomeRecommendCircleBinding((RLinearLayout) rootView,
          adapterCircleListContentTv, adapterCircleListDoctorTitleTv, adapterCircleListHeadIv,
          adapterCircleListIvRl, adapterCircleListNameTv, adapterCircleListTitleTv,
          adapterCircleListVideoIv, adapterCircleListVideoRl, adapterCircleListViewsTv,
          adapterCircleListVoiceBgIv, adapterCircleListVoiceContentTv, adapterCircleListVoiceIv,
          adapterCircleListVoiceRl, content, ivImage01, ivImage02, ivImage03, ivTextSingleImage,
          layoutItem, layoutThreeImage, layoutTitle, topNameRl, tvArticleType, tvTotalNum);
    }
    // Only a break reaches this throw, so missingId always names a lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
