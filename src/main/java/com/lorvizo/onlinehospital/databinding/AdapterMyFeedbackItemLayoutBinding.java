/*
 * Wraps the question and reply TextViews of the adapter_my_feedback_item_layout, under a
 * LinearLayout root. The view tree comes from inflate or an existing view, and bind resolves both
 * children by id. bind throws if either child is absent.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class AdapterMyFeedbackItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView questionView;

  @NonNull
  public final TextView replyView;

  private AdapterMyFeedbackItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView questionView, @NonNull TextView replyView) {
    this.rootView = rootView;
    this.questionView = questionView;
    this.replyView = replyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyFeedbackItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyFeedbackItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; addView runs only when attachToParent is
    // true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_my_feedback_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyFeedbackItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The question view is checked first, so a layout missing both views reports
    // adapterMyFeedbackTvQuestion; the reply id is reported only when the question view exists.
    missingId: {
      id = R.id.adapter_my_feedback_tv_question;
      missingId = "adapterMyFeedbackTvQuestion";
      TextView questionView = rootView.findViewById(id);
      if (questionView == null) {
        break missingId;
      }

      id = R.id.adapter_my_feedback_tv_reply;
      missingId = "adapterMyFeedbackTvReply";
      TextView replyView = rootView.findViewById(id);
      if (replyView == null) {
        break missingId;
      }

      // Both children must resolve before this cast, and the root must be a LinearLayout or
      // ClassCastException is thrown.
      return new AdapterMyFeedbackItemLayoutBinding((LinearLayout) rootView, questionView,
          replyView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
