/*
 * Holds typed references to the fifteen child views of the
 * adapter_circle_secondary_comments_layout layout plus its ConstraintLayout root. Both inflate
 * methods load the layout and end in bind, and bind also works on a view inflated elsewhere. bind
 * looks up each id in turn and builds the object only when all of them are present. Otherwise it
 * throws with the name of the first missing view. Its ids match those bound by
 * AdapterCircleCommentsLayoutBinding except the toggle row, nested list and bottom line ones,
 * which this layout does not bind.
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
import com.lorvizo.onlinehospital.widget.CircleImageView;
import com.lorvizo.onlinehospital.widget.EllipsizeLayout;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;

public final class AdapterCircleSecondaryCommentsLayoutBinding implements ViewBinding {
  /**
   * Private root, reachable through getRoot; bind's cast requires the layout's top element to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civDoctorHead;

  @NonNull
  public final EllipsizeLayout ellDoctorInfo;

  @NonNull
  public final ImageView ivCircleMoreOptions;

  @NonNull
  public final ImageView ivHeadV;

  @NonNull
  public final ImageView ivLike;

  /**
   * Typed ImageView, as is tvCommentsBg; the layout must keep these ids on image views or bind's
   * cast throws ClassCastException.
   */
  @NonNull
  public final ImageView tvCommentsBestBg;

  @NonNull
  public final ImageView tvCommentsBg;

  @NonNull
  public final TextView tvCommentsContent;

  @NonNull
  public final TextView tvCommentsReply;

  @NonNull
  public final TextView tvCommentsTime;

  @NonNull
  public final TextView tvDoctorHospAndClass;

  @NonNull
  public final MediumBoldTextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorTitle;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final MediumBoldTextView tvTrialPeriodBoardsOwner;

  /**
   * Private, so every instance comes from bind after all fifteen views were found; nothing here
   * checks for null again.
   */
  private AdapterCircleSecondaryCommentsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civDoctorHead, @NonNull EllipsizeLayout ellDoctorInfo,
      @NonNull ImageView ivCircleMoreOptions, @NonNull ImageView ivHeadV, @NonNull ImageView ivLike,
      @NonNull ImageView tvCommentsBestBg, @NonNull ImageView tvCommentsBg,
      @NonNull TextView tvCommentsContent, @NonNull TextView tvCommentsReply,
      @NonNull TextView tvCommentsTime, @NonNull TextView tvDoctorHospAndClass,
      @NonNull MediumBoldTextView tvDoctorName, @NonNull TextView tvDoctorTitle,
      @NonNull TextView tvLikeCount, @NonNull MediumBoldTextView tvTrialPeriodBoardsOwner) {
    this.rootView = rootView;
    this.civDoctorHead = civDoctorHead;
    this.ellDoctorInfo = ellDoctorInfo;
    this.ivCircleMoreOptions = ivCircleMoreOptions;
    this.ivHeadV = ivHeadV;
    this.ivLike = ivLike;
    this.tvCommentsBestBg = tvCommentsBestBg;
    this.tvCommentsBg = tvCommentsBg;
    this.tvCommentsContent = tvCommentsContent;
    this.tvCommentsReply = tvCommentsReply;
    this.tvCommentsTime = tvCommentsTime;
    this.tvDoctorHospAndClass = tvDoctorHospAndClass;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorTitle = tvDoctorTitle;
    this.tvLikeCount = tvLikeCount;
    this.tvTrialPeriodBoardsOwner = tvTrialPeriodBoardsOwner;
  }

  /**
   * Returns the root passed to bind, typed as ConstraintLayout instead of View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so nothing is attached and the root's layout_ attributes produce no layout
   * params from a parent.
   */
  @NonNull
  public static AdapterCircleSecondaryCommentsLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCircleSecondaryCommentsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachment is done separately below, depending on
    // attachToParent.
    View root = inflater.inflate(R.layout.adapter_circle_secondary_comments_layout, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, the throw comes after the root was already added to parent.
    return bind(root);
  }

  @NonNull
  public static AdapterCircleSecondaryCommentsLayoutBinding bind(@NonNull View rootView) {
    // Names the lookup in progress, so after a break it holds the first view that was not found.
    String missingId;
    // Labelled block: a failed lookup breaks to the throw after it, while full success returns
    // from inside, so the throw is reached only on failure.
    missingId: {
      missingId = "civDoctorHead";
      // A view of another type under this id makes the cast throw ClassCastException before the
      // null check runs.
      CircleImageView civDoctorHead = (CircleImageView) rootView.findViewById(R.id.civ_doctor_head);
      if (civDoctorHead == null) {
        break missingId;
      }

      missingId = "ellDoctorInfo";
      EllipsizeLayout ellDoctorInfo = (EllipsizeLayout) rootView.findViewById(R.id.ell_doctor_info);
      if (ellDoctorInfo == null) {
        break missingId;
      }

      missingId = "ivCircleMoreOptions";
      ImageView ivCircleMoreOptions = (ImageView) rootView.findViewById(R.id.iv_circle_more_options);
      if (ivCircleMoreOptions == null) {
        break missingId;
      }

      missingId = "ivHeadV";
      ImageView ivHeadV = (ImageView) rootView.findViewById(R.id.iv_head_v);
      if (ivHeadV == null) {
        break missingId;
      }

      missingId = "ivLike";
      ImageView ivLike = (ImageView) rootView.findViewById(R.id.iv_like);
      if (ivLike == null) {
        break missingId;
      }

      missingId = "tvCommentsBestBg";
      ImageView tvCommentsBestBg = (ImageView) rootView.findViewById(R.id.tv_comments_best_bg);
      if (tvCommentsBestBg == null) {
        break missingId;
      }

      missingId = "tvCommentsBg";
      ImageView tvCommentsBg = (ImageView) rootView.findViewById(R.id.tv_comments_bg);
      if (tvCommentsBg == null) {
        break missingId;
      }

      missingId = "tvCommentsContent";
      TextView tvCommentsContent = (TextView) rootView.findViewById(R.id.tv_comments_content);
      if (tvCommentsContent == null) {
        break missingId;
      }

      missingId = "tvCommentsReply";
      TextView tvCommentsReply = (TextView) rootView.findViewById(R.id.tv_comments_reply);
      if (tvCommentsReply == null) {
        break missingId;
      }

      missingId = "tvCommentsTime";
      TextView tvCommentsTime = (TextView) rootView.findViewById(R.id.tv_comments_time);
      if (tvCommentsTime == null) {
        break missingId;
      }

      missingId = "tvDoctorHospAndClass";
      TextView tvDoctorHospAndClass = (TextView) rootView.findViewById(R.id.tv_doctor_hosp_and_class);
      if (tvDoctorHospAndClass == null) {
        break missingId;
      }

      missingId = "tvDoctorName";
      // This id and tv_doctor_title below are resolved from com.selrero.perfectdoctor.R, not this
      // package's R.
      MediumBoldTextView tvDoctorName = (MediumBoldTextView) rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_doctor_name);
      if (tvDoctorName == null) {
        break missingId;
      }

      missingId = "tvDoctorTitle";
      TextView tvDoctorTitle = (TextView) rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_doctor_title);
      if (tvDoctorTitle == null) {
        break missingId;
      }

      missingId = "tvLikeCount";
      TextView tvLikeCount = (TextView) rootView.findViewById(R.id.tv_like_count);
      if (tvLikeCount == null) {
        break missingId;
      }

      missingId = "tvTrialPeriodBoardsOwner";
      MediumBoldTextView tvTrialPeriodBoardsOwner = (MediumBoldTextView) rootView.findViewById(R.id.tv_trial_period_boards_owner);
      if (tvTrialPeriodBoardsOwner == null) {
        break missingId;
      }

      // All fifteen lookups succeeded here; arguments follow the constructor's parameter order,
      // which the compiler cannot check among same-typed views.
      return new AdapterCircleSecondaryCommentsLayoutBinding((ConstraintLayout) rootView,
          civDoctorHead, ellDoctorInfo, ivCircleMoreOptions, ivHeadV, ivLike, tvCommentsBestBg,
          tvCommentsBg, tvCommentsContent, tvCommentsReply, tvCommentsTime, tvDoctorHospAndClass,
          tvDoctorName, tvDoctorTitle, tvLikeCount, tvTrialPeriodBoardsOwner);
    }
    // Example: if the layout lacks tv_comments_reply, the first eight lookups succeed and the
    // message ends with tvCommentsReply.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
