/*
 * Wraps the adapter_patient_groupd_first layout in a binding with one final field per view; its
 * LinearLayout root holds two ImageViews, three LinearLayouts and eleven TextViews. Either inflate
 * overload creates the tree and passes its root to bind. bind looks up all sixteen children in the
 * same order as the constructor's parameters. It stops at the first one that is absent, with a
 * NullPointerException that names it. Once built, the binding does no further lookups, so views
 * replaced in the tree later are not reflected in its fields.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class AdapterPatientGroupdFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final ImageView imageview2;

  /**
   * Bound to net_patient_count_tv. The next field is bound to the similarly named
   * new_patient_count_tv, and the two must not be mixed up.
   */
  @NonNull
  public final TextView netPatientCountTv;

  @NonNull
  public final TextView newPatientCountTv;

  @NonNull
  public final TextView newPatientTotalcountTv;

  /**
   * A separate view from outPatientCountTv, looked up by its own id, out_patient_count_red_tv.
   */
  @NonNull
  public final TextView outPatientCountRedTv;

  @NonNull
  public final TextView outPatientCountTv;

  /**
   * The three LinearLayout fields are typed LinearLayout, so the views with these ids in the
   * layout must be LinearLayouts, or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout patientItemNetPatientLayout;

  @NonNull
  public final LinearLayout patientItemNewPatientLayout;

  @NonNull
  public final LinearLayout patientItemOutPatientLayout;

  @NonNull
  public final TextView sourceGroupTitleTv;

  @NonNull
  public final TextView tagGroupTitleTv;

  @NonNull
  public final TextView textNet;

  @NonNull
  public final TextView textOutPatient;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvPatientGroupManage;

  /**
   * Takes sixteen views, eleven of them TextViews. Because so many parameters share a type, a
   * reordered argument list still compiles, so bind's call below must keep this exact order.
   */
  private AdapterPatientGroupdFirstBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageview, @NonNull ImageView imageview2, @NonNull TextView netPatientCountTv,
      @NonNull TextView newPatientCountTv, @NonNull TextView newPatientTotalcountTv,
      @NonNull TextView outPatientCountRedTv, @NonNull TextView outPatientCountTv,
      @NonNull LinearLayout patientItemNetPatientLayout,
      @NonNull LinearLayout patientItemNewPatientLayout,
      @NonNull LinearLayout patientItemOutPatientLayout, @NonNull TextView sourceGroupTitleTv,
      @NonNull TextView tagGroupTitleTv, @NonNull TextView textNet,
      @NonNull TextView textOutPatient, @NonNull TextView tvGroupName,
      @NonNull TextView tvPatientGroupManage) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.imageview2 = imageview2;
    this.netPatientCountTv = netPatientCountTv;
    this.newPatientCountTv = newPatientCountTv;
    this.newPatientTotalcountTv = newPatientTotalcountTv;
    this.outPatientCountRedTv = outPatientCountRedTv;
    this.outPatientCountTv = outPatientCountTv;
    this.patientItemNetPatientLayout = patientItemNetPatientLayout;
    this.patientItemNewPatientLayout = patientItemNewPatientLayout;
    this.patientItemOutPatientLayout = patientItemOutPatientLayout;
    this.sourceGroupTitleTv = sourceGroupTitleTv;
    this.tagGroupTitleTv = tagGroupTitleTv;
    this.textNet = textNet;
    this.textOutPatient = textOutPatient;
    this.tvGroupName = tvGroupName;
    this.tvPatientGroupManage = tvPatientGroupManage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPatientGroupdFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is returned detached and without
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPatientGroupdFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns this layout's root, which is what bind expects. When
    // attachToParent is true, the root is added to parent right after.
    View root = inflater.inflate(R.layout.adapter_patient_groupd_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPatientGroupdFirstBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // Lookups run in field declaration order. The first null result breaks out with missingId
      // naming that view, and later ids are never checked.
      id = R.id.imageview;
      missingId = "imageview";
      ImageView imageview = rootView.findViewById(id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.imageview2;
      missingId = "imageview2";
      ImageView imageview2 = rootView.findViewById(id);
      if (imageview2 == null) {
        break missingId;
      }

      id = R.id.net_patient_count_tv;
      missingId = "netPatientCountTv";
      TextView netPatientCountTv = rootView.findViewById(id);
      if (netPatientCountTv == null) {
        break missingId;
      }

      id = R.id.new_patient_count_tv;
      missingId = "newPatientCountTv";
      TextView newPatientCountTv = rootView.findViewById(id);
      if (newPatientCountTv == null) {
        break missingId;
      }

      id = R.id.new_patient_totalcount_tv;
      missingId = "newPatientTotalcountTv";
      TextView newPatientTotalcountTv = rootView.findViewById(id);
      if (newPatientTotalcountTv == null) {
        break missingId;
      }

      id = R.id.out_patient_count_red_tv;
      missingId = "outPatientCountRedTv";
      TextView outPatientCountRedTv = rootView.findViewById(id);
      if (outPatientCountRedTv == null) {
        break missingId;
      }

      id = R.id.out_patient_count_tv;
      missingId = "outPatientCountTv";
      TextView outPatientCountTv = rootView.findViewById(id);
      if (outPatientCountTv == null) {
        break missingId;
      }

      id = R.id.patient_item_net_patient_layout;
      missingId = "patientItemNetPatientLayout";
      // Assigning to LinearLayout inserts a cast, so a view with this id of another type throws
      // ClassCastException rather than breaking out.
      LinearLayout patientItemNetPatientLayout = rootView.findViewById(id);
      if (patientItemNetPatientLayout == null) {
        break missingId;
      }

      id = R.id.patient_item_new_patient_layout;
      missingId = "patientItemNewPatientLayout";
      LinearLayout patientItemNewPatientLayout = rootView.findViewById(id);
      if (patientItemNewPatientLayout == null) {
        break missingId;
      }

      id = R.id.patient_item_out_patient_layout;
      missingId = "patientItemOutPatientLayout";
      LinearLayout patientItemOutPatientLayout = rootView.findViewById(id);
      if (patientItemOutPatientLayout == null) {
        break missingId;
      }

      id = R.id.source_group_title_tv;
      missingId = "sourceGroupTitleTv";
      TextView sourceGroupTitleTv = rootView.findViewById(id);
      if (sourceGroupTitleTv == null) {
        break missingId;
      }

      id = R.id.tag_group_title_tv;
      missingId = "tagGroupTitleTv";
      TextView tagGroupTitleTv = rootView.findViewById(id);
      if (tagGroupTitleTv == null) {
        break missingId;
      }

      id = R.id.text_net;
      missingId = "textNet";
      TextView textNet = rootView.findViewById(id);
      if (textNet == null) {
        break missingId;
      }

      id = R.id.text_out_patient;
      missingId = "textOutPatient";
      TextView textOutPatient = rootView.findViewById(id);
      if (textOutPatient == null) {
        break missingId;
      }

      // tv_group_name is also the id read by the adapter_patient_groupd binding. The lookup here
      // searches only this binding's rootView, so the two layouts do not interfere.
      id = R.id.tv_group_name;
      missingId = "tvGroupName";
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_patient_group_manage;
      missingId = "tvPatientGroupManage";
      TextView tvPatientGroupManage = rootView.findViewById(id);
      if (tvPatientGroupManage == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned non-null views. The root cast requires a
      // LinearLayout.
      return new AdapterPatientGroupdFirstBinding((LinearLayout) rootView, imageview, imageview2,
          netPatientCountTv, newPatientCountTv, newPatientTotalcountTv, outPatientCountRedTv,
          outPatientCountTv, patientItemNetPatientLayout, patientItemNewPatientLayout,
          patientItemOutPatientLayout, sourceGroupTitleTv, tagGroupTitleTv, textNet,
          textOutPatient, tvGroupName, tvPatientGroupManage);
    }
    // For example, if tag_group_title_tv is absent, the message ends in tagGroupTitleTv, even if
    // later views are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
