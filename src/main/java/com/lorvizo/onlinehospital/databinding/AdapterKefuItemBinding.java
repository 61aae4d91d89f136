/*
 * Holds the LinearLayout root and two text views of a row, named clickText and text, which bind
 * finds by ID after inflate builds the layout; a missing one makes bind throw instead of return.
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

public final class AdapterKefuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clickText;

  @NonNull
  public final TextView text;

  private AdapterKefuItemBinding(@NonNull LinearLayout rootView, @NonNull TextView clickText,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.clickText = clickText;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterKefuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterKefuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false; when attachToParent is true the row is added below, and the parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.adapter_kefu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterKefuItemBinding bind(@NonNull View rootView) {
    // Each lookup that fails leaves the block with the name of the missing view.
    int id;
    String missingId;
    missingId: {
      // clickText is looked up before text, so a layout missing both reports clickText.
      id = R.id.click_text;
      TextView clickText = rootView.findViewById(id);
      if (clickText == null) {
        missingId = "clickText";
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        missingId = "text";
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new AdapterKefuItemBinding((LinearLayout) rootView, clickText, text);
    }
    // Example: a layout with clickText but no text view exits at the second check and the message
    // ends in text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
