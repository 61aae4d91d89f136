/*
 * Binds view_patient_group_msg_pic, a LinearLayout root holding nine PLVRoundImageView items and
 * three LinearLayout groups, so callers reach each one through a field instead of repeated
 * lookups. The two inflate overloads create the tree and pass it to bind, which finds all twelve
 * children in a fixed order and throws on the first one that is absent. The private constructor
 * runs only after all twelve are found, so a live instance always has every field set.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.easefun.polyv.livecommon.ui.widget.roundview.PLVRoundImageView;
import com.lorvizo.onlinehospital.R;

public final class ViewPatientGroupMsgPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Image slots numbered 1 to 9. Each is bound from iv_patient_group_msg_item_N with the same N.
   */
  @NonNull
  public final PLVRoundImageView ivPatientGroupMsgItem1;

  @NonNull
  public final PLVRoundImageView ivPatientGroupMsgItem2;

  @NonNull
  public final PLVRoundImageView ivPatientGroupMsgItem3;

  @NonNull
  public final PLVRoundImageView ivPatientGroupMsgItem4;

  @NonNull
  public final PLVRoundImageView ivPatientGroupMsgItem5;

  @NonNull
  public final PLVRoundImageView ivPatientGroupMsgItem6;

  @NonNull
  public final PLVRoundImageView ivPatientGroupMsgItem7;

  @NonNull
  public final PLVRoundImageView ivPatientGroupMsgItem8;

  @NonNull
  public final PLVRoundImageView ivPatientGroupMsgItem9;

  /**
   * Containers bound from ll_patient_group_msg_group_1 through _3. They sit in the same view tree
   * as the image fields.
   */
  @NonNull
  public final LinearLayout llPatientGroupMsgGroup1;

  @NonNull
  public final LinearLayout llPatientGroupMsgGroup2;

  @NonNull
  public final LinearLayout llPatientGroupMsgGroup3;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ViewPatientGroupMsgPicBinding(@NonNull LinearLayout rootView,
      @NonNull PLVRoundImageView ivPatientGroupMsgItem1,
      @NonNull PLVRoundImageView ivPatientGroupMsgItem2,
      @NonNull PLVRoundImageView ivPatientGroupMsgItem3,
      @NonNull PLVRoundImageView ivPatientGroupMsgItem4,
      @NonNull PLVRoundImageView ivPatientGroupMsgItem5,
      @NonNull PLVRoundImageView ivPatientGroupMsgItem6,
      @NonNull PLVRoundImageView ivPatientGroupMsgItem7,
      @NonNull PLVRoundImageView ivPatientGroupMsgItem8,
      @NonNull PLVRoundImageView ivPatientGroupMsgItem9,
      @NonNull LinearLayout llPatientGroupMsgGroup1,
      @NonNull LinearLayout llPatientGroupMsgGroup2, @NonNull LinearLayout llPatientGroupMsgGroup3) {
    this.rootView = rootView;
    this.ivPatientGroupMsgItem1 = ivPatientGroupMsgItem1;
    this.ivPatientGroupMsgItem2 = ivPatientGroupMsgItem2;
    this.ivPatientGroupMsgItem3 = ivPatientGroupMsgItem3;
    this.ivPatientGroupMsgItem4 = ivPatientGroupMsgItem4;
    this.ivPatientGroupMsgItem5 = ivPatientGroupMsgItem5;
    this.ivPatientGroupMsgItem6 = ivPatientGroupMsgItem6;
    this.ivPatientGroupMsgItem7 = ivPatientGroupMsgItem7;
    this.ivPatientGroupMsgItem8 = ivPatientGroupMsgItem8;
    this.ivPatientGroupMsgItem9 = ivPatientGroupMsgItem9;
    this.llPatientGroupMsgGroup1 = llPatientGroupMsgGroup1;
    this.llPatientGroupMsgGroup2 = llPatientGroupMsgGroup2;
    this.llPatientGroupMsgGroup3 = llPatientGroupMsgGroup3;
  }

  /**
   * Returns the LinearLayout the whole binding was built from. Add it to a container to show the
   * content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPatientGroupMsgPicBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater cannot build layout params from the root's XML layout
    // attributes, so they are dropped until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPatientGroupMsgPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false here, and the explicit addView below does the attaching.
    // That call needs a non-null parent, or it throws NullPointerException.
    View root = inflater.inflate(R.layout.view_patient_group_msg_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPatientGroupMsgPicBinding bind(@NonNull View rootView) {
    String missingId;
    // Labeled block: each lookup that returns null records the field name in missingId and breaks
    // to the throw after the block, skipping every later lookup.
    missingId: {
      // The cast throws ClassCastException before the null check is reached if the view with this
      // ID is not a PLVRoundImageView.
      PLVRoundImageView ivPatientGroupMsgItem1 = (PLVRoundImageView) rootView.findViewById(R.id.iv_patient_group_msg_item_1);
      if (ivPatientGroupMsgItem1 == null) {
        missingId = "ivPatientGroupMsgItem1";
        break missingId;
      }

      PLVRoundImageView ivPatientGroupMsgItem2 = (PLVRoundImageView) rootView.findViewById(R.id.iv_patient_group_msg_item_2);
      if (ivPatientGroupMsgItem2 == null) {
        missingId = "ivPatientGroupMsgItem2";
        break missingId;
      }

      PLVRoundImageView ivPatientGroupMsgItem3 = (PLVRoundImageView) rootView.findViewById(R.id.iv_patient_group_msg_item_3);
      if (ivPatientGroupMsgItem3 == null) {
        missingId = "ivPatientGroupMsgItem3";
        break missingId;
      }

      PLVRoundImageView ivPatientGroupMsgItem4 = (PLVRoundImageView) rootView.findViewById(R.id.iv_patient_group_msg_item_4);
      if (ivPatientGroupMsgItem4 == null) {
        missingId = "ivPatientGroupMsgItem4";
        break missingId;
      }

      PLVRoundImageView ivPatientGroupMsgItem5 = (PLVRoundImageView) rootView.findViewById(R.id.iv_patient_group_msg_item_5);
      if (ivPatientGroupMsgItem5 == null) {
        missingId = "ivPatientGroupMsgItem5";
        break missingId;
      }

      PLVRoundImageView ivPatientGroupMsgItem6 = (PLVRoundImageView) rootView.findViewById(R.id.iv_patient_group_msg_item_6);
      if (ivPatientGroupMsgItem6 == null) {
        missingId = "ivPatientGroupMsgItem6";
        break missingId;
      }

      PLVRoundImageView ivPatientGroupMsgItem7 = (PLVRoundImageView) rootView.findViewById(R.id.iv_patient_group_msg_item_7);
      if (ivPatientGroupMsgItem7 == null) {
        missingId = "ivPatientGroupMsgItem7";
        break missingId;
      }

      PLVRoundImageView ivPatientGroupMsgItem8 = (PLVRoundImageView) rootView.findViewById(R.id.iv_patient_group_msg_item_8);
      if (ivPatientGroupMsgItem8 == null) {
        missingId = "ivPatientGroupMsgItem8";
        break missingId;
      }

      PLVRoundImageView ivPatientGroupMsgItem9 = (PLVRoundImageView) rootView.findViewById(R.id.iv_patient_group_msg_item_9);
      if (ivPatientGroupMsgItem9 == null) {
        missingId = "ivPatientGroupMsgItem9";
        break missingId;
      }

      // The three group containers are checked after all nine images. So a layout missing both
      // item 9 and group 1 reports ivPatientGroupMsgItem9.
      LinearLayout llPatientGroupMsgGroup1 = (LinearLayout) rootView.findViewById(R.id.ll_patient_group_msg_group_1);
      if (llPatientGroupMsgGroup1 == null) {
        missingId = "llPatientGroupMsgGroup1";
        break missingId;
      }

      LinearLayout llPatientGroupMsgGroup2 = (LinearLayout) rootView.findViewById(R.id.ll_patient_group_msg_group_2);
      if (llPatientGroupMsgGroup2 == null) {
        missingId = "llPatientGroupMsgGroup2";
        break missingId;
      }

      LinearLayout llPatientGroupMsgGroup3 = (LinearLayout) rootView.findViewById(R.id.ll_patient_group_msg_group_3);
      if (llPatientGroupMsgGroup3 == null) {
        missingId = "llPatientGroupMsgGroup3";
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The root itself is cast to LinearLayout,
      // which throws ClassCastException for any other root type.
      return new ViewPatientGroupMsgPicBinding((LinearLayout) rootView, ivPatientGroupMsgItem1,
          ivPatientGroupMsgItem2, ivPatientGroupMsgItem3, ivPatientGroupMsgItem4,
          ivPatientGroupMsgItem5, ivPatientGroupMsgItem6, ivPatientGroupMsgItem7,
          ivPatientGroupMsgItem8, ivPatientGroupMsgItem9, llPatientGroupMsgGroup1,
          llPatientGroupMsgGroup2, llPatientGroupMsgGroup3);
    }
    // Reached only through a break. For example, if iv_patient_group_msg_item_4 is absent, the
    // message is "Missing required view with ID: ivPatientGroupMsgItem4".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
