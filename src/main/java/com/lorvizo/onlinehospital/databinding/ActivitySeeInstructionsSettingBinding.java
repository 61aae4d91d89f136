/*
 * Binds the RelativeLayout root of activity_see_instructions_setting and four views in it, an
 * ImageView, an EditText and two TextViews, to final fields. inflate builds the tree from this
 * package's layout resource and passes it to bind. bind resolves each id in field order and either
 * builds the binding or throws a NullPointerException naming the first view not found.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivitySeeInstructionsSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EditText seeInstructionsSettingEt;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  private ActivitySeeInstructionsSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull EditText seeInstructionsSettingEt,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.seeInstructionsSettingEt = seeInstructionsSettingEt;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent, which leaves the root detached and without parent-derived layout
   * params.
   */
  @NonNull
  public static ActivitySeeInstructionsSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root by hand so that bind sees the layout root, not parent.
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivitySeeInstructionsSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_see_instructions_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The layout comes from this package's R, but ivBack, seeInstructionsSettingEt and tvSubmit are
   * looked up with com.selrero.perfectdoctor.R ids, so an id change has to land in the class each
   * lookup names. Example: a tree lacking tv_submit fails with a message ending in tvSubmit, and
   * tv_title is never searched.
   */
  @NonNull
  public static ActivitySeeInstructionsSettingBinding bind(@NonNull View rootView) {
    // missingId holds the binding name of the view being looked up, reported if it is absent.
    String missingId;
    missingId: {
      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(com.selrero.perfectdoctor.R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "seeInstructionsSettingEt";
      EditText seeInstructionsSettingEt = rootView.findViewById(com.selrero.perfectdoctor.R.id.see_instructions_setting_et);
      if (seeInstructionsSettingEt == null) {
        break missingId;
      }

      missingId = "tvSubmit";
      TextView tvSubmit = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_submit);
      if (tvSubmit == null) {
        break missingId;
      }

      missingId = "tvTitle";
      // tv_title is taken from com.selrero.imui.R, unlike the other three ids.
      TextView tvTitle = rootView.findViewById(com.selrero.imui.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another type that holds all four ids fails here
      // with a ClassCastException.
      return new ActivitySeeInstructionsSettingBinding((RelativeLayout) rootView, ivBack,
          seeInstructionsSettingEt, tvSubmit, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
