/*
 * Holds direct references to the seventeen views of the adapter_camera_list_item_layout row plus
 * its LinearLayout root, so a list adapter can fill a row without repeated lookups. Callers get an
 * instance only through inflate or bind. Both inflate overloads build the view tree and hand it to
 * bind, which looks up each view by id and passes them all to the private constructor. The binding
 * keeps no other state: every field is final and set once, so a binding stays tied to the one tree
 * it was made from.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.BorderImageView;

public final class AdapterCameraListItemLayoutBinding implements ViewBinding {
  /**
   * Outermost view of the row. bind casts whatever view it is given to LinearLayout to fill this
   * field, and it does so only after every lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three BorderImageView fields and the three RelativeLayout fields share the suffixes One,
   * Two and Three. Each is looked up by its own id, and none depends on another.
   */
  @NonNull
  public final BorderImageView adapterCameraListIvPictureOne;

  @NonNull
  public final BorderImageView adapterCameraListIvPictureThree;

  @NonNull
  public final BorderImageView adapterCameraListIvPictureTwo;

  /**
   * Like every public field here, these LinearLayouts are non-null once bind returns and are never
   * reassigned, so a caller may keep the binding and write to them repeatedly.
   */
  @NonNull
  public final LinearLayout adapterCameraListLlDrugOne;

  @NonNull
  public final LinearLayout adapterCameraListLlDrugTwo;

  @NonNull
  public final LinearLayout adapterCameraListLlDrugs;

  @NonNull
  public final LinearLayout adapterCameraListLlPicture;

  @NonNull
  public final RelativeLayout adapterCameraListRlPictureOne;

  @NonNull
  public final RelativeLayout adapterCameraListRlPictureThree;

  @NonNull
  public final RelativeLayout adapterCameraListRlPictureTwo;

  /**
   * Seven TextView fields, each filled from the id with the matching snake_case name. Their
   * content is set by callers, not by this class.
   */
  @NonNull
  public final TextView adapterCameraListTvDetail;

  @NonNull
  public final TextView adapterCameraListTvOneName;

  @NonNull
  public final TextView adapterCameraListTvOneNum;

  @NonNull
  public final TextView adapterCameraListTvState;

  @NonNull
  public final TextView adapterCameraListTvTime;

  @NonNull
  public final TextView adapterCameraListTvTwoName;

  @NonNull
  public final TextView adapterCameraListTvTwoNum;

  /**
   * Private, so bind is the only path that creates a binding, and it calls this only after all
   * seventeen lookups have returned non-null views.
   */
  private AdapterCameraListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BorderImageView adapterCameraListIvPictureOne,
      @NonNull BorderImageView adapterCameraListIvPictureThree,
      @NonNull BorderImageView adapterCameraListIvPictureTwo,
      @NonNull LinearLayout adapterCameraListLlDrugOne,
      @NonNull LinearLayout adapterCameraListLlDrugTwo,
      @NonNull LinearLayout adapterCameraListLlDrugs,
      @NonNull LinearLayout adapterCameraListLlPicture,
      @NonNull RelativeLayout adapterCameraListRlPictureOne,
      @NonNull RelativeLayout adapterCameraListRlPictureThree,
      @NonNull RelativeLayout adapterCameraListRlPictureTwo, @NonNull TextView adapterCameraListTvDetail,
      @NonNull TextView adapterCameraListTvOneName, @NonNull TextView adapterCameraListTvOneNum,
      @NonNull TextView adapterCameraListTvState, @NonNull TextView adapterCameraListTvTime,
      @NonNull TextView adapterCameraListTvTwoName, @NonNull TextView adapterCameraListTvTwoNum) {
    this.rootView = rootView;
    this.adapterCameraListIvPictureOne = adapterCameraListIvPictureOne;
    this.adapterCameraListIvPictureThree = adapterCameraListIvPictureThree;
    this.adapterCameraListIvPictureTwo = adapterCameraListIvPictureTwo;
    this.adapterCameraListLlDrugOne = adapterCameraListLlDrugOne;
    this.adapterCameraListLlDrugTwo = adapterCameraListLlDrugTwo;
    this.adapterCameraListLlDrugs = adapterCameraListLlDrugs;
    this.adapterCameraListLlPicture = adapterCameraListLlPicture;
    this.adapterCameraListRlPictureOne = adapterCameraListRlPictureOne;
    this.adapterCameraListRlPictureThree = adapterCameraListRlPictureThree;
    this.adapterCameraListRlPictureTwo = adapterCameraListRlPictureTwo;
    this.adapterCameraListTvDetail = adapterCameraListTvDetail;
    this.adapterCameraListTvOneName = adapterCameraListTvOneName;
    this.adapterCameraListTvOneNum = adapterCameraListTvOneNum;
    this.adapterCameraListTvState = adapterCameraListTvState;
    this.adapterCameraListTvTime = adapterCameraListTvTime;
    this.adapterCameraListTvTwoName = adapterCameraListTvTwoName;
    this.adapterCameraListTvTwoNum = adapterCameraListTvTwoNum;
  }

  /**
   * Returns the row's outermost view, which is the view to place into a list or container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container, and the returned view is attached nowhere.
   */
  @NonNull
  public static AdapterCameraListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to inflate only so the root gets LayoutParams suited to it. attachToRoot stays
   * false, and attaching is done separately below.
   */
  @NonNull
  public static AdapterCameraListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_camera_list_item_layout, parent, false);
    // parent.addView is called without a null check, so attachToParent true needs a non-null
    // parent. With false, parent may be null and the caller attaches the view later.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the view was attached, so a missing id fails the same way in both
    // cases.
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains all seventeen ids, since findViewById searches rootView
   * and its descendants. If the tree holds duplicate ids, the first match found in the tree is the
   * one used.
   */
  @NonNull
  public static AdapterCameraListItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its name first, so a missing view can be reported by it.
    String missingId;
    // A null lookup breaks out of this labeled block to the throw below, skipping every later
    // lookup. For example, if adapter_camera_list_tv_state is absent, the first thirteen lookups
    // succeed, the fourteenth breaks, and the message ends with adapterCameraListTvState.
    missingId: {
      missingId = "adapterCameraListIvPictureOne";
      BorderImageView adapterCameraListIvPictureOne = rootView.findViewById(R.id.adapter_camera_list_iv_picture_one);
      if (adapterCameraListIvPictureOne == null) {
        break missingId;
      }

      // Lookups run in field-name order, so Three is checked before Two. When several ids are
      // missing, only the first in this order is reported.
      missingId = "adapterCameraListIvPictureThree";
      BorderImageView adapterCameraListIvPictureThree = rootView.findViewById(R.id.adapter_camera_list_iv_picture_three);
      if (adapterCameraListIvPictureThree == null) {
        break missingId;
      }

      missingId = "adapterCameraListIvPictureTwo";
      BorderImageView adapterCameraListIvPictureTwo = rootView.findViewById(R.id.adapter_camera_list_iv_picture_two);
      if (adapterCameraListIvPictureTwo == null) {
        break missingId;
      }

      missingId = "adapterCameraListLlDrugOne";
      LinearLayout adapterCameraListLlDrugOne = rootView.findViewById(R.id.adapter_camera_list_ll_drug_one);
      if (adapterCameraListLlDrugOne == null) {
        break missingId;
      }

      missingId = "adapterCameraListLlDrugTwo";
      LinearLayout adapterCameraListLlDrugTwo = rootView.findViewById(R.id.adapter_camera_list_ll_drug_two);
      if (adapterCameraListLlDrugTwo == null) {
        break missingId;
      }

      missingId = "adapterCameraListLlDrugs";
      LinearLayout adapterCameraListLlDrugs = rootView.findViewById(R.id.adapter_camera_list_ll_drugs);
      if (adapterCameraListLlDrugs == null) {
        break missingId;
      }

      missingId = "adapterCameraListLlPicture";
      LinearLayout adapterCameraListLlPicture = rootView.findViewById(R.id.adapter_camera_list_ll_picture);
      if (adapterCameraListLlPicture == null) {
        break missingId;
      }

      missingId = "adapterCameraListRlPictureOne";
      RelativeLayout adapterCameraListRlPictureOne = rootView.findViewById(R.id.adapter_camera_list_rl_picture_one);
      if (adapterCameraListRlPictureOne == null) {
        break missingId;
      }

      missingId = "adapterCameraListRlPictureThree";
      RelativeLayout adapterCameraListRlPictureThree = rootView.findViewById(R.id.adapter_camera_list_rl_picture_three);
      if (adapterCameraListRlPictureThree == null) {
        break missingId;
      }

      missingId = "adapterCameraListRlPictureTwo";
      RelativeLayout adapterCameraListRlPictureTwo = rootView.findViewById(R.id.adapter_camera_list_rl_picture_two);
      if (adapterCameraListRlPictureTwo == null) {
        break missingId;
      }

      missingId = "adapterCameraListTvDetail";
      TextView adapterCameraListTvDetail = rootView.findViewById(R.id.adapter_camera_list_tv_detail);
      if (adapterCameraListTvDetail == null) {
        break missingId;
      }

      missingId = "adapterCameraListTvOneName";
      TextView adapterCameraListTvOneName = rootView.findViewById(R.id.adapter_camera_list_tv_one_name);
      if (adapterCameraListTvOneName == null) {
        break missingId;
      }

      missingId = "adapterCameraListTvOneNum";
      TextView adapterCameraListTvOneNum = rootView.findViewById(R.id.adapter_camera_list_tv_one_num);
      if (adapterCameraListTvOneNum == null) {
        break missingId;
      }

      missingId = "adapterCameraListTvState";
      TextView adapterCameraListTvState = rootView.findViewById(R.id.adapter_camera_list_tv_state);
      if (adapterCameraListTvState == null) {
        break missingId;
      }

      missingId = "adapterCameraListTvTime";
      TextView adapterCameraListTvTime = rootView.findViewById(R.id.adapter_camera_list_tv_time);
      if (adapterCameraListTvTime == null) {
        break missingId;
      }

      missingId = "adapterCameraListTvTwoName";
      TextView adapterCameraListTvTwoName = rootView.findViewById(R.id.adapter_camera_list_tv_two_name);
      if (adapterCameraListTvTwoName == null) {
        break missingId;
      }

      missingId = "adapterCameraListTvTwoNum";
      TextView adapterCameraListTvTwoNum = rootView.findViewById(R.id.adapter_camera_list_tv_two_num);
      if (adapterCameraListTvTwoNum == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a root of another type that has all the ids throws
      // ClassCastException here rather than the NullPointerException below.
      return new AdapterCameraListItemLayoutBinding((LinearLayout) rootView,
          adapterCameraListIvPictureOne, adapterCameraListIvPictureThree,
          adapterCameraListIvPictureTwo, adapterCameraListLlDrugOne, adapterCameraListLlDrugTwo,
          adapterCameraListLlDrugs, adapterCameraListLlPicture, adapterCameraListRlPictureOne,
          adapterCameraListRlPictureThree, adapterCameraListRlPictureTwo, adapterCameraListTvDetail,
          adapterCameraListTvOneName, adapterCameraListTvOneNum, adapterCameraListTvState,
          adapterCameraListTvTime, adapterCameraListTvTwoName, adapterCameraListTvTwoNum);
    }
    // Reached only via break. missingId then holds the field name rather than the XML id, for
    // example adapterCameraListTvTwoNum rather than adapter_camera_list_tv_two_num.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
