/*
 * Binds the views of the dialog_diagnosis_search layout into one object that has a typed, non-null
 * field for each view it needs. The inflate methods build the view tree from that layout resource
 * and hand its root to bind. bind looks up six views by ID in a fixed order. It then either passes
 * them all to the private constructor or throws, naming the first view it could not find. getRoot
 * returns the LinearLayout at the top of the tree, so callers show that root and reach the child
 * views through the public fields.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.CleanableEditText;

public final class DialogDiagnosisSearchBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final CleanableEditText diagnosisEt;

  @NonNull
  public final RecyclerView rvDiagnosisSearch;

  @NonNull
  public final ConstraintLayout titleCl;

  @NonNull
  public final View view2;

  /**
   * Private so that only bind creates an instance, and only after every lookup has succeeded; the
   * arguments are positional and assigned to the fields of the same name.
   */
  private DialogDiagnosisSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIv, @NonNull TextView confirmTv,
      @NonNull CleanableEditText diagnosisEt, @NonNull RecyclerView rvDiagnosisSearch,
      @NonNull ConstraintLayout titleCl, @NonNull View view2) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.confirmTv = confirmTv;
    this.diagnosisEt = diagnosisEt;
    this.rvDiagnosisSearch = rvDiagnosisSearch;
    this.titleCl = titleCl;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiagnosisSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters from the resource are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiagnosisSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the inflated
    // root rather than the parent; parent must be non-null when attachToParent is true, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.dialog_diagnosis_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiagnosisSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so a missing view can be reported.
    String missingId;
    // The labelled block lets any failed lookup jump straight to the throw below it, while
    // finishing every lookup returns from inside the block.
    missingId: {
      missingId = "closeIv";
      // A view found under this ID but of another class fails the cast with ClassCastException
      // instead of reaching the missing-view exception.
      ImageView closeIv = (ImageView) rootView.findViewById(R.id.close_iv);
      if (closeIv == null) {
        break missingId;
      }

      missingId = "confirmTv";
      TextView confirmTv = (TextView) rootView.findViewById(com.selrero.perfectdoctor.R.id.confirm_tv);
      if (confirmTv == null) {
        break missingId;
      }

      missingId = "diagnosisEt";
      CleanableEditText diagnosisEt = (CleanableEditText) rootView.findViewById(R.id.diagnosis_et);
      if (diagnosisEt == null) {
        break missingId;
      }

      missingId = "rvDiagnosisSearch";
      RecyclerView rvDiagnosisSearch = (RecyclerView) rootView.findViewById(R.id.rv_diagnosis_search);
      if (rvDiagnosisSearch == null) {
        break missingId;
      }

      missingId = "titleCl";
      ConstraintLayout titleCl = (ConstraintLayout) rootView.findViewById(R.id.title_cl);
      if (titleCl == null) {
        break missingId;
      }

      missingId = "view2";
      View view2 = rootView.findViewById(R.id.view2);
      if (view2 == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so binding a tree whose root is another type throws
      // ClassCastException.
      return new DialogDiagnosisSearchBinding((LinearLayout) rootView, closeIv, confirmTv,
          diagnosisEt, rvDiagnosisSearch, titleCl, view2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
