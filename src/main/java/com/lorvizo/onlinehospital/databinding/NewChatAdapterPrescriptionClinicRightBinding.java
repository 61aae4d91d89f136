/*
 * Holds typed references to the views of the new_chat_adapter_prescription_clinic_right layout.
 * This layout has every child of the left-side prescription item plus a ProgressBar and an
 * ImageView, looked up as message_sending and message_status. The inflate overloads create the
 * layout and hand it to bind; bind can also be called directly on a view inflated elsewhere. bind
 * checks each required view in a fixed order and throws on the first one that is absent, so a
 * returned binding never holds a null field.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;
import com.ruffian.library.widget.RTextView;

public final class NewChatAdapterPrescriptionClinicRightBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the view it receives to ConstraintLayout and stores it
   * here; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout chatItemRoot;

  @NonNull
  public final TextView chatTime;

  @NonNull
  public final ConstraintLayout contentGroup;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView descriptionTitle;

  @NonNull
  public final TextView interviewer;

  @NonNull
  public final TextView interviewerTitle;

  @NonNull
  public final ImageView iconPC;

  @NonNull
  public final LinearLayout layoutMedicationRecord;

  @NonNull
  public final LinearLayout layoutMore;

  @NonNull
  public final MediumBoldTextView pCTitle;

  @NonNull
  public final RTextView prescribe;

  @NonNull
  public final RecyclerView prescriptionImageList;

  @NonNull
  public final TextView prescriptionImageTitle;

  @NonNull
  public final RTextView refuse;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView medicationRecordTitle;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final View divider;

  /**
   * This field and messageStatus exist only in this right-side binding. bind requires them like
   * every other view, so a layout without message_sending or message_status cannot be bound.
   */
  @NonNull
  public final ProgressBar messageSending;

  @NonNull
  public final ImageView messageStatus;

  /**
   * messageSending and messageStatus sit between contentGroup and prescriptionImageList here,
   * matching the lookup order in bind rather than the field order above. bind passes its locals by
   * position, so keep both orders in step when adding or moving a view.
   */
  private NewChatAdapterPrescriptionClinicRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chatItemRoot, @NonNull TextView chatTime,
      @NonNull ImageView iconPC, @NonNull ImageView userIcon,
      @NonNull LinearLayout layoutMedicationRecord, @NonNull LinearLayout layoutMore,
      @NonNull ConstraintLayout contentGroup, @NonNull ProgressBar messageSending,
      @NonNull ImageView messageStatus, @NonNull RecyclerView prescriptionImageList,
      @NonNull TextView description, @NonNull TextView descriptionTitle,
      @NonNull TextView interviewer, @NonNull TextView interviewerTitle,
      @NonNull TextView medicationRecordTitle, @NonNull MediumBoldTextView pCTitle,
      @NonNull RTextView prescribe, @NonNull TextView prescriptionImageTitle,
      @NonNull RTextView refuse, @NonNull TextView userName, @NonNull View bottomLine,
      @NonNull View divider) {
    this.rootView = rootView;
    this.chatItemRoot = chatItemRoot;
    this.chatTime = chatTime;
    this.iconPC = iconPC;
    this.userIcon = userIcon;
    this.layoutMedicationRecord = layoutMedicationRecord;
    this.layoutMore = layoutMore;
    this.contentGroup = contentGroup;
    this.messageSending = messageSending;
    this.messageStatus = messageStatus;
    this.prescriptionImageList = prescriptionImageList;
    this.description = description;
    this.descriptionTitle = descriptionTitle;
    this.interviewer = interviewer;
    this.interviewerTitle = interviewerTitle;
    this.medicationRecordTitle = medicationRecordTitle;
    this.pCTitle = pCTitle;
    this.prescribe = prescribe;
    this.prescriptionImageTitle = prescriptionImageTitle;
    this.refuse = refuse;
    this.userName = userName;
    this.bottomLine = bottomLine;
    this.divider = divider;
  }

  /**
   * Returns the view given to bind. A caller adds it to a hierarchy or reads further children from
   * it with findViewById.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot derive layout params from a container; the root stays
   * detached until the caller places it.
   */
  @NonNull
  public static NewChatAdapterPrescriptionClinicRightBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewChatAdapterPrescriptionClinicRightBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards means the parent still
    // shapes the layout params, while attaching follows one path. attachToParent set to true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.new_chat_adapter_prescription_clinic_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen after the optional addView, so a missing view throws only after the root has
    // already joined the parent.
    return bind(root);
  }

  @NonNull
  public static NewChatAdapterPrescriptionClinicRightBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so that a missing view can be reported.
    int id;
    String viewName;
    // Any null lookup jumps past the return to the throw after this block; reaching the return
    // means all lookups succeeded.
    missingId: {
      id = R.id.chat_item_root;
      viewName = "chatItemRoot";
      ConstraintLayout chatItemRoot = rootView.findViewById(id);
      if (chatItemRoot == null) {
        break missingId;
      }

      id = R.id.chat_time;
      viewName = "chatTime";
      TextView chatTime = rootView.findViewById(id);
      if (chatTime == null) {
        break missingId;
      }

      id = R.id.ivIconPC;
      viewName = "ivIconPC";
      ImageView iconPC = rootView.findViewById(id);
      if (iconPC == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      viewName = "ivUserIcon";
      ImageView userIcon = rootView.findViewById(id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.layoutMedicationRecord;
      viewName = "layoutMedicationRecord";
      LinearLayout layoutMedicationRecord = rootView.findViewById(id);
      if (layoutMedicationRecord == null) {
        break missingId;
      }

      id = R.id.layoutMore;
      viewName = "layoutMore";
      LinearLayout layoutMore = rootView.findViewById(id);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.ll_content_group;
      viewName = "llContentGroup";
      ConstraintLayout contentGroup = rootView.findViewById(id);
      if (contentGroup == null) {
        break missingId;
      }

      // From this lookup to the next, the steps cover the two views that the left-side binding
      // lacks. They take the same null check, so their absence fails binding in the same way.
      id = R.id.message_sending;
      viewName = "messageSending";
      // The result of findViewById takes this local's type. A view with this ID that is not a
      // ProgressBar throws ClassCastException here rather than being reported as missing.
      ProgressBar messageSending = rootView.findViewById(id);
      if (messageSending == null) {
        break missingId;
      }

      id = R.id.message_status;
      viewName = "messageStatus";
      ImageView messageStatus = rootView.findViewById(id);
      if (messageStatus == null) {
        break missingId;
      }

      id = R.id.rvPrescriptionImage;
      viewName = "rvPrescriptionImage";
      RecyclerView prescriptionImageList = rootView.findViewById(id);
      if (prescriptionImageList == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      viewName = "tvDescription";
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.tvDescriptionTitle;
      viewName = "tvDescriptionTitle";
      TextView descriptionTitle = rootView.findViewById(id);
      if (descriptionTitle == null) {
        break missingId;
      }

      id = R.id.tvInterviewer;
      viewName = "tvInterviewer";
      TextView interviewer = rootView.findViewById(id);
      if (interviewer == null) {
        break missingId;
      }

      id = R.id.tvInterviewerTitle;
      viewName = "tvInterviewerTitle";
      TextView interviewerTitle = rootView.findViewById(id);
      if (interviewerTitle == null) {
        break missingId;
      }

      id = R.id.tvMedicationRecordTitle;
      viewName = "tvMedicationRecordTitle";
      TextView medicationRecordTitle = rootView.findViewById(id);
      if (medicationRecordTitle == null) {
        break missingId;
      }

      id = R.id.tvPCTitle;
      viewName = "tvPCTitle";
      MediumBoldTextView pCTitle = rootView.findViewById(id);
      if (pCTitle == null) {
        break missingId;
      }

      id = R.id.tvPrescribe;
      viewName = "tvPrescribe";
      RTextView prescribe = rootView.findViewById(id);
      if (prescribe == null) {
        break missingId;
      }

      id = R.id.tvPrescriptionImageTitle;
      viewName = "tvPrescriptionImageTitle";
      TextView prescriptionImageTitle = rootView.findViewById(id);
      if (prescriptionImageTitle == null) {
        break missingId;
      }

      id = R.id.tvRefuse;
      viewName = "tvRefuse";
      RTextView refuse = rootView.findViewById(id);
      if (refuse == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      viewName = "tvUserName";
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      viewName = "viewBottomLine";
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.view_divider_01;
      viewName = "viewDivider01";
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // rootView is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException even after every child was found.
      return new NewChatAdapterPrescriptionClinicRightBinding((ConstraintLayout) rootView,
          chatItemRoot, chatTime, iconPC, userIcon, layoutMedicationRecord, layoutMore,
          contentGroup, messageSending, messageStatus, prescriptionImageList, description,
          descriptionTitle, interviewer, interviewerTitle, medicationRecordTitle, pCTitle,
          prescribe, prescriptionImageTitle, refuse, userName, bottomLine, divider);
    }
    // viewName names the first lookup that returned null. For example, a layout lacking
    // message_status yields "Missing required view with ID: messageStatus". Later lookups never
    // run, so at most one missing view is reported per call.
    throw new NullPointerException("Missing required view with ID: ".concat(viewName));
  }
}
