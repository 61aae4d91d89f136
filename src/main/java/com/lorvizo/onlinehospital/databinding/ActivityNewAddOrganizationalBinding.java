/*
 * Binds the add-organization layout. inflate builds the tree from the layout resource, and bind
 * then resolves eight required children by id before constructing the binding, throwing on the
 * first one that is absent. Most of those ids are taken from R classes in other packages, so the
 * binding works only while those constants agree with the ids in the inflated layout.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityNewAddOrganizationalBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout when it constructs the binding, so the layout root
   * must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addLlInfo;

  @NonNull
  public final TextView addTvCacel;

  /**
   * Declared as ImageView, so the view at its id must be an ImageView; any other type makes the
   * assignment in bind throw a ClassCastException.
   */
  @NonNull
  public final ImageView addTvDelete;

  @NonNull
  public final TextView addTvHospital;

  @NonNull
  public final TextView addTvInfoCity;

  @NonNull
  public final TextView addTvInfoName;

  @NonNull
  public final TextView addTvSubmit;

  @NonNull
  public final TextView tvTitle;

  private ActivityNewAddOrganizationalBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addLlInfo, @NonNull TextView addTvCacel, @NonNull ImageView addTvDelete,
      @NonNull TextView addTvHospital, @NonNull TextView addTvInfoCity,
      @NonNull TextView addTvInfoName, @NonNull TextView addTvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.addLlInfo = addLlInfo;
    this.addTvCacel = addTvCacel;
    this.addTvDelete = addTvDelete;
    this.addTvHospital = addTvHospital;
    this.addTvInfoCity = addTvInfoCity;
    this.addTvInfoName = addTvInfoName;
    this.addTvSubmit = addTvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewAddOrganizationalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewAddOrganizationalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for layout params; attaching, when asked for, happens
    // through the explicit addView. A true attachToParent with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_new_add_organizational, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewAddOrganizationalBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      // The layout is the app's own, but this id comes from com.selrero.perfectdoctor.R. Each such
      // lookup finds the view only while that constant matches the id in the inflated layout.
      id = com.selrero.perfectdoctor.R.id.add_ll_info;
      missingId = "addLlInfo";
      LinearLayout addLlInfo = rootView.findViewById(id);
      if (addLlInfo == null) {
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.add_tv_cacel;
      missingId = "addTvCacel";
      TextView addTvCacel = rootView.findViewById(id);
      if (addTvCacel == null) {
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.add_tv_delete;
      missingId = "addTvDelete";
      ImageView addTvDelete = rootView.findViewById(id);
      if (addTvDelete == null) {
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.add_tv_hospital;
      missingId = "addTvHospital";
      TextView addTvHospital = rootView.findViewById(id);
      if (addTvHospital == null) {
        break missingId;
      }

      // Unlike the lookups around it, this one uses the app's own R, so it depends on the app's
      // resources defining this id.
      id = R.id.add_tv_info_city;
      missingId = "addTvInfoCity";
      TextView addTvInfoCity = rootView.findViewById(id);
      if (addTvInfoCity == null) {
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.add_tv_info_name;
      missingId = "addTvInfoName";
      TextView addTvInfoName = rootView.findViewById(id);
      if (addTvInfoName == null) {
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.add_tv_submit;
      missingId = "addTvSubmit";
      TextView addTvSubmit = rootView.findViewById(id);
      if (addTvSubmit == null) {
        break missingId;
      }

      // tvTitle's id comes from com.selrero.imui.R, a third R class, under the same matching
      // condition.
      id = com.selrero.imui.R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view. The RelativeLayout cast is the last
      // check, and it fails with a ClassCastException rather than a missing-view message.
      return new ActivityNewAddOrganizationalBinding((RelativeLayout) rootView, addLlInfo,
          addTvCacel, addTvDelete, addTvHospital, addTvInfoCity, addTvInfoName, addTvSubmit,
          tvTitle);
    }
    // For example, if the submit view is absent the message reads "Missing required view with ID:
    // addTvSubmit".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
