/*
 * Binds the playback-data layout, whose root is a ConstraintLayout, to seventeen of its child
 * views: a top bar with a back image, a title and a RelativeLayout, and a block of TextViews, two
 * divider Views and a RelativeLayout. Most text fields come in label and value pairs, such as the
 * comments, start/end-time and stream-time pairs. Lookups use IDs from two R classes, this
 * package's and a second one from another package, and every lookup must succeed. Both inflate
 * overloads end in bind, which throws a NullPointerException naming the first view that is absent.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityPlayBackDataLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, narrowed to ConstraintLayout; getRoot returns this reference
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView followPatientIvLeftBack;

  @NonNull
  public final TextView followPatientTvTitle;

  @NonNull
  public final RelativeLayout patientDetailRlTop;

  /**
   * The label and value TextViews are separate fields looked up under separate IDs, so both halves
   * of each pair must be present in the layout.
   */
  @NonNull
  public final TextView plvsaStreamerFinishCommentsLabelTv;

  @NonNull
  public final TextView plvsaStreamerFinishCommentsTv;

  @NonNull
  public final TextView plvsaStreamerFinishKeshiHospitalTv;

  @NonNull
  public final TextView plvsaStreamerFinishNameTv;

  @NonNull
  public final TextView plvsaStreamerFinishPeopleNumTv;

  @NonNull
  public final TextView plvsaStreamerFinishPeopleNumUnitTv;

  @NonNull
  public final RelativeLayout plvsaStreamerFinishRl;

  /**
   * Typed as plain View, so any view class under this ID satisfies the assignment, and only its
   * absence can fail bind.
   */
  @NonNull
  public final View plvsaStreamerFinishSplitView;

  @NonNull
  public final View plvsaStreamerFinishSplitView2;

  @NonNull
  public final TextView plvsaStreamerFinishStartEndTimeLabelTv;

  @NonNull
  public final TextView plvsaStreamerFinishStartEndTimeTv;

  @NonNull
  public final TextView plvsaStreamerFinishStreamTimeLabelTv;

  @NonNull
  public final TextView plvsaStreamerFinishStreamTimeTv;

  @NonNull
  public final TextView plvsaStreamerFinishTitleTv;

  /**
   * Private; instances come only from bind, which guarantees all seventeen arguments are non-null
   * before this runs.
   */
  private ActivityPlayBackDataLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView followPatientIvLeftBack, @NonNull TextView followPatientTvTitle,
      @NonNull RelativeLayout patientDetailRlTop,
      @NonNull TextView plvsaStreamerFinishCommentsLabelTv,
      @NonNull TextView plvsaStreamerFinishCommentsTv,
      @NonNull TextView plvsaStreamerFinishKeshiHospitalTv,
      @NonNull TextView plvsaStreamerFinishNameTv,
      @NonNull TextView plvsaStreamerFinishPeopleNumTv,
      @NonNull TextView plvsaStreamerFinishPeopleNumUnitTv,
      @NonNull RelativeLayout plvsaStreamerFinishRl, @NonNull View plvsaStreamerFinishSplitView,
      @NonNull View plvsaStreamerFinishSplitView2,
      @NonNull TextView plvsaStreamerFinishStartEndTimeLabelTv,
      @NonNull TextView plvsaStreamerFinishStartEndTimeTv,
      @NonNull TextView plvsaStreamerFinishStreamTimeLabelTv,
      @NonNull TextView plvsaStreamerFinishStreamTimeTv,
      @NonNull TextView plvsaStreamerFinishTitleTv) {
    this.rootView = rootView;
    this.followPatientIvLeftBack = followPatientIvLeftBack;
    this.followPatientTvTitle = followPatientTvTitle;
    this.patientDetailRlTop = patientDetailRlTop;
    this.plvsaStreamerFinishCommentsLabelTv = plvsaStreamerFinishCommentsLabelTv;
    this.plvsaStreamerFinishCommentsTv = plvsaStreamerFinishCommentsTv;
    this.plvsaStreamerFinishKeshiHospitalTv = plvsaStreamerFinishKeshiHospitalTv;
    this.plvsaStreamerFinishNameTv = plvsaStreamerFinishNameTv;
    this.plvsaStreamerFinishPeopleNumTv = plvsaStreamerFinishPeopleNumTv;
    this.plvsaStreamerFinishPeopleNumUnitTv = plvsaStreamerFinishPeopleNumUnitTv;
    this.plvsaStreamerFinishRl = plvsaStreamerFinishRl;
    this.plvsaStreamerFinishSplitView = plvsaStreamerFinishSplitView;
    this.plvsaStreamerFinishSplitView2 = plvsaStreamerFinishSplitView2;
    this.plvsaStreamerFinishStartEndTimeLabelTv = plvsaStreamerFinishStartEndTimeLabelTv;
    this.plvsaStreamerFinishStartEndTimeTv = plvsaStreamerFinishStartEndTimeTv;
    this.plvsaStreamerFinishStreamTimeLabelTv = plvsaStreamerFinishStreamTimeLabelTv;
    this.plvsaStreamerFinishStreamTimeTv = plvsaStreamerFinishStreamTimeTv;
    this.plvsaStreamerFinishTitleTv = plvsaStreamerFinishTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayBackDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not turned into LayoutParams at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayBackDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself. The parent, when
    // given, is used only to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_play_back_data_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, since addView is called on parent.
      parent.addView(root);
    }
    // If a child is missing, bind throws after the root has already been added to parent when
    // attachToParent is true.
    return bind(root);
  }

  @NonNull
  public static ActivityPlayBackDataLayoutBinding bind(@NonNull View rootView) {
    // Each step records the name of the view it looks up, for the error below.
    String missingId;
    // Any null lookup breaks to the throw below. For example, if the three top-bar views and both
    // comments TextViews are found but the keshi-hospital ID is absent, missingId is
    // "plvsaStreamerFinishKeshiHospitalTv".
    missingId: {
      missingId = "followPatientIvLeftBack";
      // This ID comes from com.selrero.perfectdoctor.R, not this package's R. The lookup succeeds
      // only if a view with that ID value exists in the inflated tree.
      ImageView followPatientIvLeftBack = rootView.findViewById(com.selrero.perfectdoctor.R.id.follow_patient_iv_left_back);
      if (followPatientIvLeftBack == null) {
        break missingId;
      }

      missingId = "followPatientTvTitle";
      // This lookup uses this package's R while the one before it uses the other R class. The
      // qualifier decides which integer ID is searched for, so each lookup must keep the R class
      // it names.
      TextView followPatientTvTitle = rootView.findViewById(R.id.follow_patient_tv_title);
      if (followPatientTvTitle == null) {
        break missingId;
      }

      missingId = "patientDetailRlTop";
      RelativeLayout patientDetailRlTop = rootView.findViewById(R.id.patient_detail_rl_top);
      if (patientDetailRlTop == null) {
        break missingId;
      }

      missingId = "plvsaStreamerFinishCommentsLabelTv";
      TextView plvsaStreamerFinishCommentsLabelTv = rootView.findViewById(R.id.plvsa_streamer_finish_comments_label_tv);
      if (plvsaStreamerFinishCommentsLabelTv == null) {
        break missingId;
      }

      missingId = "plvsaStreamerFinishCommentsTv";
      TextView plvsaStreamerFinishCommentsTv = rootView.findViewById(R.id.plvsa_streamer_finish_comments_tv);
      if (plvsaStreamerFinishCommentsTv == null) {
        break missingId;
      }

      missingId = "plvsaStreamerFinishKeshiHospitalTv";
      // Another ID from com.selrero.perfectdoctor.R, as are the name, people-count,
      // start/end-time, stream-time and title views below.
      TextView plvsaStreamerFinishKeshiHospitalTv = rootView.findViewById(com.selrero.perfectdoctor.R.id.plvsa_streamer_finish_keshi_hospital_tv);
      if (plvsaStreamerFinishKeshiHospitalTv == null) {
        break missingId;
      }

      missingId = "plvsaStreamerFinishNameTv";
      TextView plvsaStreamerFinishNameTv = rootView.findViewById(com.selrero.perfectdoctor.R.id.plvsa_streamer_finish_name_tv);
      if (plvsaStreamerFinishNameTv == null) {
        break missingId;
      }

      missingId = "plvsaStreamerFinishPeopleNumTv";
      TextView plvsaStreamerFinishPeopleNumTv = rootView.findViewById(com.selrero.perfectdoctor.R.id.plvsa_streamer_finish_people_num_tv);
      if (plvsaStreamerFinishPeopleNumTv == null) {
        break missingId;
      }

      missingId = "plvsaStreamerFinishPeopleNumUnitTv";
      // The unit TextView is read through this package's R, although the count TextView above it
      // uses the other R class.
      TextView plvsaStreamerFinishPeopleNumUnitTv = rootView.findViewById(R.id.plvsa_streamer_finish_people_num_unit_tv);
      if (plvsaStreamerFinishPeopleNumUnitTv == null) {
        break missingId;
      }

      missingId = "plvsaStreamerFinishRl";
      RelativeLayout plvsaStreamerFinishRl = rootView.findViewById(R.id.plvsa_streamer_finish_rl);
      if (plvsaStreamerFinishRl == null) {
        break missingId;
      }

      missingId = "plvsaStreamerFinishSplitView";
      View plvsaStreamerFinishSplitView = rootView.findViewById(R.id.plvsa_streamer_finish_split_view);
      if (plvsaStreamerFinishSplitView == null) {
        break missingId;
      }

      missingId = "plvsaStreamerFinishSplitView2";
      // split_view2 is a second, separate ID; both divider Views are required even though both are
      // plain Views.
      View plvsaStreamerFinishSplitView2 = rootView.findViewById(R.id.plvsa_streamer_finish_split_view2);
      if (plvsaStreamerFinishSplitView2 == null) {
        break missingId;
      }

      missingId = "plvsaStreamerFinishStartEndTimeLabelTv";
      TextView plvsaStreamerFinishStartEndTimeLabelTv = rootView.findViewById(R.id.plvsa_streamer_finish_start_end_time_label_tv);
      if (plvsaStreamerFinishStartEndTimeLabelTv == null) {
        break missingId;
      }

      missingId = "plvsaStreamerFinishStartEndTimeTv";
      TextView plvsaStreamerFinishStartEndTimeTv = rootView.findViewById(com.selrero.perfectdoctor.R.id.plvsa_streamer_finish_start_end_time_tv);
      if (plvsaStreamerFinishStartEndTimeTv == null) {
        break missingId;
      }

      missingId = "plvsaStreamerFinishStreamTimeLabelTv";
      TextView plvsaStreamerFinishStreamTimeLabelTv = rootView.findViewById(R.id.plvsa_streamer_finish_stream_time_label_tv);
      if (plvsaStreamerFinishStreamTimeLabelTv == null) {
        break missingId;
      }

      missingId = "plvsaStreamerFinishStreamTimeTv";
      TextView plvsaStreamerFinishStreamTimeTv = rootView.findViewById(com.selrero.perfectdoctor.R.id.plvsa_streamer_finish_stream_time_tv);
      if (plvsaStreamerFinishStreamTimeTv == null) {
        break missingId;
      }

      missingId = "plvsaStreamerFinishTitleTv";
      TextView plvsaStreamerFinishTitleTv = rootView.findViewById(com.selrero.perfectdoctor.R.id.plvsa_streamer_finish_title_tv);
      if (plvsaStreamerFinishTitleTv == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here, after every lookup has passed.
      return new ActivityPlayBackDataLayoutBinding((ConstraintLayout) rootView,
          followPatientIvLeftBack, followPatientTvTitle, patientDetailRlTop,
          plvsaStreamerFinishCommentsLabelTv, plvsaStreamerFinishCommentsTv,
          plvsaStreamerFinishKeshiHospitalTv, plvsaStreamerFinishNameTv,
          plvsaStreamerFinishPeopleNumTv, plvsaStreamerFinishPeopleNumUnitTv,
          plvsaStreamerFinishRl, plvsaStreamerFinishSplitView, plvsaStreamerFinishSplitView2,
          plvsaStreamerFinishStartEndTimeLabelTv, plvsaStreamerFinishStartEndTimeTv,
          plvsaStreamerFinishStreamTimeLabelTv, plvsaStreamerFinishStreamTimeTv,
          plvsaStreamerFinishTitleTv);
    }
    // missingId holds the name set just before the failing lookup. The message names only that
    // first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
