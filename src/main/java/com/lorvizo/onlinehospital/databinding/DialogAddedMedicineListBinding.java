/*
 * Binds the views of the dialog_added_medicine_list resource to final fields of one object. Either
 * inflate overload inflates the layout and passes its root to bind, which may also be called
 * directly on a view inflated elsewhere. bind resolves six child views in a fixed order and is the
 * only path to the private constructor. A lookup that finds nothing ends bind with an exception,
 * so no binding is ever returned with a view left unset.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

/**
 * Views of dialog_added_medicine_list, rooted at a FrameLayout. Instances are built only through
 * bind, so all its views are present (the bottom bar is shown by the huibao list only).
 */
public final class DialogAddedMedicineListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView clearAllText;

  /**
   * This field keeps the camel-cased form of its resource ID, whereas closeImage and clearAllText
   * differ from their IDs ivCloseDialog and tvClearAll, so search by ID rather than field name
   * when editing the layout.
   */
  @NonNull
  public final LinearLayout activityHbDrugsListLlBottom;

  @NonNull
  public final TextView activityHbDrugsListTvPrice;

  @NonNull
  public final TextView tvSubmit;

  private DialogAddedMedicineListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeImage, @NonNull RecyclerView recyclerView,
      @NonNull TextView clearAllText, @NonNull LinearLayout activityHbDrugsListLlBottom,
      @NonNull TextView activityHbDrugsListTvPrice, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.recyclerView = recyclerView;
    this.clearAllText = clearAllText;
    this.activityHbDrugsListLlBottom = activityHbDrugsListLlBottom;
    this.activityHbDrugsListTvPrice = activityHbDrugsListTvPrice;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddedMedicineListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddedMedicineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root instead of the parent, so bind receives
    // the FrameLayout it casts.
    View root = inflater.inflate(R.layout.dialog_added_medicine_list, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddedMedicineListBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first one missing is named in the exception.
    String missingId;
    // Each check sets missingId before its lookup, so a break carries the right name to the throw;
    // for example, a layout lacking tvSubmit passes five checks and the message ends in tvSubmit.
    missingId: {
      missingId = "ivCloseDialog";
      ImageView closeImage = rootView.findViewById(R.id.ivCloseDialog);
      if (closeImage == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "tvClearAll";
      TextView clearAllText = rootView.findViewById(R.id.tvClearAll);
      if (clearAllText == null) {
        break missingId;
      }

      missingId = "activityHbDrugsListLlBottom";
      LinearLayout activityHbDrugsListLlBottom = rootView.findViewById(R.id.activity_hb_drugs_list_ll_bottom);
      if (activityHbDrugsListLlBottom == null) {
        break missingId;
      }

      missingId = "activityHbDrugsListTvPrice";
      TextView activityHbDrugsListTvPrice = rootView.findViewById(R.id.activity_hb_drugs_list_tv_price);
      if (activityHbDrugsListTvPrice == null) {
        break missingId;
      }

      missingId = "tvSubmit";
      TextView tvSubmit = rootView.findViewById(R.id.tvSubmit);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all six views exist; the cast throws ClassCastException if the root is
      // not a FrameLayout.
      return new DialogAddedMedicineListBinding((FrameLayout) rootView, closeImage, recyclerView,
          clearAllText, activityHbDrugsListLlBottom, activityHbDrugsListTvPrice, tvSubmit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
