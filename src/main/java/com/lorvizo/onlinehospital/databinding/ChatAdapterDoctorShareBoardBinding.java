/*
 * Exposes thirteen child views of the chat_adapter_doctor_share_board layout, plus its
 * LinearLayout root, as final fields. The inflate overloads create the tree and call bind. bind
 * runs its lookups in a fixed order and constructs the binding only when all of them succeed. The
 * types include a ProgressBar, the app's MediumBoldTextView and RLinearLayout, so the layout must
 * declare views of those classes at those IDs. IDs appear in both snake_case, such as chat_time,
 * and camelCase, such as ivBoardLogo, and both resolve through the same R.id table.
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

public final class ChatAdapterDoctorShareBoardBinding implements ViewBinding {
  /**
   * Returned by getRoot. The other fields are views found by searching under this root.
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
  public final ImageView ivBoardLogo;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final LinearLayout llContentGroup;

  @NonNull
  public final RLinearLayout llMsgDataGroup;

  @NonNull
  public final ProgressBar messageSending;

  @NonNull
  public final ImageView messageStatus;

  @NonNull
  public final TextView tvBoardIntro;

  @NonNull
  public final MediumBoldTextView tvBoardName;

  @NonNull
  public final TextView tvBoardOwnerName;

  @NonNull
  public final TextView tvUserName;

  /**
   * The arguments come in the same order as the lookups in bind. Several parameters share a type,
   * so swapping two of them would still compile but would bind the wrong views.
   */
  private ChatAdapterDoctorShareBoardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatInfoContent, @NonNull LinearLayout chatItemRoot,
      @NonNull TextView chatTime, @NonNull ImageView ivBoardLogo, @NonNull ImageView ivUserIcon,
      @NonNull LinearLayout llContentGroup, @NonNull RLinearLayout llMsgDataGroup,
      @NonNull ProgressBar messageSending, @NonNull ImageView messageStatus,
      @NonNull TextView tvBoardIntro, @NonNull MediumBoldTextView tvBoardName,
      @NonNull TextView tvBoardOwnerName, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.chatInfoContent = chatInfoContent;
    this.chatItemRoot = chatItemRoot;
    this.chatTime = chatTime;
    this.ivBoardLogo = ivBoardLogo;
    this.ivUserIcon = ivUserIcon;
    this.llContentGroup = llContentGroup;
    this.llMsgDataGroup = llMsgDataGroup;
    this.messageSending = messageSending;
    this.messageStatus = messageStatus;
    this.tvBoardIntro = tvBoardIntro;
    this.tvBoardName = tvBoardName;
    this.tvBoardOwnerName = tvBoardOwnerName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatAdapterDoctorShareBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatAdapterDoctorShareBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When parent is non-null, it still uses parent to create
    // layout params for the root.
    View root = inflater.inflate(R.layout.chat_adapter_doctor_share_board, parent, false);
    // Attaching with a null parent fails at addView, so a true flag requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatAdapterDoctorShareBoardBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its field name.
    int id;
    String missingId;
    // Each lookup that finds nothing records its field name and breaks out of this block, so only
    // the first absent view is reported and later lookups are skipped.
    missingId: {
      id = R.id.chat_info_content;
      LinearLayout chatInfoContent = rootView.findViewById(id);
      if (chatInfoContent == null) {
        missingId = "chatInfoContent";
        break missingId;
      }

      id = R.id.chat_item_root;
      LinearLayout chatItemRoot = rootView.findViewById(id);
      if (chatItemRoot == null) {
        missingId = "chatItemRoot";
        break missingId;
      }

      id = R.id.chat_time;
      TextView chatTime = rootView.findViewById(id);
      if (chatTime == null) {
        missingId = "chatTime";
        break missingId;
      }

      // Unlike most IDs in this method, this one is camelCase. The R.id field must match the
      // layout's id attribute exactly.
      id = R.id.ivBoardLogo;
      ImageView ivBoardLogo = rootView.findViewById(id);
      if (ivBoardLogo == null) {
        missingId = "ivBoardLogo";
        break missingId;
      }

      id = R.id.iv_user_icon;
      ImageView ivUserIcon = rootView.findViewById(id);
      if (ivUserIcon == null) {
        missingId = "ivUserIcon";
        break missingId;
      }

      id = R.id.ll_content_group;
      LinearLayout llContentGroup = rootView.findViewById(id);
      if (llContentGroup == null) {
        missingId = "llContentGroup";
        break missingId;
      }

      id = R.id.ll_msg_data_group;
      RLinearLayout llMsgDataGroup = rootView.findViewById(id);
      if (llMsgDataGroup == null) {
        missingId = "llMsgDataGroup";
        break missingId;
      }

      id = R.id.message_sending;
      ProgressBar messageSending = rootView.findViewById(id);
      if (messageSending == null) {
        missingId = "messageSending";
        break missingId;
      }

      id = R.id.message_status;
      ImageView messageStatus = rootView.findViewById(id);
      if (messageStatus == null) {
        missingId = "messageStatus";
        break missingId;
      }

      id = R.id.tvBoardIntro;
      TextView tvBoardIntro = rootView.findViewById(id);
      if (tvBoardIntro == null) {
        missingId = "tvBoardIntro";
        break missingId;
      }

      id = R.id.tvBoardName;
      // findViewById casts to the declared type. If the view with this ID is a plain TextView and
      // not a MediumBoldTextView, the assignment throws ClassCastException instead of reaching the
      // null check.
      MediumBoldTextView tvBoardName = rootView.findViewById(id);
      if (tvBoardName == null) {
        missingId = "tvBoardName";
        break missingId;
      }

      id = R.id.tvBoardOwnerName;
      TextView tvBoardOwnerName = rootView.findViewById(id);
      if (tvBoardOwnerName == null) {
        missingId = "tvBoardOwnerName";
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        missingId = "tvUserName";
        break missingId;
      }

      // Reached only after all thirteen lookups return views. The root cast requires a
      // LinearLayout.
      return new ChatAdapterDoctorShareBoardBinding((LinearLayout) rootView, chatInfoContent,
          chatItemRoot, chatTime, ivBoardLogo, ivUserIcon, llContentGroup, llMsgDataGroup,
          messageSending, messageStatus, tvBoardIntro, tvBoardName, tvBoardOwnerName, tvUserName);
    }
    // missingId is definitely assigned here, because the only way out of the block without
    // returning is a break that follows its assignment.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
