/*
 * Binds the list and the empty-state text of the activity_write_table_layout layout to fields,
 * with the RelativeLayout root kept behind getRoot. Both inflate overloads go through bind, which
 * returns an instance only if both ids resolve and otherwise throws a NullPointerException naming
 * the missing one.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityWriteTableLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Private, so instances exist only after bind has found both views.
   */
  private ActivityWriteTableLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWriteTableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are built for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteTableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens in the next step, and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.activity_write_table_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWriteTableLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // If write_table_rv_content is absent, the block breaks before tvEmpty is looked up, and the
    // message ends in writeTableRvContent.
    missingId: {
      missingId = "writeTableRvContent";
      RecyclerView rvContent = rootView.findViewById(R.id.write_table_rv_content);
      if (rvContent == null) {
        break missingId;
      }

      missingId = "writeTableTvEmpty";
      TextView tvEmpty = rootView.findViewById(R.id.write_table_tv_empty);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a RelativeLayout.
      return new ActivityWriteTableLayoutBinding((RelativeLayout) rootView, rvContent, tvEmpty);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
