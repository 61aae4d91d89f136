/*
 * Binds the activity_edit_quick_reply_layout layout, an EditText and a TextView under a
 * RelativeLayout root. Both inflate overloads end in bind, which finds the two views in order and
 * builds an instance only if both exist, otherwise throwing a NullPointerException that names the
 * first absent field.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityEditQuickReplyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText idTextReply;

  @NonNull
  public final TextView idTextReplyNum;

  /**
   * Private; only bind calls it, with both views already checked for null.
   */
  private ActivityEditQuickReplyLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText idTextReply, @NonNull TextView idTextReplyNum) {
    this.rootView = rootView;
    this.idTextReply = idTextReply;
    this.idTextReplyNum = idTextReplyNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditQuickReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditQuickReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent, if any, only provides layout params, and a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_edit_quick_reply_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditQuickReplyLayoutBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing
    String missingId;
    // If id_text_reply is absent, the break happens with missingId set to "idTextReply" and the
    // second lookup never runs.
    missingId: {
      missingId = "idTextReply";
      EditText idTextReply = (EditText) rootView.findViewById(R.id.id_text_reply);
      if (idTextReply == null) {
        break missingId;
      }

      missingId = "idTextReplyNum";
      // Unlike idTextReply, this id is resolved through com.selrero.perfectdoctor.R and must exist
      // there for the lookup to succeed.
      TextView idTextReplyNum = (TextView) rootView.findViewById(com.selrero.perfectdoctor.R.id.id_text_reply_num);
      if (idTextReplyNum == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after both lookups have returned views.
      return new ActivityEditQuickReplyLayoutBinding((RelativeLayout) rootView, idTextReply,
          idTextReplyNum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
