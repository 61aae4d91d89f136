/*
 * Binds the views of the chat_adapter_text layout, a LinearLayout root with nine required child
 * views, to final fields so an adapter can fill one text chat row without repeated lookups. Both
 * inflate overloads end in bind. bind looks up each ID in a fixed order and either builds the
 * binding through the private constructor or throws, naming the first absent view. Callers can
 * inflate a new row, or pass a view they already inflated straight to bind.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

/**
 * This class holds a reference to the View Hierarchy and provid acces to the View
 * for each ID in the layout.
 */
public final class ChatAdapterTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatTime;

  @NonNull
  public final LinearLayout contentGroup;

  @NonNull
  public final LinearLayout msgDataGroup;

  @NonNull
  public final ImageView messageStatus;

  @NonNull
  public final LinearLayout chatInfoContent;

  @NonNull
  public final LinearLayout chatItemRoot;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView userMsg;

  @NonNull
  public final TextView userName;

  /**
   * Arguments arrive in bind's lookup order, not in field declaration order, so each assignment
   * below maps a positional argument to its field. Swapping two same-typed arguments in the call
   * would silently swap the views.
   */
  private ChatAdapterTextBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5, @NonNull ImageView imageView2, @NonNull TextView textView2, @NonNull TextView textView3) {
    rootView = linearLayout;
    chatInfoContent = linearLayout2;
    chatItemRoot = linearLayout3;
    chatTime = textView;
    userIcon = imageView;
    contentGroup = linearLayout4;
    msgDataGroup = linearLayout5;
    messageStatus = imageView2;
    userMsg = textView2;
    userName = textView3;
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatAdapterTextBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static ChatAdapterTextBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below, so when z is true viewGroup must be non-null.
    View inflate = layoutInflater.inflate(R.layout.chat_adapter_text, viewGroup, false);
    if (z) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  @NonNull
  public static ChatAdapterTextBinding bind(@NonNull View view) {
    // binding name of the view looked up last, reported when it is missing
    String missingId = "chatInfoContent";
    // Lookups run top to bottom and stop at the first null. For example, if chat_info_content and
    // chat_item_root exist but chat_time does not, the exception message ends in chatTime.
    LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.chat_info_content);
    if (linearLayout != null) {
      missingId = "chatItemRoot";
      LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.chat_item_root);
      if (linearLayout2 != null) {
        missingId = "chatTime";
        TextView textView = (TextView) view.findViewById(R.id.chat_time);
        if (textView != null) {
          missingId = "ivUserIcon";
          ImageView imageView = (ImageView) view.findViewById(R.id.iv_user_icon);
          if (imageView != null) {
            missingId = "llContentGroup";
            LinearLayout linearLayout3 = (LinearLayout) view.findViewById(R.id.ll_content_group);
            if (linearLayout3 != null) {
              missingId = "llMsgDataGroup";
              LinearLayout linearLayout4 = (LinearLayout) view.findViewById(R.id.ll_msg_data_group);
              if (linearLayout4 != null) {
                missingId = "messageStatus";
                ImageView imageView2 = (ImageView) view.findViewById(R.id.message_status);
                if (imageView2 != null) {
                  missingId = "tvUserMsg";
                  TextView textView2 = (TextView) view.findViewById(R.id.tv_user_msg);
                  if (textView2 != null) {
                    missingId = "tvUserName";
                    TextView textView3 = (TextView) view.findViewById(R.id.tv_user_name);
                    if (textView3 != null) {
                      // The root itself is cast last, after every child is found. A root that is
                      // not a LinearLayout therefore fails with a ClassCastException rather than
                      // the missing-view message.
                      return new ChatAdapterTextBinding((LinearLayout) view, linearLayout, linearLayout2, textView, imageView, linearLayout3, linearLayout4, imageView2, textView2, textView3);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
