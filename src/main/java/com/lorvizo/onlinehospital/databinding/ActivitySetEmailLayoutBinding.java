/*
 * Gives typed, final references to an EditText and a TextView of the activity_set_email_layout
 * layout, whose root is a LinearLayout. The inflate overloads inflate the layout and pass its root
 * to bind, which throws at the first of the two views it cannot find.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivitySetEmailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtEmailName;

  @NonNull
  public final TextView tvHoldEmail;

  private ActivitySetEmailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtEmailName, @NonNull TextView tvHoldEmail) {
    this.rootView = rootView;
    this.edtEmailName = edtEmailName;
    this.tvHoldEmail = tvHoldEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetEmailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetEmailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_set_email_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetEmailLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its name for the error message.
    String missingId;
    // If only tv_hold_email is absent, the edit field lookup succeeds, missingId is then reset to
    // tvHoldEmail, and the message names that view.
    missingId: {
      missingId = "edtEmailName";
      EditText edtEmailName = rootView.findViewById(R.id.edt_email_name);
      if (edtEmailName == null) {
        break missingId;
      }

      missingId = "tvHoldEmail";
      TextView tvHoldEmail = rootView.findViewById(R.id.tv_hold_email);
      if (tvHoldEmail == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new ActivitySetEmailLayoutBinding((LinearLayout) rootView, edtEmailName, tvHoldEmail);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
