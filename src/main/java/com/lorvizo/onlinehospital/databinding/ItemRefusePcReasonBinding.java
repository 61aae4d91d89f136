/*
 * Gives typed access to the two views, an ImageView and a TextView, in the item_refuse_pc_reason
 * resource. inflate builds the tree and passes its ConstraintLayout root to bind. bind looks up
 * both by ID and either returns an instance holding them or throws a NullPointerException naming
 * the missing one.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ItemRefusePcReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPCRefuseStatus;

  @NonNull
  public final TextView tvPCRefuseReason;

  private ItemRefusePcReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPCRefuseStatus, @NonNull TextView tvPCRefuseReason) {
    this.rootView = rootView;
    this.ivPCRefuseStatus = ivPCRefuseStatus;
    this.tvPCRefuseReason = tvPCRefuseReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRefusePcReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRefusePcReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_refuse_pc_reason, parent, false);
    // With attachToParent true the root is added through addView, which needs a non-null parent.
    // Either way bind receives the inflated root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRefusePcReasonBinding bind(@NonNull View rootView) {
    String missingId;
    // A failed lookup breaks out of this block to the throw, with missingId naming that lookup.
    missingId: {
      missingId = "ivPCRefuseStatus";
      ImageView ivPCRefuseStatus = rootView.findViewById(R.id.ivPCRefuseStatus);
      if (ivPCRefuseStatus == null) {
        break missingId;
      }

      missingId = "tvPCRefuseReason";
      TextView tvPCRefuseReason = rootView.findViewById(R.id.tvPCRefuseReason);
      if (tvPCRefuseReason == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if bind is handed a root of another
      // type.
      return new ItemRefusePcReasonBinding((ConstraintLayout) rootView, ivPCRefuseStatus,
          tvPCRefuseReason);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
