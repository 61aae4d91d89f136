/*
 * Binds the views of the dialog_prescribe_progress layout to typed final fields. Either inflate
 * overload builds the view tree and passes its root to bind. bind finds six child views by id in a
 * fixed order, casts the root to ConstraintLayout and hands everything to the private constructor.
 * If any id is absent, bind throws a NullPointerException naming it. A returned binding therefore
 * never holds a null view, and its fields are set once and never change.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mmin18.widget.RealtimeBlurView;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.ui.DTextView;

public final class DialogPrescribeProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RealtimeBlurView bgView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressDesc;

  @NonNull
  public final ImageView progressDot;

  @NonNull
  public final RelativeLayout progressRl;

  @NonNull
  public final DTextView progressTv;

  private DialogPrescribeProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull RealtimeBlurView bgView, @NonNull ProgressBar progressBar,
      @NonNull TextView progressDesc, @NonNull ImageView progressDot,
      @NonNull RelativeLayout progressRl, @NonNull DTextView progressTv) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.progressBar = progressBar;
    this.progressDesc = progressDesc;
    this.progressDot = progressDot;
    this.progressRl = progressRl;
    this.progressTv = progressTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrescribeProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller gets a detached root whose layout_
    // attributes are not turned into layout parameters, so it must add the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrescribeProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for that parent.
    // Attaching is always false here and is done separately below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_prescribe_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrescribeProgressBinding bind(@NonNull View rootView) {
    // Each lookup records the binding name reported when its view is missing.
    int id;
    String missingId;
    // An absent view breaks out of this block and skips the return, so control reaches the throw
    // with missingId holding the failed lookup's name. For example, a layout without progressDesc
    // gives "Missing required view with ID: progressDesc", and the dot, layout and text lookups
    // never run.
    missingId: {
      id = R.id.bgView;
      missingId = "bgView";
      RealtimeBlurView bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      // This id comes from com.selrero.imui.R, not this app's R, so the layout's progressBar must
      // carry that constant's id.
      id = com.selrero.imui.R.id.progressBar;
      missingId = "progressBar";
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressDesc;
      missingId = "progressDesc";
      TextView progressDesc = rootView.findViewById(id);
      if (progressDesc == null) {
        break missingId;
      }

      id = R.id.progressDot;
      missingId = "progressDot";
      ImageView progressDot = rootView.findViewById(id);
      if (progressDot == null) {
        break missingId;
      }

      id = R.id.progressRl;
      missingId = "progressRl";
      RelativeLayout progressRl = rootView.findViewById(id);
      if (progressRl == null) {
        break missingId;
      }

      id = R.id.progressTv;
      missingId = "progressTv";
      // The view must be a DTextView. findViewById's generic result is cast at this assignment, so
      // a plain TextView under this id throws ClassCastException instead of reaching the null
      // check.
      DTextView progressTv = rootView.findViewById(id);
      if (progressTv == null) {
        break missingId;
      }

      // The layout's outermost view must be a ConstraintLayout; any other root class fails with
      // ClassCastException here after every child lookup has passed.
      return new DialogPrescribeProgressBinding((ConstraintLayout) rootView, bgView, progressBar,
          progressDesc, progressDot, progressRl, progressTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
