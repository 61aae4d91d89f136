/*
 * Binds activity_inquiry_settings_detail_for_visit_prescribe to seven typed fields under a
 * RelativeLayout root. inflate builds the view tree, optionally adds it to a parent and passes it
 * to bind, which checks each id in turn and throws on the first one absent.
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
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityInquirySettingsDetailForVisitPrescribeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSwitchStatus;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutSetNum;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvServiceExplain;

  @NonNull
  public final TextView tvServiceTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, and called only from bind once all seven children have been found.
   */
  private ActivityInquirySettingsDetailForVisitPrescribeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSwitchStatus, @NonNull LinearLayout layoutContent,
      @NonNull RelativeLayout layoutSetNum, @NonNull TextView tvNum,
      @NonNull TextView tvServiceExplain, @NonNull TextView tvServiceTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSwitchStatus = ivSwitchStatus;
    this.layoutContent = layoutContent;
    this.layoutSetNum = layoutSetNum;
    this.tvNum = tvNum;
    this.tvServiceExplain = tvServiceExplain;
    this.tvServiceTitle = tvServiceTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInquirySettingsDetailForVisitPrescribeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInquirySettingsDetailForVisitPrescribeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the new root that bind needs. Attaching, when
    // requested, goes through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_inquiry_settings_detail_for_visit_prescribe,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInquirySettingsDetailForVisitPrescribeBinding bind(@NonNull View rootView) {
    // Each missing view records its name and leaves the block, which ends in the exception below.
    String missingId;
    missingId: {
      // This id, like layout_content, tv_service_explain and tv_service_title, also appears in
      // ActivityInquirySettingsDetailBinding. The search is limited to this root, so the two
      // bindings never return each other's views.
      ImageView ivSwitchStatus = (ImageView) rootView.findViewById(R.id.iv_switch_status);
      if (ivSwitchStatus == null) {
        missingId = "ivSwitchStatus";
        break missingId;
      }

      LinearLayout layoutContent = (LinearLayout) rootView.findViewById(R.id.layout_content);
      if (layoutContent == null) {
        missingId = "layoutContent";
        break missingId;
      }

      RelativeLayout layoutSetNum = (RelativeLayout) rootView.findViewById(R.id.layout_set_num);
      if (layoutSetNum == null) {
        missingId = "layoutSetNum";
        break missingId;
      }

      // tvNum's id is read from another package's id class rather than this package's, as is
      // tvTitle's below. The lookup still runs under rootView, so the view must be in this
      // layout's tree.
      TextView tvNum = (TextView) rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_num);
      if (tvNum == null) {
        missingId = "tvNum";
        break missingId;
      }

      TextView tvServiceExplain = (TextView) rootView.findViewById(R.id.tv_service_explain);
      if (tvServiceExplain == null) {
        missingId = "tvServiceExplain";
        break missingId;
      }

      TextView tvServiceTitle = (TextView) rootView.findViewById(R.id.tv_service_title);
      if (tvServiceTitle == null) {
        missingId = "tvServiceTitle";
        break missingId;
      }

      TextView tvTitle = (TextView) rootView.findViewById(com.selrero.imui.R.id.tv_title);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root cast to RelativeLayout can still
      // throw ClassCastException.
      return new ActivityInquirySettingsDetailForVisitPrescribeBinding((RelativeLayout) rootView,
          ivSwitchStatus, layoutContent, layoutSetNum, tvNum, tvServiceExplain, tvServiceTitle,
          tvTitle);
    }
    // Example: a tree lacking both layout_set_num and tv_title gives a message ending in
    // "layoutSetNum", the earlier of the two in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
