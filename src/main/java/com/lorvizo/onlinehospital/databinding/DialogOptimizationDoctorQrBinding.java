/*
 * Holds typed references to the four views of the dialog_optimization_doctor_qr layout under its
 * LinearLayout root. inflate inflates the layout without letting the inflater attach it and passes
 * the root to bind. bind looks up each view by a camelCase id and stops at the first missing one
 * with a NullPointerException naming it; otherwise it builds the instance through the private
 * constructor.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.ui.DTextView;
import com.ruffian.library.widget.RImageView;

public final class DialogOptimizationDoctorQrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView ivCloseDialog;

  /**
   * RImageView comes from the ruffian widget package; the view under ivPost in the layout must be
   * of that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RImageView ivPost;

  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * DTextView comes from this app's utils.ui package; the same ClassCastException rule applies if
   * the layout puts another view class under tvSave.
   */
  @NonNull
  public final DTextView tvSave;

  private DialogOptimizationDoctorQrBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView ivCloseDialog, @NonNull RImageView ivPost,
      @NonNull ConstraintLayout layoutContent, @NonNull DTextView tvSave) {
    this.rootLayout = rootLayout;
    this.ivCloseDialog = ivCloseDialog;
    this.ivPost = ivPost;
    this.layoutContent = layoutContent;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogOptimizationDoctorQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOptimizationDoctorQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_optimization_doctor_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOptimizationDoctorQrBinding bind(@NonNull View rootView) {
    int id;
    String missingView;
    missingId: {
      // Here the ids are camelCase and equal the field names, so missingView matches both the XML
      // id and the field, as in "Missing required view with ID: tvSave".
      id = R.id.ivCloseDialog;
      missingView = "ivCloseDialog";
      ImageView ivCloseDialog = rootView.findViewById(id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.ivPost;
      missingView = "ivPost";
      RImageView ivPost = rootView.findViewById(id);
      if (ivPost == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      missingView = "layoutContent";
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tvSave;
      missingView = "tvSave";
      DTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The LinearLayout cast is the only check made on the root, and it throws ClassCastException
      // for any other root type.
      return new DialogOptimizationDoctorQrBinding((LinearLayout) rootView, ivCloseDialog, ivPost,
          layoutContent, tvSave);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
