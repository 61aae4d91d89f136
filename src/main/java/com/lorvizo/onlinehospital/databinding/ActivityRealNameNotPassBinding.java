/*
 * Gives typed, final references to the views of the activity_real_name_not_pass layout, whose root
 * must be a RelativeLayout. Both inflate overloads inflate that layout and pass its root to bind.
 * bind looks up eight child views by ID in a fixed order, then either builds the binding through
 * the private constructor or throws, naming the first ID it could not find. Because every field is
 * final and set once, callers can read views straight from the fields and need no further
 * findViewById calls.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.SteadyGridView;

public final class ActivityRealNameNotPassBinding implements ViewBinding {
  /**
   * The same view that bind received, cast to RelativeLayout; getRoot hands it back unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activityRealNameBasicInfoPhoneTv;

  @NonNull
  public final SteadyGridView activityRealNameNotPassGv;

  @NonNull
  public final ImageView activityRealNameNotPassIvLeftBack;

  /**
   * Declared as TextView, so the view under this ID must be a TextView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView activityRealNameNotPassIvRightHelp;

  @NonNull
  public final TextView activityRealNameNotPassTvBack;

  @NonNull
  public final TextView activityRealNameNotPassTvContent;

  @NonNull
  public final TextView activityRealNameNotPassTvTitle;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Private, so instances come only from bind, which has already rejected any null lookup before
   * calling here.
   */
  private ActivityRealNameNotPassBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activityRealNameBasicInfoPhoneTv,
      @NonNull SteadyGridView activityRealNameNotPassGv,
      @NonNull ImageView activityRealNameNotPassIvLeftBack,
      @NonNull TextView activityRealNameNotPassIvRightHelp,
      @NonNull TextView activityRealNameNotPassTvBack,
      @NonNull TextView activityRealNameNotPassTvContent,
      @NonNull TextView activityRealNameNotPassTvTitle, @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.activityRealNameBasicInfoPhoneTv = activityRealNameBasicInfoPhoneTv;
    this.activityRealNameNotPassGv = activityRealNameNotPassGv;
    this.activityRealNameNotPassIvLeftBack = activityRealNameNotPassIvLeftBack;
    this.activityRealNameNotPassIvRightHelp = activityRealNameNotPassIvRightHelp;
    this.activityRealNameNotPassTvBack = activityRealNameNotPassTvBack;
    this.activityRealNameNotPassTvContent = activityRealNameNotPassTvContent;
    this.activityRealNameNotPassTvTitle = activityRealNameNotPassTvTitle;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameNotPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes have no parent to build
    // LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameNotPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false makes the inflater return the layout's own root rather than the parent,
    // while a non-null parent still supplies the LayoutParams type.
    View root = inflater.inflate(R.layout.activity_real_name_not_pass, parent, false);
    // Attaching happens by hand after inflation, so with attachToParent true the parent must be
    // non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameNotPassBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      // Lookup order decides the error: if both this view and rl_title are absent, the first check
      // breaks, the message names activityRealNameBasicInfoPhoneTv, and rl_title is never
      // searched.
      id = R.id.activity_real_name_basic_info_phone_tv;
      missingId = "activityRealNameBasicInfoPhoneTv";
      TextView activityRealNameBasicInfoPhoneTv = rootView.findViewById(id);
      if (activityRealNameBasicInfoPhoneTv == null) {
        break missingId;
      }

      id = R.id.activity_real_name_not_pass_gv;
      missingId = "activityRealNameNotPassGv";
      SteadyGridView activityRealNameNotPassGv = rootView.findViewById(id);
      if (activityRealNameNotPassGv == null) {
        break missingId;
      }

      id = R.id.activity_real_name_not_pass_iv_left_back;
      missingId = "activityRealNameNotPassIvLeftBack";
      ImageView activityRealNameNotPassIvLeftBack = rootView.findViewById(id);
      if (activityRealNameNotPassIvLeftBack == null) {
        break missingId;
      }

      id = R.id.activity_real_name_not_pass_iv_right_help;
      missingId = "activityRealNameNotPassIvRightHelp";
      TextView activityRealNameNotPassIvRightHelp = rootView.findViewById(id);
      if (activityRealNameNotPassIvRightHelp == null) {
        break missingId;
      }

      id = R.id.activity_real_name_not_pass_tv_back;
      missingId = "activityRealNameNotPassTvBack";
      TextView activityRealNameNotPassTvBack = rootView.findViewById(id);
      if (activityRealNameNotPassTvBack == null) {
        break missingId;
      }

      id = R.id.activity_real_name_not_pass_tv_content;
      missingId = "activityRealNameNotPassTvContent";
      TextView activityRealNameNotPassTvContent = rootView.findViewById(id);
      if (activityRealNameNotPassTvContent == null) {
        break missingId;
      }

      id = R.id.activity_real_name_not_pass_tv_title;
      missingId = "activityRealNameNotPassTvTitle";
      TextView activityRealNameNotPassTvTitle = rootView.findViewById(id);
      if (activityRealNameNotPassTvTitle == null) {
        break missingId;
      }

      id = R.id.rl_title;
      missingId = "rlTitle";
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; a root that is not a RelativeLayout fails
      // here with ClassCastException rather than the exception below.
      return new ActivityRealNameNotPassBinding((RelativeLayout) rootView,
          activityRealNameBasicInfoPhoneTv, activityRealNameNotPassGv,
          activityRealNameNotPassIvLeftBack, activityRealNameNotPassIvRightHelp,
          activityRealNameNotPassTvBack, activityRealNameNotPassTvContent,
          activityRealNameNotPassTvTitle, rlTitle);
    }
    // Reachable only through a break, for example a missing rl_title gives "Missing required view
    // with ID: rlTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
