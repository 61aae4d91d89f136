/*
 * Gives typed access to the eleven views of activity_send_examine_message_layout: a back icon,
 * three rows with their icons and texts, a top bar, a send button and a title. bind checks each id
 * in alphabetical order of field name and throws NullPointerException naming the first one
 * missing. Only when all are found does it pass them to the private constructor, which stores them
 * in final fields. Both inflate overloads end in bind, so any layout change that drops or renames
 * one of these ids fails at inflation time, not on first use.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RTextView;

/**
 * 发送消息界面
 */
public final class ActivitySendExamineMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNumRight;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * A library text view type from com.ruffian.library.widget. It is looked up and stored just like
   * the plain TextView fields.
   */
  @NonNull
  public final RTextView rtvSend;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ActivitySendExamineMessageLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivNumRight, @NonNull ImageView ivTitleRight,
      @NonNull LinearLayout llNum, @NonNull LinearLayout llTime, @NonNull LinearLayout llTitle,
      @NonNull RelativeLayout rlTop, @NonNull RTextView rtvSend, @NonNull TextView tvNum,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivNumRight = ivNumRight;
    this.ivTitleRight = ivTitleRight;
    this.llNum = llNum;
    this.llTime = llTime;
    this.llTitle = llTitle;
    this.rlTop = rlTop;
    this.rtvSend = rtvSend;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendExamineMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendExamineMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_send_examine_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendExamineMessageLayoutBinding bind(@NonNull View rootView) {
    // Each required view is checked in turn; the first one missing is named in the exception.
    String missingId;
    // Each failed check breaks out of this labeled block, past the return, to the throw. missingId
    // always holds the name of the lookup that just failed.
    missingId: {
      missingId = "ivBack";
      // Several ids here come from com.selrero.perfectdoctor.R or com.selrero.imui.R, so the view
      // in this layout must use the same id name for its check to pass.
      ImageView ivBack = rootView.findViewById(com.selrero.perfectdoctor.R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "ivNumRight";
      ImageView ivNumRight = rootView.findViewById(R.id.iv_num_right);
      if (ivNumRight == null) {
        break missingId;
      }

      missingId = "ivTitleRight";
      ImageView ivTitleRight = rootView.findViewById(R.id.iv_title_right);
      if (ivTitleRight == null) {
        break missingId;
      }

      missingId = "llNum";
      // llNum, llTime, tvNum and tvTime also use ids from com.selrero.perfectdoctor.R, alongside
      // ivBack.
      LinearLayout llNum = rootView.findViewById(com.selrero.perfectdoctor.R.id.ll_num);
      if (llNum == null) {
        break missingId;
      }

      missingId = "llTime";
      LinearLayout llTime = rootView.findViewById(com.selrero.perfectdoctor.R.id.ll_time);
      if (llTime == null) {
        break missingId;
      }

      missingId = "llTitle";
      LinearLayout llTitle = rootView.findViewById(R.id.ll_title);
      if (llTitle == null) {
        break missingId;
      }

      missingId = "rlTop";
      RelativeLayout rlTop = rootView.findViewById(R.id.rl_top);
      if (rlTop == null) {
        break missingId;
      }

      missingId = "rtvSend";
      RTextView rtvSend = rootView.findViewById(R.id.rtv_send);
      if (rtvSend == null) {
        break missingId;
      }

      missingId = "tvNum";
      TextView tvNum = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_num);
      if (tvNum == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // Checked last because of the alphabetical order; if several views are missing, only the
      // first in that order is reported.
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(com.selrero.imui.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which here matches the order of the
      // checks.
      return new ActivitySendExamineMessageLayoutBinding((RelativeLayout) rootView, ivBack,
          ivNumRight, ivTitleRight, llNum, llTime, llTitle, rlTop, rtvSend, tvNum, tvTime, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
