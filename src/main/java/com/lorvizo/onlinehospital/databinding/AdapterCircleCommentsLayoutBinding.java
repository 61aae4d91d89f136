/*
 * Holds typed references to the views of the adapter_circle_comments_layout layout, so a comment
 * item can be filled without repeated view lookups. Both inflate methods load the layout and hand
 * its root to bind, and bind also accepts a view that was inflated elsewhere. bind finds the
 * twenty child views by id and passes them to the private constructor. If any one is absent it
 * throws instead of returning a partial object, so every public field of a returned binding is
 * non-null. The references are final and never change for the life of the object.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.CircleImageView;
import com.lorvizo.onlinehospital.widget.EllipsizeLayout;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;

public final class AdapterCircleCommentsLayoutBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed only through getRoot; bind casts the view it
   * receives to ConstraintLayout, so the layout's top element must be one.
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

  @NonNull
  public final ImageView ivToggleIcon;

  @NonNull
  public final LinearLayout llToggle;

  @NonNull
  public final RecyclerView rvSecondaryComments;

  /**
   * Typed ImageView, as is tvCommentsBg below; bind casts the found view to ImageView, so the
   * layout must keep this id on an ImageView or a subclass or binding fails with
   * ClassCastException.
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
  public final TextView tvToggleTitle;

  @NonNull
  public final MediumBoldTextView tvTrialPeriodBoardsOwner;

  /**
   * Kept as a plain View, so bind performs no cast for it and accepts any view type carrying
   * v_bottom_line.
   */
  @NonNull
  public final View vBottomLine;

  /**
   * Private, so instances come only from bind, which has already rejected every null; the
   * constructor only stores its arguments.
   */
  private AdapterCircleCommentsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civDoctorHead, @NonNull EllipsizeLayout ellDoctorInfo,
      @NonNull ImageView ivCircleMoreOptions, @NonNull ImageView ivHeadV, @NonNull ImageView ivLike,
      @NonNull ImageView ivToggleIcon, @NonNull LinearLayout llToggle,
      @NonNull RecyclerView rvSecondaryComments, @NonNull ImageView tvCommentsBestBg,
      @NonNull ImageView tvCommentsBg, @NonNull TextView tvCommentsContent,
      @NonNull TextView tvCommentsReply, @NonNull TextView tvCommentsTime,
      @NonNull TextView tvDoctorHospAndClass, @NonNull MediumBoldTextView tvDoctorName,
      @NonNull TextView tvDoctorTitle, @NonNull TextView tvLikeCount,
      @NonNull TextView tvToggleTitle, @NonNull MediumBoldTextView tvTrialPeriodBoardsOwner,
      @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.civDoctorHead = civDoctorHead;
    this.ellDoctorInfo = ellDoctorInfo;
    this.ivCircleMoreOptions = ivCircleMoreOptions;
    this.ivHeadV = ivHeadV;
    this.ivLike = ivLike;
    this.ivToggleIcon = ivToggleIcon;
    this.llToggle = llToggle;
    this.rvSecondaryComments = rvSecondaryComments;
    this.tvCommentsBestBg = tvCommentsBestBg;
    this.tvCommentsBg = tvCommentsBg;
    this.tvCommentsContent = tvCommentsContent;
    this.tvCommentsReply = tvCommentsReply;
    this.tvCommentsTime = tvCommentsTime;
    this.tvDoctorHospAndClass = tvDoctorHospAndClass;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorTitle = tvDoctorTitle;
    this.tvLikeCount = tvLikeCount;
    this.tvToggleTitle = tvToggleTitle;
    this.tvTrialPeriodBoardsOwner = tvTrialPeriodBoardsOwner;
    this.vBottomLine = vBottomLine;
  }

  /**
   * Returns the same view given to bind, narrowed to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root's layout_ attributes get no parent to build layout params from, and
   * nothing is attached; the caller must add the root to a hierarchy itself.
   */
  @NonNull
  public static AdapterCircleCommentsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCircleCommentsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here and attaches by hand below; giving the inflater the parent still lets it
    // build layout params from the root's layout_ attributes, while attachToParent alone decides
    // whether the view is added.
    View root = inflater.inflate(R.layout.adapter_circle_comments_layout, parent, false);
    // A true attachToParent needs a non-null parent, because parent.addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so when an id is missing the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Lookups search rootView and all its descendants, in the field order below; the first failure
   * stops the search.
   */
  @NonNull
  public static AdapterCircleCommentsLayoutBinding bind(@NonNull View rootView) {
    // Set to a field name just before each lookup, so after a break it names the view that was not
    // found.
    String missingId;
    // Labelled block: each failed lookup breaks out to the throw after the block, skipping the
    // constructor; a successful pass never reaches the throw because the block ends in a return.
    missingId: {
      missingId = "civDoctorHead";
      // Each cast throws ClassCastException, not the NullPointerException below, when the id
      // exists but sits on a view of another type.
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

      missingId = "ivToggleIcon";
      ImageView ivToggleIcon = (ImageView) rootView.findViewById(R.id.iv_toggle_icon);
      if (ivToggleIcon == null) {
        break missingId;
      }

      missingId = "llToggle";
      LinearLayout llToggle = (LinearLayout) rootView.findViewById(R.id.ll_toggle);
      if (llToggle == null) {
        break missingId;
      }

      missingId = "rvSecondaryComments";
      RecyclerView rvSecondaryComments = (RecyclerView) rootView.findViewById(R.id.rv_secondary_comments);
      if (rvSecondaryComments == null) {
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
      // This id and tv_doctor_title below come from com.selrero.perfectdoctor.R rather than this
      // package's R, so the layout must use those ids for both views.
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

      missingId = "tvToggleTitle";
      TextView tvToggleTitle = (TextView) rootView.findViewById(R.id.tv_toggle_title);
      if (tvToggleTitle == null) {
        break missingId;
      }

      missingId = "tvTrialPeriodBoardsOwner";
      MediumBoldTextView tvTrialPeriodBoardsOwner = (MediumBoldTextView) rootView.findViewById(R.id.tv_trial_period_boards_owner);
      if (tvTrialPeriodBoardsOwner == null) {
        break missingId;
      }

      missingId = "vBottomLine";
      // No cast is needed because the field is declared as View.
      View vBottomLine = rootView.findViewById(R.id.v_bottom_line);
      if (vBottomLine == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned views; the argument order must match the
      // constructor's parameters, since many are TextViews or ImageViews and a swap would still
      // compile.
      return new AdapterCircleCommentsLayoutBinding((ConstraintLayout) rootView, civDoctorHead,
          ellDoctorInfo, ivCircleMoreOptions, ivHeadV, ivLike, ivToggleIcon, llToggle,
          rvSecondaryComments, tvCommentsBestBg, tvCommentsBg, tvCommentsContent, tvCommentsReply,
          tvCommentsTime, tvDoctorHospAndClass, tvDoctorName, tvDoctorTitle, tvLikeCount,
          tvToggleTitle, tvTrialPeriodBoardsOwner, vBottomLine);
    }
    // Example: if iv_like is absent, the four earlier lookups succeed, missingId was last set to
    // "ivLike", the message ends with ivLike, and the later views are never searched for.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
