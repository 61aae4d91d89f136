/*
 * Binds the doctor-letter detail layout. inflate creates
 * R.layout.activity_doctor_letter_info_layout, and bind looks up ten views by id and stores them
 * in public final fields beside the RelativeLayout root. Lookup stops at the first missing view
 * and throws a NullPointerException naming it, so a returned binding always has every field
 * non-null.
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

public final class ActivityDoctorLetterInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addEdu;

  @NonNull
  public final LinearLayout addEduLayout;

  @NonNull
  public final ImageView idIcLetter;

  @NonNull
  public final LinearLayout idLinear;

  /**
   * svLetter is a ScrollView nested inside the layout, not its root. The root is the
   * RelativeLayout that getRoot returns.
   */
  @NonNull
  public final ScrollView svLetter;

  @NonNull
  public final TextView tvContent;

  /**
   * The view under R.id.tv_image is declared as a LinearLayout, and bind requires it to be one.
   */
  @NonNull
  public final LinearLayout tvImage;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleText;

  private ActivityDoctorLetterInfoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addEdu, @NonNull LinearLayout addEduLayout, @NonNull ImageView idIcLetter,
      @NonNull LinearLayout idLinear, @NonNull ScrollView svLetter, @NonNull TextView tvContent,
      @NonNull LinearLayout tvImage, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleText) {
    this.rootView = rootView;
    this.addEdu = addEdu;
    this.addEduLayout = addEduLayout;
    this.idIcLetter = idIcLetter;
    this.idLinear = idLinear;
    this.svLetter = svLetter;
    this.tvContent = tvContent;
    this.tvImage = tvImage;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitleText = tvTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorLetterInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorLetterInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, not the parent.
    // Attaching happens below.
    View root = inflater.inflate(R.layout.activity_doctor_letter_info_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorLetterInfoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view it needs; a missing view breaks out to the throw.
    String missingId;
    missingId: {
      missingId = "addEdu";
      // The ids here are read from several R classes. findViewById matches only the integer value,
      // so each constant must equal the id that the inflated layout actually assigned.
      TextView addEdu = rootView.findViewById(com.selrero.perfectdoctor.R.id.add_edu);
      if (addEdu == null) {
        break missingId;
      }

      missingId = "addEduLayout";
      LinearLayout addEduLayout = rootView.findViewById(R.id.add_edu_layout);
      if (addEduLayout == null) {
        break missingId;
      }

      missingId = "idIcLetter";
      ImageView idIcLetter = rootView.findViewById(R.id.id_ic_letter);
      if (idIcLetter == null) {
        break missingId;
      }

      missingId = "idLinear";
      LinearLayout idLinear = rootView.findViewById(com.selrero.perfectdoctor.R.id.id_linear);
      if (idLinear == null) {
        break missingId;
      }

      missingId = "svLetter";
      ScrollView svLetter = rootView.findViewById(R.id.sv_letter);
      if (svLetter == null) {
        break missingId;
      }

      missingId = "tvContent";
      // A view with this id that is not a TextView fails the assignment with ClassCastException,
      // not a null result.
      TextView tvContent = rootView.findViewById(com.baidu.ocr.ui.R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvImage";
      LinearLayout tvImage = rootView.findViewById(R.id.tv_image);
      if (tvImage == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(com.selrero.imui.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvTitleText";
      TextView tvTitleText = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_title_text);
      if (tvTitleText == null) {
        break missingId;
      }

      // The cast requires the passed root itself to be a RelativeLayout, or this throws
      // ClassCastException after all lookups succeed.
      return new ActivityDoctorLetterInfoLayoutBinding((RelativeLayout) rootView, addEdu,
          addEduLayout, idIcLetter, idLinear, svLetter, tvContent, tvImage, tvTime, tvTitle,
          tvTitleText);
    }
    // Reached only by a break. The message names the last field whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
