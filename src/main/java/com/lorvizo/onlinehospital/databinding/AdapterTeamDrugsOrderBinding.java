/*
 * Connects the adapter_team_drugs_order layout, rooted in a LinearLayout, to nineteen view fields.
 * Both inflate methods inflate the layout and pass its root to bind, the only caller of the
 * private constructor. bind looks up each ID in a fixed order, stops at the first view it cannot
 * find and throws a NullPointerException naming that field. Any returned binding therefore has all
 * nineteen fields set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.CircleImageView;
import com.lorvizo.onlinehospital.widget.EllipsizeLayout;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;
import com.ruffian.library.widget.RTextView;

/**
 * Final and built only by bind, so callers cannot construct a binding around an unchecked view
 * tree.
 */
public final class AdapterTeamDrugsOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain View, so the bottomLine ID may sit on a view of any class.
   */
  @NonNull
  public final View bottomLine;

  /**
   * The lookup casts to CircleImageView, so the civ_post_header view must be that class or a
   * subclass.
   */
  @NonNull
  public final CircleImageView civPostHeader;

  /**
   * A ConstraintLayout while the root is a LinearLayout; the two are found and typed
   * independently.
   */
  @NonNull
  public final ConstraintLayout clDoctor;

  @NonNull
  public final LinearLayout drugsOrderLlDrugsList;

  @NonNull
  public final TextView drugsOrderTvImmediately;

  /**
   * 费用
   */
  @NonNull
  public final TextView drugsOrderTvMoney;

  /**
   * 费用标题
   */
  @NonNull
  public final TextView drugsOrderTvMoneyTitle;

  /**
   * 时间
   */
  @NonNull
  public final TextView drugsOrderTvTime;

  @NonNull
  public final TextView drugsOrderTvType;

  @NonNull
  public final TextView drugsOrderTvUser;

  @NonNull
  public final ImageView ivHeadV;

  /**
   * Declared as EllipsizeLayout, so the view with the ll_doctor ID must be that class or a
   * subclass, or bind throws ClassCastException at its lookup.
   */
  @NonNull
  public final EllipsizeLayout llDoctor;

  /**
   * A LinearLayout distinct from drugsOrderTvImmediately, and both must exist for bind to succeed.
   */
  @NonNull
  public final LinearLayout llDrugsOrderTvImmediately;

  /**
   * Typed as RTextView, so a plain TextView under this ID would fail the lookup's cast.
   */
  @NonNull
  public final RTextView tvBoardsOwnerTag;

  @NonNull
  public final TextView tvClass;

  /**
   * MediumBoldTextView is required for the tv_doctor_name view, unlike tvDoctorTitle, which
   * accepts any TextView.
   */
  @NonNull
  public final MediumBoldTextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorTitle;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvUseDrugTitle;

  /**
   * Parameters follow the order in which bind looks the views up, which is alphabetical by field
   * name, and each was checked non-null before the call.
   */
  private AdapterTeamDrugsOrderBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull CircleImageView civPostHeader, @NonNull ConstraintLayout clDoctor,
      @NonNull LinearLayout drugsOrderLlDrugsList, @NonNull TextView drugsOrderTvImmediately,
      @NonNull TextView drugsOrderTvMoney, @NonNull TextView drugsOrderTvMoneyTitle,
      @NonNull TextView drugsOrderTvTime, @NonNull TextView drugsOrderTvType,
      @NonNull TextView drugsOrderTvUser, @NonNull ImageView ivHeadV,
      @NonNull EllipsizeLayout llDoctor, @NonNull LinearLayout llDrugsOrderTvImmediately,
      @NonNull RTextView tvBoardsOwnerTag, @NonNull TextView tvClass,
      @NonNull MediumBoldTextView tvDoctorName, @NonNull TextView tvDoctorTitle,
      @NonNull TextView tvHospital, @NonNull TextView tvUseDrugTitle) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.civPostHeader = civPostHeader;
    this.clDoctor = clDoctor;
    this.drugsOrderLlDrugsList = drugsOrderLlDrugsList;
    this.drugsOrderTvImmediately = drugsOrderTvImmediately;
    this.drugsOrderTvMoney = drugsOrderTvMoney;
    this.drugsOrderTvMoneyTitle = drugsOrderTvMoneyTitle;
    this.drugsOrderTvTime = drugsOrderTvTime;
    this.drugsOrderTvType = drugsOrderTvType;
    this.drugsOrderTvUser = drugsOrderTvUser;
    this.ivHeadV = ivHeadV;
    this.llDoctor = llDoctor;
    this.llDrugsOrderTvImmediately = llDrugsOrderTvImmediately;
    this.tvBoardsOwnerTag = tvBoardsOwnerTag;
    this.tvClass = tvClass;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorTitle = tvDoctorTitle;
    this.tvHospital = tvHospital;
    this.tvUseDrugTitle = tvUseDrugTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTeamDrugsOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only for layout params. When attachToParent is true, the root is
   * added with addView afterwards, which needs a non-null parent.
   */
  @NonNull
  public static AdapterTeamDrugsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_team_drugs_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTeamDrugsOrderBinding bind(@NonNull View rootView) {
    // Each missing view reports the name of its binding field.
    int id;
    String missingId;
    // Nineteen lookups run in field order inside this block. For example, if drugs_order_tv_money
    // is absent, the first five lookups succeed and missingId becomes "drugsOrderTvMoney". The
    // remaining thirteen lookups are skipped, and the exception reads "Missing required view with
    // ID: drugsOrderTvMoney".
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        missingId = "bottomLine";
        break missingId;
      }

      id = R.id.civ_post_header;
      CircleImageView civPostHeader = rootView.findViewById(id);
      if (civPostHeader == null) {
        missingId = "civPostHeader";
        break missingId;
      }

      id = R.id.cl_doctor;
      ConstraintLayout clDoctor = rootView.findViewById(id);
      if (clDoctor == null) {
        missingId = "clDoctor";
        break missingId;
      }

      id = R.id.drugs_order_ll_drugs_list;
      LinearLayout drugsOrderLlDrugsList = rootView.findViewById(id);
      if (drugsOrderLlDrugsList == null) {
        missingId = "drugsOrderLlDrugsList";
        break missingId;
      }

      id = R.id.drugs_order_tv_immediately;
      TextView drugsOrderTvImmediately = rootView.findViewById(id);
      if (drugsOrderTvImmediately == null) {
        missingId = "drugsOrderTvImmediately";
        break missingId;
      }

      id = R.id.drugs_order_tv_money;
      TextView drugsOrderTvMoney = rootView.findViewById(id);
      if (drugsOrderTvMoney == null) {
        missingId = "drugsOrderTvMoney";
        break missingId;
      }

      id = R.id.drugs_order_tv_money_title;
      TextView drugsOrderTvMoneyTitle = rootView.findViewById(id);
      if (drugsOrderTvMoneyTitle == null) {
        missingId = "drugsOrderTvMoneyTitle";
        break missingId;
      }

      id = R.id.drugs_order_tv_time;
      TextView drugsOrderTvTime = rootView.findViewById(id);
      if (drugsOrderTvTime == null) {
        missingId = "drugsOrderTvTime";
        break missingId;
      }

      id = R.id.drugs_order_tv_type;
      TextView drugsOrderTvType = rootView.findViewById(id);
      if (drugsOrderTvType == null) {
        missingId = "drugsOrderTvType";
        break missingId;
      }

      id = R.id.drugs_order_tv_user;
      TextView drugsOrderTvUser = rootView.findViewById(id);
      if (drugsOrderTvUser == null) {
        missingId = "drugsOrderTvUser";
        break missingId;
      }

      id = R.id.iv_head_v;
      ImageView ivHeadV = rootView.findViewById(id);
      if (ivHeadV == null) {
        missingId = "ivHeadV";
        break missingId;
      }

      id = R.id.ll_doctor;
      EllipsizeLayout llDoctor = rootView.findViewById(id);
      if (llDoctor == null) {
        missingId = "llDoctor";
        break missingId;
      }

      id = R.id.ll_drugs_order_tv_immediately;
      LinearLayout llDrugsOrderTvImmediately = rootView.findViewById(id);
      if (llDrugsOrderTvImmediately == null) {
        missingId = "llDrugsOrderTvImmediately";
        break missingId;
      }

      id = R.id.tv_boards_owner_tag;
      RTextView tvBoardsOwnerTag = rootView.findViewById(id);
      if (tvBoardsOwnerTag == null) {
        missingId = "tvBoardsOwnerTag";
        break missingId;
      }

      id = R.id.tv_class;
      TextView tvClass = rootView.findViewById(id);
      if (tvClass == null) {
        missingId = "tvClass";
        break missingId;
      }

      // This ID and the one for tvDoctorTitle come from the com.selrero.perfectdoctor R class, not
      // this module's R. The layout's views must carry those IDs.
      id = com.selrero.perfectdoctor.R.id.tv_doctor_name;
      MediumBoldTextView tvDoctorName = rootView.findViewById(id);
      if (tvDoctorName == null) {
        missingId = "tvDoctorName";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.tv_doctor_title;
      TextView tvDoctorTitle = rootView.findViewById(id);
      if (tvDoctorTitle == null) {
        missingId = "tvDoctorTitle";
        break missingId;
      }

      // From here the IDs again come from this module's own constants, as for every lookup before
      // tvDoctorName.
      id = R.id.tv_hospital;
      TextView tvHospital = rootView.findViewById(id);
      if (tvHospital == null) {
        missingId = "tvHospital";
        break missingId;
      }

      id = R.id.tv_use_drug_title;
      TextView tvUseDrugTitle = rootView.findViewById(id);
      if (tvUseDrugTitle == null) {
        missingId = "tvUseDrugTitle";
        break missingId;
      }

      // Runs only after all nineteen lookups succeeded; the root must itself be a LinearLayout or
      // this cast throws ClassCastException.
      return new AdapterTeamDrugsOrderBinding((LinearLayout) rootView, bottomLine, civPostHeader,
          clDoctor, drugsOrderLlDrugsList, drugsOrderTvImmediately, drugsOrderTvMoney,
          drugsOrderTvMoneyTitle, drugsOrderTvTime, drugsOrderTvType, drugsOrderTvUser, ivHeadV,
          llDoctor, llDrugsOrderTvImmediately, tvBoardsOwnerTag, tvClass, tvDoctorName,
          tvDoctorTitle, tvHospital, tvUseDrugTitle);
    }
    // Each break sets missingId first, so the concatenation always has a field name to append.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
