/*
 * Binds a group title row from all_patient_title_item, a RelativeLayout with one TextView found by
 * text_tv. inflate creates the row, optionally attaches it, and passes it to bind, which fails at
 * once if the text view is absent.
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
 * 标题 分组栏
 */
public final class AllPatientTitleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textTv;

  private AllPatientTitleItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView textTv) {
    this.rootView = rootView;
    this.textTv = textTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllPatientTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the row comes back unattached and without layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllPatientTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.all_patient_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllPatientTitleItemBinding bind(@NonNull View rootView) {
    TextView textTv = rootView.findViewById(R.id.text_tv);
    if (textTv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("textTv"));
    }
    // A layout whose root is not a RelativeLayout fails here with ClassCastException, after the
    // text view has been found.
    return new AllPatientTitleItemBinding((RelativeLayout) rootView, textTv);
  }
}
