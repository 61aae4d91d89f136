/*
 * Holds typed references to the ImageView and TextView of the view_edit_disease_item_layout
 * layout, under a RelativeLayout root. inflate creates the layout and passes its root to bind.
 * bind checks the image first and the text second, then hands both to the private constructor. A
 * missing view ends bind with a NullPointerException naming the field.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ViewEditDiseaseItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView viewDiseaseIvEdit;

  @NonNull
  public final TextView viewDiseaseTvTitle;

  /**
   * Private, so a binding exists only after bind has found both views.
   */
  private ViewEditDiseaseItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView viewDiseaseIvEdit, @NonNull TextView viewDiseaseTvTitle) {
    this.rootView = rootView;
    this.viewDiseaseIvEdit = viewDiseaseIvEdit;
    this.viewDiseaseTvTitle = viewDiseaseTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditDiseaseItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditDiseaseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's root. When attachToParent is true, the
    // addView below attaches it and needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_edit_disease_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Because the image is checked first, a layout missing both views reports viewDiseaseIvEdit, and
   * the text view is never looked up.
   */
  @NonNull
  public static ViewEditDiseaseItemLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the name of the missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.view_disease_iv_edit;
      missingId = "viewDiseaseIvEdit";
      ImageView viewDiseaseIvEdit = rootView.findViewById(id);
      if (viewDiseaseIvEdit == null) {
        break missingId;
      }

      id = R.id.view_disease_tv_title;
      missingId = "viewDiseaseTvTitle";
      TextView viewDiseaseTvTitle = rootView.findViewById(id);
      if (viewDiseaseTvTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs after both lookups and throws ClassCastException for any
      // other root type.
      return new ViewEditDiseaseItemLayoutBinding((RelativeLayout) rootView, viewDiseaseIvEdit,
          viewDiseaseTvTitle);
    }
    // For example, missingId is "viewDiseaseTvTitle" when the image view is found but the text
    // view is not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
