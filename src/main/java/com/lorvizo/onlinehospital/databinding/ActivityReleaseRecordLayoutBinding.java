/*
 * Binds the activity_release_record_layout layout: a root LinearLayout holding a LinearLayout, a
 * RecyclerView and a TextView. inflate builds the tree, and bind looks up the three children by
 * ID. It either throws with the first missing ID's name or returns a binding with every field set.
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

public final class ActivityReleaseRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Parameter order differs from lookup order in bind: topLayout is found first but passed last.
   */
  private ActivityReleaseRecordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView contentList, @NonNull TextView emptyText,
      @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.contentList = contentList;
    this.emptyText = emptyText;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleaseRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the call returns the inflated root rather than parent; attachToParent
    // is handled below.
    View root = inflater.inflate(R.layout.activity_release_record_layout, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseRecordLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first view that is missing.
    String viewName;
    // With release_record_rv_content missing, topLayout is found, viewName is
    // releaseRecordRvContent at the break, and that name ends the message.
    missingId: {
      viewName = "releaseRecordLlTop";
      LinearLayout topLayout = rootView.findViewById(R.id.release_record_ll_top);
      if (topLayout == null) {
        break missingId;
      }

      viewName = "releaseRecordRvContent";
      RecyclerView contentList = rootView.findViewById(R.id.release_record_rv_content);
      if (contentList == null) {
        break missingId;
      }

      viewName = "releaseRecordRvEmpty";
      TextView emptyText = rootView.findViewById(R.id.release_record_rv_empty);
      if (emptyText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another type throws ClassCastException after all three
      // lookups succeed.
      return new ActivityReleaseRecordLayoutBinding((LinearLayout) rootView, contentList,
          emptyText, topLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(viewName));
  }
}
