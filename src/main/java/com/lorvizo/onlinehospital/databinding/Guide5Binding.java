/*
 * Holds the views of the guide_5 layout. inflate builds the view tree and passes its root to bind,
 * which finds the enter button and the image view by ID and stores them with the root in final
 * fields. Callers can also call bind directly on a root inflated elsewhere. In both paths a
 * missing child ends in a NullPointerException.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class Guide5Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnEnterApp;

  @NonNull
  public final ImageView iv;

  private Guide5Binding(@NonNull RelativeLayout rootView, @NonNull Button btnEnterApp,
      @NonNull ImageView iv) {
    this.rootView = rootView;
    this.btnEnterApp = btnEnterApp;
    this.iv = iv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Guide5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Guide5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets parent supply layout params, and attaching is done
    // here only when asked, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.guide_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Guide5Binding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.btn_enter_app;
      missingId = "btnEnterApp";
      Button btnEnterApp = rootView.findViewById(id);
      if (btnEnterApp == null) {
        break missingId;
      }

      id = R.id.iv;
      missingId = "iv";
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      return new Guide5Binding((RelativeLayout) rootView, btnEnterApp, iv);
    }
    // Reached only through a break, so missingId names the first absent view, for example iv when
    // the button exists but the image does not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
