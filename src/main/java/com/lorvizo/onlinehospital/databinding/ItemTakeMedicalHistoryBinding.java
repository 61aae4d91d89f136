/*
 * Gives typed access to the four text views of the item_take_medical_history row, whose root is an
 * RConstraintLayout. The inflate overloads create the tree and call bind. bind looks up the
 * patient info, record number, status and upload time views in that order and passes all four to
 * the private constructor. If any is missing, bind throws a NullPointerException naming the first
 * missing one. getRoot returns the root with its RConstraintLayout type, so callers need no cast.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

public final class ItemTakeMedicalHistoryBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final TextView patientInfo;

  @NonNull
  public final TextView recordNum;

  /**
   * Unlike the other three labels, status must be an RTextView in the layout.
   */
  @NonNull
  public final RTextView status;

  @NonNull
  public final TextView uploadTime;

  private ItemTakeMedicalHistoryBinding(@NonNull RConstraintLayout rootView,
      @NonNull TextView patientInfo, @NonNull TextView recordNum, @NonNull RTextView status,
      @NonNull TextView uploadTime) {
    this.rootView = rootView;
    this.patientInfo = patientInfo;
    this.recordNum = recordNum;
    this.status = status;
    this.uploadTime = uploadTime;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTakeMedicalHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the row comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTakeMedicalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params; with attachToParent true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_take_medical_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTakeMedicalHistoryBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, remember its name and leave the block.
    int id;
    String missingName;
    // The four lookups stop at the first null result, so one call reports at most one missing id.
    missingId: {
      id = R.id.tvTaskMedicalPatientInfo;
      TextView patientInfo = rootView.findViewById(id);
      if (patientInfo == null) {
        missingName = "tvTaskMedicalPatientInfo";
        break missingId;
      }

      id = R.id.tvTaskMedicalRecordNum;
      TextView recordNum = rootView.findViewById(id);
      if (recordNum == null) {
        missingName = "tvTaskMedicalRecordNum";
        break missingId;
      }

      id = R.id.tvTaskMedicalStatus;
      // findViewById casts to RTextView here, so a plain TextView with this id throws
      // ClassCastException, not the missing-view exception.
      RTextView status = rootView.findViewById(id);
      if (status == null) {
        missingName = "tvTaskMedicalStatus";
        break missingId;
      }

      id = R.id.tvTaskMedicalUploadTime;
      TextView uploadTime = rootView.findViewById(id);
      if (uploadTime == null) {
        missingName = "tvTaskMedicalUploadTime";
        break missingId;
      }

      // The whole tree's root must be an RConstraintLayout for this cast to succeed.
      return new ItemTakeMedicalHistoryBinding((RConstraintLayout) rootView, patientInfo, recordNum,
          status, uploadTime);
    }
    // For example, a layout without tvTaskMedicalUploadTime gets through the first three checks
    // and throws with a message ending in that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
