/*
 * Exposes thirteen child views of the adapte_medicine_template layout as final fields, with a
 * ConstraintLayout as the root. inflate creates the layout and delegates to bind. bind looks the
 * children up by id, throws a NullPointerException at the first absent one, and otherwise passes
 * them to the private constructor. The labels in error messages follow the ids, so several differ
 * from the field names that callers use.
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

public final class AdapteMedicineTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under the id view4 and reported as view4 when absent. Because the field is typed
   * ConstraintLayout, a view4 of any other type fails the assignment in bind with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView dateText;

  /**
   * Looked up under view1 and typed TextView.
   */
  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView diagnosisText;

  /**
   * Looked up under view3; separatorView below comes from view2.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView editText;

  @NonNull
  public final TextView expandText;

  /**
   * Looked up under expand_cl and reported as expandCl.
   */
  @NonNull
  public final ConstraintLayout expandLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView tipsText;

  /**
   * Parameters follow the field order, which differs from the lookup order in bind. Eight
   * parameters are TextView, so an argument placed in the wrong position still compiles and
   * silently binds the wrong view.
   */
  private AdapteMedicineTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView confirmText,
      @NonNull TextView dateText, @NonNull TextView detailText, @NonNull TextView diagnosisText,
      @NonNull View dividerView, @NonNull RecyclerView recyclerView, @NonNull View separatorView,
      @NonNull TextView editText, @NonNull TextView expandText,
      @NonNull ConstraintLayout expandLayout, @NonNull TextView nameText,
      @NonNull TextView tipsText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.confirmText = confirmText;
    this.dateText = dateText;
    this.detailText = detailText;
    this.diagnosisText = diagnosisText;
    this.dividerView = dividerView;
    this.recyclerView = recyclerView;
    this.separatorView = separatorView;
    this.editText = editText;
    this.expandText = expandText;
    this.expandLayout = expandLayout;
    this.nameText = nameText;
    this.tipsText = tipsText;
  }

  /**
   * Returns the ConstraintLayout root widened to View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return getRootConstraintLayout();
  }

  @NonNull
  public ConstraintLayout getRootConstraintLayout() {
    return rootView;
  }

  @NonNull
  public static AdapteMedicineTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater keeps the returned view as the layout root that bind expects.
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static AdapteMedicineTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapte_medicine_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the final cast throws ClassCastException. Example: a
   * layout that lacks only view3 passes the first eleven checks, and the twelfth breaks with
   * missingId "view3". The message is "Missing required view with ID: view3", and view4 is never
   * searched.
   */
  @NonNull
  public static AdapteMedicineTemplateBinding bind(@NonNull View rootView) {
    // Looks up every required child view in turn and reports the first one that is missing.
    String missingId;
    missing: {
      missingId = "expandCl";
      ConstraintLayout expandLayout = rootView.findViewById(R.id.expand_cl);
      if (expandLayout == null) {
        break missing;
      }

      missingId = "expandTv";
      TextView expandText = rootView.findViewById(R.id.expand_tv);
      if (expandText == null) {
        break missing;
      }

      missingId = "itemConfirmTv";
      TextView confirmText = rootView.findViewById(R.id.item_confirm_tv);
      if (confirmText == null) {
        break missing;
      }

      missingId = "itemDateTv";
      TextView dateText = rootView.findViewById(R.id.item_date_tv);
      if (dateText == null) {
        break missing;
      }

      missingId = "itemDiagnosisTv";
      TextView diagnosisText = rootView.findViewById(R.id.item_diagnosis_tv);
      if (diagnosisText == null) {
        break missing;
      }

      missingId = "itemEditTv";
      TextView editText = rootView.findViewById(R.id.item_edit_tv);
      if (editText == null) {
        break missing;
      }

      missingId = "itemNameTv";
      TextView nameText = rootView.findViewById(R.id.item_name_tv);
      if (nameText == null) {
        break missing;
      }

      missingId = "itemTipsTv";
      TextView tipsText = rootView.findViewById(R.id.item_tips_tv);
      if (tipsText == null) {
        break missing;
      }

      missingId = "recyclerView";
      // recycler_view comes from com.selrero.perfectdoctor.R, unlike the other ids in this layout.
      RecyclerView recyclerView = rootView.findViewById(com.selrero.perfectdoctor.R.id.recycler_view);
      if (recyclerView == null) {
        break missing;
      }

      missingId = "view1";
      TextView detailText = rootView.findViewById(R.id.view1);
      if (detailText == null) {
        break missing;
      }

      missingId = "view2";
      View separatorView = rootView.findViewById(R.id.view2);
      if (separatorView == null) {
        break missing;
      }

      missingId = "view3";
      View dividerView = rootView.findViewById(R.id.view3);
      if (dividerView == null) {
        break missing;
      }

      missingId = "view4";
      ConstraintLayout contentLayout = rootView.findViewById(R.id.view4);
      if (contentLayout == null) {
        break missing;
      }

      // Reached only when all thirteen lookups succeeded. The arguments are reordered here from
      // lookup order into constructor order.
      return new AdapteMedicineTemplateBinding((ConstraintLayout) rootView, contentLayout,
          confirmText, dateText, detailText, diagnosisText, dividerView, recyclerView,
          separatorView, editText, expandText, expandLayout, nameText, tipsText);
    }
    // Reached only by a break, so the message always names the single lookup that failed first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
