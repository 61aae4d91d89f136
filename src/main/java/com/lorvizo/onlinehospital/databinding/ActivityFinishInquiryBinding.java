/*
 * Wraps the activity_finish_inquiry layout, whose root is a ConstraintLayout, in an object of
 * typed view fields. inflate creates the tree and bind fills the fields by searching it for eight
 * views in a fixed order. The last of these, viewLine, is held only as a plain View. Any view not
 * found aborts bind with a NullPointerException naming it, so callers never receive a binding with
 * a missing field.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityFinishInquiryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDrugcause;

  @NonNull
  public final TextView tvMismatching;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only the View type is required here, so any widget carrying the view_line ID satisfies this
   * lookup.
   */
  @NonNull
  public final View viewLine;

  private ActivityFinishInquiryBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edittext, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvConfirm, @NonNull TextView tvDrugcause, @NonNull TextView tvMismatching,
      @NonNull TextView tvOther, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.edittext = edittext;
    this.recyclerview = recyclerview;
    this.tvConfirm = tvConfirm;
    this.tvDrugcause = tvDrugcause;
    this.tvMismatching = tvMismatching;
    this.tvOther = tvOther;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinishInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating unattached, with no parent to size the root against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinishInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; attachment, if wanted, happens in the next step.
    View root = inflater.inflate(R.layout.activity_finish_inquiry, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinishInquiryBinding bind(@NonNull View rootView) {
    // Name of the first required view that could not be found.
    String missingId;
    // Breaking out of this block is how each failed check reaches the shared throw.
    missingView: {
      missingId = "edittext";
      EditText edittext = rootView.findViewById(R.id.edittext);
      if (edittext == null) {
        break missingView;
      }

      missingId = "recyclerview";
      RecyclerView recyclerview = rootView.findViewById(R.id.recyclerview);
      if (recyclerview == null) {
        break missingView;
      }

      missingId = "tvConfirm";
      TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingView;
      }

      missingId = "tvDrugcause";
      TextView tvDrugcause = rootView.findViewById(R.id.tv_drugcause);
      if (tvDrugcause == null) {
        break missingView;
      }

      missingId = "tvMismatching";
      TextView tvMismatching = rootView.findViewById(R.id.tv_mismatching);
      if (tvMismatching == null) {
        break missingView;
      }

      // This ID comes from com.selrero.perfectdoctor.R and the next one from com.selrero.imui.R,
      // while the other six use this module's R; each lookup matches only a view with that exact
      // ID value.
      missingId = "tvOther";
      TextView tvOther = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_other);
      if (tvOther == null) {
        break missingView;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(com.selrero.imui.R.id.tv_title);
      if (tvTitle == null) {
        break missingView;
      }

      missingId = "viewLine";
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingView;
      }

      // Succeeds only if the root is a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new ActivityFinishInquiryBinding((ConstraintLayout) rootView, edittext, recyclerview,
          tvConfirm, tvDrugcause, tvMismatching, tvOther, tvTitle, viewLine);
    }
    // The message carries the last missingId set, e.g. "Missing required view with ID: tvTitle"
    // when only the title view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
