/*
 * Gives typed access to the three named views of the no_data_layout layout, whose root is a
 * RelativeLayout. Both inflate overloads build the layout and pass its root to bind. bind looks up
 * each view, throws at the first missing one with its name, and builds an instance only when all
 * three are found.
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

public final class NoDataLayoutBinding implements ViewBinding {
  /**
   * The root view, cast to RelativeLayout in bind; a root of another class fails that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView noDataIc;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final RelativeLayout pageNoDataView;

  private NoDataLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView noDataIc,
      @NonNull TextView noDataText, @NonNull RelativeLayout pageNoDataView) {
    this.rootView = rootView;
    this.noDataIc = noDataIc;
    this.noDataText = noDataText;
    this.pageNoDataView = pageNoDataView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is taken from this app's R class, while bind's lookups use the IDs named in the
    // comment there.
    View root = inflater.inflate(R.layout.no_data_layout, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDataLayoutBinding bind(@NonNull View rootView) {
    // The name of each view is recorded before its lookup, so a missing one can be reported.
    // The view IDs of this layout come from the com.selrero.perfectdoctor resources.
    String missingId;
    missing: {
      missingId = "noDataIc";
      // A lookup succeeds only if the inflated layout contains a view whose integer ID equals this
      // constant.
      ImageView noDataIc =
          (ImageView) rootView.findViewById(com.selrero.perfectdoctor.R.id.no_data_ic);
      if (noDataIc == null) {
        break missing;
      }

      missingId = "noDataText";
      TextView noDataText =
          (TextView) rootView.findViewById(com.selrero.perfectdoctor.R.id.no_data_text);
      if (noDataText == null) {
        break missing;
      }

      missingId = "pageNoDataView";
      RelativeLayout pageNoDataView =
          (RelativeLayout) rootView.findViewById(com.selrero.perfectdoctor.R.id.page_no_data_view);
      if (pageNoDataView == null) {
        break missing;
      }

      // Reached only after all three lookups return non-null views.
      return new NoDataLayoutBinding((RelativeLayout) rootView, noDataIc, noDataText,
          pageNoDataView);
    }
    // For example, if no_data_text is absent, only the first lookup passes and the message ends
    // with "noDataText".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
