/*
 * Holds typed references to the views of the activity_patient_not_report layout, rooted in a
 * LinearLayout: a top area with a logo, a refreshable list, delete and invite texts, an invite
 * record title and divider, tips and a report time. inflate creates the layout and passes its root
 * to bind; bind may also receive a root inflated elsewhere. bind looks up ten required views in
 * order and builds the binding only if all are present. Otherwise it throws with the name held for
 * the first missing view. Those names follow the layout ids rather than the field names.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityPatientNotReportBinding implements ViewBinding {
  /**
   * Unlike the sibling bindings, this root is a LinearLayout; getRoot and getRootView both return
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView failedLogo;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView deletePatientText;

  /**
   * MediumBoldTextView is the app's own widget class, so tv_invite_patient must be that class for
   * bind's assignment to succeed.
   */
  @NonNull
  public final MediumBoldTextView invitePatientText;

  @NonNull
  public final MediumBoldTextView inviteRecordTitle;

  @NonNull
  public final TextView inviteTips;

  @NonNull
  public final TextView reportTime;

  /**
   * Plain View, so the divider in the layout may be any view class.
   */
  @NonNull
  public final View inviteTitleDivider;

  /**
   * Satisfies ViewBinding with the View type by delegating to getRootView.
   */
  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  /**
   * Private: only bind calls it, after every view has passed its null check.
   */
  private ActivityPatientNotReportBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView failedLogo, @NonNull RelativeLayout topLayout,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView deletePatientText, @NonNull MediumBoldTextView invitePatientText,
      @NonNull MediumBoldTextView inviteRecordTitle, @NonNull TextView inviteTips,
      @NonNull TextView reportTime, @NonNull View inviteTitleDivider) {
    this.rootView = rootView;
    this.failedLogo = failedLogo;
    this.topLayout = topLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.deletePatientText = deletePatientText;
    this.invitePatientText = invitePatientText;
    this.inviteRecordTitle = inviteRecordTitle;
    this.inviteTips = inviteTips;
    this.reportTime = reportTime;
    this.inviteTitleDivider = inviteTitleDivider;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientNotReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientNotReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps parent to supplying layout parameters; attaching is done by
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_patient_not_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientNotReportBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so a missing view can be reported.
    String missingId;
    // A failed lookup breaks to the throw carrying the last assigned name. These names follow the
    // ids, not the fields. For example, a missing iv_failed_logo is reported as ivFailedLogo, not
    // failedLogo, and a missing layout_top as layoutTop.
    missingId: {
      missingId = "ivFailedLogo";
      // The result is assigned to the declared type, so a view with this id but another class
      // raises ClassCastException instead of yielding null.
      ImageView failedLogo = rootView.findViewById(R.id.iv_failed_logo);
      if (failedLogo == null) {
        break missingId;
      }

      missingId = "layoutTop";
      RelativeLayout topLayout = rootView.findViewById(R.id.layout_top);
      if (topLayout == null) {
        break missingId;
      }

      missingId = "recyclerView";
      // Looked up with the id from com.selrero.perfectdoctor.R, so the list in this layout must
      // carry that id.
      RecyclerView recyclerView = rootView.findViewById(com.selrero.perfectdoctor.R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "smartRefreshLayout";
      // Reported as smartRefreshLayout when absent, although the field is named refreshLayout.
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.smart_refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "tvDeletePatient";
      TextView deletePatientText = rootView.findViewById(R.id.tv_delete_patient);
      if (deletePatientText == null) {
        break missingId;
      }

      missingId = "tvInvitePatient";
      MediumBoldTextView invitePatientText = rootView.findViewById(R.id.tv_invite_patient);
      if (invitePatientText == null) {
        break missingId;
      }

      missingId = "tvInviteRecordTitle";
      MediumBoldTextView inviteRecordTitle = rootView.findViewById(R.id.tv_invite_record_title);
      if (inviteRecordTitle == null) {
        break missingId;
      }

      missingId = "tvInviteTips";
      TextView inviteTips = rootView.findViewById(R.id.tv_invite_tips);
      if (inviteTips == null) {
        break missingId;
      }

      missingId = "tvReportTime";
      TextView reportTime = rootView.findViewById(R.id.tv_report_time);
      if (reportTime == null) {
        break missingId;
      }

      missingId = "viewInviteRecordTitleDivider";
      // Last lookup; its reported name is viewInviteRecordTitleDivider while the field is
      // inviteTitleDivider.
      View inviteTitleDivider = rootView.findViewById(R.id.view_invite_record_title_divider);
      if (inviteTitleDivider == null) {
        break missingId;
      }

      // Reached only when all ten views were found; the cast requires the root given to bind to be
      // a LinearLayout.
      return new ActivityPatientNotReportBinding((LinearLayout) rootView, failedLogo, topLayout,
          recyclerView, refreshLayout, deletePatientText, invitePatientText, inviteRecordTitle,
          inviteTips, reportTime, inviteTitleDivider);
    }
    // Only reachable through a break, so a single name is reported: the first view missing in
    // lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
