/*
 * Binds the activity_signature_pad layout to its ConstraintLayout root and four views: clear and
 * confirm Buttons, a close ImageView, and a SignaturePad from the gcacace signaturepad library.
 * The inflate methods produce the root view and pass it to bind. bind either returns a binding
 * with all four views or throws naming the first id it could not find.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.lorvizo.onlinehospital.R;

public final class ActivitySignaturePadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button activitySignatureClear;

  @NonNull
  public final ImageView activitySignatureClose;

  @NonNull
  public final Button activitySignatureConfirm;

  @NonNull
  public final SignaturePad signaturePad;

  private ActivitySignaturePadBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button activitySignatureClear, @NonNull ImageView activitySignatureClose,
      @NonNull Button activitySignatureConfirm, @NonNull SignaturePad signaturePad) {
    this.rootView = rootView;
    this.activitySignatureClear = activitySignatureClear;
    this.activitySignatureClose = activitySignatureClose;
    this.activitySignatureConfirm = activitySignatureConfirm;
    this.signaturePad = signaturePad;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignaturePadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignaturePadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is kept unattached so that bind gets the layout root. If attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_signature_pad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignaturePadBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by name.
    String missingId;
    missingId: {
      Button activitySignatureClear = rootView.findViewById(R.id.activity_signature_clear);
      if (activitySignatureClear == null) {
        missingId = "activitySignatureClear";
        break missingId;
      }
      ImageView activitySignatureClose = rootView.findViewById(R.id.activity_signature_close);
      if (activitySignatureClose == null) {
        missingId = "activitySignatureClose";
        break missingId;
      }
      Button activitySignatureConfirm = rootView.findViewById(R.id.activity_signature_confirm);
      if (activitySignatureConfirm == null) {
        missingId = "activitySignatureConfirm";
        break missingId;
      }
      // This id is already camel case, so the reported name equals the id. The view must be a
      // SignaturePad or a subclass of it for the assignment to succeed.
      SignaturePad signaturePad = rootView.findViewById(R.id.signaturePad);
      if (signaturePad == null) {
        missingId = "signaturePad";
        break missingId;
      }
      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException after
      // the four lookups have passed.
      return new ActivitySignaturePadBinding((ConstraintLayout) rootView, activitySignatureClear,
          activitySignatureClose, activitySignatureConfirm, signaturePad);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
