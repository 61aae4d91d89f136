/*
 * Gives typed access to the fifteen views of the activity_check_pending layout: text fields, three
 * LinearLayout containers and a GridView, all under a LinearLayout root. inflate creates the tree
 * without attaching it, optionally adds it to a parent, and passes the root to bind. bind looks up
 * each view in field-declaration order and throws on the first one missing. Only when all are
 * found does it call the private constructor, which stores them in final fields that stay fixed
 * for the life of the binding.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityCheckPendingBinding implements ViewBinding {
  /**
   * Kept so getRoot hands back the same view tree that the child fields below were taken from.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityCheckPendingAdviceTv;

  @NonNull
  public final TextView activityCheckPendingAnalyzeTv;

  @NonNull
  public final TextView activityCheckPendingAppealContentTv;

  @NonNull
  public final TextView activityCheckPendingAppealFailureContentTv;

  @NonNull
  public final LinearLayout activityCheckPendingAppealFailureLl;

  @NonNull
  public final TextView activityCheckPendingAppealFailureTimeTv;

  @NonNull
  public final LinearLayout activityCheckPendingAppealLl;

  @NonNull
  public final TextView activityCheckPendingAppealTimeTv;

  @NonNull
  public final TextView activityCheckPendingAuditFailureContentTv;

  @NonNull
  public final LinearLayout activityCheckPendingAuditFailureLl;

  @NonNull
  public final TextView activityCheckPendingAuditFailureTimeTv;

  /**
   * The one GridView in the binding; the other fields are TextViews and LinearLayout containers.
   */
  @NonNull
  public final GridView activityCheckPendingGv;

  @NonNull
  public final TextView activityCheckPendingStateTv;

  @NonNull
  public final TextView activityCheckPendingTimeTv;

  @NonNull
  public final TextView activityCheckPendingTitleTv;

  /**
   * Most parameters share the TextView type. The call in bind must pass them in exactly this
   * order, because a swapped pair would still compile but put the wrong view in a field.
   */
  private ActivityCheckPendingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityCheckPendingAdviceTv,
      @NonNull TextView activityCheckPendingAnalyzeTv,
      @NonNull TextView activityCheckPendingAppealContentTv,
      @NonNull TextView activityCheckPendingAppealFailureContentTv,
      @NonNull LinearLayout activityCheckPendingAppealFailureLl,
      @NonNull TextView activityCheckPendingAppealFailureTimeTv,
      @NonNull LinearLayout activityCheckPendingAppealLl,
      @NonNull TextView activityCheckPendingAppealTimeTv,
      @NonNull TextView activityCheckPendingAuditFailureContentTv,
      @NonNull LinearLayout activityCheckPendingAuditFailureLl,
      @NonNull TextView activityCheckPendingAuditFailureTimeTv,
      @NonNull GridView activityCheckPendingGv, @NonNull TextView activityCheckPendingStateTv,
      @NonNull TextView activityCheckPendingTimeTv, @NonNull TextView activityCheckPendingTitleTv) {
    this.rootView = rootView;
    this.activityCheckPendingAdviceTv = activityCheckPendingAdviceTv;
    this.activityCheckPendingAnalyzeTv = activityCheckPendingAnalyzeTv;
    this.activityCheckPendingAppealContentTv = activityCheckPendingAppealContentTv;
    this.activityCheckPendingAppealFailureContentTv = activityCheckPendingAppealFailureContentTv;
    this.activityCheckPendingAppealFailureLl = activityCheckPendingAppealFailureLl;
    this.activityCheckPendingAppealFailureTimeTv = activityCheckPendingAppealFailureTimeTv;
    this.activityCheckPendingAppealLl = activityCheckPendingAppealLl;
    this.activityCheckPendingAppealTimeTv = activityCheckPendingAppealTimeTv;
    this.activityCheckPendingAuditFailureContentTv = activityCheckPendingAuditFailureContentTv;
    this.activityCheckPendingAuditFailureLl = activityCheckPendingAuditFailureLl;
    this.activityCheckPendingAuditFailureTimeTv = activityCheckPendingAuditFailureTimeTv;
    this.activityCheckPendingGv = activityCheckPendingGv;
    this.activityCheckPendingStateTv = activityCheckPendingStateTv;
    this.activityCheckPendingTimeTv = activityCheckPendingTimeTv;
    this.activityCheckPendingTitleTv = activityCheckPendingTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckPendingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to generate the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false on purpose. The inflater would otherwise return the
    // parent, and bind needs the layout's own LinearLayout root.
    View root = inflater.inflate(R.layout.activity_check_pending, parent, false);
    // Attaching needs a non-null parent, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckPendingBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block gives every lookup one shared exit. A break jumps to the throw after the
    // block, and full success returns from inside it.
    missingId: {
      // The text stored in missingId is the Java field name, not the resource id. So a missing
      // R.id.activity_check_pending_adviceTv is reported as activityCheckPendingAdviceTv.
      missingId = "activityCheckPendingAdviceTv";
      // findViewById searches rootView and all its descendants and returns null when no view has
      // the id.
      TextView activityCheckPendingAdviceTv = rootView.findViewById(R.id.activity_check_pending_adviceTv);
      if (activityCheckPendingAdviceTv == null) {
        break missingId;
      }

      missingId = "activityCheckPendingAnalyzeTv";
      TextView activityCheckPendingAnalyzeTv = rootView.findViewById(R.id.activity_check_pending_analyzeTv);
      if (activityCheckPendingAnalyzeTv == null) {
        break missingId;
      }

      missingId = "activityCheckPendingAppealContentTv";
      TextView activityCheckPendingAppealContentTv = rootView.findViewById(R.id.activity_check_pending_appealContentTv);
      if (activityCheckPendingAppealContentTv == null) {
        break missingId;
      }

      missingId = "activityCheckPendingAppealFailureContentTv";
      TextView activityCheckPendingAppealFailureContentTv = rootView.findViewById(R.id.activity_check_pending_appealFailureContentTv);
      if (activityCheckPendingAppealFailureContentTv == null) {
        break missingId;
      }

      missingId = "activityCheckPendingAppealFailureLl";
      LinearLayout activityCheckPendingAppealFailureLl = rootView.findViewById(R.id.activity_check_pending_appealFailureLl);
      if (activityCheckPendingAppealFailureLl == null) {
        break missingId;
      }

      missingId = "activityCheckPendingAppealFailureTimeTv";
      TextView activityCheckPendingAppealFailureTimeTv = rootView.findViewById(R.id.activity_check_pending_appealFailureTimeTv);
      if (activityCheckPendingAppealFailureTimeTv == null) {
        break missingId;
      }

      missingId = "activityCheckPendingAppealLl";
      LinearLayout activityCheckPendingAppealLl = rootView.findViewById(R.id.activity_check_pending_appealLl);
      if (activityCheckPendingAppealLl == null) {
        break missingId;
      }

      missingId = "activityCheckPendingAppealTimeTv";
      TextView activityCheckPendingAppealTimeTv = rootView.findViewById(R.id.activity_check_pending_appealTimeTv);
      if (activityCheckPendingAppealTimeTv == null) {
        break missingId;
      }

      missingId = "activityCheckPendingAuditFailureContentTv";
      TextView activityCheckPendingAuditFailureContentTv = rootView.findViewById(R.id.activity_check_pending_auditFailureContentTv);
      if (activityCheckPendingAuditFailureContentTv == null) {
        break missingId;
      }

      missingId = "activityCheckPendingAuditFailureLl";
      LinearLayout activityCheckPendingAuditFailureLl = rootView.findViewById(R.id.activity_check_pending_auditFailureLl);
      if (activityCheckPendingAuditFailureLl == null) {
        break missingId;
      }

      missingId = "activityCheckPendingAuditFailureTimeTv";
      TextView activityCheckPendingAuditFailureTimeTv = rootView.findViewById(R.id.activity_check_pending_auditFailureTimeTv);
      if (activityCheckPendingAuditFailureTimeTv == null) {
        break missingId;
      }

      // Twelfth of fifteen lookups. If the layout has no activity_check_pending_gv, the eleven
      // checks above pass and the exception names activityCheckPendingGv.
      missingId = "activityCheckPendingGv";
      GridView activityCheckPendingGv = rootView.findViewById(R.id.activity_check_pending_gv);
      if (activityCheckPendingGv == null) {
        break missingId;
      }

      missingId = "activityCheckPendingStateTv";
      TextView activityCheckPendingStateTv = rootView.findViewById(R.id.activity_check_pending_stateTv);
      if (activityCheckPendingStateTv == null) {
        break missingId;
      }

      missingId = "activityCheckPendingTimeTv";
      TextView activityCheckPendingTimeTv = rootView.findViewById(R.id.activity_check_pending_timeTv);
      if (activityCheckPendingTimeTv == null) {
        break missingId;
      }

      missingId = "activityCheckPendingTitleTv";
      TextView activityCheckPendingTitleTv = rootView.findViewById(R.id.activity_check_pending_titleTv);
      if (activityCheckPendingTitleTv == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; another root type throws
      // ClassCastException rather than the missing-view error.
      return new ActivityCheckPendingBinding((LinearLayout) rootView,
          activityCheckPendingAdviceTv, activityCheckPendingAnalyzeTv,
          activityCheckPendingAppealContentTv, activityCheckPendingAppealFailureContentTv,
          activityCheckPendingAppealFailureLl, activityCheckPendingAppealFailureTimeTv,
          activityCheckPendingAppealLl, activityCheckPendingAppealTimeTv,
          activityCheckPendingAuditFailureContentTv, activityCheckPendingAuditFailureLl,
          activityCheckPendingAuditFailureTimeTv, activityCheckPendingGv,
          activityCheckPendingStateTv, activityCheckPendingTimeTv, activityCheckPendingTitleTv);
    }
    // Reached only through a break. missingId is always assigned before each break, so the message
    // always names a field, and it names only the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
