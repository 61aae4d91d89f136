/*
 * Wraps one inflated chat row and keeps direct references to its root and twelve child views, so
 * row code can reach them without repeated lookups. Both inflate overloads load
 * R.layout.chat_adapter_doctor_share_case_self and pass the result to bind. bind finds each view
 * by id and builds the instance through the private constructor. If any view is absent, bind
 * throws a NullPointerException naming it. The root must be a LinearLayout. Every reference is
 * final and set once, so a binding always describes the same view tree.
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
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;
import com.ruffian.library.widget.RLinearLayout;

public final class ChatAdapterDoctorShareCaseSelfBinding implements ViewBinding {
  /**
   * Root of the inflated row, reachable from outside only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatInfoContent;

  @NonNull
  public final LinearLayout chatItemRoot;

  @NonNull
  public final TextView chatTime;

  @NonNull
  public final ImageView caseImage;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final LinearLayout contentGroup;

  /**
   * RLinearLayout rather than a plain LinearLayout, so the view found at ll_msg_data_group must be
   * of that class or a subclass. Otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RLinearLayout msgDataGroup;

  @NonNull
  public final ProgressBar messageSending;

  @NonNull
  public final ImageView messageStatus;

  @NonNull
  public final TextView caseContent;

  /**
   * Typed as MediumBoldTextView, so the view at tvCastTitle must be that class or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final MediumBoldTextView castTitle;

  @NonNull
  public final TextView userName;

  /**
   * Private, so bind is the only place instances are created. bind calls it only after every
   * lookup has returned non-null, so none of these fields can hold null.
   */
  private ChatAdapterDoctorShareCaseSelfBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatInfoContent, @NonNull LinearLayout chatItemRoot,
      @NonNull TextView chatTime, @NonNull ImageView caseImage, @NonNull ImageView userIcon,
      @NonNull LinearLayout contentGroup, @NonNull RLinearLayout msgDataGroup,
      @NonNull ProgressBar messageSending, @NonNull ImageView messageStatus,
      @NonNull TextView caseContent, @NonNull MediumBoldTextView castTitle,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.chatInfoContent = chatInfoContent;
    this.chatItemRoot = chatItemRoot;
    this.chatTime = chatTime;
    this.caseImage = caseImage;
    this.userIcon = userIcon;
    this.contentGroup = contentGroup;
    this.msgDataGroup = msgDataGroup;
    this.messageSending = messageSending;
    this.messageStatus = messageStatus;
    this.caseContent = caseContent;
    this.castTitle = castTitle;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatAdapterDoctorShareCaseSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatAdapterDoctorShareCaseSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent fixed to false and adds the view by hand below. Passing parent
    // still lets the inflater build layout params for the root. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.chat_adapter_doctor_share_case_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the missing-view check applies to freshly inflated rows as
    // well as to views handed in directly.
    return bind(root);
  }

  @NonNull
  public static ChatAdapterDoctorShareCaseSelfBinding bind(@NonNull View rootView) {
    // Name of the view looked up last; reported when that view is missing.
    String missingId;
    missing: {
      missingId = "chatInfoContent";
      LinearLayout chatInfoContent = rootView.findViewById(R.id.chat_info_content);
      if (chatInfoContent == null) {
        break missing;
      }

      missingId = "chatItemRoot";
      LinearLayout chatItemRoot = rootView.findViewById(R.id.chat_item_root);
      if (chatItemRoot == null) {
        break missing;
      }

      missingId = "chatTime";
      TextView chatTime = rootView.findViewById(R.id.chat_time);
      if (chatTime == null) {
        break missing;
      }

      // The reported name follows the id (ivCaseImage), not the field name caseImage. The same
      // holds for userIcon, contentGroup, msgDataGroup, caseContent, castTitle and userName below.
      missingId = "ivCaseImage";
      ImageView caseImage = rootView.findViewById(R.id.ivCaseImage);
      if (caseImage == null) {
        break missing;
      }

      missingId = "ivUserIcon";
      ImageView userIcon = rootView.findViewById(R.id.iv_user_icon);
      if (userIcon == null) {
        break missing;
      }

      missingId = "llContentGroup";
      LinearLayout contentGroup = rootView.findViewById(R.id.ll_content_group);
      if (contentGroup == null) {
        break missing;
      }

      missingId = "llMsgDataGroup";
      RLinearLayout msgDataGroup = rootView.findViewById(R.id.ll_msg_data_group);
      if (msgDataGroup == null) {
        break missing;
      }

      missingId = "messageSending";
      ProgressBar messageSending = rootView.findViewById(R.id.message_sending);
      if (messageSending == null) {
        break missing;
      }

      missingId = "messageStatus";
      ImageView messageStatus = rootView.findViewById(R.id.message_status);
      if (messageStatus == null) {
        break missing;
      }

      missingId = "tvCaseContent";
      TextView caseContent = rootView.findViewById(R.id.tvCaseContent);
      if (caseContent == null) {
        break missing;
      }

      missingId = "tvCastTitle";
      MediumBoldTextView castTitle = rootView.findViewById(R.id.tvCastTitle);
      if (castTitle == null) {
        break missing;
      }

      missingId = "tvUserName";
      TextView userName = rootView.findViewById(R.id.tv_user_name);
      if (userName == null) {
        break missing;
      }

      // Reached only when all twelve lookups succeeded. The cast throws a ClassCastException if
      // the root view is not a LinearLayout.
      return new ChatAdapterDoctorShareCaseSelfBinding((LinearLayout) rootView, chatInfoContent,
          chatItemRoot, chatTime, caseImage, userIcon, contentGroup, msgDataGroup, messageSending,
          messageStatus, caseContent, castTitle, userName);
    }
    // Reached only through a break, with missingId naming the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
