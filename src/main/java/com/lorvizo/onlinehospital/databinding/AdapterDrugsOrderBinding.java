/*
 * Holds typed references to thirteen child views of one layout: two LinearLayouts, nine TextViews
 * and two plain Views. inflate builds the view tree and passes it to bind. bind resolves each
 * child by ID in declaration order and stops with a NullPointerException at the first one that is
 * absent. A successful bind hands every view, together with the root cast to LinearLayout, to the
 * private constructor. Both getRoot and getRootLayout then return that root.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class AdapterDrugsOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout drugsList;

  @NonNull
  public final TextView finish;

  @NonNull
  public final TextView immediately;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView moneyTitle;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView user;

  @NonNull
  public final TextView way;

  @NonNull
  public final LinearLayout immediatelyLayout;

  @NonNull
  public final View splitViewOne;

  @NonNull
  public final View splitViewTwo;

  @NonNull
  public final TextView useDrugTitle;

  /**
   * Parameter order follows the field order and bind's lookup order. Adding or removing a view
   * means updating the fields, this signature and the call in bind together.
   */
  private AdapterDrugsOrderBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout drugsList, @NonNull TextView finish, @NonNull TextView immediately,
      @NonNull TextView money, @NonNull TextView moneyTitle, @NonNull TextView time,
      @NonNull TextView type, @NonNull TextView user, @NonNull TextView way,
      @NonNull LinearLayout immediatelyLayout, @NonNull View splitViewOne,
      @NonNull View splitViewTwo, @NonNull TextView useDrugTitle) {
    this.rootLayout = rootLayout;
    this.drugsList = drugsList;
    this.finish = finish;
    this.immediately = immediately;
    this.money = money;
    this.moneyTitle = moneyTitle;
    this.time = time;
    this.type = type;
    this.user = user;
    this.way = way;
    this.immediatelyLayout = immediatelyLayout;
    this.splitViewOne = splitViewOne;
    this.splitViewTwo = splitViewTwo;
    this.useDrugTitle = useDrugTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Delegates, so the ViewBinding root and the typed root never differ.
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static AdapterDrugsOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDrugsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root itself. Attaching
    // happens by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_drugs_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDrugsOrderBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up; reported if that view is missing.
    String missingId;
    // missingId always names the lookup that ran last. For example, with the first eight views
    // present and the way view absent, it holds drugsOrderTvWay when the block is left, and the
    // message reads "Missing required view with ID: drugsOrderTvWay".
    missingView: {
      missingId = "drugsOrderLlDrugsList";
      LinearLayout drugsList = (LinearLayout) rootView.findViewById(R.id.drugs_order_ll_drugs_list);
      if (drugsList == null) {
        break missingView;
      }

      missingId = "drugsOrderTvFinish";
      TextView finish = (TextView) rootView.findViewById(R.id.drugs_order_tv_finish);
      if (finish == null) {
        break missingView;
      }

      missingId = "drugsOrderTvImmediately";
      TextView immediately = (TextView) rootView.findViewById(R.id.drugs_order_tv_immediately);
      if (immediately == null) {
        break missingView;
      }

      missingId = "drugsOrderTvMoney";
      TextView money = (TextView) rootView.findViewById(R.id.drugs_order_tv_money);
      if (money == null) {
        break missingView;
      }

      missingId = "drugsOrderTvMoneyTitle";
      TextView moneyTitle = (TextView) rootView.findViewById(R.id.drugs_order_tv_money_title);
      if (moneyTitle == null) {
        break missingView;
      }

      missingId = "drugsOrderTvTime";
      TextView time = (TextView) rootView.findViewById(R.id.drugs_order_tv_time);
      if (time == null) {
        break missingView;
      }

      missingId = "drugsOrderTvType";
      TextView type = (TextView) rootView.findViewById(R.id.drugs_order_tv_type);
      if (type == null) {
        break missingView;
      }

      missingId = "drugsOrderTvUser";
      TextView user = (TextView) rootView.findViewById(R.id.drugs_order_tv_user);
      if (user == null) {
        break missingView;
      }

      missingId = "drugsOrderTvWay";
      TextView way = (TextView) rootView.findViewById(R.id.drugs_order_tv_way);
      if (way == null) {
        break missingView;
      }

      // This lookup finds the LinearLayout, while drugsOrderTvImmediately above finds the
      // TextView. They are separate IDs, and each failure names its own view.
      missingId = "llDrugsOrderTvImmediately";
      LinearLayout immediatelyLayout = (LinearLayout) rootView.findViewById(R.id.ll_drugs_order_tv_immediately);
      if (immediatelyLayout == null) {
        break missingView;
      }

      missingId = "splitViewOne";
      // Both dividers are looked up as plain View with no cast, so any widget type carrying these
      // IDs is accepted.
      View splitViewOne = rootView.findViewById(R.id.split_view_one);
      if (splitViewOne == null) {
        break missingView;
      }

      missingId = "splitViewTwo";
      View splitViewTwo = rootView.findViewById(R.id.split_view_two);
      if (splitViewTwo == null) {
        break missingView;
      }

      missingId = "tvUseDrugTitle";
      TextView useDrugTitle = (TextView) rootView.findViewById(R.id.tv_use_drug_title);
      if (useDrugTitle == null) {
        break missingView;
      }

      // Reached only after all thirteen lookups succeed; the root is cast to LinearLayout without
      // a check.
      return new AdapterDrugsOrderBinding((LinearLayout) rootView, drugsList, finish, immediately,
          money, moneyTitle, time, type, user, way, immediatelyLayout, splitViewOne, splitViewTwo,
          useDrugTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
