/*
 * Binds a LinearLayout layout whose one required child is a RecyclerView. Both inflate overloads
 * end in bind, which finds the list under the root and throws a NullPointerException naming it if
 * it is absent. Otherwise bind builds the binding, and getRoot returns that root.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityFollowUpDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView activityFollowUpDetailRv;

  private ActivityFollowUpDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView activityFollowUpDetailRv) {
    this.rootView = rootView;
    this.activityFollowUpDetailRv = activityFollowUpDetailRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowUpDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowUpDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, not parent; the manual
    // addView then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_follow_up_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowUpDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Name of the view reported when a required view is missing
    String missingId;
    missingId: {
      id = R.id.activity_follow_up_detail_rv;
      missingId = "activityFollowUpDetailRv";
      RecyclerView activityFollowUpDetailRv = rootView.findViewById(id);
      if (activityFollowUpDetailRv == null) {
        break missingId;
      }

      // Only reached after the list was found; the cast requires the root itself to be a
      // LinearLayout.
      return new ActivityFollowUpDetailLayoutBinding((LinearLayout) rootView,
          activityFollowUpDetailRv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
