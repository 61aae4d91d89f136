/*
 * Binds the activity_edit_layout layout, a LinearLayout root with a single EditText. inflate
 * passes the inflated root to bind, which looks up that one view and throws a NullPointerException
 * naming activityEditEdtContent if it is absent.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityEditLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText activityEditEdtContent;

  private ActivityEditLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText activityEditEdtContent) {
    this.rootView = rootView;
    this.activityEditEdtContent = activityEditEdtContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching happens below when attachToParent is
    // true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_edit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditLayoutBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing
    String missingId;
    // With a single lookup, the only message this block can lead to ends in
    // activityEditEdtContent.
    missingId: {
      missingId = "activityEditEdtContent";
      EditText activityEditEdtContent = (EditText) rootView.findViewById(R.id.activity_edit_edt_content);
      if (activityEditEdtContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout after the lookup, so a root of another type throws
      // ClassCastException.
      return new ActivityEditLayoutBinding((LinearLayout) rootView, activityEditEdtContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
