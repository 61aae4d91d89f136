/*
 * Connects the dialog_drug_limit layout to typed references for seven child views, including a
 * bold title view. The inflate overloads build the tree and delegate to bind, and bind can also be
 * called on a tree that already exists. bind resolves each id in a fixed order and either returns
 * a holder of all seven views or throws, naming the first one it could not find. Afterwards the
 * fields are final, so a holder always refers to the same views.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;

public final class DialogDrugLimitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView editTv;

  @NonNull
  public final MediumBoldTextView maxTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final MediumBoldTextView titleTv;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private DialogDrugLimitBinding(@NonNull ConstraintLayout rootView, @NonNull TextView editTv,
      @NonNull MediumBoldTextView maxTv, @NonNull RecyclerView recyclerView,
      @NonNull TextView tipsTv, @NonNull MediumBoldTextView titleTv, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.editTv = editTv;
    this.maxTv = maxTv;
    this.recyclerView = recyclerView;
    this.tipsTv = tipsTv;
    this.titleTv = titleTv;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDrugLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attaching, so the root gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDrugLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value as the inflated root instead of the parent, while a
    // non-null parent still provides matching LayoutParams.
    View root = inflater.inflate(R.layout.dialog_drug_limit, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true. Otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDrugLimitBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    // A null result at any step jumps past the return to the throw, so the constructor only ever
    // receives non-null views.
    missingId: {
      missingId = "editTv";
      TextView editTv = rootView.findViewById(R.id.edit_tv);
      if (editTv == null) {
        break missingId;
      }

      missingId = "maxTv";
      MediumBoldTextView maxTv = rootView.findViewById(R.id.max_tv);
      if (maxTv == null) {
        break missingId;
      }

      missingId = "recyclerView";
      // This id is taken from com.selrero.perfectdoctor.R, not from this module's R.
      RecyclerView recyclerView = rootView.findViewById(com.selrero.perfectdoctor.R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "tipsTv";
      TextView tipsTv = rootView.findViewById(R.id.tips_tv);
      if (tipsTv == null) {
        break missingId;
      }

      missingId = "titleTv";
      // Looked up after tipsTv. If both are missing, only tipsTv is reported.
      MediumBoldTextView titleTv = rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      missingId = "view1";
      View view1 = rootView.findViewById(R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      missingId = "view2";
      View view2 = rootView.findViewById(R.id.view2);
      if (view2 == null) {
        break missingId;
      }

      return new DialogDrugLimitBinding((ConstraintLayout) rootView, editTv, maxTv, recyclerView,
          tipsTv, titleTv, view1, view2);
    }
    // For example, if every view but view2 resolves, the message reads "Missing required view with
    // ID: view2".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
