/*
 * Gives typed access to the single TextView of the item_search_diagnosis_layout resource, under a
 * LinearLayout root. inflate creates the tree and calls bind. bind finds the TextView by ID and
 * wraps it with the root, or throws a NullPointerException naming tvTagName if the ID is absent.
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

public final class ItemSearchDiagnosisLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTagName;

  private ItemSearchDiagnosisLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTagName) {
    this.rootView = rootView;
    this.tvTagName = tvTagName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchDiagnosisLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchDiagnosisLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_diagnosis_layout, parent, false);
    // With attachToParent true, parent must be non-null for this addView. bind still receives the
    // inflated root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchDiagnosisLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // Only one lookup runs. Its failure breaks to the throw with missingId set to tvTagName.
    missingId: {
      missingId = "tvTagName";
      TextView tvTagName = rootView.findViewById(R.id.tv_tag_name);
      if (tvTagName == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemSearchDiagnosisLayoutBinding((LinearLayout) rootView, tvTagName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
