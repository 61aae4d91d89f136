/*
 * Binds the activity_temporary_stop_setting layout, whose root is a RelativeLayout, to seven child
 * views: two images, a linear layout, an edit text and three text views. inflate inflates the
 * layout and passes its root to bind. bind checks each id in declaration order and throws at the
 * first one missing. Otherwise it hands all seven references to the private constructor, so a
 * returned binding has none null.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityTemporaryStopSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRemind;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final EditText seeInstructionsSettingEt;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  private ActivityTemporaryStopSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivRemind, @NonNull LinearLayout llDate,
      @NonNull EditText seeInstructionsSettingEt, @NonNull TextView tvDate,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRemind = ivRemind;
    this.llDate = llDate;
    this.seeInstructionsSettingEt = seeInstructionsSettingEt;
    this.tvDate = tvDate;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemporaryStopSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemporaryStopSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so bind receives the layout root. When attachToParent
    // is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_temporary_stop_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemporaryStopSettingBinding bind(@NonNull View rootView) {
    // A view that is not found records its name and breaks out to the throw below.
    int id;
    String missingId;
    missingId: {
      // Six of the seven ids come from one R class other than the layout's own, and tvTitle's
      // comes from yet another. Each must still name a view inside this inflated tree.
      id = com.selrero.perfectdoctor.R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        missingId = "ivBack";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.iv_remind;
      ImageView ivRemind = (ImageView) rootView.findViewById(id);
      if (ivRemind == null) {
        missingId = "ivRemind";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.ll_date;
      LinearLayout llDate = (LinearLayout) rootView.findViewById(id);
      if (llDate == null) {
        missingId = "llDate";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.see_instructions_setting_et;
      EditText seeInstructionsSettingEt = (EditText) rootView.findViewById(id);
      if (seeInstructionsSettingEt == null) {
        missingId = "seeInstructionsSettingEt";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        missingId = "tvDate";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.tv_submit;
      TextView tvSubmit = (TextView) rootView.findViewById(id);
      if (tvSubmit == null) {
        missingId = "tvSubmit";
        break missingId;
      }

      // This id may be defined for a view in another layout as well. Here it matters only that the
      // bound tree contains a TextView with that id value.
      id = com.selrero.imui.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException after all seven
      // lookups succeed.
      return new ActivityTemporaryStopSettingBinding((RelativeLayout) rootView, ivBack, ivRemind,
          llDate, seeInstructionsSettingEt, tvDate, tvSubmit, tvTitle);
    }
    // Only the first missing view is reported. For example, a layout lacking ll_date and tv_title
    // yields a message naming llDate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
