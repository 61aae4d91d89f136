/*
 * Binds the material popup layout and exposes its close TextView. bind finds that view under the
 * RelativeLayout root and throws NullPointerException naming it if it is absent; inflate builds
 * the layout and then calls bind.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

/**
 * A view binding for the layout file `material_popup.xml`.
 */
public final class MaterialPopupBinding implements ViewBinding {
  /**
   * The main {@link View} in the XML layout file.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child view this binding resolves; the rest of the layout is reachable only through
   * getRoot.
   */
  @NonNull
  public final TextView tvClose;

  private MaterialPopupBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the popup root rather than parent, which bind relies
    // on.
    View root = inflater.inflate(R.layout.material_popup, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialPopupBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first missing view.
    String id;
    missingId: {
      TextView tvClose = rootView.findViewById(R.id.tv_close);
      if (tvClose == null) {
        id = "tvClose";
        break missingId;
      }

      return new MaterialPopupBinding((RelativeLayout) rootView, tvClose);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
