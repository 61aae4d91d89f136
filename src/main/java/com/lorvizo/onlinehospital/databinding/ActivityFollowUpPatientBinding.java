/*
 * Binds a LinearLayout screen holding a RadioGroup, two RadioButtons and two FrameLayouts to typed
 * fields. Inflation always goes through bind, which looks up the five views in field order and
 * throws a NullPointerException naming the first absent one. Otherwise the binding exposes the
 * five views, and getRoot returns the root unchanged.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityFollowUpPatientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two buttons and the group are bound as separate fields; the binding keeps no selection
   * state, so which button is checked must be read from the views themselves.
   */
  @NonNull
  public final RadioButton activityFollowUpPatientCommit;

  @NonNull
  public final RadioButton activityFollowUpPatientNoCommit;

  @NonNull
  public final RadioGroup activityFollowUpPatientRg;

  @NonNull
  public final FrameLayout frameLayoutCommit;

  @NonNull
  public final FrameLayout frameLayoutNoCommit;

  /**
   * Private; bind is the only caller and passes only views it has already null-checked.
   */
  private ActivityFollowUpPatientBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton activityFollowUpPatientCommit,
      @NonNull RadioButton activityFollowUpPatientNoCommit,
      @NonNull RadioGroup activityFollowUpPatientRg, @NonNull FrameLayout frameLayoutCommit,
      @NonNull FrameLayout frameLayoutNoCommit) {
    this.rootView = rootView;
    this.activityFollowUpPatientCommit = activityFollowUpPatientCommit;
    this.activityFollowUpPatientNoCommit = activityFollowUpPatientNoCommit;
    this.activityFollowUpPatientRg = activityFollowUpPatientRg;
    this.frameLayoutCommit = frameLayoutCommit;
    this.frameLayoutNoCommit = frameLayoutNoCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowUpPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowUpPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return this layout's root instead of parent; a true
    // attachToParent adds it manually and so needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_follow_up_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup records its field name before searching, so if, say, activity_follow_up_patient_rg
   * is missing, the two RadioButtons are found, the third step breaks, and the message names
   * activityFollowUpPatientRg.
   */
  @NonNull
  public static ActivityFollowUpPatientBinding bind(@NonNull View rootView) {
    int id;
    // Name of the view reported when a required view is missing
    String missingId;
    missingId: {
      id = R.id.activity_follow_up_patient_commit;
      missingId = "activityFollowUpPatientCommit";
      RadioButton activityFollowUpPatientCommit = rootView.findViewById(id);
      if (activityFollowUpPatientCommit == null) {
        break missingId;
      }

      // The id's resource name keeps its mixed case, and R.id exposes it exactly, so renaming it
      // in the layout means changing this reference too; the same holds for frame_layout_noCommit.
      id = R.id.activity_follow_up_patient_noCommit;
      missingId = "activityFollowUpPatientNoCommit";
      RadioButton activityFollowUpPatientNoCommit = rootView.findViewById(id);
      if (activityFollowUpPatientNoCommit == null) {
        break missingId;
      }

      id = R.id.activity_follow_up_patient_rg;
      missingId = "activityFollowUpPatientRg";
      RadioGroup activityFollowUpPatientRg = rootView.findViewById(id);
      if (activityFollowUpPatientRg == null) {
        break missingId;
      }

      id = R.id.frame_layout_commit;
      missingId = "frameLayoutCommit";
      FrameLayout frameLayoutCommit = rootView.findViewById(id);
      if (frameLayoutCommit == null) {
        break missingId;
      }

      id = R.id.frame_layout_noCommit;
      missingId = "frameLayoutNoCommit";
      FrameLayout frameLayoutNoCommit = rootView.findViewById(id);
      if (frameLayoutNoCommit == null) {
        break missingId;
      }

      // All five views were found; the cast requires the root to be a LinearLayout.
      return new ActivityFollowUpPatientBinding((LinearLayout) rootView,
          activityFollowUpPatientCommit, activityFollowUpPatientNoCommit,
          activityFollowUpPatientRg, frameLayoutCommit, frameLayoutNoCommit);
    }
    // Reached only by a break, with missingId naming the first view not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
