/*
 * Binds the views of the R.layout.activity_drugs_order_item layout to typed fields. The static
 * inflate methods inflate that layout and pass its root to bind. bind finds four TextViews by id
 * under that root and hands them, with the root, to the private constructor. A caller that already
 * has an inflated view can call bind directly. Instances hold only final references set once at
 * construction.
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

public final class ActivityDrugsOrderItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView drugsOrderDetailsItemTvCount;

  @NonNull
  public final TextView drugsOrderDetailsItemTvName;

  @NonNull
  public final TextView drugsOrderDetailsItemTvNum;

  @NonNull
  public final TextView ellipsisTv;

  private ActivityDrugsOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView drugsOrderDetailsItemTvCount,
      @NonNull TextView drugsOrderDetailsItemTvName,
      @NonNull TextView drugsOrderDetailsItemTvNum, @NonNull TextView ellipsisTv) {
    this.rootView = rootView;
    this.drugsOrderDetailsItemTvCount = drugsOrderDetailsItemTvCount;
    this.drugsOrderDetailsItemTvName = drugsOrderDetailsItemTvName;
    this.drugsOrderDetailsItemTvNum = drugsOrderDetailsItemTvNum;
    this.ellipsisTv = ellipsisTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrugsOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrugsOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so the parent only supplies
    // layout params; attaching happens in the addView below, and attachToParent true with a null
    // parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_drugs_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrugsOrderItemBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its binding name.
    int id;
    String missingId;
    // Any failed lookup breaks out of this labeled block straight to the throw, and the return
    // inside is reached only when all four views were found.
    missingId: {
      id = R.id.drugs_order_details_item_tv_count;
      TextView drugsOrderDetailsItemTvCount = (TextView) rootView.findViewById(id);
      if (drugsOrderDetailsItemTvCount == null) {
        missingId = "drugsOrderDetailsItemTvCount";
        break missingId;
      }

      id = R.id.drugs_order_details_item_tv_name;
      TextView drugsOrderDetailsItemTvName = (TextView) rootView.findViewById(id);
      if (drugsOrderDetailsItemTvName == null) {
        missingId = "drugsOrderDetailsItemTvName";
        break missingId;
      }

      id = R.id.drugs_order_details_item_tv_num;
      TextView drugsOrderDetailsItemTvNum = (TextView) rootView.findViewById(id);
      if (drugsOrderDetailsItemTvNum == null) {
        missingId = "drugsOrderDetailsItemTvNum";
        break missingId;
      }

      id = R.id.ellipsis_tv;
      TextView ellipsisTv = (TextView) rootView.findViewById(id);
      if (ellipsisTv == null) {
        missingId = "ellipsisTv";
        break missingId;
      }

      return new ActivityDrugsOrderItemBinding((ConstraintLayout) rootView,
          drugsOrderDetailsItemTvCount, drugsOrderDetailsItemTvName, drugsOrderDetailsItemTvNum,
          ellipsisTv);
    }
    // Reached only through a break, so missingId is set here; a view present under the id but of
    // another type fails earlier with a ClassCastException instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
