/*
 * Binds the item_options_layout row, an EditText for input plus an ImageView marker, to typed
 * final fields. Callers inflate through either overload or call bind on an existing root. bind
 * checks both ids in order and throws, naming the first one it cannot find, before any instance is
 * built.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ItemOptionsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The text the user types is read from this view by callers; this class only holds the
   * reference.
   */
  @NonNull
  public final EditText inputOptions;

  @NonNull
  public final ImageView optionsSign;

  private ItemOptionsLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText inputOptions,
      @NonNull ImageView optionsSign) {
    this.rootView = rootView;
    this.inputOptions = inputOptions;
    this.optionsSign = optionsSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_options_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionsLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by name.
    String missingName;
    // Lookups run in a fixed order, so when both ids are absent only edInputOptions is reported.
    missingId: {
      missingName = "edInputOptions";
      EditText inputOptions = (EditText) rootView.findViewById(R.id.ed_input_options);
      if (inputOptions == null) {
        break missingId;
      }

      missingName = "ivOptionsSign";
      ImageView optionsSign = (ImageView) rootView.findViewById(R.id.iv_options_sign);
      if (optionsSign == null) {
        break missingId;
      }

      // Both children were found; the root must be a LinearLayout for this cast to succeed.
      return new ItemOptionsLayoutBinding((LinearLayout) rootView, inputOptions, optionsSign);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
