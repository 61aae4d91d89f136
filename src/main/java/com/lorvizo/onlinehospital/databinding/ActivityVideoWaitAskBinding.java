/*
 * Binds the activity_video_wait_ask layout to typed references for its root LinearLayout and
 * eleven child views, which callers then read as final public fields. A caller either inflates the
 * layout through one of the two inflate methods, which both end in bind, or hands an already
 * inflated view straight to bind. bind looks each child up by id in a fixed order and stops at the
 * first one that is absent, throwing with that child's field name, so a returned instance always
 * holds every view. The instance keeps no other state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityVideoWaitAskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderStatusTv;

  @NonNull
  public final LinearLayout questionLay;

  @NonNull
  public final TextView schedueStatusTv;

  @NonNull
  public final TextView schedueTimeTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final RelativeLayout topLay;

  @NonNull
  public final View topLine;

  @NonNull
  public final RecyclerView videoImageList;

  @NonNull
  public final TextView videoWaitContentTv;

  @NonNull
  public final TextView videoWaitObjectiveContentTv;

  @NonNull
  public final TextView videoWaitSexAgeTv;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null;
   * the constructor stores them without any checks of its own.
   */
  private ActivityVideoWaitAskBinding(@NonNull LinearLayout rootView,
      @NonNull TextView orderStatusTv, @NonNull LinearLayout questionLay,
      @NonNull TextView schedueStatusTv, @NonNull TextView schedueTimeTv, @NonNull TextView timeTv,
      @NonNull RelativeLayout topLay, @NonNull View topLine,
      @NonNull RecyclerView videoImageList, @NonNull TextView videoWaitContentTv,
      @NonNull TextView videoWaitObjectiveContentTv, @NonNull TextView videoWaitSexAgeTv) {
    this.rootView = rootView;
    this.orderStatusTv = orderStatusTv;
    this.questionLay = questionLay;
    this.schedueStatusTv = schedueStatusTv;
    this.schedueTimeTv = schedueTimeTv;
    this.timeTv = timeTv;
    this.topLay = topLay;
    this.topLine = topLine;
    this.videoImageList = videoImageList;
    this.videoWaitContentTv = videoWaitContentTv;
    this.videoWaitObjectiveContentTv = videoWaitObjectiveContentTv;
    this.videoWaitSexAgeTv = videoWaitSexAgeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoWaitAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoWaitAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the returned root the
    // layout's own view rather than the parent, while the parent still supplies layout params.
    // When attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_video_wait_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoWaitAskBinding bind(@NonNull View rootView) {
    // Each lookup records its name so the exception reports the first missing view.
    String missingName;
    missingId: {
      missingName = "orderStatusTv";
      // Most ids here come from com.selrero.perfectdoctor.R, while topLay and topLine use this
      // module's R. An id renamed in the layout must match the class it is read from.
      TextView orderStatusTv = rootView.findViewById(com.selrero.perfectdoctor.R.id.order_status_tv);
      if (orderStatusTv == null) {
        break missingId;
      }

      missingName = "questionLay";
      LinearLayout questionLay = rootView.findViewById(com.selrero.perfectdoctor.R.id.question_lay);
      if (questionLay == null) {
        break missingId;
      }

      missingName = "schedueStatusTv";
      TextView schedueStatusTv = rootView.findViewById(com.selrero.perfectdoctor.R.id.schedue_status_tv);
      if (schedueStatusTv == null) {
        break missingId;
      }

      missingName = "schedueTimeTv";
      TextView schedueTimeTv = rootView.findViewById(com.selrero.perfectdoctor.R.id.schedue_time_tv);
      if (schedueTimeTv == null) {
        break missingId;
      }

      missingName = "timeTv";
      TextView timeTv = rootView.findViewById(com.selrero.perfectdoctor.R.id.time_tv);
      if (timeTv == null) {
        break missingId;
      }

      missingName = "topLay";
      RelativeLayout topLay = rootView.findViewById(R.id.top_lay);
      if (topLay == null) {
        break missingId;
      }

      missingName = "topLine";
      View topLine = rootView.findViewById(R.id.top_line);
      if (topLine == null) {
        break missingId;
      }

      missingName = "videoImageList";
      RecyclerView videoImageList = rootView.findViewById(com.selrero.perfectdoctor.R.id.video_image_list);
      if (videoImageList == null) {
        break missingId;
      }

      missingName = "videoWaitContentTv";
      TextView videoWaitContentTv = rootView.findViewById(com.selrero.perfectdoctor.R.id.video_wait_content_tv);
      if (videoWaitContentTv == null) {
        break missingId;
      }

      missingName = "videoWaitObjectiveContentTv";
      TextView videoWaitObjectiveContentTv = rootView.findViewById(com.selrero.perfectdoctor.R.id.video_wait_objective_content_tv);
      if (videoWaitObjectiveContentTv == null) {
        break missingId;
      }

      missingName = "videoWaitSexAgeTv";
      TextView videoWaitSexAgeTv = rootView.findViewById(com.selrero.perfectdoctor.R.id.video_wait_sex_age_tv);
      if (videoWaitSexAgeTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a root of another type gets
      // through every lookup and then fails here with ClassCastException, not with the
      // missing-view exception.
      return new ActivityVideoWaitAskBinding((LinearLayout) rootView, orderStatusTv, questionLay,
          schedueStatusTv, schedueTimeTv, timeTv, topLay, topLine, videoImageList,
          videoWaitContentTv, videoWaitObjectiveContentTv, videoWaitSexAgeTv);
    }
    // Reached only through a break, so missingName holds the field whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
