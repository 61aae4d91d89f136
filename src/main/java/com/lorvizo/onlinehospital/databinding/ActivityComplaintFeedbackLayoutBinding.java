/*
 * Holds the views of the complaint feedback form. inflate turns the layout resource into a view
 * tree whose root must be a RelativeLayout. bind pulls six child views out of that tree by ID, and
 * it fails fast with the name of the first view it cannot find. The returned object exposes the
 * root through getRoot and each child through a final field.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityComplaintFeedbackLayoutBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts its argument to RelativeLayout, so a layout whose root
   * has another type throws ClassCastException rather than the missing-view exception.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etFeedbackContent;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final RecyclerView rvReason;

  @NonNull
  public final TextView tvNumTips;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private; bind is its only caller and has already null-checked every argument.
   */
  private ActivityComplaintFeedbackLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etFeedbackContent, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView rvPhoto, @NonNull RecyclerView rvReason, @NonNull TextView tvNumTips,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etFeedbackContent = etFeedbackContent;
    this.llBottom = llBottom;
    this.rvPhoto = rvPhoto;
    this.rvReason = rvReason;
    this.tvNumTips = tvNumTips;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attachment; the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static ActivityComplaintFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the layout params type. Attachment stays false so the call returns
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_complaint_feedback_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplaintFeedbackLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    missingId: {
      // Most IDs here come from com.selrero.perfectdoctor.R rather than this package's R. A lookup
      // succeeds only if that constant matches the ID in the inflated layout.
      id = com.selrero.perfectdoctor.R.id.etFeedbackContent;
      // findViewById is generic, so the EditText type is enforced by a cast on assignment. Another
      // view type with this ID throws ClassCastException rather than taking the missing path.
      EditText etFeedbackContent = rootView.findViewById(id);
      if (etFeedbackContent == null) {
        missingName = "etFeedbackContent";
        break missingId;
      }

      // Unlike the lookups on either side of it, this ID is read from this package's R.
      id = R.id.llBottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        missingName = "llBottom";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.rvPhoto;
      RecyclerView rvPhoto = rootView.findViewById(id);
      if (rvPhoto == null) {
        missingName = "rvPhoto";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.rvReason;
      RecyclerView rvReason = rootView.findViewById(id);
      if (rvReason == null) {
        missingName = "rvReason";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.tvNumTips;
      TextView tvNumTips = rootView.findViewById(id);
      if (tvNumTips == null) {
        missingName = "tvNumTips";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        missingName = "tvSubmit";
        break missingId;
      }

      return new ActivityComplaintFeedbackLayoutBinding((RelativeLayout) rootView, etFeedbackContent,
          llBottom, rvPhoto, rvReason, tvNumTips, tvSubmit);
    }
    // Reached only through a break. For example, a layout lacking the submit view gives a message
    // ending in "tvSubmit".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
