/*
 * Binds the chat_adapter_video_cancel_self layout to typed fields in the same shape as the
 * non-self variant: a LinearLayout root plus seventeen required views resolved by ID. inflate
 * builds the root from that layout resource and passes it to bind. bind walks the IDs in a fixed
 * order, records the binding name of each before looking it up, and constructs the binding only
 * when none is null. This layout must contain every listed ID with the matching widget class for
 * bind to succeed.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RLinearLayout;

/**
 * This class holds a reference to the View Hierarchy and provid acces to the View
 * for each ID in the layout.
 */
public final class ChatAdapterVideoCancelSelfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatTime;

  @NonNull
  public final TextView chatText;

  /**
   * Stored as View with no cast in bind, so the circle ID may sit on any widget type.
   */
  @NonNull
  public final View circle;

  @NonNull
  public final LinearLayout contentGroup;

  /**
   * Holds the TextView looked up under retry_tv. bind passes it as textView2, which the
   * constructor assigns here.
   */
  @NonNull
  public final TextView contentLay;

  @NonNull
  public final RelativeLayout interruptRl;

  @NonNull
  public final LinearLayout lay;

  @NonNull
  public final ImageView msgTagIv;

  /**
   * The lookup for ll_msg_data_group casts to RLinearLayout, so a plain LinearLayout under that ID
   * in this layout would throw ClassCastException.
   */
  @NonNull
  public final RLinearLayout msgDataGroup;

  @NonNull
  public final ProgressBar messageSending;

  @NonNull
  public final ImageView messageStatus;

  @NonNull
  public final View secondCircle;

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
   * Argument order mirrors bind's lookups: root, then chat_info_content, chat_item_root,
   * chat_time, circle, circle2 and so on. Same-typed neighbours such as the four trailing
   * TextViews must be passed in exactly that order, or fields get the wrong views.
   */
  private ChatAdapterVideoCancelSelfBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull TextView textView, @NonNull View view, @NonNull View view2, @NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5, @NonNull RLinearLayout rLinearLayout, @NonNull ProgressBar progressBar, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5) {
    rootView = linearLayout;
    chatInfoContent = linearLayout2;
    chatItemRoot = linearLayout3;
    chatTime = textView;
    circle = view;
    secondCircle = view2;
    interruptRl = relativeLayout;
    userIcon = imageView;
    lay = linearLayout4;
    contentGroup = linearLayout5;
    msgDataGroup = rLinearLayout;
    messageSending = progressBar;
    messageStatus = imageView2;
    msgTagIv = imageView3;
    contentLay = textView2;
    chatText = textView3;
    userMsg = textView4;
    userName = textView5;
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatAdapterVideoCancelSelfBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Convenience overload with no parent, so there are no layout params from a container and
    // nothing is attached.
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static ChatAdapterVideoCancelSelfBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
    // Passing viewGroup with attach false lets the inflater size the root for that parent without
    // adding it. addView then attaches the root only when z is true, which requires a non-null
    // viewGroup.
    View inflate = layoutInflater.inflate(R.layout.chat_adapter_video_cancel_self, viewGroup, false);
    if (z) {
      viewGroup.addView(inflate);
    }
    // bind both verifies and wraps the freshly inflated root. The same checks apply to a view
    // passed in from elsewhere.
    return bind(inflate);
  }

  @NonNull
  public static ChatAdapterVideoCancelSelfBinding bind(@NonNull View view) {
    // binding name of the view looked up last, reported when it is missing
    String missingId = "chatInfoContent";
    // Every step sets missingId before its lookup, so at the throw it names exactly the first null
    // result. If all seventeen views are found, missingId is last set to tvUserName but never
    // used.
    LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.chat_info_content);
    if (linearLayout != null) {
      missingId = "chatItemRoot";
      LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.chat_item_root);
      if (linearLayout2 != null) {
        missingId = "chatTime";
        TextView textView = (TextView) view.findViewById(R.id.chat_time);
        if (textView != null) {
          missingId = "circle";
          // Unlike the other lookups, these two are not cast, since their fields are typed View.
          View circleView = view.findViewById(R.id.circle);
          if (circleView != null) {
            missingId = "circle2";
            View secondCircleView = view.findViewById(R.id.circle2);
            if (secondCircleView != null) {
              missingId = "interruptRl";
              RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.interrupt_rl);
              if (relativeLayout != null) {
                missingId = "ivUserIcon";
                ImageView imageView = (ImageView) view.findViewById(R.id.iv_user_icon);
                if (imageView != null) {
                  missingId = "lay";
                  LinearLayout linearLayout3 = (LinearLayout) view.findViewById(R.id.lay);
                  if (linearLayout3 != null) {
                    missingId = "llContentGroup";
                    LinearLayout linearLayout4 = (LinearLayout) view.findViewById(R.id.ll_content_group);
                    if (linearLayout4 != null) {
                      missingId = "llMsgDataGroup";
                      RLinearLayout rLinearLayout = (RLinearLayout) view.findViewById(R.id.ll_msg_data_group);
                      if (rLinearLayout != null) {
                        missingId = "messageSending";
                        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.message_sending);
                        if (progressBar != null) {
                          missingId = "messageStatus";
                          ImageView imageView2 = (ImageView) view.findViewById(R.id.message_status);
                          if (imageView2 != null) {
                            missingId = "msgTagIv";
                            ImageView imageView3 = (ImageView) view.findViewById(R.id.msg_tag_iv);
                            if (imageView3 != null) {
                              missingId = "retryTv";
                              TextView textView2 = (TextView) view.findViewById(R.id.retry_tv);
                              if (textView2 != null) {
                                missingId = "tvChatText";
                                TextView textView3 = (TextView) view.findViewById(R.id.tv_chat_text);
                                if (textView3 != null) {
                                  missingId = "tvUserMsg";
                                  TextView textView4 = (TextView) view.findViewById(R.id.tv_user_msg);
                                  if (textView4 != null) {
                                    missingId = "tvUserName";
                                    TextView textView5 = (TextView) view.findViewById(R.id.tv_user_name);
                                    if (textView5 != null) {
                                      // Casting the root happens only once all children are found.
                                      // A root that is not a LinearLayout throws
                                      // ClassCastException here.
                                      return new ChatAdapterVideoCancelSelfBinding((LinearLayout) view, linearLayout, linearLayout2, textView, circleView, secondCircleView, relativeLayout, imageView, linearLayout3, linearLayout4, rLinearLayout, progressBar, imageView2, imageView3, textView2, textView3, textView4, textView5);
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // For example, if message_sending is absent after the earlier ten lookups succeed, the message
    // reads Missing required view with ID: messageSending.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
