/*
 * Wraps the black list layout, a RelativeLayout root holding four LinearLayouts, nine TextViews
 * and a plain top line view, so callers reach each one through a final field. inflate builds the
 * tree from R.layout.activity_black_list_layout and always ends in bind. bind looks up all
 * fourteen views in field order, throws on the first absent one, and otherwise passes them to the
 * private constructor. getRoot returns that RelativeLayout for the caller to display.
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

public final class ActivityBlackListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llResidue;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvLogoutLogin;

  @NonNull
  public final TextView tvMinutes;

  @NonNull
  public final TextView tvRestrictReason;

  @NonNull
  public final TextView tvRestrictTime;

  @NonNull
  public final TextView tvRestrictTimeFrame;

  @NonNull
  public final TextView tvSeconds;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTopLine;

  /**
   * Takes the root and the fourteen views in field order. bind is the only caller, so every
   * argument has already been checked for null.
   */
  private ActivityBlackListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llResidue, @NonNull LinearLayout llTop, @NonNull TextView tvDays,
      @NonNull TextView tvHours, @NonNull TextView tvLogoutLogin, @NonNull TextView tvMinutes,
      @NonNull TextView tvRestrictReason, @NonNull TextView tvRestrictTime,
      @NonNull TextView tvRestrictTimeFrame, @NonNull TextView tvSeconds,
      @NonNull TextView tvTitle, @NonNull View vTopLine) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.llResidue = llResidue;
    this.llTop = llTop;
    this.tvDays = tvDays;
    this.tvHours = tvHours;
    this.tvLogoutLogin = tvLogoutLogin;
    this.tvMinutes = tvMinutes;
    this.tvRestrictReason = tvRestrictReason;
    this.tvRestrictTime = tvRestrictTime;
    this.tvRestrictTimeFrame = tvRestrictTimeFrame;
    this.tvSeconds = tvSeconds;
    this.tvTitle = tvTitle;
    this.vTopLine = vTopLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlackListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlackListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the RelativeLayout root that bind casts. With
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_black_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlackListLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is assigned before each lookup, so a break leaves the name of the view that failed
    // and skips all later lookups. If llBottom and llContent are found but llResidue is not, the
    // exception message ends in llResidue.
    missingId: {
      missingId = "llBottom";
      LinearLayout llBottom = rootView.findViewById(R.id.llBottom);
      if (llBottom == null) {
        break missingId;
      }

      missingId = "llContent";
      // This id comes from com.selrero.perfectdoctor.R, not this package's R. The layout must use
      // that id for the lookup to succeed.
      LinearLayout llContent = rootView.findViewById(com.selrero.perfectdoctor.R.id.llContent);
      if (llContent == null) {
        break missingId;
      }

      missingId = "llResidue";
      LinearLayout llResidue = rootView.findViewById(R.id.llResidue);
      if (llResidue == null) {
        break missingId;
      }

      missingId = "llTop";
      LinearLayout llTop = rootView.findViewById(R.id.llTop);
      if (llTop == null) {
        break missingId;
      }

      missingId = "tvDays";
      TextView tvDays = rootView.findViewById(R.id.tvDays);
      if (tvDays == null) {
        break missingId;
      }

      missingId = "tvHours";
      TextView tvHours = rootView.findViewById(R.id.tvHours);
      if (tvHours == null) {
        break missingId;
      }

      missingId = "tvLogoutLogin";
      TextView tvLogoutLogin = rootView.findViewById(R.id.tvLogoutLogin);
      if (tvLogoutLogin == null) {
        break missingId;
      }

      missingId = "tvMinutes";
      TextView tvMinutes = rootView.findViewById(R.id.tvMinutes);
      if (tvMinutes == null) {
        break missingId;
      }

      missingId = "tvRestrictReason";
      // The message reports the field name, not the resource name, so a failure here reads
      // tvRestrictReason even though the layout id is tv_restrict_reason.
      TextView tvRestrictReason = rootView.findViewById(R.id.tv_restrict_reason);
      if (tvRestrictReason == null) {
        break missingId;
      }

      missingId = "tvRestrictTime";
      TextView tvRestrictTime = rootView.findViewById(R.id.tv_restrict_time);
      if (tvRestrictTime == null) {
        break missingId;
      }

      missingId = "tvRestrictTimeFrame";
      TextView tvRestrictTimeFrame = rootView.findViewById(R.id.tv_restrict_time_frame);
      if (tvRestrictTimeFrame == null) {
        break missingId;
      }

      missingId = "tvSeconds";
      TextView tvSeconds = rootView.findViewById(R.id.tvSeconds);
      if (tvSeconds == null) {
        break missingId;
      }

      missingId = "tvTitle";
      // tv_title is resolved through com.selrero.imui.R, so the view in the layout must carry that
      // id.
      TextView tvTitle = rootView.findViewById(com.selrero.imui.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "vTopLine";
      // The top line is typed as plain View, so any widget class under this id passes the lookup.
      View vTopLine = rootView.findViewById(R.id.v_top_line);
      if (vTopLine == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException when bind is handed a root of another
      // type. The argument order must match the constructor's.
      return new ActivityBlackListLayoutBinding((RelativeLayout) rootView, llBottom, llContent,
          llResidue, llTop, tvDays, tvHours, tvLogoutLogin, tvMinutes, tvRestrictReason,
          tvRestrictTime, tvRestrictTimeFrame, tvSeconds, tvTitle, vTopLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
