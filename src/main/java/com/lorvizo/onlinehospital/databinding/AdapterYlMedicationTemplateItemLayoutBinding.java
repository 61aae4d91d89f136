/*
 * Binds the adapter_yl_medication_template_item_layout row, a LinearLayout holding seven
 * TextViews, to named fields that an adapter can fill or attach listeners to. A caller either
 * inflates a new row, optionally adding it to a parent, or hands an existing row to bind. Both
 * routes resolve all seven children by id in one pass. Any child absent from the layout aborts
 * creation with a NullPointerException, so a returned binding never holds a null view.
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

/**
 * Holds only view references, with no data or listeners; text and click handlers are set through
 * the public fields.
 */
public final class AdapterYlMedicationTemplateItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final TextView diagnosisTv;

  @NonNull
  public final TextView editTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView selectTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private AdapterYlMedicationTemplateItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateTv, @NonNull TextView deleteTv, @NonNull TextView diagnosisTv,
      @NonNull TextView editTv, @NonNull TextView nameTv, @NonNull TextView selectTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.deleteTv = deleteTv;
    this.diagnosisTv = diagnosisTv;
    this.editTv = editTv;
    this.nameTv = nameTv;
    this.selectTv = selectTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterYlMedicationTemplateItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterYlMedicationTemplateItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached and added to parent afterward by hand. This keeps the returned
    // view the row itself, not the parent that LayoutInflater returns when attaching.
    View root = inflater.inflate(R.layout.adapter_yl_medication_template_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterYlMedicationTemplateItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    String missingId;
    // Lookups run in the order date, delete, diagnosis, edit, name, select, title, and only the
    // first absent id is reported. A layout missing both tv_edit and tv_title therefore reports
    // "adapterYlMedicationTemplateItemTvEdit".
    missingId: {
      missingId = "adapterYlMedicationTemplateItemTvDate";
      TextView dateTv = rootView.findViewById(R.id.adapter_yl_medication_template_item_tv_date);
      if (dateTv == null) {
        break missingId;
      }

      missingId = "adapterYlMedicationTemplateItemTvDelete";
      TextView deleteTv = rootView.findViewById(R.id.adapter_yl_medication_template_item_tv_delete);
      if (deleteTv == null) {
        break missingId;
      }

      missingId = "adapterYlMedicationTemplateItemTvDiagnosis";
      TextView diagnosisTv = rootView.findViewById(R.id.adapter_yl_medication_template_item_tv_diagnosis);
      if (diagnosisTv == null) {
        break missingId;
      }

      missingId = "adapterYlMedicationTemplateItemTvEdit";
      TextView editTv = rootView.findViewById(R.id.adapter_yl_medication_template_item_tv_edit);
      if (editTv == null) {
        break missingId;
      }

      missingId = "adapterYlMedicationTemplateItemTvName";
      TextView nameTv = rootView.findViewById(R.id.adapter_yl_medication_template_item_tv_name);
      if (nameTv == null) {
        break missingId;
      }

      missingId = "adapterYlMedicationTemplateItemTvSelect";
      TextView selectTv = rootView.findViewById(R.id.adapter_yl_medication_template_item_tv_select);
      if (selectTv == null) {
        break missingId;
      }

      missingId = "adapterYlMedicationTemplateItemTvTitle";
      TextView titleTv = rootView.findViewById(R.id.adapter_yl_medication_template_item_tv_title);
      if (titleTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after all seven
      // lookups have succeeded.
      return new AdapterYlMedicationTemplateItemLayoutBinding((LinearLayout) rootView, dateTv,
          deleteTv, diagnosisTv, editTv, nameTv, selectTv, titleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
