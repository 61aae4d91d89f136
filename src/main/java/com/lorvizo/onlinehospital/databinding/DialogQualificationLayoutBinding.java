/*
 * Wraps the dialog_qualification_layout resource in an object with one final field per child view,
 * plus a RelativeLayout root. The inflate overloads load the layout and delegate to bind. bind
 * resolves ten IDs one after another, stops at the first missing one, and throws an exception
 * naming it. Because the fields never change after construction, a binding refers to exactly one
 * inflated tree for its whole life.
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

public final class DialogQualificationLayoutBinding implements ViewBinding {
  /**
   * Root of the tree that all the public fields were found in, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activityRealNameBasicInfoPhoneTv;

  @NonNull
  public final TextView dialogQualificationLayoutAdviceTv;

  @NonNull
  public final TextView dialogQualificationLayoutCertifiedTv;

  @NonNull
  public final RelativeLayout layoutUpdateDialog;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final LinearLayout view1;

  @NonNull
  public final TextView view2;

  @NonNull
  public final LinearLayout view3;

  @NonNull
  public final TextView view4;

  @NonNull
  public final LinearLayout view5;

  /**
   * Only bind calls this, so every argument has already been found and checked for null.
   */
  private DialogQualificationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activityRealNameBasicInfoPhoneTv,
      @NonNull TextView dialogQualificationLayoutAdviceTv,
      @NonNull TextView dialogQualificationLayoutCertifiedTv,
      @NonNull RelativeLayout layoutUpdateDialog, @NonNull ImageView topBg,
      @NonNull LinearLayout view1, @NonNull TextView view2, @NonNull LinearLayout view3,
      @NonNull TextView view4, @NonNull LinearLayout view5) {
    this.rootView = rootView;
    this.activityRealNameBasicInfoPhoneTv = activityRealNameBasicInfoPhoneTv;
    this.dialogQualificationLayoutAdviceTv = dialogQualificationLayoutAdviceTv;
    this.dialogQualificationLayoutCertifiedTv = dialogQualificationLayoutCertifiedTv;
    this.layoutUpdateDialog = layoutUpdateDialog;
    this.topBg = topBg;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQualificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates the layout detached, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQualificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params during inflation; attaching happens
    // separately, and only when asked. Calling with attachToParent true and a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_qualification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQualificationLayoutBinding bind(@NonNull View rootView) {
    // Holds the name of the field being looked up, so the exception after the labelled block can
    // say which view was absent.
    String missingId;
    missingId: {
      missingId = "activityRealNameBasicInfoPhoneTv";
      // findViewById searches rootView and its descendants; the result is cast to the declared
      // type, so a view of another class under this ID fails with a ClassCastException.
      TextView activityRealNameBasicInfoPhoneTv = rootView.findViewById(R.id.activity_real_name_basic_info_phone_tv);
      if (activityRealNameBasicInfoPhoneTv == null) {
        break missingId;
      }

      missingId = "dialogQualificationLayoutAdviceTv";
      TextView dialogQualificationLayoutAdviceTv = rootView.findViewById(R.id.dialog_qualification_layout_advice_tv);
      if (dialogQualificationLayoutAdviceTv == null) {
        break missingId;
      }

      missingId = "dialogQualificationLayoutCertifiedTv";
      TextView dialogQualificationLayoutCertifiedTv = rootView.findViewById(R.id.dialog_qualification_layout_certified_tv);
      if (dialogQualificationLayoutCertifiedTv == null) {
        break missingId;
      }

      missingId = "layoutUpdateDialog";
      RelativeLayout layoutUpdateDialog = rootView.findViewById(R.id.layout_update_dialog);
      if (layoutUpdateDialog == null) {
        break missingId;
      }

      missingId = "topBg";
      ImageView topBg = rootView.findViewById(R.id.top_bg);
      if (topBg == null) {
        break missingId;
      }

      // view1 through view5 are looked up in the same way as the named views, alternating between
      // LinearLayout and TextView types.
      missingId = "view1";
      LinearLayout view1 = rootView.findViewById(R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      missingId = "view2";
      TextView view2 = rootView.findViewById(R.id.view2);
      if (view2 == null) {
        break missingId;
      }

      missingId = "view3";
      LinearLayout view3 = rootView.findViewById(R.id.view3);
      if (view3 == null) {
        break missingId;
      }

      missingId = "view4";
      TextView view4 = rootView.findViewById(R.id.view4);
      if (view4 == null) {
        break missingId;
      }

      missingId = "view5";
      LinearLayout view5 = rootView.findViewById(R.id.view5);
      if (view5 == null) {
        break missingId;
      }

      // Runs only if all ten lookups succeeded; rootView is cast to RelativeLayout, which the
      // layout root must be.
      return new DialogQualificationLayoutBinding((RelativeLayout) rootView,
          activityRealNameBasicInfoPhoneTv, dialogQualificationLayoutAdviceTv,
          dialogQualificationLayoutCertifiedTv, layoutUpdateDialog, topBg, view1, view2, view3,
          view4, view5);
    }
    // Reached only through a break, with missingId still naming the lookup that returned null, for
    // example "Missing required view with ID: view3".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
