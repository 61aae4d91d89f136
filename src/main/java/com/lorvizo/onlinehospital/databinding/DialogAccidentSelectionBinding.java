/*
 * Gives typed access to the dialog_accident_selection layout, whose root is a ConstraintLayout,
 * through twelve fields: two ImageViews, two Layer helpers, text views of three classes and two
 * plain Views. The inflate overloads build the tree and pass it to bind. bind resolves each ID in
 * order and constructs the binding only when every lookup succeeds. The first null lookup ends the
 * search, and that field's name goes into the thrown NullPointerException.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.ui.DTextView;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;

public final class DialogAccidentSelectionBinding implements ViewBinding {
  /**
   * Holds the layout root, which getRoot returns. bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIsAccident;

  @NonNull
  public final ImageView ivIsNotAccident;

  /**
   * Layer is a ConstraintLayout helper that is also a View, so it is found by ID like any other
   * view and must be declared in the layout under that ID.
   */
  @NonNull
  public final Layer layerNo;

  @NonNull
  public final Layer layerYes;

  /**
   * Typed as DTextView, so the element with ID tvCancel must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DTextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final DTextView tvSure;

  /**
   * Typed as MediumBoldTextView, so the layout's tvTitle element must be that class or a subclass.
   */
  @NonNull
  public final MediumBoldTextView tvTitle;

  @NonNull
  public final TextView tvYes;

  /**
   * Typed as plain View, so a view of any class with this ID satisfies the lookup.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider02;

  /**
   * Private, so it is reached only from bind, which passes views here only after checking that
   * each is non-null.
   */
  private DialogAccidentSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIsAccident, @NonNull ImageView ivIsNotAccident,
      @NonNull Layer layerNo, @NonNull Layer layerYes, @NonNull DTextView tvCancel,
      @NonNull TextView tvContent, @NonNull TextView tvNo, @NonNull DTextView tvSure,
      @NonNull MediumBoldTextView tvTitle, @NonNull TextView tvYes, @NonNull View viewDivider,
      @NonNull View viewDivider02) {
    this.rootView = rootView;
    this.ivIsAccident = ivIsAccident;
    this.ivIsNotAccident = ivIsNotAccident;
    this.layerNo = layerNo;
    this.layerYes = layerYes;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvNo = tvNo;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
    this.viewDivider = viewDivider;
    this.viewDivider02 = viewDivider02;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccidentSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccidentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root. Attaching, if
    // requested, happens in the next step.
    View root = inflater.inflate(R.layout.dialog_accident_selection, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccidentSelectionBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by name.
    String missingId;
    // missingId is set before each lookup, and a null breaks out to the throw. If both layerYes
    // and tvSure were absent, the message would name layerYes, because it is checked first.
    missingId: {
      missingId = "ivIsAccident";
      ImageView ivIsAccident = rootView.findViewById(R.id.ivIsAccident);
      if (ivIsAccident == null) {
        break missingId;
      }

      missingId = "ivIsNotAccident";
      ImageView ivIsNotAccident = rootView.findViewById(R.id.ivIsNotAccident);
      if (ivIsNotAccident == null) {
        break missingId;
      }

      missingId = "layerNo";
      Layer layerNo = rootView.findViewById(R.id.layerNo);
      if (layerNo == null) {
        break missingId;
      }

      missingId = "layerYes";
      Layer layerYes = rootView.findViewById(R.id.layerYes);
      if (layerYes == null) {
        break missingId;
      }

      missingId = "tvCancel";
      DTextView tvCancel = rootView.findViewById(R.id.tvCancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tvContent);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvNo";
      TextView tvNo = rootView.findViewById(R.id.tvNo);
      if (tvNo == null) {
        break missingId;
      }

      missingId = "tvSure";
      DTextView tvSure = rootView.findViewById(R.id.tvSure);
      if (tvSure == null) {
        break missingId;
      }

      missingId = "tvTitle";
      MediumBoldTextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvYes";
      TextView tvYes = rootView.findViewById(R.id.tvYes);
      if (tvYes == null) {
        break missingId;
      }

      missingId = "viewDivider";
      View viewDivider = rootView.findViewById(R.id.viewDivider);
      if (viewDivider == null) {
        break missingId;
      }

      missingId = "viewDivider02";
      View viewDivider02 = rootView.findViewById(R.id.viewDivider02);
      if (viewDivider02 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout,
      // even when all twelve lookups succeeded.
      return new DialogAccidentSelectionBinding((ConstraintLayout) rootView, ivIsAccident,
          ivIsNotAccident, layerNo, layerYes, tvCancel, tvContent, tvNo, tvSure, tvTitle, tvYes,
          viewDivider, viewDivider02);
    }
    // If viewDivider02 alone is absent, for example, the message reads: Missing required view with
    // ID: viewDivider02.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
