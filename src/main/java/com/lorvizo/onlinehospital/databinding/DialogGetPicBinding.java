/*
 * Binds the dialog_get_pic layout, a LinearLayout with four Buttons for cancel, delete, select and
 * start-camera actions. inflate creates the tree and hands it to bind, which finds each button in
 * a fixed order and builds the binding only when all four are present. Click handling is not set
 * here; whoever owns the binding attaches it to these fields.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class DialogGetPicBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each lookup result is assigned to Button, so every bound view must be a Button or subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final Button dialogGetPicBtnCancel;

  @NonNull
  public final Button dialogGetPicBtnDelete;

  @NonNull
  public final Button dialogGetPicBtnSelect;

  @NonNull
  public final Button dialogGetPicBtnStartCamera;

  private DialogGetPicBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogGetPicBtnCancel, @NonNull Button dialogGetPicBtnDelete,
      @NonNull Button dialogGetPicBtnSelect, @NonNull Button dialogGetPicBtnStartCamera) {
    this.rootView = rootView;
    this.dialogGetPicBtnCancel = dialogGetPicBtnCancel;
    this.dialogGetPicBtnDelete = dialogGetPicBtnDelete;
    this.dialogGetPicBtnSelect = dialogGetPicBtnSelect;
    this.dialogGetPicBtnStartCamera = dialogGetPicBtnStartCamera;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; the caller places getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when present, only supplies layout params; with attachToParent true it must also be
    // non-null for addView.
    View root = inflater.inflate(R.layout.dialog_get_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetPicBinding bind(@NonNull View rootView) {
    // Each lookup records the binding field name reported if that view is missing.
    int id;
    String missingId;
    missingId: {
      // Lookups go cancel, delete, select, start camera; the first null ends the chain.
      id = R.id.dialog_get_pic_btn_cancel;
      missingId = "dialogGetPicBtnCancel";
      Button dialogGetPicBtnCancel = rootView.findViewById(id);
      if (dialogGetPicBtnCancel == null) {
        break missingId;
      }

      id = R.id.dialog_get_pic_btn_delete;
      missingId = "dialogGetPicBtnDelete";
      Button dialogGetPicBtnDelete = rootView.findViewById(id);
      if (dialogGetPicBtnDelete == null) {
        break missingId;
      }

      id = R.id.dialog_get_pic_btn_select;
      missingId = "dialogGetPicBtnSelect";
      Button dialogGetPicBtnSelect = rootView.findViewById(id);
      if (dialogGetPicBtnSelect == null) {
        break missingId;
      }

      id = R.id.dialog_get_pic_btn_start_camera;
      missingId = "dialogGetPicBtnStartCamera";
      Button dialogGetPicBtnStartCamera = rootView.findViewById(id);
      if (dialogGetPicBtnStartCamera == null) {
        break missingId;
      }

      // All four buttons were found, so every field of the new instance is set.
      return new DialogGetPicBinding((LinearLayout) rootView, dialogGetPicBtnCancel,
          dialogGetPicBtnDelete, dialogGetPicBtnSelect, dialogGetPicBtnStartCamera);
    }
    // If only dialog_get_pic_btn_start_camera is absent, the first three lookups succeed and the
    // message ends in dialogGetPicBtnStartCamera.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
