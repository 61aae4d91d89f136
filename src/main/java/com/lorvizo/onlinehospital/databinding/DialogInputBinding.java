/*
 * Binds the dialog_input layout: a LinearLayout root with an REditText for input, a cancel text
 * view and two MediumBoldTextView labels. The inflate overloads build the tree and pass it to
 * bind. bind resolves the four children in order and either returns a holder with every reference
 * set or throws a NullPointerException naming the first id not found.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;
import com.ruffian.library.widget.REditText;

public final class DialogInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final REditText inputEditText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final MediumBoldTextView sureText;

  @NonNull
  public final MediumBoldTextView titleText;

  private DialogInputBinding(@NonNull LinearLayout rootView, @NonNull REditText inputEditText,
      @NonNull TextView cancelText, @NonNull MediumBoldTextView sureText,
      @NonNull MediumBoldTextView titleText) {
    this.rootView = rootView;
    this.inputEditText = inputEditText;
    this.cancelText = cancelText;
    this.sureText = sureText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout params and the caller must add it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; addView needs it non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so that a missing view can be reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.etInput;
      missingId = "etInput";
      REditText inputEditText = rootView.findViewById(id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      missingId = "tvCancel";
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tvSure;
      missingId = "tvSure";
      // The found view is cast to MediumBoldTextView on assignment, so a plain view of another
      // type under tvSure throws ClassCastException rather than reaching the null check.
      MediumBoldTextView sureText = rootView.findViewById(id);
      if (sureText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      missingId = "tvTitle";
      MediumBoldTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogInputBinding((LinearLayout) rootView, inputEditText, cancelText, sureText,
          titleText);
    }
    // Reached only by a break; for example, if tvCancel is absent, the message ends in tvCancel
    // and tvSure and tvTitle are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
