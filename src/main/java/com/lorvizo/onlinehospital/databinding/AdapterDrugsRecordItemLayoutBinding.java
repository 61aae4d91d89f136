/*
 * Gives typed access to fourteen child views of one layout: an ImageView, a RelativeLayout, two
 * LinearLayouts and ten TextViews, under a RelativeLayout root. inflate builds the tree and passes
 * it to bind. bind resolves the children by ID in declaration order and throws at the first one
 * missing. Only when all are found does it call the private constructor, so every public field of
 * an instance is non-null.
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

public final class AdapterDrugsRecordItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView complete;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final LinearLayout drugOne;

  @NonNull
  public final LinearLayout drugTwo;

  @NonNull
  public final TextView age;

  @NonNull
  public final TextView buyState;

  @NonNull
  public final TextView gender;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView oneName;

  @NonNull
  public final TextView oneNum;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView twoName;

  @NonNull
  public final TextView twoNum;

  /**
   * Argument order must stay aligned with the fields and with the call in bind. The parameters
   * share types heavily, such as ten TextViews in a row, so a swap would still compile but wire
   * the wrong view.
   */
  private AdapterDrugsRecordItemLayoutBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView complete, @NonNull RelativeLayout content,
      @NonNull LinearLayout drugOne, @NonNull LinearLayout drugTwo, @NonNull TextView age,
      @NonNull TextView buyState, @NonNull TextView gender, @NonNull TextView name,
      @NonNull TextView oneName, @NonNull TextView oneNum, @NonNull TextView price,
      @NonNull TextView time, @NonNull TextView twoName, @NonNull TextView twoNum) {
    this.rootLayout = rootLayout;
    this.complete = complete;
    this.content = content;
    this.drugOne = drugOne;
    this.drugTwo = drugTwo;
    this.age = age;
    this.buyState = buyState;
    this.gender = gender;
    this.name = name;
    this.oneName = oneName;
    this.oneNum = oneNum;
    this.price = price;
    this.time = time;
    this.twoName = twoName;
    this.twoNum = twoNum;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Delegates so the ViewBinding root and the typed root are the same object.
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static AdapterDrugsRecordItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the returned root must be added to a container
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDrugsRecordItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the result is the layout root, which is added to the parent
    // only when attachToParent is true; parent must then be non-null.
    View root = inflater.inflate(R.layout.adapter_drugs_record_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDrugsRecordItemLayoutBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up; reported if that view is missing.
    String missingId;
    // The block is left at the first null lookup. For example, if the first three views are found
    // but drugTwo is not, missingId is adapterDrugsRecordLlDrugTwo and none of the ten TextViews
    // is looked up.
    missingView: {
      missingId = "adapterDrugsRecordIvComplete";
      ImageView complete = (ImageView) rootView.findViewById(R.id.adapter_drugs_record_iv_complete);
      if (complete == null) {
        break missingView;
      }

      missingId = "adapterDrugsRecordLlContent";
      // Cast to RelativeLayout; the cast follows the widget type declared for this ID in the
      // layout, not the letters in the ID name.
      RelativeLayout content = (RelativeLayout) rootView.findViewById(R.id.adapter_drugs_record_ll_content);
      if (content == null) {
        break missingView;
      }

      missingId = "adapterDrugsRecordLlDrugOne";
      LinearLayout drugOne = (LinearLayout) rootView.findViewById(R.id.adapter_drugs_record_ll_drug_one);
      if (drugOne == null) {
        break missingView;
      }

      missingId = "adapterDrugsRecordLlDrugTwo";
      LinearLayout drugTwo = (LinearLayout) rootView.findViewById(R.id.adapter_drugs_record_ll_drug_two);
      if (drugTwo == null) {
        break missingView;
      }

      missingId = "adapterDrugsRecordTvAge";
      TextView age = (TextView) rootView.findViewById(R.id.adapter_drugs_record_tv_age);
      if (age == null) {
        break missingView;
      }

      missingId = "adapterDrugsRecordTvBuyState";
      TextView buyState = (TextView) rootView.findViewById(R.id.adapter_drugs_record_tv_buy_state);
      if (buyState == null) {
        break missingView;
      }

      missingId = "adapterDrugsRecordTvGender";
      TextView gender = (TextView) rootView.findViewById(R.id.adapter_drugs_record_tv_gender);
      if (gender == null) {
        break missingView;
      }

      missingId = "adapterDrugsRecordTvName";
      TextView name = (TextView) rootView.findViewById(R.id.adapter_drugs_record_tv_name);
      if (name == null) {
        break missingView;
      }

      missingId = "adapterDrugsRecordTvOneName";
      TextView oneName = (TextView) rootView.findViewById(R.id.adapter_drugs_record_tv_one_name);
      if (oneName == null) {
        break missingView;
      }

      missingId = "adapterDrugsRecordTvOneNum";
      TextView oneNum = (TextView) rootView.findViewById(R.id.adapter_drugs_record_tv_one_num);
      if (oneNum == null) {
        break missingView;
      }

      missingId = "adapterDrugsRecordTvPrice";
      TextView price = (TextView) rootView.findViewById(R.id.adapter_drugs_record_tv_price);
      if (price == null) {
        break missingView;
      }

      missingId = "adapterDrugsRecordTvTime";
      TextView time = (TextView) rootView.findViewById(R.id.adapter_drugs_record_tv_time);
      if (time == null) {
        break missingView;
      }

      missingId = "adapterDrugsRecordTvTwoName";
      TextView twoName = (TextView) rootView.findViewById(R.id.adapter_drugs_record_tv_two_name);
      if (twoName == null) {
        break missingView;
      }

      missingId = "adapterDrugsRecordTvTwoNum";
      TextView twoNum = (TextView) rootView.findViewById(R.id.adapter_drugs_record_tv_two_num);
      if (twoNum == null) {
        break missingView;
      }

      // Reached only when all fourteen lookups succeed; the root is cast to RelativeLayout without
      // a check.
      return new AdapterDrugsRecordItemLayoutBinding((RelativeLayout) rootView, complete, content,
          drugOne, drugTwo, age, buyState, gender, name, oneName, oneNum, price, time, twoName,
          twoNum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
