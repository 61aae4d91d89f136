/*
 * Holds typed references to the thirteen child views of a news-comment row and to its LinearLayout
 * root. The views include a head image, title and like layouts, a nested comment list and several
 * text views. Inflation goes through the two inflate methods into bind, which can also be called
 * on an existing view. bind looks up the children in a fixed order and stops at the first one it
 * cannot find. A returned instance therefore always has every field set, and it carries no state
 * beyond these references.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.CircleImageView;

public final class AdapterCommentNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final LinearLayout zanLayout;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final TextView checkTypeText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView openText;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView zanText;

  @NonNull
  public final View lineView;

  private AdapterCommentNewsBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView headImage, @NonNull LinearLayout titleLayout,
      @NonNull LinearLayout zanLayout, @NonNull RecyclerView commentList,
      @NonNull TextView checkTypeText, @NonNull TextView contentText, @NonNull TextView nameText,
      @NonNull TextView openText, @NonNull TextView replyText, @NonNull TextView timeText,
      @NonNull TextView titleText, @NonNull TextView zanText, @NonNull View lineView) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.titleLayout = titleLayout;
    this.zanLayout = zanLayout;
    this.commentList = commentList;
    this.checkTypeText = checkTypeText;
    this.contentText = contentText;
    this.nameText = nameText;
    this.openText = openText;
    this.replyText = replyText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.zanText = zanText;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCommentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with no parent and no attachment, so the returned root has no layout
    // parameters until someone adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCommentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. The view is added to the parent below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_comment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCommentNewsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    String missingId;
    missingId: {
      missingId = "civHead";
      // Each check assigns missingId before the lookup, so a break leaves the name of the view
      // that failed. Views after the failing one are never looked up.
      CircleImageView headImage = rootView.findViewById(R.id.civ_head);
      if (headImage == null) {
        break missingId;
      }

      missingId = "llTitle";
      LinearLayout titleLayout = rootView.findViewById(R.id.ll_title);
      if (titleLayout == null) {
        break missingId;
      }

      missingId = "llZan";
      LinearLayout zanLayout = rootView.findViewById(R.id.ll_zan);
      if (zanLayout == null) {
        break missingId;
      }

      missingId = "rvCommentList";
      RecyclerView commentList = rootView.findViewById(R.id.rv_comment_list);
      if (commentList == null) {
        break missingId;
      }

      missingId = "tvCheckType";
      TextView checkTypeText = rootView.findViewById(R.id.tv_check_type);
      if (checkTypeText == null) {
        break missingId;
      }

      missingId = "tvContent";
      // This ID, and the ones for time and title, come from R classes of other packages. Each
      // succeeds only if its constant matches the ID of the view in this layout.
      TextView contentText = rootView.findViewById(com.baidu.ocr.ui.R.id.tv_content);
      if (contentText == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView nameText = rootView.findViewById(R.id.tv_name);
      if (nameText == null) {
        break missingId;
      }

      missingId = "tvOpen";
      TextView openText = rootView.findViewById(R.id.tv_open);
      if (openText == null) {
        break missingId;
      }

      missingId = "tvReply";
      TextView replyText = rootView.findViewById(R.id.tv_reply);
      if (replyText == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView timeText = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_time);
      if (timeText == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView titleText = rootView.findViewById(com.selrero.imui.R.id.tv_title);
      if (titleText == null) {
        break missingId;
      }

      missingId = "tvZan";
      TextView zanText = rootView.findViewById(R.id.tv_zan);
      if (zanText == null) {
        break missingId;
      }

      missingId = "viewLine";
      // lineView is held as a plain View, so only its presence is checked, not its type.
      View lineView = rootView.findViewById(R.id.view_line);
      if (lineView == null) {
        break missingId;
      }

      // A successful return needs all thirteen lookups to pass and the root to be a LinearLayout.
      // A root of another type makes this cast throw ClassCastException.
      return new AdapterCommentNewsBinding((LinearLayout) rootView, headImage, titleLayout,
          zanLayout, commentList, checkTypeText, contentText, nameText, openText, replyText,
          timeText, titleText, zanText, lineView);
    }
    // Reached only by a break. For example, if ll_zan is absent, the checks stop after llZan and
    // the message ends with "llZan".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
