/*
 * Ties adapter_usage_dosage_layout to code for one row. inflate builds the tree and passes it to
 * bind, which finds the check box, divider line, name text and root layout by id in that order. It
 * keeps them as final fields, so the adapter can set each row's views without repeated lookups.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

/**
 * Binds adapter_usage_dosage_layout, one row of UsageDosageAdapter. The root itself carries
 * usage_dosage_root, so usageDosageRoot is the root.
 */
public final class AdapterUsageDosageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox usageDosageCls;

  @NonNull
  public final View usageDosageLine;

  @NonNull
  public final TextView usageDosageName;

  @NonNull
  public final LinearLayout usageDosageRoot;

  private AdapterUsageDosageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox usageDosageCls, @NonNull View usageDosageLine,
      @NonNull TextView usageDosageName, @NonNull LinearLayout usageDosageRoot) {
    this.rootView = rootView;
    this.usageDosageCls = usageDosageCls;
    this.usageDosageLine = usageDosageLine;
    this.usageDosageName = usageDosageName;
    this.usageDosageRoot = usageDosageRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterUsageDosageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUsageDosageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent and attached by hand, so the parent's layout params
    // apply either way. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_usage_dosage_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUsageDosageLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Each step records the view's name before its lookup. The first null breaks out of the
      // block, and the exception below names that view, for example usageDosageName when the text
      // is missing.
      missingId = "usageDosageCls";
      CheckBox usageDosageCls = rootView.findViewById(R.id.usage_dosage_cls);
      if (usageDosageCls == null) {
        break missingId;
      }

      missingId = "usageDosageLine";
      View usageDosageLine = rootView.findViewById(R.id.usage_dosage_line);
      if (usageDosageLine == null) {
        break missingId;
      }

      missingId = "usageDosageName";
      TextView usageDosageName = rootView.findViewById(R.id.usage_dosage_name);
      if (usageDosageName == null) {
        break missingId;
      }

      missingId = "usageDosageRoot";
      // findViewById also checks the view it is called on, so this lookup returns rootView itself.
      // rootView and usageDosageRoot therefore hold the same layout.
      LinearLayout usageDosageRoot = rootView.findViewById(R.id.usage_dosage_root);
      if (usageDosageRoot == null) {
        break missingId;
      }

      return new AdapterUsageDosageLayoutBinding((LinearLayout) rootView, usageDosageCls,
          usageDosageLine, usageDosageName, usageDosageRoot);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
