/*
 * Binds the education list screen: a RecyclerView, a TextView and a LinearLayout under a
 * LinearLayout root. inflate builds activity_edu_list_layout and passes its root to bind. bind
 * either returns a binding holding all three views or throws a NullPointerException naming the
 * first one absent. The RecyclerView's ID is read from this package's R.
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

public final class ActivityEduListLayoutBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, because bind casts its argument to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView contentRecycler;

  @NonNull
  public final TextView addEduText;

  @NonNull
  public final LinearLayout buttonBackground;

  private ActivityEduListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView contentRecycler, @NonNull TextView addEduText,
      @NonNull LinearLayout buttonBackground) {
    this.rootView = rootView;
    this.contentRecycler = contentRecycler;
    this.addEduText = addEduText;
    this.buttonBackground = buttonBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEduListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEduListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps root as the layout's own root even when a parent is given, so bind
    // receives the right view.
    View root = inflater.inflate(R.layout.activity_edu_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in order. If add_edu is missing, button_bg is never looked up and the
   * message names "addEdu". Those two IDs come from com.selrero.perfectdoctor.R.
   */
  @NonNull
  public static ActivityEduListLayoutBinding bind(@NonNull View rootView) {
    // The name of each view is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      // The recycler is checked first. If it is missing, the message names
      // activityEduListRvContent no matter what else is absent.
      missingId = "activityEduListRvContent";
      RecyclerView contentRecycler = rootView.findViewById(R.id.activity_edu_list_rv_content);
      if (contentRecycler == null) {
        break missingId;
      }

      missingId = "addEdu";
      TextView addEduText = rootView.findViewById(com.selrero.perfectdoctor.R.id.add_edu);
      if (addEduText == null) {
        break missingId;
      }

      missingId = "buttonBg";
      LinearLayout buttonBackground = rootView.findViewById(com.selrero.perfectdoctor.R.id.button_bg);
      if (buttonBackground == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views. The LinearLayout cast runs
      // after them.
      return new ActivityEduListLayoutBinding((LinearLayout) rootView, contentRecycler, addEduText,
          buttonBackground);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
