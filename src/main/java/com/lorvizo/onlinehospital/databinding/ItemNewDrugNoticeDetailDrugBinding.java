/*
 * Binds the item_new_drug_notice_detail_drug layout, whose root is a ConstraintLayout holding a
 * drug name text, a drug picture and an RTextView action. Both inflate overloads create the view
 * tree and hand it to bind. Bind looks up the three children by id and throws a
 * NullPointerException with the name of the first one that is absent.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

public final class ItemNewDrugNoticeDetailDrugBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field ivDrugName holds a TextView. Its lookup casts to TextView, so any TextView subclass
   * at that id binds.
   */
  @NonNull
  public final TextView ivDrugName;

  @NonNull
  public final RImageView ivDrugPic;

  @NonNull
  public final RTextView tvGoPrescribing;

  /**
   * The constructor is private, so a binding exists only once bind has found all three views.
   */
  private ItemNewDrugNoticeDetailDrugBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ivDrugName, @NonNull RImageView ivDrugPic,
      @NonNull RTextView tvGoPrescribing) {
    this.rootView = rootView;
    this.ivDrugName = ivDrugName;
    this.ivDrugPic = ivDrugPic;
    this.tvGoPrescribing = tvGoPrescribing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewDrugNoticeDetailDrugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewDrugNoticeDetailDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must not be null, because addView is called on it below.
    View root = inflater.inflate(R.layout.item_new_drug_notice_detail_drug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewDrugNoticeDetailDrugBinding bind(@NonNull View rootView) {
    // Each lookup first records the view's name so a missing one can be reported.
    String missingId;
    missingId: {
      // Here each reported name is the same as its field name and its id.
      missingId = "ivDrugName";
      TextView ivDrugName = rootView.findViewById(R.id.ivDrugName);
      if (ivDrugName == null) {
        break missingId;
      }

      missingId = "ivDrugPic";
      RImageView ivDrugPic = rootView.findViewById(R.id.ivDrugPic);
      if (ivDrugPic == null) {
        break missingId;
      }

      missingId = "tvGoPrescribing";
      RTextView tvGoPrescribing = rootView.findViewById(R.id.tvGoPrescribing);
      if (tvGoPrescribing == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with a ClassCastException.
      return new ItemNewDrugNoticeDetailDrugBinding((ConstraintLayout) rootView, ivDrugName,
          ivDrugPic, tvGoPrescribing);
    }
    // An absent ivDrugName is reported as "ivDrugName", and the picture and action lookups are
    // skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
