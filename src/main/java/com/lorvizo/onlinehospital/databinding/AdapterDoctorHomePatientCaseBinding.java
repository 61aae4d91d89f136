/*
 * Inflates the adapter_doctor_home_patient_case layout, or wraps a view tree that already exists,
 * and holds 21 of its child views in public final fields beside the RLinearLayout root. Both
 * inflate overloads end in bind. bind looks up every view by id in a fixed order and calls the
 * private constructor only when all of them are found. The binding then gives direct access to
 * those views, so callers don't have to repeat findViewById.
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
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.NoTouchRecyclerView;
import com.ruffian.library.widget.RLinearLayout;

/**
 * The only instances come from bind through the private constructor. No field is reassigned, so
 * each binding stays tied to the single view tree it was built from.
 */
public final class AdapterDoctorHomePatientCaseBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivLike1;

  @NonNull
  public final ImageView ivSingleImg;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final ImageView ivVideoWhitePlay;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final LinearLayout llCollectCount;

  /**
   * This is a child found by its own id, separate from rootView, even though both are
   * RLinearLayout.
   */
  @NonNull
  public final RLinearLayout llDoctorHomePagePatientCase;

  @NonNull
  public final LinearLayout llLikeCount;

  @NonNull
  public final LinearLayout llPatientCaseKind;

  @NonNull
  public final LinearLayout llVoicePlay;

  @NonNull
  public final LinearLayout llWatchCount;

  /**
   * This field is typed as the app's NoTouchRecyclerView, so the view under rvPicture must be that
   * class or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final NoTouchRecyclerView rvPicture;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvHandPick;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvPatientCaseContent;

  @NonNull
  public final TextView tvPatientCaseKind;

  @NonNull
  public final TextView tvPatientCaseTitle;

  @NonNull
  public final TextView tvWatchCount;

  /**
   * The constructor only stores the references it is given. Every check that the views exist has
   * already been done in bind.
   */
  private AdapterDoctorHomePatientCaseBinding(@NonNull RLinearLayout rootView,
      @NonNull ImageView ivCollect, @NonNull ImageView ivLike, @NonNull ImageView ivLike1,
      @NonNull ImageView ivSingleImg, @NonNull ImageView ivVideoCover,
      @NonNull ImageView ivVideoWhitePlay, @NonNull LinearLayout layoutTitle,
      @NonNull LinearLayout llCollectCount, @NonNull RLinearLayout llDoctorHomePagePatientCase,
      @NonNull LinearLayout llLikeCount, @NonNull LinearLayout llPatientCaseKind,
      @NonNull LinearLayout llVoicePlay, @NonNull LinearLayout llWatchCount,
      @NonNull NoTouchRecyclerView rvPicture, @NonNull TextView tvCollect,
      @NonNull TextView tvHandPick, @NonNull TextView tvLikeCount,
      @NonNull TextView tvPatientCaseContent, @NonNull TextView tvPatientCaseKind,
      @NonNull TextView tvPatientCaseTitle, @NonNull TextView tvWatchCount) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.ivLike = ivLike;
    this.ivLike1 = ivLike1;
    this.ivSingleImg = ivSingleImg;
    this.ivVideoCover = ivVideoCover;
    this.ivVideoWhitePlay = ivVideoWhitePlay;
    this.layoutTitle = layoutTitle;
    this.llCollectCount = llCollectCount;
    this.llDoctorHomePagePatientCase = llDoctorHomePagePatientCase;
    this.llLikeCount = llLikeCount;
    this.llPatientCaseKind = llPatientCaseKind;
    this.llVoicePlay = llVoicePlay;
    this.llWatchCount = llWatchCount;
    this.rvPicture = rvPicture;
    this.tvCollect = tvCollect;
    this.tvHandPick = tvHandPick;
    this.tvLikeCount = tvLikeCount;
    this.tvPatientCaseContent = tvPatientCaseContent;
    this.tvPatientCaseKind = tvPatientCaseKind;
    this.tvPatientCaseTitle = tvPatientCaseTitle;
    this.tvWatchCount = tvWatchCount;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    // Returns the view that bind cast to RLinearLayout, which is the top of the inflated tree.
    return rootView;
  }

  /**
   * This overload delegates with a null parent and attachToParent false, so the root is inflated
   * without parent layout params and is left detached.
   */
  @NonNull
  public static AdapterDoctorHomePatientCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDoctorHomePatientCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false. With true, LayoutInflater returns
    // the parent rather than the layout root, and bind would then search from the wrong view. The
    // parent is still passed so that its layout params apply to the root.
    View root = inflater.inflate(R.layout.adapter_doctor_home_patient_case, parent, false);
    // Attaching happens here instead. When attachToParent is true, parent must be non-null, or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree has all 21 ids. The tree can come from inflate or from a view
   * inflated elsewhere, as long as the root really is an RLinearLayout.
   */
  @NonNull
  public static AdapterDoctorHomePatientCaseBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first, so a failed lookup breaks out with it.
    int id;
    // No initial value is needed. Every break is preceded by an assignment, so the compiler sees
    // missingId as definitely assigned at the throw.
    String missingId;
    // A labeled block used as a jump target. The normal path ends in the return inside it, so
    // control reaches the statement after the block only through a break.
    missingId: {
      id = R.id.ivCollect;
      missingId = "ivCollect";
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ivLike;
      missingId = "ivLike";
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivLike1;
      missingId = "ivLike1";
      ImageView ivLike1 = rootView.findViewById(id);
      if (ivLike1 == null) {
        break missingId;
      }

      id = R.id.ivSingleImg;
      missingId = "ivSingleImg";
      ImageView ivSingleImg = rootView.findViewById(id);
      if (ivSingleImg == null) {
        break missingId;
      }

      id = R.id.ivVideoCover;
      missingId = "ivVideoCover";
      ImageView ivVideoCover = rootView.findViewById(id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.ivVideoWhitePlay;
      missingId = "ivVideoWhitePlay";
      ImageView ivVideoWhitePlay = rootView.findViewById(id);
      if (ivVideoWhitePlay == null) {
        break missingId;
      }

      // The resource id is layout_title, but the name put in the error message is the camelCase
      // field name, layoutTitle. Searching the XML for the reported name therefore needs the
      // underscore form.
      id = R.id.layout_title;
      missingId = "layoutTitle";
      LinearLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.llCollectCount;
      missingId = "llCollectCount";
      LinearLayout llCollectCount = rootView.findViewById(id);
      if (llCollectCount == null) {
        break missingId;
      }

      id = R.id.llDoctorHomePagePatientCase;
      missingId = "llDoctorHomePagePatientCase";
      RLinearLayout llDoctorHomePagePatientCase = rootView.findViewById(id);
      if (llDoctorHomePagePatientCase == null) {
        break missingId;
      }

      id = R.id.llLikeCount;
      missingId = "llLikeCount";
      LinearLayout llLikeCount = rootView.findViewById(id);
      if (llLikeCount == null) {
        break missingId;
      }

      id = R.id.llPatientCaseKind;
      missingId = "llPatientCaseKind";
      LinearLayout llPatientCaseKind = rootView.findViewById(id);
      if (llPatientCaseKind == null) {
        break missingId;
      }

      id = R.id.llVoicePlay;
      missingId = "llVoicePlay";
      LinearLayout llVoicePlay = rootView.findViewById(id);
      if (llVoicePlay == null) {
        break missingId;
      }

      id = R.id.llWatchCount;
      missingId = "llWatchCount";
      LinearLayout llWatchCount = rootView.findViewById(id);
      if (llWatchCount == null) {
        break missingId;
      }

      id = R.id.rvPicture;
      missingId = "rvPicture";
      NoTouchRecyclerView rvPicture = rootView.findViewById(id);
      if (rvPicture == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      missingId = "tvCollect";
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tvHandPick;
      missingId = "tvHandPick";
      TextView tvHandPick = rootView.findViewById(id);
      if (tvHandPick == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      missingId = "tvLikeCount";
      TextView tvLikeCount = rootView.findViewById(id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tvPatientCaseContent;
      missingId = "tvPatientCaseContent";
      TextView tvPatientCaseContent = rootView.findViewById(id);
      if (tvPatientCaseContent == null) {
        break missingId;
      }

      id = R.id.tvPatientCaseKind;
      missingId = "tvPatientCaseKind";
      TextView tvPatientCaseKind = rootView.findViewById(id);
      if (tvPatientCaseKind == null) {
        break missingId;
      }

      id = R.id.tvPatientCaseTitle;
      missingId = "tvPatientCaseTitle";
      TextView tvPatientCaseTitle = rootView.findViewById(id);
      if (tvPatientCaseTitle == null) {
        break missingId;
      }

      id = R.id.tvWatchCount;
      missingId = "tvWatchCount";
      TextView tvWatchCount = rootView.findViewById(id);
      if (tvWatchCount == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is an RLinearLayout. If bind is given another
      // root type, it throws a ClassCastException after all the lookups have succeeded.
      return new AdapterDoctorHomePatientCaseBinding((RLinearLayout) rootView, ivCollect, ivLike,
          ivLike1, ivSingleImg, ivVideoCover, ivVideoWhitePlay, layoutTitle, llCollectCount,
          llDoctorHomePagePatientCase, llLikeCount, llPatientCaseKind, llVoicePlay, llWatchCount,
          rvPicture, tvCollect, tvHandPick, tvLikeCount, tvPatientCaseContent, tvPatientCaseKind,
          tvPatientCaseTitle, tvWatchCount);
    }
    // Only the first missing view is reported. If both ivLike and tvWatchCount are absent, the
    // message names ivLike, because its lookup runs earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
