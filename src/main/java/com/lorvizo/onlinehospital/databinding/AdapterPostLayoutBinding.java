/*
 * Turns the adapter_post_layout view tree, whose root is a SwipeMenuLayout, into one object
 * holding a typed, non-null reference to every child view the class declares. Control always runs
 * inflate to bind to the private constructor; callers may also skip inflate and call bind on a
 * view they inflated themselves. bind looks each id up in field order and stops at the first one
 * that is absent, throwing a NullPointerException that names that field. Nothing here changes a
 * field after construction, so a binding stays tied to the views of the one root it was built
 * from.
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

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.ui.DTextView;
import com.lorvizo.onlinehospital.widget.CircleImageView;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;
import com.lorvizo.onlinehospital.widget.RecycledRoundImageView;
import com.lorvizo.onlinehospital.widget.flowlayout.TagFlowLayout;

/**
 * All fields are final and set once by the constructor; the class keeps no other state and has no
 * method that re-reads the view tree.
 */
public final class AdapterPostLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same object that was passed to bind, after the
   * cast to SwipeMenuLayout.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final CircleImageView civPostHeader;

  /**
   * Declared as LinearLayout. findViewById casts its result to the declared type, so if the XML
   * gives cl_content another widget class, bind fails with ClassCastException instead of the
   * missing-view NullPointerException.
   */
  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final ConstraintLayout clDoctor;

  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final DTextView dtvReward;

  @NonNull
  public final ImageView ivBoardsLike;

  @NonNull
  public final ImageView ivBoardsOptionsTag;

  @NonNull
  public final RecycledRoundImageView ivBroadCover;

  @NonNull
  public final ImageView ivHeadV;

  /**
   * ivBroadCover and ivImageBroadCover use separate ids, and each is checked on its own, so the
   * layout must contain both.
   */
  @NonNull
  public final RecycledRoundImageView ivImageBroadCover;

  /**
   * The three numbered covers are three distinct ids, each required; a layout that has only some
   * of them fails in bind at the first one it lacks.
   */
  @NonNull
  public final RecycledRoundImageView ivImageBroadCover01;

  @NonNull
  public final RecycledRoundImageView ivImageBroadCover02;

  @NonNull
  public final RecycledRoundImageView ivImageBroadCover03;

  @NonNull
  public final ImageView ivPlayVideo;

  @NonNull
  public final LinearLayout llBoardsComment;

  @NonNull
  public final LinearLayout llBoardsLike;

  @NonNull
  public final LinearLayout llBoardsShare;

  @NonNull
  public final LinearLayout llDoctor;

  @NonNull
  public final LinearLayout llImageBroadCover;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final SwipeMenuLayout swipeLayout;

  @NonNull
  public final TagFlowLayout tflPostSign;

  @NonNull
  public final DTextView tvBoardsClassic;

  @NonNull
  public final TextView tvBoardsComment;

  @NonNull
  public final TextView tvBoardsContent;

  @NonNull
  public final TextView tvBoardsFriends;

  @NonNull
  public final TextView tvBoardsLike;

  @NonNull
  public final TextView tvBoardsOwnerTag;

  @NonNull
  public final TextView tvBoardsShare;

  @NonNull
  public final TextView tvBoardsTitle;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final MediumBoldTextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorTitle;

  @NonNull
  public final TextView tvFooterTag;

  @NonNull
  public final TextView tvHospitalAndClass;

  @NonNull
  public final TextView tvImageFooterTag;

  /**
   * Declared as plain View, so only the id is checked; any View subclass carrying view_bottom_line
   * or view_bottom_space satisfies bind.
   */
  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final View viewBottomSpace;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null. It stores
   * the references without checking them again.
   */
  private AdapterPostLayoutBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull CircleImageView civPostHeader, @NonNull LinearLayout clContent,
      @NonNull ConstraintLayout clDoctor, @NonNull ConstraintLayout clVideo,
      @NonNull DTextView dtvReward, @NonNull ImageView ivBoardsLike,
      @NonNull ImageView ivBoardsOptionsTag, @NonNull RecycledRoundImageView ivBroadCover,
      @NonNull ImageView ivHeadV, @NonNull RecycledRoundImageView ivImageBroadCover,
      @NonNull RecycledRoundImageView ivImageBroadCover01,
      @NonNull RecycledRoundImageView ivImageBroadCover02,
      @NonNull RecycledRoundImageView ivImageBroadCover03, @NonNull ImageView ivPlayVideo,
      @NonNull LinearLayout llBoardsComment, @NonNull LinearLayout llBoardsLike,
      @NonNull LinearLayout llBoardsShare, @NonNull LinearLayout llDoctor,
      @NonNull LinearLayout llImageBroadCover, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlImage, @NonNull SwipeMenuLayout swipeLayout,
      @NonNull TagFlowLayout tflPostSign, @NonNull DTextView tvBoardsClassic,
      @NonNull TextView tvBoardsComment, @NonNull TextView tvBoardsContent,
      @NonNull TextView tvBoardsFriends, @NonNull TextView tvBoardsLike,
      @NonNull TextView tvBoardsOwnerTag, @NonNull TextView tvBoardsShare,
      @NonNull TextView tvBoardsTitle, @NonNull TextView tvDelete,
      @NonNull MediumBoldTextView tvDoctorName, @NonNull TextView tvDoctorTitle,
      @NonNull TextView tvFooterTag, @NonNull TextView tvHospitalAndClass,
      @NonNull TextView tvImageFooterTag, @NonNull View viewBottomLine,
      @NonNull View viewBottomSpace) {
    this.rootView = rootView;
    this.civPostHeader = civPostHeader;
    this.clContent = clContent;
    this.clDoctor = clDoctor;
    this.clVideo = clVideo;
    this.dtvReward = dtvReward;
    this.ivBoardsLike = ivBoardsLike;
    this.ivBoardsOptionsTag = ivBoardsOptionsTag;
    this.ivBroadCover = ivBroadCover;
    this.ivHeadV = ivHeadV;
    this.ivImageBroadCover = ivImageBroadCover;
    this.ivImageBroadCover01 = ivImageBroadCover01;
    this.ivImageBroadCover02 = ivImageBroadCover02;
    this.ivImageBroadCover03 = ivImageBroadCover03;
    this.ivPlayVideo = ivPlayVideo;
    this.llBoardsComment = llBoardsComment;
    this.llBoardsLike = llBoardsLike;
    this.llBoardsShare = llBoardsShare;
    this.llDoctor = llDoctor;
    this.llImageBroadCover = llImageBroadCover;
    this.rlBottom = rlBottom;
    this.rlImage = rlImage;
    this.swipeLayout = swipeLayout;
    this.tflPostSign = tflPostSign;
    this.tvBoardsClassic = tvBoardsClassic;
    this.tvBoardsComment = tvBoardsComment;
    this.tvBoardsContent = tvBoardsContent;
    this.tvBoardsFriends = tvBoardsFriends;
    this.tvBoardsLike = tvBoardsLike;
    this.tvBoardsOwnerTag = tvBoardsOwnerTag;
    this.tvBoardsShare = tvBoardsShare;
    this.tvBoardsTitle = tvBoardsTitle;
    this.tvDelete = tvDelete;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorTitle = tvDoctorTitle;
    this.tvFooterTag = tvFooterTag;
    this.tvHospitalAndClass = tvHospitalAndClass;
    this.tvImageFooterTag = tvImageFooterTag;
    this.viewBottomLine = viewBottomLine;
    this.viewBottomSpace = viewBottomSpace;
  }

  /**
   * Returns the SwipeMenuLayout root. When inflate ran with attachToParent false, this is the view
   * the caller must add to a hierarchy itself.
   */
  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing. With no parent, the inflater has nothing to
   * build layout params from, so the layout_ attributes on the XML root are not applied.
   */
  @NonNull
  public static AdapterPostLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only supplies layout params. Attaching is done
    // separately below, so the inflater always returns the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.adapter_post_layout, parent, false);
    // parent is nullable, but this branch calls addView on it, so attachToParent true with a null
    // parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root, so a layout that lacks any required id throws here, after
    // inflation and after any addView above.
    return bind(root);
  }

  /**
   * Works on a root inflated elsewhere. That root must be a SwipeMenuLayout containing every id
   * below; a failure on the first missing id throws NullPointerException, and a wrong root type
   * throws ClassCastException at the end.
   */
  @NonNull
  public static AdapterPostLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    // The checks run in field order, and the first null stops the search. So if both tv_delete and
    // tv_footer_tag are missing, only tvDelete is named in the message.
    missingId: {
      // findViewById searches rootView and its descendants, returning null when no view has the
      // id; that null is the only signal checked here.
      CircleImageView civPostHeader = rootView.findViewById(R.id.civ_post_header);
      if (civPostHeader == null) {
        missingId = "civPostHeader";
        break missingId;
      }

      LinearLayout clContent = rootView.findViewById(R.id.cl_content);
      if (clContent == null) {
        missingId = "clContent";
        break missingId;
      }

      ConstraintLayout clDoctor = rootView.findViewById(R.id.cl_doctor);
      if (clDoctor == null) {
        missingId = "clDoctor";
        break missingId;
      }

      ConstraintLayout clVideo = rootView.findViewById(R.id.cl_video);
      if (clVideo == null) {
        missingId = "clVideo";
        break missingId;
      }

      DTextView dtvReward = rootView.findViewById(R.id.dtv_reward);
      if (dtvReward == null) {
        missingId = "dtvReward";
        break missingId;
      }

      ImageView ivBoardsLike = rootView.findViewById(R.id.iv_boards_like);
      if (ivBoardsLike == null) {
        missingId = "ivBoardsLike";
        break missingId;
      }

      ImageView ivBoardsOptionsTag = rootView.findViewById(R.id.iv_boards_options_tag);
      if (ivBoardsOptionsTag == null) {
        missingId = "ivBoardsOptionsTag";
        break missingId;
      }

      RecycledRoundImageView ivBroadCover = rootView.findViewById(R.id.iv_broad_cover);
      if (ivBroadCover == null) {
        missingId = "ivBroadCover";
        break missingId;
      }

      ImageView ivHeadV = rootView.findViewById(R.id.iv_head_v);
      if (ivHeadV == null) {
        missingId = "ivHeadV";
        break missingId;
      }

      RecycledRoundImageView ivImageBroadCover = rootView.findViewById(R.id.iv_image_broad_cover);
      if (ivImageBroadCover == null) {
        missingId = "ivImageBroadCover";
        break missingId;
      }

      // Each numbered cover is a separate lookup; a missing 02 stops bind even when 01 and 03
      // exist.
      RecycledRoundImageView ivImageBroadCover01 = rootView.findViewById(R.id.iv_image_broad_cover01);
      if (ivImageBroadCover01 == null) {
        missingId = "ivImageBroadCover01";
        break missingId;
      }

      RecycledRoundImageView ivImageBroadCover02 = rootView.findViewById(R.id.iv_image_broad_cover02);
      if (ivImageBroadCover02 == null) {
        missingId = "ivImageBroadCover02";
        break missingId;
      }

      RecycledRoundImageView ivImageBroadCover03 = rootView.findViewById(R.id.iv_image_broad_cover03);
      if (ivImageBroadCover03 == null) {
        missingId = "ivImageBroadCover03";
        break missingId;
      }

      ImageView ivPlayVideo = rootView.findViewById(R.id.iv_play_video);
      if (ivPlayVideo == null) {
        missingId = "ivPlayVideo";
        break missingId;
      }

      LinearLayout llBoardsComment = rootView.findViewById(R.id.ll_boards_comment);
      if (llBoardsComment == null) {
        missingId = "llBoardsComment";
        break missingId;
      }

      LinearLayout llBoardsLike = rootView.findViewById(R.id.ll_boards_like);
      if (llBoardsLike == null) {
        missingId = "llBoardsLike";
        break missingId;
      }

      LinearLayout llBoardsShare = rootView.findViewById(R.id.ll_boards_share);
      if (llBoardsShare == null) {
        missingId = "llBoardsShare";
        break missingId;
      }

      LinearLayout llDoctor = rootView.findViewById(R.id.ll_doctor);
      if (llDoctor == null) {
        missingId = "llDoctor";
        break missingId;
      }

      LinearLayout llImageBroadCover = rootView.findViewById(R.id.ll_image_broad_cover);
      if (llImageBroadCover == null) {
        missingId = "llImageBroadCover";
        break missingId;
      }

      RelativeLayout rlBottom = rootView.findViewById(R.id.rl_bottom);
      if (rlBottom == null) {
        missingId = "rlBottom";
        break missingId;
      }

      RelativeLayout rlImage = rootView.findViewById(R.id.rl_image);
      if (rlImage == null) {
        missingId = "rlImage";
        break missingId;
      }

      // findViewById also matches rootView itself. If the root carries swipe_layout, this field
      // and getRoot return the same object; otherwise it is a nested SwipeMenuLayout.
      SwipeMenuLayout swipeLayout = rootView.findViewById(R.id.swipe_layout);
      if (swipeLayout == null) {
        missingId = "swipeLayout";
        break missingId;
      }

      TagFlowLayout tflPostSign = rootView.findViewById(R.id.tfl_post_sign);
      if (tflPostSign == null) {
        missingId = "tflPostSign";
        break missingId;
      }

      DTextView tvBoardsClassic = rootView.findViewById(R.id.tv_boards_classic);
      if (tvBoardsClassic == null) {
        missingId = "tvBoardsClassic";
        break missingId;
      }

      TextView tvBoardsComment = rootView.findViewById(R.id.tv_boards_comment);
      if (tvBoardsComment == null) {
        missingId = "tvBoardsComment";
        break missingId;
      }

      TextView tvBoardsContent = rootView.findViewById(R.id.tv_boards_content);
      if (tvBoardsContent == null) {
        missingId = "tvBoardsContent";
        break missingId;
      }

      TextView tvBoardsFriends = rootView.findViewById(R.id.tv_boards_friends);
      if (tvBoardsFriends == null) {
        missingId = "tvBoardsFriends";
        break missingId;
      }

      TextView tvBoardsLike = rootView.findViewById(R.id.tv_boards_like);
      if (tvBoardsLike == null) {
        missingId = "tvBoardsLike";
        break missingId;
      }

      TextView tvBoardsOwnerTag = rootView.findViewById(R.id.tv_boards_owner_tag);
      if (tvBoardsOwnerTag == null) {
        missingId = "tvBoardsOwnerTag";
        break missingId;
      }

      TextView tvBoardsShare = rootView.findViewById(R.id.tv_boards_share);
      if (tvBoardsShare == null) {
        missingId = "tvBoardsShare";
        break missingId;
      }

      TextView tvBoardsTitle = rootView.findViewById(R.id.tv_boards_title);
      if (tvBoardsTitle == null) {
        missingId = "tvBoardsTitle";
        break missingId;
      }

      TextView tvDelete = rootView.findViewById(R.id.tv_delete);
      if (tvDelete == null) {
        missingId = "tvDelete";
        break missingId;
      }

      // This id comes from com.selrero.perfectdoctor.R, not from this module's R. The view in
      // adapter_post_layout must carry that exact id, otherwise the lookup returns null and bind
      // throws.
      MediumBoldTextView tvDoctorName = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_doctor_name);
      if (tvDoctorName == null) {
        missingId = "tvDoctorName";
        break missingId;
      }

      // This id also comes from com.selrero.perfectdoctor.R, and the same matching rule applies.
      TextView tvDoctorTitle = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_doctor_title);
      if (tvDoctorTitle == null) {
        missingId = "tvDoctorTitle";
        break missingId;
      }

      TextView tvFooterTag = rootView.findViewById(R.id.tv_footer_tag);
      if (tvFooterTag == null) {
        missingId = "tvFooterTag";
        break missingId;
      }

      TextView tvHospitalAndClass = rootView.findViewById(R.id.tv_hospital_and_class);
      if (tvHospitalAndClass == null) {
        missingId = "tvHospitalAndClass";
        break missingId;
      }

      TextView tvImageFooterTag = rootView.findViewById(R.id.tv_image_footer_tag);
      if (tvImageFooterTag == null) {
        missingId = "tvImageFooterTag";
        break missingId;
      }

      View viewBottomLine = rootView.findViewById(R.id.view_bottom_line);
      if (viewBottomLine == null) {
        missingId = "viewBottomLine";
        break missingId;
      }

      View viewBottomSpace = rootView.findViewById(R.id.view_bottom_space);
      if (viewBottomSpace == null) {
        missingId = "viewBottomSpace";
        break missingId;
      }

      // The arguments are positional and must follow the constructor's parameter order. Many share
      // a type, such as TextView, so swapping two would still compile yet bind the wrong views.
      // The root cast runs only after all lookups have passed.
      return new AdapterPostLayoutBinding((SwipeMenuLayout) rootView, civPostHeader, clContent,
          clDoctor, clVideo, dtvReward, ivBoardsLike, ivBoardsOptionsTag, ivBroadCover, ivHeadV,
          ivImageBroadCover, ivImageBroadCover01, ivImageBroadCover02, ivImageBroadCover03,
          ivPlayVideo, llBoardsComment, llBoardsLike, llBoardsShare, llDoctor, llImageBroadCover,
          rlBottom, rlImage, swipeLayout, tflPostSign, tvBoardsClassic, tvBoardsComment,
          tvBoardsContent, tvBoardsFriends, tvBoardsLike, tvBoardsOwnerTag, tvBoardsShare,
          tvBoardsTitle, tvDelete, tvDoctorName, tvDoctorTitle, tvFooterTag, tvHospitalAndClass,
          tvImageFooterTag, viewBottomLine, viewBottomSpace);
    }
    // Reached only through a break. For example, a layout lacking iv_play_video, with all earlier
    // ids present, yields "Missing required view with ID: ivPlayVideo", which is the field name
    // rather than the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
