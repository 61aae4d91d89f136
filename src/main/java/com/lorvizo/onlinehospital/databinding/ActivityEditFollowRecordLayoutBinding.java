/*
 * Binds the activity_edit_follow_record_layout layout, whose root is a ScrollView holding an
 * EditText, two SteadyGridView fields and two TextViews. Both inflate overloads route through
 * bind, which resolves every id through this package's R, checks the five views in order and calls
 * the private constructor only when all are present. The first absent view stops the search with a
 * NullPointerException naming its field, so a returned binding never holds a null view.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.SteadyGridView;

public final class ActivityEditFollowRecordLayoutBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the root to that type, and getRoot returns it with that
   * type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText editFollowRecordEdtRemark;

  @NonNull
  public final SteadyGridView editFollowRecordGvRecord;

  @NonNull
  public final SteadyGridView editFollowRecordGvResult;

  @NonNull
  public final TextView editFollowRecordTvStage;

  @NonNull
  public final TextView editFollowRecordTvSubmit;

  /**
   * Private; bind is the only caller and passes only views it has checked for null.
   */
  private ActivityEditFollowRecordLayoutBinding(@NonNull ScrollView rootView,
      @NonNull EditText editFollowRecordEdtRemark, @NonNull SteadyGridView editFollowRecordGvRecord,
      @NonNull SteadyGridView editFollowRecordGvResult, @NonNull TextView editFollowRecordTvStage,
      @NonNull TextView editFollowRecordTvSubmit) {
    this.rootView = rootView;
    this.editFollowRecordEdtRemark = editFollowRecordEdtRemark;
    this.editFollowRecordGvRecord = editFollowRecordGvRecord;
    this.editFollowRecordGvResult = editFollowRecordGvResult;
    this.editFollowRecordTvStage = editFollowRecordTvStage;
    this.editFollowRecordTvSubmit = editFollowRecordTvSubmit;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditFollowRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditFollowRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call, so parent only supplies layout params; adding to
    // it is done below when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_follow_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditFollowRecordLayoutBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing
    String missingId;
    // Each lookup sets missingId first so a break reports the right field: if
    // edit_follow_record_gv_result is absent, the message ends in editFollowRecordGvResult and the
    // two TextView lookups are skipped.
    missingId: {
      missingId = "editFollowRecordEdtRemark";
      EditText editFollowRecordEdtRemark = (EditText) rootView.findViewById(R.id.edit_follow_record_edt_remark);
      if (editFollowRecordEdtRemark == null) {
        break missingId;
      }

      missingId = "editFollowRecordGvRecord";
      // The cast succeeds only if the view with this id is a SteadyGridView; a view of another
      // type makes it throw ClassCastException rather than reporting a missing id.
      SteadyGridView editFollowRecordGvRecord = (SteadyGridView) rootView.findViewById(R.id.edit_follow_record_gv_record);
      if (editFollowRecordGvRecord == null) {
        break missingId;
      }

      missingId = "editFollowRecordGvResult";
      SteadyGridView editFollowRecordGvResult = (SteadyGridView) rootView.findViewById(R.id.edit_follow_record_gv_result);
      if (editFollowRecordGvResult == null) {
        break missingId;
      }

      missingId = "editFollowRecordTvStage";
      TextView editFollowRecordTvStage = (TextView) rootView.findViewById(R.id.edit_follow_record_tv_stage);
      if (editFollowRecordTvStage == null) {
        break missingId;
      }

      missingId = "editFollowRecordTvSubmit";
      TextView editFollowRecordTvSubmit = (TextView) rootView.findViewById(R.id.edit_follow_record_tv_submit);
      if (editFollowRecordTvSubmit == null) {
        break missingId;
      }

      // Cast to ScrollView only after all five lookups, so a root of another type fails here with
      // a ClassCastException.
      return new ActivityEditFollowRecordLayoutBinding((ScrollView) rootView,
          editFollowRecordEdtRemark, editFollowRecordGvRecord, editFollowRecordGvResult,
          editFollowRecordTvStage, editFollowRecordTvSubmit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
