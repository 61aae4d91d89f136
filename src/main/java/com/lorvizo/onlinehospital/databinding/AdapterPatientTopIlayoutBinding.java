/*
 * Binds the layout R.layout.adapter_patient_top_ilayout to a holder with a RelativeLayout root and
 * nineteen typed children. Among them are a TagFlowLayout, several RelativeLayouts and ImageViews,
 * a LinearLayout and many TextViews. inflate turns the layout into a view tree and passes the root
 * to bind. bind resolves every child id in declaration order and throws on the first one it cannot
 * find. Only disease_tag_lay resolves through another package's R class; every other id resolves
 * through this package's R.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.flowlayout.TagFlowLayout;

public final class AdapterPatientTopIlayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a RelativeLayout; bind casts whatever root it receives to that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TagFlowLayout diseaseTagLay;

  @NonNull
  public final RelativeLayout editGroupLay;

  @NonNull
  public final RelativeLayout groupLayout;

  @NonNull
  public final TextView groupTv;

  /**
   * Looked up with R.id.layout, so the layout file must give that LinearLayout the id layout.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView patientAgeTv;

  @NonNull
  public final TextView patientDiagnosisTv;

  @NonNull
  public final ImageView patientHeadImg;

  @NonNull
  public final TextView patientLocationTv;

  @NonNull
  public final TextView patientNameTv;

  @NonNull
  public final TextView patientSexTv;

  @NonNull
  public final RelativeLayout remarkLay;

  @NonNull
  public final TextView remarkTag;

  @NonNull
  public final TextView remarkTv;

  /**
   * rightView, rightView2 and rightView3 are three separate ImageViews with their own ids, and
   * each must be present.
   */
  @NonNull
  public final ImageView rightView;

  @NonNull
  public final ImageView rightView2;

  @NonNull
  public final ImageView rightView3;

  @NonNull
  public final TextView sendMsgTv;

  @NonNull
  public final TextView tvGroupName;

  /**
   * Private. bind is the only place that builds an instance, and it does so only after all
   * nineteen lookups succeed.
   */
  private AdapterPatientTopIlayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TagFlowLayout diseaseTagLay, @NonNull RelativeLayout editGroupLay,
      @NonNull RelativeLayout groupLayout, @NonNull TextView groupTv,
      @NonNull LinearLayout layout, @NonNull TextView patientAgeTv,
      @NonNull TextView patientDiagnosisTv, @NonNull ImageView patientHeadImg,
      @NonNull TextView patientLocationTv, @NonNull TextView patientNameTv,
      @NonNull TextView patientSexTv, @NonNull RelativeLayout remarkLay,
      @NonNull TextView remarkTag, @NonNull TextView remarkTv, @NonNull ImageView rightView,
      @NonNull ImageView rightView2, @NonNull ImageView rightView3, @NonNull TextView sendMsgTv,
      @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.diseaseTagLay = diseaseTagLay;
    this.editGroupLay = editGroupLay;
    this.groupLayout = groupLayout;
    this.groupTv = groupTv;
    this.layout = layout;
    this.patientAgeTv = patientAgeTv;
    this.patientDiagnosisTv = patientDiagnosisTv;
    this.patientHeadImg = patientHeadImg;
    this.patientLocationTv = patientLocationTv;
    this.patientNameTv = patientNameTv;
    this.patientSexTv = patientSexTv;
    this.remarkLay = remarkLay;
    this.remarkTag = remarkTag;
    this.remarkTv = remarkTv;
    this.rightView = rightView;
    this.rightView2 = rightView2;
    this.rightView3 = rightView3;
    this.sendMsgTv = sendMsgTv;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPatientTopIlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater cannot derive layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPatientTopIlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching is done by addView below when
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_patient_top_ilayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPatientTopIlayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The first lookup that fails sets missingId and breaks to the throw. Because the lookups run
    // in order, a layout missing both group_tv and remark_tv reports only "groupTv".
    missingId: {
      // disease_tag_lay is read from com.selrero.perfectdoctor.R, not this package's R. The
      // TagFlowLayout in the layout must carry that id.
      id = com.selrero.perfectdoctor.R.id.disease_tag_lay;
      // findViewById searches rootView and its descendants. A view with this id that is not a
      // TagFlowLayout throws ClassCastException instead of returning null.
      TagFlowLayout diseaseTagLay = rootView.findViewById(id);
      if (diseaseTagLay == null) {
        missingId = "diseaseTagLay";
        break missingId;
      }

      id = R.id.edit_group_lay;
      RelativeLayout editGroupLay = rootView.findViewById(id);
      if (editGroupLay == null) {
        missingId = "editGroupLay";
        break missingId;
      }

      id = R.id.group_layout;
      RelativeLayout groupLayout = rootView.findViewById(id);
      if (groupLayout == null) {
        missingId = "groupLayout";
        break missingId;
      }

      id = R.id.group_tv;
      TextView groupTv = rootView.findViewById(id);
      if (groupTv == null) {
        missingId = "groupTv";
        break missingId;
      }

      id = R.id.layout;
      // The lookups above and below follow the same pattern: each one sets id, searches, and
      // breaks with the field's name on null.
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        missingId = "layout";
        break missingId;
      }

      id = R.id.patient_age_tv;
      TextView patientAgeTv = rootView.findViewById(id);
      if (patientAgeTv == null) {
        missingId = "patientAgeTv";
        break missingId;
      }

      id = R.id.patient_diagnosis_tv;
      TextView patientDiagnosisTv = rootView.findViewById(id);
      if (patientDiagnosisTv == null) {
        missingId = "patientDiagnosisTv";
        break missingId;
      }

      id = R.id.patient_head_img;
      ImageView patientHeadImg = rootView.findViewById(id);
      if (patientHeadImg == null) {
        missingId = "patientHeadImg";
        break missingId;
      }

      id = R.id.patient_location_tv;
      TextView patientLocationTv = rootView.findViewById(id);
      if (patientLocationTv == null) {
        missingId = "patientLocationTv";
        break missingId;
      }

      id = R.id.patient_name_tv;
      TextView patientNameTv = rootView.findViewById(id);
      if (patientNameTv == null) {
        missingId = "patientNameTv";
        break missingId;
      }

      id = R.id.patient_sex_tv;
      TextView patientSexTv = rootView.findViewById(id);
      if (patientSexTv == null) {
        missingId = "patientSexTv";
        break missingId;
      }

      id = R.id.remark_lay;
      RelativeLayout remarkLay = rootView.findViewById(id);
      if (remarkLay == null) {
        missingId = "remarkLay";
        break missingId;
      }

      id = R.id.remark_tag;
      TextView remarkTag = rootView.findViewById(id);
      if (remarkTag == null) {
        missingId = "remarkTag";
        break missingId;
      }

      id = R.id.remark_tv;
      TextView remarkTv = rootView.findViewById(id);
      if (remarkTv == null) {
        missingId = "remarkTv";
        break missingId;
      }

      id = R.id.right_view;
      ImageView rightView = rootView.findViewById(id);
      if (rightView == null) {
        missingId = "rightView";
        break missingId;
      }

      id = R.id.right_view2;
      ImageView rightView2 = rootView.findViewById(id);
      if (rightView2 == null) {
        missingId = "rightView2";
        break missingId;
      }

      id = R.id.right_view3;
      ImageView rightView3 = rootView.findViewById(id);
      if (rightView3 == null) {
        missingId = "rightView3";
        break missingId;
      }

      id = R.id.send_msg_tv;
      TextView sendMsgTv = rootView.findViewById(id);
      if (sendMsgTv == null) {
        missingId = "sendMsgTv";
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        missingId = "tvGroupName";
        break missingId;
      }

      // Casts the root to RelativeLayout, which throws ClassCastException for any other root type
      // even when all children were found.
      return new AdapterPatientTopIlayoutBinding((RelativeLayout) rootView, diseaseTagLay,
          editGroupLay, groupLayout, groupTv, layout, patientAgeTv, patientDiagnosisTv,
          patientHeadImg, patientLocationTv, patientNameTv, patientSexTv, remarkLay, remarkTag,
          remarkTv, rightView, rightView2, rightView3, sendMsgTv, tvGroupName);
    }
    // Reached only by a break. The message appends the field name, for example "Missing required
    // view with ID: tvGroupName" when tv_group_name is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
