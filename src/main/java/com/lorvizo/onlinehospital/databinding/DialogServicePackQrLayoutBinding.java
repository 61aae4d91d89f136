/*
 * Gives typed access to the views of the dialog_service_pack_qr_layout resource: a close image, an
 * RImageView and an RTextView, under a ConstraintLayout root. Unlike most layouts here, getRoot
 * and the cast in bind use ConstraintLayout. inflate builds the tree and bind resolves the three
 * views into final fields, or throws for the first one that is absent.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

public final class DialogServicePackQrLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final RImageView qrIv;

  @NonNull
  public final RTextView saveTv;

  private DialogServicePackQrLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIv, @NonNull RImageView qrIv, @NonNull RTextView saveTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.qrIv = qrIv;
    this.saveTv = saveTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServicePackQrLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServicePackQrLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.dialog_service_pack_qr_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServicePackQrLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    int id;
    String missingId;
    // Here the ids and the field names are spelled the same, so the name in the exception matches
    // the id in the layout exactly.
    missingId: {
      id = R.id.closeIv;
      missingId = "closeIv";
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.qrIv;
      missingId = "qrIv";
      RImageView qrIv = rootView.findViewById(id);
      if (qrIv == null) {
        break missingId;
      }

      id = R.id.saveTv;
      missingId = "saveTv";
      RTextView saveTv = rootView.findViewById(id);
      if (saveTv == null) {
        break missingId;
      }

      // Passing a tree whose root is not a ConstraintLayout throws ClassCastException, even if the
      // three children exist.
      return new DialogServicePackQrLayoutBinding((ConstraintLayout) rootView, closeIv, qrIv,
          saveTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
