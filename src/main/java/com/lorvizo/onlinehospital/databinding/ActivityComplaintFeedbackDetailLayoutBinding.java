/*
 * Wraps the complaint feedback detail layout so screen code can reach its views through fields.
 * Either inflate method builds the view tree from the layout resource and hands its root to bind.
 * bind looks up twelve child views by ID and keeps them, with the root, in one object whose fields
 * are all final. It checks the IDs in a fixed order and stops at the first one it cannot find, so
 * an instance exists only when every view is present.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityComplaintFeedbackDetailLayoutBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the view it is given to LinearLayout, so a layout whose
   * root has another type fails there with ClassCastException instead of the missing-view
   * exception.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llServicePersonContent;

  @NonNull
  public final NestedScrollView nsContent;

  @NonNull
  public final RecyclerView rvComplaintPhoto;

  @NonNull
  public final TextView tvComplaintContent;

  @NonNull
  public final TextView tvComplaintReason;

  @NonNull
  public final TextView tvComplaintTag;

  @NonNull
  public final TextView tvComplaintTime;

  @NonNull
  public final TextView tvComplaintTitle;

  @NonNull
  public final TextView tvDiseaseDescriptionTitle;

  @NonNull
  public final TextView tvProcessSuggest;

  @NonNull
  public final TextView tvProcessTime;

  @NonNull
  public final View vSplit;

  /**
   * Private: instances come only from bind, after every argument has passed its null check. The
   * parameter order must match the argument order in bind, and swapping two TextView arguments
   * there would still compile.
   */
  private ActivityComplaintFeedbackDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llServicePersonContent, @NonNull NestedScrollView nsContent,
      @NonNull RecyclerView rvComplaintPhoto, @NonNull TextView tvComplaintContent,
      @NonNull TextView tvComplaintReason, @NonNull TextView tvComplaintTag,
      @NonNull TextView tvComplaintTime, @NonNull TextView tvComplaintTitle,
      @NonNull TextView tvDiseaseDescriptionTitle, @NonNull TextView tvProcessSuggest,
      @NonNull TextView tvProcessTime, @NonNull View vSplit) {
    this.rootView = rootView;
    this.llServicePersonContent = llServicePersonContent;
    this.nsContent = nsContent;
    this.rvComplaintPhoto = rvComplaintPhoto;
    this.tvComplaintContent = tvComplaintContent;
    this.tvComplaintReason = tvComplaintReason;
    this.tvComplaintTag = tvComplaintTag;
    this.tvComplaintTime = tvComplaintTime;
    this.tvComplaintTitle = tvComplaintTitle;
    this.tvDiseaseDescriptionTitle = tvDiseaseDescriptionTitle;
    this.tvProcessSuggest = tvProcessSuggest;
    this.tvProcessTime = tvProcessTime;
    this.vSplit = vSplit;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the returned root has no parent until the caller
   * adds it to a container.
   */
  @NonNull
  public static ActivityComplaintFeedbackDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintFeedbackDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from the parent's
    // type. Attachment is left false so that inflate returns the layout root itself rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_complaint_feedback_detail_layout, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly; with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplaintFeedbackDetailLayoutBinding bind(@NonNull View rootView) {
    // missingName is assigned on every path that breaks out of the block, and that is what lets
    // the throw below read it.
    int id;
    String missingName;
    missingId: {
      // Lookups run in field order and stop at the first null, so only the earliest missing view
      // is reported.
      id = R.id.ll_service_person_content;
      LinearLayout llServicePersonContent = rootView.findViewById(id);
      if (llServicePersonContent == null) {
        missingName = "llServicePersonContent";
        break missingId;
      }

      id = R.id.nsContent;
      NestedScrollView nsContent = rootView.findViewById(id);
      if (nsContent == null) {
        missingName = "nsContent";
        break missingId;
      }

      id = R.id.rv_complaint_photo;
      RecyclerView rvComplaintPhoto = rootView.findViewById(id);
      if (rvComplaintPhoto == null) {
        missingName = "rvComplaintPhoto";
        break missingId;
      }

      id = R.id.tv_complaint_content;
      TextView tvComplaintContent = rootView.findViewById(id);
      if (tvComplaintContent == null) {
        missingName = "tvComplaintContent";
        break missingId;
      }

      id = R.id.tv_complaint_reason;
      TextView tvComplaintReason = rootView.findViewById(id);
      if (tvComplaintReason == null) {
        missingName = "tvComplaintReason";
        break missingId;
      }

      id = R.id.tv_complaint_tag;
      TextView tvComplaintTag = rootView.findViewById(id);
      if (tvComplaintTag == null) {
        missingName = "tvComplaintTag";
        break missingId;
      }

      id = R.id.tv_complaint_time;
      TextView tvComplaintTime = rootView.findViewById(id);
      if (tvComplaintTime == null) {
        missingName = "tvComplaintTime";
        break missingId;
      }

      id = R.id.tv_complaint_title;
      TextView tvComplaintTitle = rootView.findViewById(id);
      if (tvComplaintTitle == null) {
        missingName = "tvComplaintTitle";
        break missingId;
      }

      id = R.id.tv_disease_description_title;
      TextView tvDiseaseDescriptionTitle = rootView.findViewById(id);
      if (tvDiseaseDescriptionTitle == null) {
        missingName = "tvDiseaseDescriptionTitle";
        break missingId;
      }

      id = R.id.tv_process_suggest;
      TextView tvProcessSuggest = rootView.findViewById(id);
      if (tvProcessSuggest == null) {
        missingName = "tvProcessSuggest";
        break missingId;
      }

      id = R.id.tv_process_time;
      TextView tvProcessTime = rootView.findViewById(id);
      if (tvProcessTime == null) {
        missingName = "tvProcessTime";
        break missingId;
      }

      id = R.id.v_split;
      // Read as a plain View, so any element with this ID passes the check, whatever its type.
      View vSplit = rootView.findViewById(id);
      if (vSplit == null) {
        missingName = "vSplit";
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null values.
      return new ActivityComplaintFeedbackDetailLayoutBinding((LinearLayout) rootView,
          llServicePersonContent, nsContent, rvComplaintPhoto, tvComplaintContent,
          tvComplaintReason, tvComplaintTag, tvComplaintTime, tvComplaintTitle,
          tvDiseaseDescriptionTitle, tvProcessSuggest, tvProcessTime, vSplit);
    }
    // Reached only through a break. The message uses the field name, not the resource name: a
    // layout lacking tv_complaint_tag yields "Missing required view with ID: tvComplaintTag".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
