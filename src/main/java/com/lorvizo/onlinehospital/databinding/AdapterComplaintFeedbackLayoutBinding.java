/*
 * Holds typed references to the four text views of a complaint-feedback row: content, reason,
 * status and time, held under a LinearLayout root. Both inflate methods inflate the layout and
 * delegate to bind. Code holding an already inflated view may call bind on its own. bind checks
 * each text view in turn and throws on the first absent one, naming it. A returned instance
 * therefore has every field set and keeps nothing else.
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

public final class AdapterComplaintFeedbackLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView reasonText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  private AdapterComplaintFeedbackLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentText, @NonNull TextView reasonText, @NonNull TextView statusText,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.reasonText = reasonText;
    this.statusText = statusText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterComplaintFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached, with no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterComplaintFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters. The view is added to it
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_complaint_feedback_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterComplaintFeedbackLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    String missingId;
    missingId: {
      missingId = "tvComplaintContent";
      // Each assignment to missingId comes before its lookup, so a failed check leaves the name of
      // the view just looked for.
      TextView contentText = rootView.findViewById(R.id.tv_complaint_content);
      if (contentText == null) {
        break missingId;
      }

      missingId = "tvComplaintReason";
      TextView reasonText = rootView.findViewById(R.id.tv_complaint_reason);
      if (reasonText == null) {
        break missingId;
      }

      missingId = "tvComplaintStatus";
      TextView statusText = rootView.findViewById(R.id.tv_complaint_status);
      if (statusText == null) {
        break missingId;
      }

      missingId = "tvComplaintTime";
      TextView timeText = rootView.findViewById(R.id.tv_complaint_time);
      if (timeText == null) {
        break missingId;
      }

      // Success needs all four lookups to pass and the root to be a LinearLayout. A root of
      // another type makes the cast throw ClassCastException.
      return new AdapterComplaintFeedbackLayoutBinding((LinearLayout) rootView, contentText,
          reasonText, statusText, timeText);
    }
    // Checks stop at the first failure. If both the status and time views are missing, the message
    // names only "tvComplaintStatus".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
