/*
 * Gives typed access to the views of the activity_feedback_list_layout screen, whose root is a
 * RelativeLayout. Either inflate call builds the tree and passes its root to bind, which searches
 * it for six views in order. These are a check box, an edit field, a SteadyListView, a scroll view
 * and two text views, and all are then kept in one object. A missing view stops bind with a
 * NullPointerException carrying that view's field name, and no partial binding is returned.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.SteadyListView;

public final class ActivityFeedbackListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox activityFeedbackCheckbox;

  @NonNull
  public final EditText activityFeedbackEdtContent;

  /**
   * Typed as SteadyListView, so the view found under activity_feedback_lv_content must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SteadyListView activityFeedbackLvContent;

  @NonNull
  public final ScrollView activityFeedbackSvContent;

  @NonNull
  public final TextView activityFeedbackTvMy;

  @NonNull
  public final TextView activityFeedbackTvSubmit;

  /**
   * Only bind calls this, and only after all six lookups succeed.
   */
  private ActivityFeedbackListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox activityFeedbackCheckbox, @NonNull EditText activityFeedbackEdtContent,
      @NonNull SteadyListView activityFeedbackLvContent,
      @NonNull ScrollView activityFeedbackSvContent, @NonNull TextView activityFeedbackTvMy,
      @NonNull TextView activityFeedbackTvSubmit) {
    this.rootView = rootView;
    this.activityFeedbackCheckbox = activityFeedbackCheckbox;
    this.activityFeedbackEdtContent = activityFeedbackEdtContent;
    this.activityFeedbackLvContent = activityFeedbackLvContent;
    this.activityFeedbackSvContent = activityFeedbackSvContent;
    this.activityFeedbackTvMy = activityFeedbackTvMy;
    this.activityFeedbackTvSubmit = activityFeedbackTvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is measured against parent's layout params when parent is given, but is never added
    // by the inflater itself.
    View root = inflater.inflate(R.layout.activity_feedback_list_layout, parent, false);
    // If this is true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackListLayoutBinding bind(@NonNull View rootView) {
    // Name of the first required view that could not be found.
    String missingId;
    // A break from any check below skips the constructor call and goes straight to the throw.
    missingView: {
      // Updated before every lookup, so its value at the throw is the name of the first view not
      // found.
      missingId = "activityFeedbackCheckbox";
      CheckBox activityFeedbackCheckbox = rootView.findViewById(R.id.activity_feedback_checkbox);
      if (activityFeedbackCheckbox == null) {
        break missingView;
      }

      missingId = "activityFeedbackEdtContent";
      EditText activityFeedbackEdtContent = rootView.findViewById(R.id.activity_feedback_edt_content);
      if (activityFeedbackEdtContent == null) {
        break missingView;
      }

      missingId = "activityFeedbackLvContent";
      SteadyListView activityFeedbackLvContent = rootView.findViewById(R.id.activity_feedback_lv_content);
      if (activityFeedbackLvContent == null) {
        break missingView;
      }

      missingId = "activityFeedbackSvContent";
      ScrollView activityFeedbackSvContent = rootView.findViewById(R.id.activity_feedback_sv_content);
      if (activityFeedbackSvContent == null) {
        break missingView;
      }

      missingId = "activityFeedbackTvMy";
      TextView activityFeedbackTvMy = rootView.findViewById(R.id.activity_feedback_tv_my);
      if (activityFeedbackTvMy == null) {
        break missingView;
      }

      missingId = "activityFeedbackTvSubmit";
      TextView activityFeedbackTvSubmit = rootView.findViewById(R.id.activity_feedback_tv_submit);
      if (activityFeedbackTvSubmit == null) {
        break missingView;
      }

      // Casting to RelativeLayout fails with ClassCastException if the layout's root is of another
      // type.
      return new ActivityFeedbackListLayoutBinding((RelativeLayout) rootView,
          activityFeedbackCheckbox, activityFeedbackEdtContent, activityFeedbackLvContent,
          activityFeedbackSvContent, activityFeedbackTvMy, activityFeedbackTvSubmit);
    }
    // For example, with activity_feedback_tv_my absent, the four earlier lookups succeed, the
    // fifth breaks, and the message ends in "activityFeedbackTvMy".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
