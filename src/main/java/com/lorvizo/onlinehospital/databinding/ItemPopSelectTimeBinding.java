/*
 * Exposes the five children of an item_pop_select_time layout, rooted in a RelativeLayout, as
 * final fields. Inflation always goes through bind, which resolves the text and RView children by
 * ID in declaration order. If one is missing it throws naming the first such child; otherwise it
 * passes them, with the root, to the private constructor.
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
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

public final class ItemPopSelectTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RTextView rtvTime;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  /**
   * viewLeft and viewRight are RView instances, so the layout must declare that class at both IDs
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RView viewLeft;

  @NonNull
  public final RView viewRight;

  /**
   * Arguments arrive in the order bind found them, with tvEnd before tvStart; swapping two
   * same-typed arguments would compile but bind the wrong views.
   */
  private ItemPopSelectTimeBinding(@NonNull RelativeLayout rootView, @NonNull RTextView rtvTime,
      @NonNull TextView tvEnd, @NonNull TextView tvStart, @NonNull RView viewLeft,
      @NonNull RView viewRight) {
    this.rootView = rootView;
    this.rtvTime = rtvTime;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws NullPointerException from parent.addView.
   */
  @NonNull
  public static ItemPopSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pop_select_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout containing all five IDs; the search covers rootView and all
   * its descendants.
   */
  @NonNull
  public static ItemPopSelectTimeBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its name.
    String missingId;
    missingId: {
      RTextView rtvTime = rootView.findViewById(R.id.rtv_time);
      if (rtvTime == null) {
        missingId = "rtvTime";
        break missingId;
      }

      TextView tvEnd = rootView.findViewById(R.id.tv_end);
      if (tvEnd == null) {
        missingId = "tvEnd";
        break missingId;
      }

      TextView tvStart = rootView.findViewById(R.id.tv_start);
      if (tvStart == null) {
        missingId = "tvStart";
        break missingId;
      }

      RView viewLeft = rootView.findViewById(R.id.view_left);
      if (viewLeft == null) {
        missingId = "viewLeft";
        break missingId;
      }

      RView viewRight = rootView.findViewById(R.id.view_right);
      if (viewRight == null) {
        missingId = "viewRight";
        break missingId;
      }

      return new ItemPopSelectTimeBinding((RelativeLayout) rootView, rtvTime, tvEnd, tvStart,
          viewLeft, viewRight);
    }
    // If only view_right is absent, the first four lookups pass and the message ends in
    // "viewRight".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
