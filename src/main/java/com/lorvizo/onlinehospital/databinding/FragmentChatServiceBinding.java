/*
 * Gives typed access to the fragment_chat_service layout: a patient header made of an image and
 * text fields, plus several RelativeLayout rows with count TextViews. inflate builds the tree,
 * attaches it to a parent only on request, and passes the root to bind. bind looks up each
 * required child in a fixed order and stops at the first absent one with a NullPointerException
 * naming it. If all are found, bind hands them to the private constructor, which stores them in
 * final fields. The root must be a RelativeLayout.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

/**
 * Instances exist only through bind. Every public field is non-null once an instance is returned,
 * because bind rejects any absent view before construction.
 */
public final class FragmentChatServiceBinding implements ViewBinding {
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final RelativeLayout appointmentOrderListLay;

   @NonNull
   public final TextView createTimeTv;

   @NonNull
   public final RelativeLayout imagetextOrderListLay;

   @NonNull
   public final RelativeLayout medicalRecordLay;

   @NonNull
   public final RelativeLayout medicinalOrderListLay;

   @NonNull
   public final TextView patientAgeTv;

   @NonNull
   public final ImageView patientHeadImg;

   @NonNull
   public final TextView patientNameTv;

   @NonNull
   public final TextView patientSexTv;

   @NonNull
   public final TextView sendMsgTv;

   @NonNull
   public final TextView tvMedicalRecordNum;

   @NonNull
   public final TextView twCountTv;

   @NonNull
   public final TextView ypCountTv;

   @NonNull
   public final TextView yyCountTv;

   /**
    * Ten of the fourteen view parameters are TextViews and four are RelativeLayouts. A reordering
    * between this signature and the call in bind would still compile but would store views under
    * the wrong fields, so the two lists must stay aligned.
    */
   private FragmentChatServiceBinding(@NonNull RelativeLayout rootView,
       @NonNull RelativeLayout appointmentOrderListLay, @NonNull TextView createTimeTv,
       @NonNull RelativeLayout imagetextOrderListLay, @NonNull RelativeLayout medicalRecordLay,
       @NonNull RelativeLayout medicinalOrderListLay, @NonNull TextView patientAgeTv,
       @NonNull ImageView patientHeadImg, @NonNull TextView patientNameTv,
       @NonNull TextView patientSexTv, @NonNull TextView sendMsgTv,
       @NonNull TextView tvMedicalRecordNum, @NonNull TextView twCountTv,
       @NonNull TextView ypCountTv, @NonNull TextView yyCountTv) {
      this.rootView = rootView;
      this.appointmentOrderListLay = appointmentOrderListLay;
      this.createTimeTv = createTimeTv;
      this.imagetextOrderListLay = imagetextOrderListLay;
      this.medicalRecordLay = medicalRecordLay;
      this.medicinalOrderListLay = medicinalOrderListLay;
      this.patientAgeTv = patientAgeTv;
      this.patientHeadImg = patientHeadImg;
      this.patientNameTv = patientNameTv;
      this.patientSexTv = patientSexTv;
      this.sendMsgTv = sendMsgTv;
      this.tvMedicalRecordNum = tvMedicalRecordNum;
      this.twCountTv = twCountTv;
      this.ypCountTv = ypCountTv;
      this.yyCountTv = yyCountTv;
   }

   @NonNull
   @Override
   public RelativeLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static FragmentChatServiceBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentChatServiceBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false so the inflater uses parent only for layout parameters and returns
      // the layout's own root, which is what bind needs.
      View root = inflater.inflate(R.layout.fragment_chat_service, parent, false);
      // A true attachToParent with a null parent throws from addView before any binding happens.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static FragmentChatServiceBinding bind(@NonNull View rootView) {
      // Looks up every required child view; the first missing one is reported by name.
      String missingId;
      missingId: {
        // The first check in the fixed order, so a layout missing this view and others reports
        // appointmentOrderListLay.
        RelativeLayout appointmentOrderListLay = rootView.findViewById(R.id.appointment_order_list_lay);
        if (appointmentOrderListLay == null) {
          missingId = "appointmentOrderListLay";
          break missingId;
        }

        TextView createTimeTv = rootView.findViewById(R.id.create_time_tv);
        if (createTimeTv == null) {
          missingId = "createTimeTv";
          break missingId;
        }

        RelativeLayout imagetextOrderListLay = rootView.findViewById(R.id.imagetext_order_list_lay);
        if (imagetextOrderListLay == null) {
          missingId = "imagetextOrderListLay";
          break missingId;
        }

        RelativeLayout medicalRecordLay = rootView.findViewById(R.id.medical_record_lay);
        if (medicalRecordLay == null) {
          missingId = "medicalRecordLay";
          break missingId;
        }

        RelativeLayout medicinalOrderListLay = rootView.findViewById(R.id.medicinal_order_list_lay);
        if (medicinalOrderListLay == null) {
          missingId = "medicinalOrderListLay";
          break missingId;
        }

        TextView patientAgeTv = rootView.findViewById(R.id.patient_age_tv);
        if (patientAgeTv == null) {
          missingId = "patientAgeTv";
          break missingId;
        }

        // findViewById's result is cast to ImageView by this assignment. An element of an
        // unrelated class with this id throws ClassCastException here instead of being reported as
        // missing.
        ImageView patientHeadImg = rootView.findViewById(R.id.patient_head_img);
        if (patientHeadImg == null) {
          missingId = "patientHeadImg";
          break missingId;
        }

        TextView patientNameTv = rootView.findViewById(R.id.patient_name_tv);
        if (patientNameTv == null) {
          missingId = "patientNameTv";
          break missingId;
        }

        TextView patientSexTv = rootView.findViewById(R.id.patient_sex_tv);
        if (patientSexTv == null) {
          missingId = "patientSexTv";
          break missingId;
        }

        TextView sendMsgTv = rootView.findViewById(R.id.send_msg_tv);
        if (sendMsgTv == null) {
          missingId = "sendMsgTv";
          break missingId;
        }

        TextView tvMedicalRecordNum = rootView.findViewById(R.id.tv_medical_record_num);
        if (tvMedicalRecordNum == null) {
          missingId = "tvMedicalRecordNum";
          break missingId;
        }

        TextView twCountTv = rootView.findViewById(R.id.tw_count_tv);
        if (twCountTv == null) {
          missingId = "twCountTv";
          break missingId;
        }

        TextView ypCountTv = rootView.findViewById(R.id.yp_count_tv);
        if (ypCountTv == null) {
          missingId = "ypCountTv";
          break missingId;
        }

        TextView yyCountTv = rootView.findViewById(R.id.yy_count_tv);
        if (yyCountTv == null) {
          missingId = "yyCountTv";
          break missingId;
        }

        // All fourteen lookups have succeeded by this point; only the RelativeLayout cast of the
        // root can still fail.
        return new FragmentChatServiceBinding((RelativeLayout) rootView, appointmentOrderListLay,
            createTimeTv, imagetextOrderListLay, medicalRecordLay, medicinalOrderListLay,
            patientAgeTv, patientHeadImg, patientNameTv, patientSexTv, sendMsgTv,
            tvMedicalRecordNum, twCountTv, ypCountTv, yyCountTv);
      }
      // For example, a layout missing only yy_count_tv passes the thirteen earlier checks and
      // throws with a message ending in yyCountTv.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
