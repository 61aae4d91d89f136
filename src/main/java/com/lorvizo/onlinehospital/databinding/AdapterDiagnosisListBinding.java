/*
 * Holds a typed reference to the item_diagnose_tv TextView of the adapter_diagnosis_list layout
 * under a ConstraintLayout root. Both inflate overloads lead into bind. bind resolves that one
 * child and either builds the holder or throws an exception naming the missing view.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class AdapterDiagnosisListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemDiagnoseTv;

  private AdapterDiagnosisListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemDiagnoseTv) {
    this.rootView = rootView;
    this.itemDiagnoseTv = itemDiagnoseTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDiagnosisListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater cannot turn the root element's layout attributes into layout
    // parameters. A parent that adds the view later supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDiagnosisListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_diagnosis_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDiagnosisListBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block and names the missing view in the exception.
    int id;
    String missingId;
    missingId: {
      id = R.id.item_diagnose_tv;
      TextView itemDiagnoseTv = rootView.findViewById(id);
      if (itemDiagnoseTv == null) {
        missingId = "itemDiagnoseTv";
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new AdapterDiagnosisListBinding((ConstraintLayout) rootView, itemDiagnoseTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
