/*
 * Binds the three child views of the activity_msg_list layout under a LinearLayout root: a back
 * TextView, an empty-state LinearLayout and a RecyclerView. Both inflate overloads create the tree
 * and pass its root to bind. bind looks each view up by id, throws a NullPointerException naming
 * the first one missing, and builds the binding only when all three are found.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityMsgListBinding implements ViewBinding {
  /**
   * Typed LinearLayout, unlike the RelativeLayout roots of the other bindings here, so bind casts
   * the incoming root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView listRecyclerView;

  private ActivityMsgListBinding(@NonNull LinearLayout rootView, @NonNull TextView backTv,
      @NonNull LinearLayout emptyLayout, @NonNull RecyclerView listRecyclerView) {
    this.rootView = rootView;
    this.backTv = backTv;
    this.emptyLayout = emptyLayout;
    this.listRecyclerView = listRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, for the caller to attach or add to a
    // hierarchy.
    return rootView;
  }

  @NonNull
  public static ActivityMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is this layout's root; a given parent only
    // supplies layout params, and attaching happens in the addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_msg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgListBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the name of the first missing one goes into the exception.
    int id;
    String missingId;
    missingId: {
      id = R.id.back_tv;
      TextView backTv = rootView.findViewById(id);
      if (backTv == null) {
        missingId = "backTv";
        break missingId;
      }

      // The reported name is the id's camelCase form, "emptyLay", not the field name emptyLayout.
      id = R.id.empty_lay;
      LinearLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        missingId = "emptyLay";
        break missingId;
      }

      // The id is list, so the exception says "list" while the field is listRecyclerView.
      id = R.id.list;
      RecyclerView listRecyclerView = rootView.findViewById(id);
      if (listRecyclerView == null) {
        missingId = "list";
        break missingId;
      }

      // If bind is handed a root that is not a LinearLayout, this cast throws ClassCastException,
      // even when all three children exist.
      return new ActivityMsgListBinding((LinearLayout) rootView, backTv, emptyLayout,
          listRecyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
