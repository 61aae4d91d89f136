/*
 * Gives typed references to the views of the activity_add_patient layout under its LinearLayout
 * root: image views, text views, layouts, a ScrollView, a CleanableEditText and a SystemKeyboard.
 * inflate builds the tree and passes its root to bind. bind looks up each view in a fixed order,
 * throws NullPointerException naming the first one not found, and otherwise builds the instance
 * through the private constructor. The lookups read ids from two R classes, so the inflated layout
 * must carry each id under the value of the R class it is read from.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.CircleImageView;
import com.lorvizo.onlinehospital.widget.CleanableEditText;
import com.lorvizo.onlinehospital.widget.numberkeyboard.SystemKeyboard;

public final class ActivityAddPatientBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot(), typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView activityRealnameCertifiedHeadIv;

  @NonNull
  public final CleanableEditText etPhone;

  @NonNull
  public final LinearLayout idTableCard;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivQrcode2;

  @NonNull
  public final SystemKeyboard keyboard;

  /**
   * llPhone is a RelativeLayout and llQrcode a ScrollView despite the ll prefix. bind assigns them
   * to these types, so the layout must declare them with matching classes, or ClassCastException
   * follows.
   */
  @NonNull
  public final RelativeLayout llPhone;

  @NonNull
  public final ScrollView llQrcode;

  @NonNull
  public final TextView profileText;

  @NonNull
  public final TextView realnameDoctor;

  @NonNull
  public final RelativeLayout rlQrcode;

  @NonNull
  public final TextView tvPhoneAdd;

  @NonNull
  public final TextView tvQrcodeAdd;

  @NonNull
  public final TextView tvQrcodeName;

  @NonNull
  public final TextView tvQrcodeSave;

  @NonNull
  public final View viewPhoneAddLine;

  @NonNull
  public final View viewQrcodeAddLine;

  /**
   * Only stores its arguments; bind reaches it only after all of them have been found.
   */
  private ActivityAddPatientBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView activityRealnameCertifiedHeadIv, @NonNull CleanableEditText etPhone,
      @NonNull LinearLayout idTableCard, @NonNull ImageView ivHead, @NonNull ImageView ivQrcode,
      @NonNull ImageView ivQrcode2, @NonNull SystemKeyboard keyboard,
      @NonNull RelativeLayout llPhone, @NonNull ScrollView llQrcode, @NonNull TextView profileText,
      @NonNull TextView realnameDoctor, @NonNull RelativeLayout rlQrcode,
      @NonNull TextView tvPhoneAdd, @NonNull TextView tvQrcodeAdd, @NonNull TextView tvQrcodeName,
      @NonNull TextView tvQrcodeSave, @NonNull View viewPhoneAddLine,
      @NonNull View viewQrcodeAddLine) {
    this.rootView = rootView;
    this.activityRealnameCertifiedHeadIv = activityRealnameCertifiedHeadIv;
    this.etPhone = etPhone;
    this.idTableCard = idTableCard;
    this.ivHead = ivHead;
    this.ivQrcode = ivQrcode;
    this.ivQrcode2 = ivQrcode2;
    this.keyboard = keyboard;
    this.llPhone = llPhone;
    this.llQrcode = llQrcode;
    this.profileText = profileText;
    this.realnameDoctor = realnameDoctor;
    this.rlQrcode = rlQrcode;
    this.tvPhoneAdd = tvPhoneAdd;
    this.tvQrcodeAdd = tvQrcodeAdd;
    this.tvQrcodeName = tvQrcodeName;
    this.tvQrcodeSave = tvQrcodeSave;
    this.viewPhoneAddLine = viewPhoneAddLine;
    this.viewQrcodeAddLine = viewQrcodeAddLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPatientBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's own root rather than the
    // parent; any attaching is done by addView.
    View root = inflater.inflate(R.layout.activity_add_patient, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPatientBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so a missing view is reported by that name.
    int id;
    String missingId;
    // Labelled block whose only exits are the return at its end and a break to the throw below it.
    missingId: {
      // Almost every id in this method comes from com.selrero.perfectdoctor.R, and only rlQrcode
      // uses this package's R. Renaming a view means updating the id in whichever R class it is
      // read from.
      id = com.selrero.perfectdoctor.R.id.activity_realname_certified_headIv;
      missingId = "activityRealnameCertifiedHeadIv";
      // The type of the assignment fixes the cast, so a view with this id that is not a
      // CircleImageView throws ClassCastException before the null check.
      CircleImageView activityRealnameCertifiedHeadIv = rootView.findViewById(id);
      if (activityRealnameCertifiedHeadIv == null) {
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.et_phone;
      missingId = "etPhone";
      CleanableEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.id_table_card;
      missingId = "idTableCard";
      LinearLayout idTableCard = rootView.findViewById(id);
      if (idTableCard == null) {
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.iv_head;
      missingId = "ivHead";
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.iv_qrcode;
      missingId = "ivQrcode";
      ImageView ivQrcode = rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.iv_qrcode2;
      missingId = "ivQrcode2";
      ImageView ivQrcode2 = rootView.findViewById(id);
      if (ivQrcode2 == null) {
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.keyboard;
      missingId = "keyboard";
      SystemKeyboard keyboard = rootView.findViewById(id);
      if (keyboard == null) {
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.ll_phone;
      missingId = "llPhone";
      RelativeLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.ll_qrcode;
      missingId = "llQrcode";
      ScrollView llQrcode = rootView.findViewById(id);
      if (llQrcode == null) {
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.profile_text;
      missingId = "profileText";
      TextView profileText = rootView.findViewById(id);
      if (profileText == null) {
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.realname_doctor;
      missingId = "realnameDoctor";
      TextView realnameDoctor = rootView.findViewById(id);
      if (realnameDoctor == null) {
        break missingId;
      }

      id = R.id.rl_qrcode;
      missingId = "rlQrcode";
      RelativeLayout rlQrcode = rootView.findViewById(id);
      if (rlQrcode == null) {
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.tv_phone_add;
      missingId = "tvPhoneAdd";
      TextView tvPhoneAdd = rootView.findViewById(id);
      if (tvPhoneAdd == null) {
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.tv_qrcode_add;
      missingId = "tvQrcodeAdd";
      TextView tvQrcodeAdd = rootView.findViewById(id);
      if (tvQrcodeAdd == null) {
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.tv_qrcode_name;
      missingId = "tvQrcodeName";
      TextView tvQrcodeName = rootView.findViewById(id);
      if (tvQrcodeName == null) {
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.tv_qrcode_save;
      missingId = "tvQrcodeSave";
      TextView tvQrcodeSave = rootView.findViewById(id);
      if (tvQrcodeSave == null) {
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.view_phone_add_line;
      missingId = "viewPhoneAddLine";
      View viewPhoneAddLine = rootView.findViewById(id);
      if (viewPhoneAddLine == null) {
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.view_qrcode_add_line;
      missingId = "viewQrcodeAddLine";
      View viewQrcodeAddLine = rootView.findViewById(id);
      if (viewQrcodeAddLine == null) {
        break missingId;
      }

      // Arguments follow the lookup order, which is also the constructor's parameter order; the
      // root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityAddPatientBinding((LinearLayout) rootView, activityRealnameCertifiedHeadIv,
          etPhone, idTableCard, ivHead, ivQrcode, ivQrcode2, keyboard, llPhone, llQrcode,
          profileText, realnameDoctor, rlQrcode, tvPhoneAdd, tvQrcodeAdd, tvQrcodeName,
          tvQrcodeSave, viewPhoneAddLine, viewQrcodeAddLine);
    }
    // Thrown only after a break. For example, a layout without view_qrcode_add_line gets here
    // after the seventeen earlier lookups succeed, with a message ending in viewQrcodeAddLine.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
