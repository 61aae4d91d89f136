/*
 * Binds the seventeen child views and LinearLayout root of R.layout.chat_adapter_summary_lay, a
 * chat row with text fields, icons, a send progress bar and a divider. Both inflate overloads
 * inflate that layout and pass the root to bind. bind resolves each view by id in a fixed order;
 * the first one that returns null stops the process with a NullPointerException naming it. Only
 * after all seventeen are found does bind call the private constructor, so every public field is
 * non-null and fixed for the life of the binding.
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
import com.ruffian.library.widget.RLinearLayout;

public final class ChatAdapterSummaryLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adviseTv;

  @NonNull
  public final LinearLayout chatInfoContent;

  @NonNull
  public final LinearLayout chatItemRoot;

  @NonNull
  public final TextView chatTime;

  @NonNull
  public final TextView consultResultTv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final LinearLayout contentGroup;

  /**
   * Must be an RLinearLayout or a subclass; any other view at ll_msg_data_group makes the
   * assignment in bind throw a ClassCastException.
   */
  @NonNull
  public final RLinearLayout msgDataGroup;

  @NonNull
  public final ProgressBar messageSending;

  @NonNull
  public final ImageView messageStatus;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView summaryDetailTv;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView typeIcon;

  @NonNull
  public final TextView typeTitle;

  /**
   * Declared as a plain View, so the view at view_line_summary_detail can be of any class.
   */
  @NonNull
  public final View summaryDetailLine;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ChatAdapterSummaryLayBinding(@NonNull LinearLayout rootView, @NonNull TextView adviseTv,
      @NonNull LinearLayout chatInfoContent, @NonNull LinearLayout chatItemRoot,
      @NonNull TextView chatTime, @NonNull TextView consultResultTv,
      @NonNull TextView descriptionTv, @NonNull ImageView userIcon,
      @NonNull LinearLayout contentGroup, @NonNull RLinearLayout msgDataGroup,
      @NonNull ProgressBar messageSending, @NonNull ImageView messageStatus,
      @NonNull TextView titleTv, @NonNull TextView summaryDetailTv, @NonNull TextView userName,
      @NonNull ImageView typeIcon, @NonNull TextView typeTitle, @NonNull View summaryDetailLine) {
    this.rootView = rootView;
    this.adviseTv = adviseTv;
    this.chatInfoContent = chatInfoContent;
    this.chatItemRoot = chatItemRoot;
    this.chatTime = chatTime;
    this.consultResultTv = consultResultTv;
    this.descriptionTv = descriptionTv;
    this.userIcon = userIcon;
    this.contentGroup = contentGroup;
    this.msgDataGroup = msgDataGroup;
    this.messageSending = messageSending;
    this.messageStatus = messageStatus;
    this.titleTv = titleTv;
    this.summaryDetailTv = summaryDetailTv;
    this.userName = userName;
    this.typeIcon = typeIcon;
    this.typeTitle = typeTitle;
    this.summaryDetailLine = summaryDetailLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatAdapterSummaryLayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and its layout_* attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatAdapterSummaryLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, and attachment is done manually below. Passing parent
    // still gives the root layout params suited to that container. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.chat_adapter_summary_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatAdapterSummaryLayBinding bind(@NonNull View rootView) {
    // Name of the view looked up last; reported when that view is missing.
    String missingId;
    missing: {
      missingId = "adviseTv";
      TextView adviseTv = rootView.findViewById(R.id.advise_tv);
      if (adviseTv == null) {
        break missing;
      }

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

      missingId = "consultResultTv";
      TextView consultResultTv = rootView.findViewById(R.id.consult_result_tv);
      if (consultResultTv == null) {
        break missing;
      }

      missingId = "descriptionTv";
      TextView descriptionTv = rootView.findViewById(R.id.description_tv);
      if (descriptionTv == null) {
        break missing;
      }

      // The reported names from here on follow the ids, not the field names: ivUserIcon for
      // userIcon, llContentGroup for contentGroup, and so on down to viewLineSummaryDetail for
      // summaryDetailLine.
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

      missingId = "titleTv";
      TextView titleTv = rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        break missing;
      }

      missingId = "tvSummaryDetail";
      TextView summaryDetailTv = rootView.findViewById(R.id.tv_summary_detail);
      if (summaryDetailTv == null) {
        break missing;
      }

      missingId = "tvUserName";
      TextView userName = rootView.findViewById(R.id.tv_user_name);
      if (userName == null) {
        break missing;
      }

      // The reported name "typeIconIv" matches the id type_icon_iv, while the field is typeIcon.
      missingId = "typeIconIv";
      ImageView typeIcon = rootView.findViewById(R.id.type_icon_iv);
      if (typeIcon == null) {
        break missing;
      }

      missingId = "typeTitleTv";
      TextView typeTitle = rootView.findViewById(R.id.type_title_tv);
      if (typeTitle == null) {
        break missing;
      }

      missingId = "viewLineSummaryDetail";
      View summaryDetailLine = rootView.findViewById(R.id.view_line_summary_detail);
      if (summaryDetailLine == null) {
        break missing;
      }

      // Runs only when all seventeen lookups succeeded. The cast throws a ClassCastException if
      // the root is not a LinearLayout.
      return new ChatAdapterSummaryLayBinding((LinearLayout) rootView, adviseTv, chatInfoContent,
          chatItemRoot, chatTime, consultResultTv, descriptionTv, userIcon, contentGroup,
          msgDataGroup, messageSending, messageStatus, titleTv, summaryDetailTv, userName, typeIcon,
          typeTitle, summaryDetailLine);
    }
    // Reached only through a break out of the labeled block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
