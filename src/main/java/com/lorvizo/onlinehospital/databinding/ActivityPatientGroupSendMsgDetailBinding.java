/*
 * Ties the activity_patient_group_send_msg_detail layout to an object exposing a private
 * ConstraintLayout root and sixteen child views. These are ten TextViews plus a NestedScrollView,
 * a LinearLayout, an RTextView, a PatientGroupSendMsgPicView and two plain Views. The inflate
 * overloads pass the inflated root to bind. bind resolves each child by an id from the package's
 * own R in field order. It builds the instance only when all sixteen are found; otherwise it
 * throws a NullPointerException naming the first missing field. Several ids, such as
 * ll_patient_msg_bottom and tv_group_msg_send, share names with the send-message binding but are
 * searched only in this layout's tree.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.patientmanage.PatientGroupSendMsgPicView;
import com.ruffian.library.widget.RTextView;

public final class ActivityPatientGroupSendMsgDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as PatientGroupSendMsgPicView from the patientmanage package, so the element with
   * ll_group_msg_pic must be of that class for the lookup to pass.
   */
  @NonNull
  public final PatientGroupSendMsgPicView llGroupMsgPic;

  @NonNull
  public final LinearLayout llPatientMsgBottom;

  @NonNull
  public final NestedScrollView nsPatientMsg;

  @NonNull
  public final TextView tvGroupMsgArticleLabel;

  @NonNull
  public final TextView tvGroupMsgArticleTitle;

  @NonNull
  public final TextView tvGroupMsgDate;

  @NonNull
  public final TextView tvGroupMsgNoticeContent;

  @NonNull
  public final TextView tvGroupMsgNoticeTitle;

  @NonNull
  public final TextView tvGroupMsgObjContent;

  @NonNull
  public final TextView tvGroupMsgObjTitle;

  /**
   * Plain TextView here, while the send-message binding types the view with the same id as
   * RTextView; each binding checks only against its own layout.
   */
  @NonNull
  public final TextView tvGroupMsgQuestionnaire;

  @NonNull
  public final TextView tvGroupMsgQuestionnaireLabel;

  @NonNull
  public final RTextView tvGroupMsgSend;

  @NonNull
  public final TextView tvGroupMsgStatus;

  /**
   * viewLine and viewLineBottom are typed as View, so an element of any class carrying those ids
   * passes.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineBottom;

  /**
   * Private, so instances come only from bind, whose argument order must mirror this parameter
   * list. Many adjacent parameters are TextViews, so a mismatch would silently swap fields.
   */
  private ActivityPatientGroupSendMsgDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull PatientGroupSendMsgPicView llGroupMsgPic,
      @NonNull LinearLayout llPatientMsgBottom, @NonNull NestedScrollView nsPatientMsg,
      @NonNull TextView tvGroupMsgArticleLabel, @NonNull TextView tvGroupMsgArticleTitle,
      @NonNull TextView tvGroupMsgDate, @NonNull TextView tvGroupMsgNoticeContent,
      @NonNull TextView tvGroupMsgNoticeTitle, @NonNull TextView tvGroupMsgObjContent,
      @NonNull TextView tvGroupMsgObjTitle, @NonNull TextView tvGroupMsgQuestionnaire,
      @NonNull TextView tvGroupMsgQuestionnaireLabel, @NonNull RTextView tvGroupMsgSend,
      @NonNull TextView tvGroupMsgStatus, @NonNull View viewLine, @NonNull View viewLineBottom) {
    this.rootView = rootView;
    this.llGroupMsgPic = llGroupMsgPic;
    this.llPatientMsgBottom = llPatientMsgBottom;
    this.nsPatientMsg = nsPatientMsg;
    this.tvGroupMsgArticleLabel = tvGroupMsgArticleLabel;
    this.tvGroupMsgArticleTitle = tvGroupMsgArticleTitle;
    this.tvGroupMsgDate = tvGroupMsgDate;
    this.tvGroupMsgNoticeContent = tvGroupMsgNoticeContent;
    this.tvGroupMsgNoticeTitle = tvGroupMsgNoticeTitle;
    this.tvGroupMsgObjContent = tvGroupMsgObjContent;
    this.tvGroupMsgObjTitle = tvGroupMsgObjTitle;
    this.tvGroupMsgQuestionnaire = tvGroupMsgQuestionnaire;
    this.tvGroupMsgQuestionnaireLabel = tvGroupMsgQuestionnaireLabel;
    this.tvGroupMsgSend = tvGroupMsgSend;
    this.tvGroupMsgStatus = tvGroupMsgStatus;
    this.viewLine = viewLine;
    this.viewLineBottom = viewLineBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientGroupSendMsgDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientGroupSendMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below does the only attach; attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_patient_group_send_msg_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientGroupSendMsgDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    String missingId;
    missingId: {
      // Names are stored before each lookup. If tv_group_msg_date is the first missing id, five
      // lookups succeed and the exception text ends in tvGroupMsgDate. Later ids such as view_line
      // are never checked.
      missingId = "llGroupMsgPic";
      PatientGroupSendMsgPicView llGroupMsgPic = rootView.findViewById(R.id.ll_group_msg_pic);
      if (llGroupMsgPic == null) {
        break missingId;
      }

      missingId = "llPatientMsgBottom";
      LinearLayout llPatientMsgBottom = rootView.findViewById(R.id.ll_patient_msg_bottom);
      if (llPatientMsgBottom == null) {
        break missingId;
      }

      missingId = "nsPatientMsg";
      // The inferred cast means an element with ns_patient_msg that is not a NestedScrollView
      // raises ClassCastException here.
      NestedScrollView nsPatientMsg = rootView.findViewById(R.id.ns_patient_msg);
      if (nsPatientMsg == null) {
        break missingId;
      }

      missingId = "tvGroupMsgArticleLabel";
      TextView tvGroupMsgArticleLabel = rootView.findViewById(R.id.tv_group_msg_article_label);
      if (tvGroupMsgArticleLabel == null) {
        break missingId;
      }

      missingId = "tvGroupMsgArticleTitle";
      TextView tvGroupMsgArticleTitle = rootView.findViewById(R.id.tv_group_msg_article_title);
      if (tvGroupMsgArticleTitle == null) {
        break missingId;
      }

      missingId = "tvGroupMsgDate";
      TextView tvGroupMsgDate = rootView.findViewById(R.id.tv_group_msg_date);
      if (tvGroupMsgDate == null) {
        break missingId;
      }

      missingId = "tvGroupMsgNoticeContent";
      TextView tvGroupMsgNoticeContent = rootView.findViewById(R.id.tv_group_msg_notice_content);
      if (tvGroupMsgNoticeContent == null) {
        break missingId;
      }

      missingId = "tvGroupMsgNoticeTitle";
      TextView tvGroupMsgNoticeTitle = rootView.findViewById(R.id.tv_group_msg_notice_title);
      if (tvGroupMsgNoticeTitle == null) {
        break missingId;
      }

      missingId = "tvGroupMsgObjContent";
      TextView tvGroupMsgObjContent = rootView.findViewById(R.id.tv_group_msg_obj_content);
      if (tvGroupMsgObjContent == null) {
        break missingId;
      }

      missingId = "tvGroupMsgObjTitle";
      TextView tvGroupMsgObjTitle = rootView.findViewById(R.id.tv_group_msg_obj_title);
      if (tvGroupMsgObjTitle == null) {
        break missingId;
      }

      missingId = "tvGroupMsgQuestionnaire";
      TextView tvGroupMsgQuestionnaire = rootView.findViewById(R.id.tv_group_msg_questionnaire);
      if (tvGroupMsgQuestionnaire == null) {
        break missingId;
      }

      missingId = "tvGroupMsgQuestionnaireLabel";
      TextView tvGroupMsgQuestionnaireLabel = rootView.findViewById(R.id.tv_group_msg_questionnaire_label);
      if (tvGroupMsgQuestionnaireLabel == null) {
        break missingId;
      }

      missingId = "tvGroupMsgSend";
      // Must be an RTextView, unlike the other tv_ lookups in this method, which accept any
      // TextView.
      RTextView tvGroupMsgSend = rootView.findViewById(R.id.tv_group_msg_send);
      if (tvGroupMsgSend == null) {
        break missingId;
      }

      missingId = "tvGroupMsgStatus";
      TextView tvGroupMsgStatus = rootView.findViewById(R.id.tv_group_msg_status);
      if (tvGroupMsgStatus == null) {
        break missingId;
      }

      missingId = "viewLine";
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      missingId = "viewLineBottom";
      View viewLineBottom = rootView.findViewById(R.id.view_line_bottom);
      if (viewLineBottom == null) {
        break missingId;
      }

      // Reached only after all sixteen checks; the cast throws ClassCastException unless the top
      // element is a ConstraintLayout.
      return new ActivityPatientGroupSendMsgDetailBinding((ConstraintLayout) rootView, llGroupMsgPic,
          llPatientMsgBottom, nsPatientMsg, tvGroupMsgArticleLabel, tvGroupMsgArticleTitle,
          tvGroupMsgDate, tvGroupMsgNoticeContent, tvGroupMsgNoticeTitle, tvGroupMsgObjContent,
          tvGroupMsgObjTitle, tvGroupMsgQuestionnaire, tvGroupMsgQuestionnaireLabel,
          tvGroupMsgSend, tvGroupMsgStatus, viewLine, viewLineBottom);
    }
    // Only a break reaches this line, with missingId set to the field whose view was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
