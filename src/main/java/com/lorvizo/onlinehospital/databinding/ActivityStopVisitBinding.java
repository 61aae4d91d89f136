/*
 * Gives typed access to the stop-visit layout: a ConstraintLayout root holding a RelativeLayout, a
 * RecyclerView and a TextView. Both inflate overloads create the tree and route it through bind.
 * bind checks the three views in that order and constructs the binding only when all of them
 * exist. The binding only stores references; it sets no text, visibility or adapter.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityStopVisitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bound to the plain id text. findViewById searches only within this root, so views with that id
   * in other trees are not picked up, but a second one inside this layout could be the one
   * returned.
   */
  @NonNull
  public final TextView text;

  private ActivityStopVisitBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout emptyLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStopVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStopVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the layout root itself. Calling with
    // attachToParent true and a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_stop_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStopVisitBinding bind(@NonNull View rootView) {
    // missingId holds the binding name of the view currently being looked up
    int id;
    String missingId;
    missingId: {
      id = R.id.stop_visit_empty_lay;
      missingId = "stopVisitEmptyLay";
      RelativeLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.stop_visit_recyclerview;
      missingId = "stopVisitRecyclerview";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text;
      missingId = "text";
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all lookups pass. A layout whose outer
      // element is another type throws ClassCastException here.
      return new ActivityStopVisitBinding((ConstraintLayout) rootView, emptyLayout, recyclerView,
          text);
    }
    // Example: a layout that has stop_visit_empty_lay but lacks stop_visit_recyclerview gives a
    // message ending in stopVisitRecyclerview, and the text view is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
