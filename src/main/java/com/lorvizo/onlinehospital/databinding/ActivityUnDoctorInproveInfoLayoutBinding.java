/*
 * Wraps activity_un_doctor_inprove_info_layout, a ScrollView whose content holds three EditTexts,
 * two RelativeLayout rows, two title TextViews and a submit TextView. The EditTexts have ids
 * edt_job, edt_name and edt_organ. bind resolves the eight views in a fixed order, breaking to a
 * single throw at the first missing one, and only then builds the binding. The only state is the
 * final fields, each set once in the private constructor.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityUnDoctorInproveInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The three text inputs. The binding only holds them and never reads or checks their contents.
   */
  @NonNull
  public final EditText edtJob;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtOrgan;

  @NonNull
  public final RelativeLayout rlJob;

  @NonNull
  public final RelativeLayout rlOrganTitle;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final TextView tvOrganTitle;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Parameter order must match the call in bind: three EditTexts, then two RelativeLayouts, then
   * three TextViews. Neighbours of the same type, such as edtJob and edtName, could be swapped
   * without a compile error.
   */
  private ActivityUnDoctorInproveInfoLayoutBinding(@NonNull ScrollView rootView,
      @NonNull EditText edtJob, @NonNull EditText edtName, @NonNull EditText edtOrgan,
      @NonNull RelativeLayout rlJob, @NonNull RelativeLayout rlOrganTitle,
      @NonNull TextView tvJobTitle, @NonNull TextView tvOrganTitle, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.edtJob = edtJob;
    this.edtName = edtName;
    this.edtOrgan = edtOrgan;
    this.rlJob = rlJob;
    this.rlOrganTitle = rlOrganTitle;
    this.tvJobTitle = tvJobTitle;
    this.tvOrganTitle = tvOrganTitle;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnDoctorInproveInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnDoctorInproveInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. When attachToParent is true, the root is added by addView, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_un_doctor_inprove_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnDoctorInproveInfoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so that a missing view can be reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.edt_job;
      missingId = "edtJob";
      EditText edtJob = rootView.findViewById(id);
      if (edtJob == null) {
        break missingId;
      }

      id = R.id.edt_name;
      missingId = "edtName";
      EditText edtName = rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_organ;
      missingId = "edtOrgan";
      EditText edtOrgan = rootView.findViewById(id);
      if (edtOrgan == null) {
        break missingId;
      }

      // From here the lookups switch from EditText to RelativeLayout. Each findViewById result is
      // assigned to its declared type, so a view with this id but of another type throws
      // ClassCastException instead of the missing-view message.
      id = R.id.rl_job;
      missingId = "rlJob";
      RelativeLayout rlJob = rootView.findViewById(id);
      if (rlJob == null) {
        break missingId;
      }

      id = R.id.rl_organ_title;
      missingId = "rlOrganTitle";
      RelativeLayout rlOrganTitle = rootView.findViewById(id);
      if (rlOrganTitle == null) {
        break missingId;
      }

      id = R.id.tv_job_title;
      missingId = "tvJobTitle";
      TextView tvJobTitle = rootView.findViewById(id);
      if (tvJobTitle == null) {
        break missingId;
      }

      id = R.id.tv_organ_title;
      missingId = "tvOrganTitle";
      TextView tvOrganTitle = rootView.findViewById(id);
      if (tvOrganTitle == null) {
        break missingId;
      }

      // tv_submit comes from com.selrero.perfectdoctor.R, unlike the other ids here, which come
      // from this package's R.
      id = com.selrero.perfectdoctor.R.id.tv_submit;
      missingId = "tvSubmit";
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root cast throws ClassCastException if
      // bind was given something other than a ScrollView.
      return new ActivityUnDoctorInproveInfoLayoutBinding((ScrollView) rootView, edtJob, edtName,
          edtOrgan, rlJob, rlOrganTitle, tvJobTitle, tvOrganTitle, tvSubmit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
