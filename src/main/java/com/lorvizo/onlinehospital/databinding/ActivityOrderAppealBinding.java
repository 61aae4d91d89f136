/*
 * Gives typed access to seven child views and the ConstraintLayout root of the
 * activity_order_appeal layout. inflate reads the layout and defers to bind, which looks up the
 * views by ID, six from this package's R and one from another R class, and constructs the binding
 * only if none is null. The fields are public and final, so callers read them directly and cannot
 * reassign them.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.ui.DTextView;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;

public final class ActivityOrderAppealBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final EditText etAppealContent;

  @NonNull
  public final FrameLayout layoutSubmit;

  @NonNull
  public final ConstraintLayout layoutTextAppeal;

  @NonNull
  public final RecyclerView recyclerViewPhoto;

  @NonNull
  public final MediumBoldTextView tvAppealTitle;

  @NonNull
  public final TextView tvRedTips;

  @NonNull
  public final DTextView tvSubmit;

  /**
   * The root and layoutTextAppeal are both ConstraintLayout, so swapping those two arguments would
   * compile yet make getRoot return the inner container; the order must follow the call in bind.
   */
  private ActivityOrderAppealBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull EditText etAppealContent, @NonNull FrameLayout layoutSubmit,
      @NonNull ConstraintLayout layoutTextAppeal, @NonNull RecyclerView recyclerViewPhoto,
      @NonNull MediumBoldTextView tvAppealTitle, @NonNull TextView tvRedTips,
      @NonNull DTextView tvSubmit) {
    this.rootLayout = rootLayout;
    this.etAppealContent = etAppealContent;
    this.layoutSubmit = layoutSubmit;
    this.layoutTextAppeal = layoutTextAppeal;
    this.recyclerViewPhoto = recyclerViewPhoto;
    this.tvAppealTitle = tvAppealTitle;
    this.tvRedTips = tvRedTips;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityOrderAppealBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no layout parameters from a container and is left
    // for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_appeal, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderAppealBinding bind(@NonNull View rootView) {
    // Breaks out with the binding name of the first view that is missing.
    String missingId;
    // Each step records the name of the view it is about to look up, then breaks on null; falling
    // through every check reaches the return inside the block.
    missingId: {
      missingId = "etAppealContent";
      EditText etAppealContent = rootView.findViewById(R.id.etAppealContent);
      if (etAppealContent == null) {
        break missingId;
      }

      missingId = "layoutSubmit";
      FrameLayout layoutSubmit = rootView.findViewById(R.id.layoutSubmit);
      if (layoutSubmit == null) {
        break missingId;
      }

      missingId = "layoutTextAppeal";
      ConstraintLayout layoutTextAppeal = rootView.findViewById(R.id.layoutTextAppeal);
      if (layoutTextAppeal == null) {
        break missingId;
      }

      missingId = "recyclerViewPhoto";
      RecyclerView recyclerViewPhoto = rootView.findViewById(R.id.recyclerViewPhoto);
      if (recyclerViewPhoto == null) {
        break missingId;
      }

      missingId = "tvAppealTitle";
      MediumBoldTextView tvAppealTitle = rootView.findViewById(R.id.tvAppealTitle);
      if (tvAppealTitle == null) {
        break missingId;
      }

      missingId = "tvRedTips";
      TextView tvRedTips = rootView.findViewById(R.id.tvRedTips);
      if (tvRedTips == null) {
        break missingId;
      }

      missingId = "tvSubmit";
      // The ID constant comes from com.selrero.perfectdoctor.R, not this package's R, so this
      // lookup depends on that class declaring tvSubmit.
      DTextView tvSubmit = rootView.findViewById(com.selrero.perfectdoctor.R.id.tvSubmit);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityOrderAppealBinding((ConstraintLayout) rootView, etAppealContent,
          layoutSubmit, layoutTextAppeal, recyclerViewPhoto, tvAppealTitle, tvRedTips, tvSubmit);
    }
    // The name in the message is the field name; if only tvRedTips is missing, the five earlier
    // lookups succeed and the text ends in tvRedTips.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
