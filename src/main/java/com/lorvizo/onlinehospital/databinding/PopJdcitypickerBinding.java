/*
 * Holds the views of a layout rooted in a LinearLayout: three TextViews, a LinearLayout, a
 * MyListView, an ImageView and a plain View. inflate creates the tree and calls bind. bind
 * resolves the seven ids in alphabetical order of their field names and builds the binding only
 * when all are present; otherwise it throws naming the first missing field. The fields are final,
 * so a binding refers to one tree for its whole life.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.addresspicker.view.MyListView;

public final class PopJdcitypickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView areaTv;

  @NonNull
  public final LinearLayout chooseTab;

  /**
   * Typed as the app's MyListView, so the view under city_listview must be that class or a
   * subclass for bind's cast to succeed.
   */
  @NonNull
  public final MyListView cityListview;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView provinceTv;

  /**
   * Bound as a plain View, so bind applies no cast to it.
   */
  @NonNull
  public final View selectedLine;

  private PopJdcitypickerBinding(@NonNull LinearLayout rootView, @NonNull TextView areaTv,
      @NonNull LinearLayout chooseTab, @NonNull MyListView cityListview, @NonNull TextView cityTv,
      @NonNull ImageView closeImg, @NonNull TextView provinceTv, @NonNull View selectedLine) {
    this.rootView = rootView;
    this.areaTv = areaTv;
    this.chooseTab = chooseTab;
    this.cityListview = cityListview;
    this.cityTv = cityTv;
    this.closeImg = closeImg;
    this.provinceTv = provinceTv;
    this.selectedLine = selectedLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopJdcitypickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied until it is
    // added with suitable params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopJdcitypickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToParent false here returns the LinearLayout root rather than parent.
    // Attaching is done by addView when requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_jdcitypicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopJdcitypickerBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "areaTv";
      TextView areaTv = (TextView) rootView.findViewById(R.id.area_tv);
      if (areaTv == null) {
        break missingId;
      }

      missingId = "chooseTab";
      LinearLayout chooseTab = (LinearLayout) rootView.findViewById(R.id.choose_tab);
      if (chooseTab == null) {
        break missingId;
      }

      missingId = "cityListview";
      MyListView cityListview = (MyListView) rootView.findViewById(R.id.city_listview);
      if (cityListview == null) {
        break missingId;
      }

      missingId = "cityTv";
      TextView cityTv = (TextView) rootView.findViewById(R.id.city_tv);
      if (cityTv == null) {
        break missingId;
      }

      missingId = "closeImg";
      ImageView closeImg = (ImageView) rootView.findViewById(R.id.close_img);
      if (closeImg == null) {
        break missingId;
      }

      missingId = "provinceTv";
      TextView provinceTv = (TextView) rootView.findViewById(R.id.province_tv);
      if (provinceTv == null) {
        break missingId;
      }

      missingId = "selectedLine";
      // No cast is applied, so a view of any type under selected_line is accepted.
      View selectedLine = rootView.findViewById(R.id.selected_line);
      if (selectedLine == null) {
        break missingId;
      }

      // Every lookup passed, so all seven children are non-null; rootView must still be a
      // LinearLayout for the cast.
      return new PopJdcitypickerBinding((LinearLayout) rootView, areaTv, chooseTab, cityListview,
          cityTv, closeImg, provinceTv, selectedLine);
    }
    // For a tree missing both city_tv and province_tv, the message names "cityTv", which is
    // checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
