/*
 * Binds a row built from adapter_boards_complaints_layout, holding its ConstraintLayout root, an
 * ImageView and a title TextView found by id. inflate builds the row and calls bind, which checks
 * both children in order and then builds the binding.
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

/**
 * A view binding for the layout file `adapter_boards_complaints_layout`
 */
@SuppressWarnings("all")
public final class AdapterBoardsComplaintsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivComplaintSele;

  @NonNull
  public final TextView tvComplaintTitle;

  private AdapterBoardsComplaintsLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView ivComplaintSele, @NonNull TextView tvComplaintTitle) {
    this.rootLayout = rootLayout;
    this.ivComplaintSele = ivComplaintSele;
    this.tvComplaintTitle = tvComplaintTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AdapterBoardsComplaintsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the row is created detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBoardsComplaintsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached here so bind gets the row root. addView attaches it when asked, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.adapter_boards_complaints_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBoardsComplaintsLayoutBinding bind(@NonNull View rootView) {
    // Records the name of the first missing required view, then throws.
    String missingId;
    missingId: {
      // The image is checked before the title, so if both are absent only ivComplaintSele is
      // reported.
      ImageView ivComplaintSele = rootView.findViewById(R.id.iv_complaint_sele);
      if (ivComplaintSele == null) {
        missingId = "ivComplaintSele";
        break missingId;
      }

      TextView tvComplaintTitle = rootView.findViewById(R.id.tv_complaint_title);
      if (tvComplaintTitle == null) {
        missingId = "tvComplaintTitle";
        break missingId;
      }

      // rootView must be a ConstraintLayout, or the cast throws.
      return new AdapterBoardsComplaintsLayoutBinding((ConstraintLayout) rootView, ivComplaintSele,
          tvComplaintTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
