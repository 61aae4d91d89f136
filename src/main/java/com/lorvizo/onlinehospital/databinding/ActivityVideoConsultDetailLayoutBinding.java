/*
 * Holds typed references to ten views of the activity_video_consult_detail_layout layout, so
 * callers reach them through fields instead of repeated lookups. Callers get an instance in one of
 * two ways: an inflate overload builds the view tree and hands it to bind, or bind is called
 * directly on a tree that already exists. bind looks up each view by resource id in a fixed order
 * and stops at the first one that is absent, so a returned instance holds no null field. The root
 * of the tree must be a RelativeLayout, because bind casts it to that type.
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
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.CircleImageView;
import com.lorvizo.onlinehospital.widget.SteadyGridView;

public final class ActivityVideoConsultDetailLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SteadyGridView casesImgGrid;

  @NonNull
  public final CircleImageView patientHeadImage;

  @NonNull
  public final TextView caseDescription;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView patientInfo;

  @NonNull
  public final TextView videoPurpose;

  @NonNull
  public final LinearLayout videoBottomLayout;

  @NonNull
  public final LinearLayout videoTopLayout;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView statePrompt;

  /**
   * Private, and bind is its only caller, so each argument has already been checked for null when
   * it arrives here.
   */
  private ActivityVideoConsultDetailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull SteadyGridView casesImgGrid, @NonNull CircleImageView patientHeadImage,
      @NonNull TextView caseDescription, @NonNull TextView createTime,
      @NonNull TextView patientInfo, @NonNull TextView videoPurpose,
      @NonNull LinearLayout videoBottomLayout, @NonNull LinearLayout videoTopLayout,
      @NonNull TextView orderTime, @NonNull TextView statePrompt) {
    this.rootView = rootView;
    this.casesImgGrid = casesImgGrid;
    this.patientHeadImage = patientHeadImage;
    this.caseDescription = caseDescription;
    this.createTime = createTime;
    this.patientInfo = patientInfo;
    this.videoPurpose = videoPurpose;
    this.videoBottomLayout = videoBottomLayout;
    this.videoTopLayout = videoTopLayout;
    this.orderTime = orderTime;
    this.statePrompt = statePrompt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoConsultDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the root do not become layout parameters, and
    // nothing is attached, so the caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoConsultDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout parameters. Attachment is
    // requested as false and done separately below, so the inflater returns the layout's own root
    // rather than the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_video_consult_detail_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoConsultDetailLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so that a missing view can be reported by name.
    String missingView;
    // Any failed lookup breaks out of this block to the throw below, and the block can only end
    // normally through its return. For example, if tv_create_time is missing, the first three
    // lookups succeed, missingView becomes "tvCreateTime", and the message reads "Missing required
    // view with ID: tvCreateTime".
    missingId: {
      missingView = "gvCasesImg";
      SteadyGridView casesImgGrid = rootView.findViewById(R.id.gv_cases_img);
      if (casesImgGrid == null) {
        break missingId;
      }

      missingView = "ivPatientHead";
      CircleImageView patientHeadImage = rootView.findViewById(R.id.iv_patient_head);
      if (patientHeadImage == null) {
        break missingId;
      }

      missingView = "tvCaseDescription";
      TextView caseDescription = rootView.findViewById(R.id.tv_case_description);
      if (caseDescription == null) {
        break missingId;
      }

      missingView = "tvCreateTime";
      TextView createTime = rootView.findViewById(R.id.tv_create_time);
      if (createTime == null) {
        break missingId;
      }

      missingView = "tvPatientInfo";
      TextView patientInfo = rootView.findViewById(R.id.tv_patient_info);
      if (patientInfo == null) {
        break missingId;
      }

      missingView = "tvVideoPurpose";
      TextView videoPurpose = rootView.findViewById(R.id.tv_video_purpose);
      if (videoPurpose == null) {
        break missingId;
      }

      missingView = "videoLlBottom";
      LinearLayout videoBottomLayout = rootView.findViewById(R.id.video_ll_bottom);
      if (videoBottomLayout == null) {
        break missingId;
      }

      missingView = "videoLlTop";
      LinearLayout videoTopLayout = rootView.findViewById(R.id.video_ll_top);
      if (videoTopLayout == null) {
        break missingId;
      }

      missingView = "videoTvOrderTime";
      TextView orderTime = rootView.findViewById(R.id.video_tv_order_time);
      if (orderTime == null) {
        break missingId;
      }

      missingView = "videoTvStatePrompt";
      TextView statePrompt = rootView.findViewById(R.id.video_tv_state_prompt);
      if (statePrompt == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even when every child view
      // was found.
      return new ActivityVideoConsultDetailLayoutBinding((RelativeLayout) rootView, casesImgGrid,
          patientHeadImage, caseDescription, createTime, patientInfo, videoPurpose,
          videoBottomLayout, videoTopLayout, orderTime, statePrompt);
    }
    // Reports the name recorded before the failed lookup, such as "gvCasesImg", not the resource
    // id gv_cases_img.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
