/*
 * Holds typed references to the views of the plvsa_streamer_finish_layout resource, so callers can
 * fill in the finish screen's text, images and buttons without repeated lookups. A binding comes
 * either from inflate, which builds the view tree from the layout and hands it to bind, or from
 * bind on a tree that is already inflated. bind looks up all eighteen child views by id and builds
 * the binding only once every lookup succeeds, so each public field is non-null for as long as the
 * binding exists. The root must be a ConstraintLayout, because bind casts it.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class PlvsaStreamerFinishLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final TextView commentsLabelTv;

  @NonNull
  public final TextView commentsTv;

  @NonNull
  public final ImageView finishIv;

  @NonNull
  public final TextView keshiHospitalTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView peopleNumTv;

  @NonNull
  public final TextView peopleNumUnitTv;

  @NonNull
  public final RelativeLayout rl;

  /**
   * splitView and splitView2 are bound as plain View, so without a cast only View methods are
   * available on them.
   */
  @NonNull
  public final View splitView;

  @NonNull
  public final View splitView2;

  @NonNull
  public final TextView startEndTimeLabelTv;

  @NonNull
  public final TextView startEndTimeTv;

  @NonNull
  public final TextView streamTimeLabelTv;

  @NonNull
  public final TextView streamTimeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView finishTv;

  /**
   * Private, so bind is the only way to build an instance, which means every argument has already
   * passed its null check.
   */
  private PlvsaStreamerFinishLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull Button closeBtn, @NonNull TextView commentsLabelTv,
      @NonNull TextView commentsTv, @NonNull ImageView finishIv, @NonNull TextView keshiHospitalTv,
      @NonNull TextView nameTv, @NonNull TextView peopleNumTv, @NonNull TextView peopleNumUnitTv,
      @NonNull RelativeLayout rl, @NonNull View splitView, @NonNull View splitView2,
      @NonNull TextView startEndTimeLabelTv, @NonNull TextView startEndTimeTv,
      @NonNull TextView streamTimeLabelTv, @NonNull TextView streamTimeTv,
      @NonNull TextView titleTv, @NonNull TextView finishTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.closeBtn = closeBtn;
    this.commentsLabelTv = commentsLabelTv;
    this.commentsTv = commentsTv;
    this.finishIv = finishIv;
    this.keshiHospitalTv = keshiHospitalTv;
    this.nameTv = nameTv;
    this.peopleNumTv = peopleNumTv;
    this.peopleNumUnitTv = peopleNumUnitTv;
    this.rl = rl;
    this.splitView = splitView;
    this.splitView2 = splitView2;
    this.startEndTimeLabelTv = startEndTimeLabelTv;
    this.startEndTimeTv = startEndTimeTv;
    this.streamTimeLabelTv = streamTimeLabelTv;
    this.streamTimeTv = streamTimeTv;
    this.titleTv = titleTv;
    this.finishTv = finishTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Meets the ViewBinding contract by returning the same object as getRootLayout, typed only as
    // View.
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static PlvsaStreamerFinishLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no LayoutParams from a container and the caller
    // must attach it and supply layout parameters itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlvsaStreamerFinishLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so the root's layout attributes can become LayoutParams for
    // that parent; attaching is always done separately below.
    View root = inflater.inflate(R.layout.plvsa_streamer_finish_layout, parent, false);
    if (attachToParent) {
      // Adding after inflation keeps root as the layout's own top view for bind, because inflating
      // with attach set to true would return the parent instead. When attachToParent is true,
      // parent must be non-null or addView throws a NullPointerException.
      parent.addView(root);
    }
    // bind checks the new tree, so a layout missing any required id makes inflate throw instead of
    // returning.
    return bind(root);
  }

  @NonNull
  public static PlvsaStreamerFinishLayoutBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    // The labeled block lets each failed lookup jump straight to the throw below while missingId
    // still holds the name of the view that failed; reaching the return means every lookup
    // succeeded. For example, if plvsa_streamer_finish_iv is absent, five assignments run, the
    // break leaves missingId as "plvsaStreamerFinishIv", and the exception message ends with that
    // name.
    missingId: {
      missingId = "plvsaStreamerFinishBackIv";
      // findViewById searches rootView and all its descendants, so views may sit at any depth. If
      // a view is found under the id but has another type, the cast throws ClassCastException.
      ImageView backIv = (ImageView) rootView.findViewById(R.id.plvsa_streamer_finish_back_iv);
      if (backIv == null) {
        break missingId;
      }

      missingId = "plvsaStreamerFinishCloseBtn";
      Button closeBtn = (Button) rootView.findViewById(R.id.plvsa_streamer_finish_close_btn);
      if (closeBtn == null) {
        break missingId;
      }

      missingId = "plvsaStreamerFinishCommentsLabelTv";
      TextView commentsLabelTv = (TextView) rootView.findViewById(R.id.plvsa_streamer_finish_comments_label_tv);
      if (commentsLabelTv == null) {
        break missingId;
      }

      missingId = "plvsaStreamerFinishCommentsTv";
      TextView commentsTv = (TextView) rootView.findViewById(R.id.plvsa_streamer_finish_comments_tv);
      if (commentsTv == null) {
        break missingId;
      }

      missingId = "plvsaStreamerFinishIv";
      ImageView finishIv = (ImageView) rootView.findViewById(R.id.plvsa_streamer_finish_iv);
      if (finishIv == null) {
        break missingId;
      }

      missingId = "plvsaStreamerFinishKeshiHospitalTv";
      TextView keshiHospitalTv = (TextView) rootView.findViewById(com.selrero.perfectdoctor.R.id.plvsa_streamer_finish_keshi_hospital_tv);
      if (keshiHospitalTv == null) {
        break missingId;
      }

      missingId = "plvsaStreamerFinishNameTv";
      TextView nameTv = (TextView) rootView.findViewById(com.selrero.perfectdoctor.R.id.plvsa_streamer_finish_name_tv);
      if (nameTv == null) {
        break missingId;
      }

      missingId = "plvsaStreamerFinishPeopleNumTv";
      TextView peopleNumTv = (TextView) rootView.findViewById(com.selrero.perfectdoctor.R.id.plvsa_streamer_finish_people_num_tv);
      if (peopleNumTv == null) {
        break missingId;
      }

      missingId = "plvsaStreamerFinishPeopleNumUnitTv";
      TextView peopleNumUnitTv = (TextView) rootView.findViewById(R.id.plvsa_streamer_finish_people_num_unit_tv);
      if (peopleNumUnitTv == null) {
        break missingId;
      }

      missingId = "plvsaStreamerFinishRl";
      RelativeLayout rl = (RelativeLayout) rootView.findViewById(R.id.plvsa_streamer_finish_rl);
      if (rl == null) {
        break missingId;
      }

      missingId = "plvsaStreamerFinishSplitView";
      View splitView = rootView.findViewById(R.id.plvsa_streamer_finish_split_view);
      if (splitView == null) {
        break missingId;
      }

      missingId = "plvsaStreamerFinishSplitView2";
      View splitView2 = rootView.findViewById(R.id.plvsa_streamer_finish_split_view2);
      if (splitView2 == null) {
        break missingId;
      }

      missingId = "plvsaStreamerFinishStartEndTimeLabelTv";
      TextView startEndTimeLabelTv = (TextView) rootView.findViewById(R.id.plvsa_streamer_finish_start_end_time_label_tv);
      if (startEndTimeLabelTv == null) {
        break missingId;
      }

      missingId = "plvsaStreamerFinishStartEndTimeTv";
      TextView startEndTimeTv = (TextView) rootView.findViewById(com.selrero.perfectdoctor.R.id.plvsa_streamer_finish_start_end_time_tv);
      if (startEndTimeTv == null) {
        break missingId;
      }

      missingId = "plvsaStreamerFinishStreamTimeLabelTv";
      TextView streamTimeLabelTv = (TextView) rootView.findViewById(R.id.plvsa_streamer_finish_stream_time_label_tv);
      if (streamTimeLabelTv == null) {
        break missingId;
      }

      missingId = "plvsaStreamerFinishStreamTimeTv";
      TextView streamTimeTv = (TextView) rootView.findViewById(com.selrero.perfectdoctor.R.id.plvsa_streamer_finish_stream_time_tv);
      if (streamTimeTv == null) {
        break missingId;
      }

      missingId = "plvsaStreamerFinishTitleTv";
      TextView titleTv = (TextView) rootView.findViewById(com.selrero.perfectdoctor.R.id.plvsa_streamer_finish_title_tv);
      if (titleTv == null) {
        break missingId;
      }

      missingId = "plvsaStreamerFinishTv";
      TextView finishTv = (TextView) rootView.findViewById(R.id.plvsa_streamer_finish_tv);
      if (finishTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a tree with another root type fails
      // with ClassCastException even when every id is found.
      return new PlvsaStreamerFinishLayoutBinding((ConstraintLayout) rootView, backIv, closeBtn,
          commentsLabelTv, commentsTv, finishIv, keshiHospitalTv, nameTv, peopleNumTv,
          peopleNumUnitTv, rl, splitView, splitView2, startEndTimeLabelTv, startEndTimeTv,
          streamTimeLabelTv, streamTimeTv, titleTv, finishTv);
    }
    // Reached only through a break. The message names the first view in lookup order that was
    // missing, not all of them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
