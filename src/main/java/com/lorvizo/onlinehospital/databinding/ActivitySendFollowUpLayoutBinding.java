/*
 * Binds the two views of activity_send_follow_up_layout, a text input and a send label, to typed
 * fields under a LinearLayout root. inflate builds the tree and passes it to bind. bind finds each
 * view by id, throws NullPointerException naming the first one absent, and otherwise builds the
 * binding.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

/**
 * 发送follow界面
 */
public final class ActivitySendFollowUpLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final TextView tvSend;

  private ActivitySendFollowUpLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtContent, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.edtContent = edtContent;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendFollowUpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendFollowUpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.activity_send_follow_up_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendFollowUpLayoutBinding bind(@NonNull View rootView) {
    // Each required view is checked in turn; the first one missing is named in the exception.
    String missingId;
    // A failed lookup breaks out of this labeled block, skipping the return, so execution reaches
    // the throw.
    missingId: {
      missingId = "edtContent";
      // Both ids come from com.selrero.perfectdoctor.R. A missing edt_content is reported as
      // "edtContent".
      EditText edtContent = rootView.findViewById(com.selrero.perfectdoctor.R.id.edt_content);
      if (edtContent == null) {
        break missingId;
      }

      missingId = "tvSend";
      TextView tvSend = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_send);
      if (tvSend == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivitySendFollowUpLayoutBinding((LinearLayout) rootView, edtContent, tvSend);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
