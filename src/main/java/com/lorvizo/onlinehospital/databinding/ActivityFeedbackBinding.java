/*
 * Binds the feedback screen's layout to typed fields. inflate builds the view tree from
 * R.layout.activity_feedback and hands its root to bind. bind looks up thirteen child views in a
 * fixed order and stores them, with the root, in one object whose fields cannot be reassigned. The
 * first lookup that finds nothing ends the process with a NullPointerException naming that view,
 * so a returned binding holds every field non-null.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editNumHint;

  @NonNull
  public final EditText editText;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final ImageView ivAdvice;

  @NonNull
  public final ImageView ivDysfunction;

  @NonNull
  public final ImageView ivOther;

  @NonNull
  public final LinearLayout llAdvice;

  @NonNull
  public final LinearLayout llDysfunction;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final TextView tvAdvice;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvDysfunction;

  @NonNull
  public final TextView tvOther;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull TextView editNumHint,
      @NonNull EditText editText, @NonNull GridView gridView, @NonNull ImageView ivAdvice,
      @NonNull ImageView ivDysfunction, @NonNull ImageView ivOther,
      @NonNull LinearLayout llAdvice, @NonNull LinearLayout llDysfunction,
      @NonNull LinearLayout llOther, @NonNull TextView tvAdvice, @NonNull TextView tvCommit,
      @NonNull TextView tvDysfunction, @NonNull TextView tvOther) {
    this.rootView = rootView;
    this.editNumHint = editNumHint;
    this.editText = editText;
    this.gridView = gridView;
    this.ivAdvice = ivAdvice;
    this.ivDysfunction = ivDysfunction;
    this.ivOther = ivOther;
    this.llAdvice = llAdvice;
    this.llDysfunction = llDysfunction;
    this.llOther = llOther;
    this.tvAdvice = tvAdvice;
    this.tvCommit = tvCommit;
    this.tvDysfunction = tvDysfunction;
    this.tvOther = tvOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches the view itself; a given parent only
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // Attaching needs a non-null parent: with attachToParent true and parent null, addView is
    // called on null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only inside root, so attaching it first does not change which views are found.
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Name of the first required view that could not be found.
    String missingId;
    // Each failed lookup breaks out of this labelled block past the return and lands on the throw
    // below, so the binding is built at only one exit.
    missingView: {
      // Set before each lookup so that, when a break happens, it names the view just searched.
      missingId = "editNumHint";
      // This ID is read from com.selrero.perfectdoctor.R, not from this module's R. The lookup
      // succeeds only if the layout holds a view with that exact ID value.
      TextView editNumHint = rootView.findViewById(com.selrero.perfectdoctor.R.id.edit_num_hint);
      if (editNumHint == null) {
        break missingView;
      }

      missingId = "editText";
      EditText editText = rootView.findViewById(com.selrero.perfectdoctor.R.id.edit_text);
      if (editText == null) {
        break missingView;
      }

      // The name recorded here is "gridview", not the field spelling gridView, so a failure
      // message for this view shows that form.
      missingId = "gridview";
      GridView gridView = rootView.findViewById(com.selrero.perfectdoctor.R.id.gridview);
      if (gridView == null) {
        break missingView;
      }

      missingId = "ivAdvice";
      ImageView ivAdvice = rootView.findViewById(com.selrero.perfectdoctor.R.id.iv_advice);
      if (ivAdvice == null) {
        break missingView;
      }

      missingId = "ivDysfunction";
      ImageView ivDysfunction = rootView.findViewById(com.selrero.perfectdoctor.R.id.iv_dysfunction);
      if (ivDysfunction == null) {
        break missingView;
      }

      missingId = "ivOther";
      ImageView ivOther = rootView.findViewById(com.selrero.perfectdoctor.R.id.iv_other);
      if (ivOther == null) {
        break missingView;
      }

      missingId = "llAdvice";
      LinearLayout llAdvice = rootView.findViewById(com.selrero.perfectdoctor.R.id.ll_advice);
      if (llAdvice == null) {
        break missingView;
      }

      missingId = "llDysfunction";
      LinearLayout llDysfunction = rootView.findViewById(com.selrero.perfectdoctor.R.id.ll_dysfunction);
      if (llDysfunction == null) {
        break missingView;
      }

      missingId = "llOther";
      LinearLayout llOther = rootView.findViewById(com.selrero.perfectdoctor.R.id.ll_other);
      if (llOther == null) {
        break missingView;
      }

      missingId = "tvAdvice";
      TextView tvAdvice = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_advice);
      if (tvAdvice == null) {
        break missingView;
      }

      missingId = "tvCommit";
      TextView tvCommit = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_commit);
      if (tvCommit == null) {
        break missingView;
      }

      missingId = "tvDysfunction";
      TextView tvDysfunction = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_dysfunction);
      if (tvDysfunction == null) {
        break missingView;
      }

      missingId = "tvOther";
      TextView tvOther = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_other);
      if (tvOther == null) {
        break missingView;
      }

      // The cast requires the root itself to be a LinearLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new ActivityFeedbackBinding((LinearLayout) rootView, editNumHint, editText, gridView,
          ivAdvice, ivDysfunction, ivOther, llAdvice, llDysfunction, llOther, tvAdvice, tvCommit,
          tvDysfunction, tvOther);
    }
    // Reached only by a break. For example, if the layout has no iv_other view, the message reads
    // "Missing required view with ID: ivOther" and the later views are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
