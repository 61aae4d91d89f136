/*
 * Binds the activity_telephone_inquiring_list layout, a RelativeLayout root, to a plain View and a
 * RecyclerView. inflate inflates the tree and calls bind. bind checks the two ids in order and
 * either throws for the first absent one or returns a binding holding both.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityTelephoneInquiringListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View lineView;

  @NonNull
  public final RecyclerView telephoneList;

  private ActivityTelephoneInquiringListBinding(@NonNull RelativeLayout rootView,
      @NonNull View lineView, @NonNull RecyclerView telephoneList) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.telephoneList = telephoneList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTelephoneInquiringListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTelephoneInquiringListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so bind gets the layout root even when a parent is
    // supplied. The parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_telephone_inquiring_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTelephoneInquiringListBinding bind(@NonNull View rootView) {
    // A view that is not found records its name and breaks out to the throw below.
    int id;
    String missingId;
    missingId: {
      id = R.id.line_view;
      // No cast is applied, so any view type carrying line_view satisfies this lookup.
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        missingId = "lineView";
        break missingId;
      }

      id = R.id.telephone_list;
      RecyclerView telephoneList = (RecyclerView) rootView.findViewById(id);
      if (telephoneList == null) {
        missingId = "telephoneList";
        break missingId;
      }

      // The RelativeLayout cast fails with ClassCastException if bind is given a tree with a
      // different root type.
      return new ActivityTelephoneInquiringListBinding((RelativeLayout) rootView, lineView,
          telephoneList);
    }
    // With lineView absent, the second lookup is never tried and only lineView appears in the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
