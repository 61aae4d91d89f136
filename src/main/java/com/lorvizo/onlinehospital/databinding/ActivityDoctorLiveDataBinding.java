/*
 * Holds typed references to the views of the doctor live-data layout so callers can use them
 * without repeating lookups. A caller either inflates the layout with one of the inflate methods,
 * which always finish in bind, or passes an already inflated root straight to bind. bind looks up
 * each of the 24 child views in turn and stops at the first one that is absent, throwing with that
 * view's name. Otherwise it hands every view to the private constructor, so a built binding never
 * holds a null field. The root must be a NestedScrollView, and both getRoot and getScrollRoot
 * return it.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.CircleImageView;
import com.lorvizo.onlinehospital.widget.LiveImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityDoctorLiveDataBinding implements ViewBinding {
  /**
   * The root passed to bind, kept private and reached through getScrollRoot, or through getRoot
   * when only a plain View is needed.
   */
  @NonNull
  private final NestedScrollView rootScrollView;

  @NonNull
  public final TextView doctorDepartmentTv;

  @NonNull
  public final ConstraintLayout doctorInfoCl;

  @NonNull
  public final TextView doctorNameTv;

  @NonNull
  public final ImageView doctorPageNextIv;

  @NonNull
  public final TextView doctorPageTv;

  @NonNull
  public final TextView doctorTitleTv;

  @NonNull
  public final TextView liveAverageLookTag;

  @NonNull
  public final TextView liveAverageLookTv;

  @NonNull
  public final TextView liveAverageTimeTag;

  @NonNull
  public final TextView liveAverageTimeTv;

  @NonNull
  public final ConstraintLayout liveDataCl;

  @NonNull
  public final TextView liveNumTag;

  @NonNull
  public final TextView liveNumTv;

  @NonNull
  public final ImageView liveTagIv;

  /**
   * Declared as a ConstraintLayout, so it is a container; TextView methods cannot be called on it
   * without a cast.
   */
  @NonNull
  public final ConstraintLayout liveTagTv;

  @NonNull
  public final TextView liveTimeTag;

  @NonNull
  public final TextView liveTimeTv;

  @NonNull
  public final TextView lookNumTag;

  @NonNull
  public final TextView lookNumTv;

  @NonNull
  public final LiveImageView lorvizoLiveIvAnimHead;

  @NonNull
  public final CircleImageView lorvizoLiveIvCircleHead;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout rlHead;

  /**
   * Private, so bind is the only way to build an instance, and bind calls this only after every
   * lookup has found its view.
   */
  private ActivityDoctorLiveDataBinding(@NonNull NestedScrollView rootScrollView,
      @NonNull TextView doctorDepartmentTv, @NonNull ConstraintLayout doctorInfoCl,
      @NonNull TextView doctorNameTv, @NonNull ImageView doctorPageNextIv,
      @NonNull TextView doctorPageTv, @NonNull TextView doctorTitleTv,
      @NonNull TextView liveAverageLookTag, @NonNull TextView liveAverageLookTv,
      @NonNull TextView liveAverageTimeTag, @NonNull TextView liveAverageTimeTv,
      @NonNull ConstraintLayout liveDataCl, @NonNull TextView liveNumTag,
      @NonNull TextView liveNumTv, @NonNull ImageView liveTagIv,
      @NonNull ConstraintLayout liveTagTv, @NonNull TextView liveTimeTag,
      @NonNull TextView liveTimeTv, @NonNull TextView lookNumTag, @NonNull TextView lookNumTv,
      @NonNull LiveImageView lorvizoLiveIvAnimHead,
      @NonNull CircleImageView lorvizoLiveIvCircleHead, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ConstraintLayout rlHead) {
    this.rootScrollView = rootScrollView;
    this.doctorDepartmentTv = doctorDepartmentTv;
    this.doctorInfoCl = doctorInfoCl;
    this.doctorNameTv = doctorNameTv;
    this.doctorPageNextIv = doctorPageNextIv;
    this.doctorPageTv = doctorPageTv;
    this.doctorTitleTv = doctorTitleTv;
    this.liveAverageLookTag = liveAverageLookTag;
    this.liveAverageLookTv = liveAverageLookTv;
    this.liveAverageTimeTag = liveAverageTimeTag;
    this.liveAverageTimeTv = liveAverageTimeTv;
    this.liveDataCl = liveDataCl;
    this.liveNumTag = liveNumTag;
    this.liveNumTv = liveNumTv;
    this.liveTagIv = liveTagIv;
    this.liveTagTv = liveTagTv;
    this.liveTimeTag = liveTimeTag;
    this.liveTimeTv = liveTimeTv;
    this.lookNumTag = lookNumTag;
    this.lookNumTv = lookNumTv;
    this.lorvizoLiveIvAnimHead = lorvizoLiveIvAnimHead;
    this.lorvizoLiveIvCircleHead = lorvizoLiveIvCircleHead;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlHead = rlHead;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same object as getScrollRoot; the typed accessor lets callers skip a cast when
    // they need NestedScrollView methods.
    return getScrollRoot();
  }

  @NonNull
  public NestedScrollView getScrollRoot() {
    return rootScrollView;
  }

  @NonNull
  public static ActivityDoctorLiveDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the inflater has no parent to build layout params from, so
    // the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorLiveDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout params
    // and the call returns the layout's own root. With true, inflate would return the parent, and
    // bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_doctor_live_data, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorLiveDataBinding bind(@NonNull View rootView) {
    // Set only just before a break, so it always holds a value when the throw below is reached.
    String missingId;
    // A return inside the block leaves the method, so the throw after the block runs only when
    // some break has jumped out of it.
    missingId: {
      // Ids written with com.selrero.perfectdoctor.R are taken from that package's R class, while
      // the rest come from this app's R. The lookup only matches a view whose id equals the value
      // in the class used here.
      TextView doctorDepartmentTv = rootView.findViewById(com.selrero.perfectdoctor.R.id.doctor_department_tv);
      if (doctorDepartmentTv == null) {
        missingId = "doctorDepartmentTv";
        break missingId;
      }
      ConstraintLayout doctorInfoCl = rootView.findViewById(R.id.doctor_info_cl);
      if (doctorInfoCl == null) {
        missingId = "doctorInfoCl";
        break missingId;
      }
      TextView doctorNameTv = rootView.findViewById(com.selrero.perfectdoctor.R.id.doctor_name_tv);
      if (doctorNameTv == null) {
        missingId = "doctorNameTv";
        break missingId;
      }
      ImageView doctorPageNextIv = rootView.findViewById(R.id.doctor_page_next_iv);
      if (doctorPageNextIv == null) {
        missingId = "doctorPageNextIv";
        break missingId;
      }
      TextView doctorPageTv = rootView.findViewById(com.selrero.perfectdoctor.R.id.doctor_page_tv);
      if (doctorPageTv == null) {
        missingId = "doctorPageTv";
        break missingId;
      }
      TextView doctorTitleTv = rootView.findViewById(com.selrero.perfectdoctor.R.id.doctor_title_tv);
      if (doctorTitleTv == null) {
        missingId = "doctorTitleTv";
        break missingId;
      }
      TextView liveAverageLookTag = rootView.findViewById(R.id.live_average_look_tag);
      if (liveAverageLookTag == null) {
        missingId = "liveAverageLookTag";
        break missingId;
      }
      TextView liveAverageLookTv = rootView.findViewById(com.selrero.perfectdoctor.R.id.live_average_look_tv);
      if (liveAverageLookTv == null) {
        missingId = "liveAverageLookTv";
        break missingId;
      }
      TextView liveAverageTimeTag = rootView.findViewById(R.id.live_average_time_tag);
      if (liveAverageTimeTag == null) {
        missingId = "liveAverageTimeTag";
        break missingId;
      }
      TextView liveAverageTimeTv = rootView.findViewById(com.selrero.perfectdoctor.R.id.live_average_time_tv);
      if (liveAverageTimeTv == null) {
        missingId = "liveAverageTimeTv";
        break missingId;
      }
      ConstraintLayout liveDataCl = rootView.findViewById(R.id.live_data_cl);
      if (liveDataCl == null) {
        missingId = "liveDataCl";
        break missingId;
      }
      TextView liveNumTag = rootView.findViewById(R.id.live_num_tag);
      if (liveNumTag == null) {
        missingId = "liveNumTag";
        break missingId;
      }
      TextView liveNumTv = rootView.findViewById(com.selrero.perfectdoctor.R.id.live_num_tv);
      if (liveNumTv == null) {
        missingId = "liveNumTv";
        break missingId;
      }
      ImageView liveTagIv = rootView.findViewById(com.selrero.perfectdoctor.R.id.live_tag_iv);
      if (liveTagIv == null) {
        missingId = "liveTagIv";
        break missingId;
      }
      ConstraintLayout liveTagTv = rootView.findViewById(com.selrero.perfectdoctor.R.id.live_tag_tv);
      if (liveTagTv == null) {
        missingId = "liveTagTv";
        break missingId;
      }
      TextView liveTimeTag = rootView.findViewById(R.id.live_time_tag);
      if (liveTimeTag == null) {
        missingId = "liveTimeTag";
        break missingId;
      }
      TextView liveTimeTv = rootView.findViewById(com.selrero.perfectdoctor.R.id.live_time_tv);
      if (liveTimeTv == null) {
        missingId = "liveTimeTv";
        break missingId;
      }
      TextView lookNumTag = rootView.findViewById(R.id.look_num_tag);
      if (lookNumTag == null) {
        missingId = "lookNumTag";
        break missingId;
      }
      TextView lookNumTv = rootView.findViewById(com.selrero.perfectdoctor.R.id.look_num_tv);
      if (lookNumTv == null) {
        missingId = "lookNumTv";
        break missingId;
      }
      LiveImageView lorvizoLiveIvAnimHead = rootView.findViewById(com.selrero.perfectdoctor.R.id.lorvizo_live_iv_anim_head);
      if (lorvizoLiveIvAnimHead == null) {
        missingId = "lorvizoLiveIvAnimHead";
        break missingId;
      }
      CircleImageView lorvizoLiveIvCircleHead = rootView.findViewById(com.selrero.perfectdoctor.R.id.lorvizo_live_iv_circle_head);
      if (lorvizoLiveIvCircleHead == null) {
        missingId = "lorvizoLiveIvCircleHead";
        break missingId;
      }
      RecyclerView recyclerView = rootView.findViewById(com.selrero.perfectdoctor.R.id.recycler_view);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refresh_layout);
      if (refreshLayout == null) {
        missingId = "refreshLayout";
        break missingId;
      }
      ConstraintLayout rlHead = rootView.findViewById(R.id.rl_head);
      if (rlHead == null) {
        missingId = "rlHead";
        break missingId;
      }
      // Runs only once all 24 lookups have succeeded. The cast needs rootView to be a
      // NestedScrollView; any other root type throws ClassCastException here even though every
      // child was found.
      return new ActivityDoctorLiveDataBinding((NestedScrollView) rootView, doctorDepartmentTv,
          doctorInfoCl, doctorNameTv, doctorPageNextIv, doctorPageTv, doctorTitleTv,
          liveAverageLookTag, liveAverageLookTv, liveAverageTimeTag, liveAverageTimeTv, liveDataCl,
          liveNumTag, liveNumTv, liveTagIv, liveTagTv, liveTimeTag, liveTimeTv, lookNumTag,
          lookNumTv, lorvizoLiveIvAnimHead, lorvizoLiveIvCircleHead, recyclerView, refreshLayout,
          rlHead);
    }
    // Reports only the first absent view. For example, if doctor_info_cl is missing, the message
    // ends in "doctorInfoCl" and none of the views after it are checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
