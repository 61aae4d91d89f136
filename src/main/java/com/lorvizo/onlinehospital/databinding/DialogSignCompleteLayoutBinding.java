/*
 * Gives typed access to the views of the dialog_sign_complete_layout resource: a cancel image, two
 * text views and a content LinearLayout, under a LinearLayout root. inflate turns the resource
 * into a view tree and bind resolves each child by id, in field order. Any absent child ends bind
 * with a NullPointerException naming that field, so a returned binding always holds four non-null
 * views.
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

public final class DialogSignCompleteLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogSignCompleteIvCancel;

  @NonNull
  public final TextView dialogSignCompleteTvBeans;

  @NonNull
  public final TextView dialogSignCompleteTvPrompt;

  @NonNull
  public final LinearLayout llContent;

  private DialogSignCompleteLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogSignCompleteIvCancel, @NonNull TextView dialogSignCompleteTvBeans,
      @NonNull TextView dialogSignCompleteTvPrompt, @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.dialogSignCompleteIvCancel = dialogSignCompleteIvCancel;
    this.dialogSignCompleteTvBeans = dialogSignCompleteTvBeans;
    this.dialogSignCompleteTvPrompt = dialogSignCompleteTvPrompt;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignCompleteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignCompleteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding manually lets a null parent work whenever attachToParent is
    // false.
    View root = inflater.inflate(R.layout.dialog_sign_complete_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignCompleteLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    int id;
    String missingId;
    // The lookups stop at the first view not found, so later views in the sequence are not
    // searched for in that case.
    missingId: {
      id = R.id.dialog_sign_complete_iv_cancel;
      missingId = "dialogSignCompleteIvCancel";
      ImageView dialogSignCompleteIvCancel = rootView.findViewById(id);
      if (dialogSignCompleteIvCancel == null) {
        break missingId;
      }

      id = R.id.dialog_sign_complete_tv_beans;
      missingId = "dialogSignCompleteTvBeans";
      TextView dialogSignCompleteTvBeans = rootView.findViewById(id);
      if (dialogSignCompleteTvBeans == null) {
        break missingId;
      }

      id = R.id.dialog_sign_complete_tv_prompt;
      missingId = "dialogSignCompleteTvPrompt";
      TextView dialogSignCompleteTvPrompt = rootView.findViewById(id);
      if (dialogSignCompleteTvPrompt == null) {
        break missingId;
      }

      // llContent is a child container searched for inside rootView. It is kept separate from the
      // root held in rootView, although both are LinearLayouts.
      id = R.id.ll_content;
      missingId = "llContent";
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a tree with a different root type fails even
      // after all four lookups succeed.
      return new DialogSignCompleteLayoutBinding((LinearLayout) rootView,
          dialogSignCompleteIvCancel, dialogSignCompleteTvBeans, dialogSignCompleteTvPrompt,
          llContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
