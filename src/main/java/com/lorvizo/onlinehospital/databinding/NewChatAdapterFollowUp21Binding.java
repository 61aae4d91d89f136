/*
 * Inflates or wraps the new_chat_adapter_follow_up_21 layout and holds typed references to
 * fourteen of its views plus the root. Callers either pass an inflater to one of the inflate
 * overloads or pass an existing view to bind. Both paths end in bind, which looks up every view by
 * id in a fixed order. It then builds the binding through the private constructor, or throws if
 * any lookup fails. A binding that exists therefore has every field set, and the fields never
 * change afterward.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.ui.DTextView;

public final class NewChatAdapterFollowUp21Binding implements ViewBinding {
  /**
   * Held privately and returned only through getRoot; it is the same view object that bind
   * received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatInfoContent;

  /**
   * This is separate from rootView and is looked up by the id chat_item_root. If the root view
   * itself carries that id, findViewById returns the root, so both fields point at the same
   * object.
   */
  @NonNull
  public final LinearLayout chatItemRoot;

  @NonNull
  public final TextView chatTime;

  @NonNull
  public final TextView dtvStatus;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final LinearLayout llMsgDataGroup;

  @NonNull
  public final ProgressBar messageSending;

  @NonNull
  public final ImageView messageStatus;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView seeTv;

  @NonNull
  public final DTextView tipsTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView typeIconIv;

  private NewChatAdapterFollowUp21Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatInfoContent, @NonNull LinearLayout chatItemRoot,
      @NonNull TextView chatTime, @NonNull TextView dtvStatus, @NonNull ImageView ivUserIcon,
      @NonNull LinearLayout llMsgDataGroup, @NonNull ProgressBar messageSending,
      @NonNull ImageView messageStatus, @NonNull RecyclerView recyclerView, @NonNull TextView seeTv,
      @NonNull DTextView tipsTv, @NonNull TextView title, @NonNull TextView tvUserName,
      @NonNull ImageView typeIconIv) {
    this.rootView = rootView;
    this.chatInfoContent = chatInfoContent;
    this.chatItemRoot = chatItemRoot;
    this.chatTime = chatTime;
    this.dtvStatus = dtvStatus;
    this.ivUserIcon = ivUserIcon;
    this.llMsgDataGroup = llMsgDataGroup;
    this.messageSending = messageSending;
    this.messageStatus = messageStatus;
    this.recyclerView = recyclerView;
    this.seeTv = seeTv;
    this.tipsTv = tipsTv;
    this.title = title;
    this.tvUserName = tvUserName;
    this.typeIconIv = typeIconIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This satisfies ViewBinding, so code that holds only the interface can still reach the
    // inflated root.
    return rootView;
  }

  @NonNull
  public static NewChatAdapterFollowUp21Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build LayoutParams from, so the root's
    // layout_* attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewChatAdapterFollowUp21Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still create matching
    // LayoutParams. Attaching, when asked for, happens separately below.
    View root = inflater.inflate(R.layout.new_chat_adapter_follow_up_21, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any view missing from the inflated tree makes bind throw, so the view added to the parent
    // above stays attached even though no binding is returned.
    return bind(root);
  }

  @NonNull
  public static NewChatAdapterFollowUp21Binding bind(@NonNull View rootView) {
    // Each lookup records its binding name first, so a missing view is reported by that name.
    String missingId;
    // Each failed lookup breaks out of this labeled block and falls through to the throw below.
    // The only way to leave normally is the return at the end of the block.
    missingId: {
      missingId = "chatInfoContent";
      LinearLayout chatInfoContent = (LinearLayout) rootView.findViewById(R.id.chat_info_content);
      if (chatInfoContent == null) {
        break missingId;
      }

      missingId = "chatItemRoot";
      LinearLayout chatItemRoot = (LinearLayout) rootView.findViewById(R.id.chat_item_root);
      if (chatItemRoot == null) {
        break missingId;
      }

      missingId = "chatTime";
      TextView chatTime = (TextView) rootView.findViewById(R.id.chat_time);
      if (chatTime == null) {
        break missingId;
      }

      missingId = "dtvStatus";
      TextView dtvStatus = (TextView) rootView.findViewById(R.id.dtv_status);
      if (dtvStatus == null) {
        break missingId;
      }

      missingId = "ivUserIcon";
      ImageView ivUserIcon = (ImageView) rootView.findViewById(R.id.iv_user_icon);
      if (ivUserIcon == null) {
        break missingId;
      }

      missingId = "llMsgDataGroup";
      LinearLayout llMsgDataGroup = (LinearLayout) rootView.findViewById(R.id.ll_msg_data_group);
      if (llMsgDataGroup == null) {
        break missingId;
      }

      missingId = "messageSending";
      ProgressBar messageSending = (ProgressBar) rootView.findViewById(R.id.message_sending);
      if (messageSending == null) {
        break missingId;
      }

      missingId = "messageStatus";
      ImageView messageStatus = (ImageView) rootView.findViewById(R.id.message_status);
      if (messageStatus == null) {
        break missingId;
      }

      missingId = "recyclerView";
      // This id comes from com.selrero.perfectdoctor.R, not this package's R, so the layout's view
      // must carry the id that class defines.
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(com.selrero.perfectdoctor.R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "seeTv";
      TextView seeTv = (TextView) rootView.findViewById(R.id.see_tv);
      if (seeTv == null) {
        break missingId;
      }

      missingId = "tipsTv";
      DTextView tipsTv = (DTextView) rootView.findViewById(R.id.tips_tv);
      if (tipsTv == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = (TextView) rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvUserName";
      TextView tvUserName = (TextView) rootView.findViewById(R.id.tv_user_name);
      if (tvUserName == null) {
        break missingId;
      }

      missingId = "typeIconIv";
      ImageView typeIconIv = (ImageView) rootView.findViewById(R.id.type_icon_iv);
      if (typeIconIv == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout raises
      // ClassCastException here. Each lookup above likewise throws ClassCastException when a view
      // with the right id has another type.
      return new NewChatAdapterFollowUp21Binding((LinearLayout) rootView, chatInfoContent,
          chatItemRoot, chatTime, dtvStatus, ivUserIcon, llMsgDataGroup, messageSending,
          messageStatus, recyclerView, seeTv, tipsTv, title, tvUserName, typeIconIv);
    }
    // For example, if tips_tv is absent, missingId still holds "tipsTv" and the message reads
    // "Missing required view with ID: tipsTv". The message gives the field name, not the resource
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
