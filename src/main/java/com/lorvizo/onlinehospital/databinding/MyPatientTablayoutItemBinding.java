/*
 * Binds the two title views of the layout my_patient_tablayout_item: inflate builds the tree and
 * passes its root to bind, which finds medium_bold_title_tv and normal_title_tv under it. bind
 * throws NullPointerException naming the first one absent, and otherwise stores both with the root
 * cast to LinearLayout.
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

public final class MyPatientTablayoutItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as MediumBoldTextView, so the view with ID medium_bold_title_tv must be that class or
   * a subclass, or the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final MediumBoldTextView mediumBoldTitleTv;

  @NonNull
  public final TextView normalTitleTv;

  private MyPatientTablayoutItemBinding(@NonNull LinearLayout rootView,
      @NonNull MediumBoldTextView mediumBoldTitleTv, @NonNull TextView normalTitleTv) {
    this.rootView = rootView;
    this.mediumBoldTitleTv = mediumBoldTitleTv;
    this.normalTitleTv = normalTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPatientTablayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPatientTablayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the call returns the item root rather than parent; when attachToParent is
    // true parent must be non-null, and the root is added only after inflation.
    View root = inflater.inflate(R.layout.my_patient_tablayout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPatientTablayoutItemBinding bind(@NonNull View rootView) {
    // The name of each required view is recorded before its lookup, for the error message.
    String viewName;
    missingId: {
      viewName = "mediumBoldTitleTv";
      MediumBoldTextView mediumBoldTitleTv = rootView.findViewById(R.id.medium_bold_title_tv);
      if (mediumBoldTitleTv == null) {
        break missingId;
      }

      viewName = "normalTitleTv";
      TextView normalTitleTv = rootView.findViewById(R.id.normal_title_tv);
      if (normalTitleTv == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException for a root that
      // is not a LinearLayout.
      return new MyPatientTablayoutItemBinding((LinearLayout) rootView, mediumBoldTitleTv,
          normalTitleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(viewName));
  }
}
