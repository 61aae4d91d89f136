/*
 * Binds the activity_home_app layout, whose root is a ScrollView, to four typed child views, two
 * of which are MyGridView instances. The inflate overloads inflate the layout and call bind. bind
 * resolves each id in order and returns a binding only when all of them are present, otherwise
 * throwing with the first missing field name.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.MyGridView;

public final class ActivityHomeAppBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so getRoot returns a ScrollView and bind's final cast requires the layout
   * root to be one.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView homeAppEdit;

  /**
   * MyGridView is a class from the app's widget package, and the element under
   * home_app_my_gridview must be of that type for bind's cast to succeed.
   */
  @NonNull
  public final MyGridView homeAppMyGridview;

  @NonNull
  public final MyGridView homeAppRecommendGridview;

  @NonNull
  public final TextView text1;

  private ActivityHomeAppBinding(@NonNull ScrollView rootView, @NonNull TextView homeAppEdit,
      @NonNull MyGridView homeAppMyGridview, @NonNull MyGridView homeAppRecommendGridview,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.homeAppEdit = homeAppEdit;
    this.homeAppMyGridview = homeAppMyGridview;
    this.homeAppRecommendGridview = homeAppRecommendGridview;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that bind receives the layout root itself, with parent used
    // only to build its layout params.
    View root = inflater.inflate(R.layout.activity_home_app, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeAppBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // If home_app_edit is missing, bind throws at once with homeAppEdit, and none of the three
      // later ids are looked up.
      TextView homeAppEdit = (TextView) rootView.findViewById(R.id.home_app_edit);
      if (homeAppEdit == null) {
        missingId = "homeAppEdit";
        break missingId;
      }

      MyGridView homeAppMyGridview = (MyGridView) rootView.findViewById(R.id.home_app_my_gridview);
      if (homeAppMyGridview == null) {
        missingId = "homeAppMyGridview";
        break missingId;
      }

      MyGridView homeAppRecommendGridview = (MyGridView) rootView.findViewById(R.id.home_app_recommend_gridview);
      if (homeAppRecommendGridview == null) {
        missingId = "homeAppRecommendGridview";
        break missingId;
      }

      TextView text1 = (TextView) rootView.findViewById(R.id.text1);
      if (text1 == null) {
        missingId = "text1";
        break missingId;
      }

      return new ActivityHomeAppBinding((ScrollView) rootView, homeAppEdit, homeAppMyGridview,
          homeAppRecommendGridview, text1);
    }
    // Reached only after a break, so missingId always holds the camel-case field name of the
    // absent view, such as homeAppRecommendGridview for home_app_recommend_gridview.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
