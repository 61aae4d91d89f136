/*
 * Holds typed references to the views of the activity_mayi_drugs_list_layout layout, whose root is
 * a KeyboardLayout. inflate creates the tree and passes its root to bind. bind looks up seventeen
 * children one after another and builds the object only when all are present, throwing otherwise.
 * The fields are final, so one binding describes one inflated tree for its whole life.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.KeyboardLayout;

public final class ActivityMayiDrugsListLayoutBinding implements ViewBinding {
  /**
   * The view given to bind, cast to KeyboardLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final KeyboardLayout rootView;

  /**
   * Found by the id mayi_drugs_list_all_content. findViewById also matches the view it is called
   * on, so this may be the root object itself if the root carries that id.
   */
  @NonNull
  public final KeyboardLayout contentLayout;

  @NonNull
  public final EditText mayiDrugsListEdtTerm;

  @NonNull
  public final ImageView mayiDrugsListIvLeftBack;

  @NonNull
  public final LinearLayout mayiDrugsListLlContent;

  @NonNull
  public final LinearLayout mayiDrugsListLlEmpty;

  @NonNull
  public final LinearLayout mayiDrugsListLlStateDefault;

  @NonNull
  public final LinearLayout mayiDrugsListLlStateNum;

  @NonNull
  public final LinearLayout mayiDrugsListLlStatePrice;

  @NonNull
  public final LinearLayout mayiDrugsListLlTop;

  @NonNull
  public final LinearLayout mayiDrugsListLlTopSearch;

  @NonNull
  public final ListView mayiDrugsListLvContent;

  /**
   * Like every public field here, this is set once in the constructor and is never null, since
   * bind checks each lookup before building the object.
   */
  @NonNull
  public final TextView mayiDrugsListTvCancel;

  @NonNull
  public final TextView mayiDrugsListTvStateDefault;

  @NonNull
  public final TextView mayiDrugsListTvStateNum;

  @NonNull
  public final TextView mayiDrugsListTvStatePrice;

  @NonNull
  public final RelativeLayout mayiMyDrugsRlAdd;

  @NonNull
  public final TextView mayiMyDrugsTvAddNum;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. Most
   * parameters share the type LinearLayout or TextView, so a swapped pair would still compile but
   * expose the wrong view under a field name.
   */
  private ActivityMayiDrugsListLayoutBinding(@NonNull KeyboardLayout rootView,
      @NonNull KeyboardLayout contentLayout, @NonNull EditText mayiDrugsListEdtTerm,
      @NonNull ImageView mayiDrugsListIvLeftBack, @NonNull LinearLayout mayiDrugsListLlContent,
      @NonNull LinearLayout mayiDrugsListLlEmpty,
      @NonNull LinearLayout mayiDrugsListLlStateDefault,
      @NonNull LinearLayout mayiDrugsListLlStateNum,
      @NonNull LinearLayout mayiDrugsListLlStatePrice, @NonNull LinearLayout mayiDrugsListLlTop,
      @NonNull LinearLayout mayiDrugsListLlTopSearch, @NonNull ListView mayiDrugsListLvContent,
      @NonNull TextView mayiDrugsListTvCancel, @NonNull TextView mayiDrugsListTvStateDefault,
      @NonNull TextView mayiDrugsListTvStateNum, @NonNull TextView mayiDrugsListTvStatePrice,
      @NonNull RelativeLayout mayiMyDrugsRlAdd, @NonNull TextView mayiMyDrugsTvAddNum) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.mayiDrugsListEdtTerm = mayiDrugsListEdtTerm;
    this.mayiDrugsListIvLeftBack = mayiDrugsListIvLeftBack;
    this.mayiDrugsListLlContent = mayiDrugsListLlContent;
    this.mayiDrugsListLlEmpty = mayiDrugsListLlEmpty;
    this.mayiDrugsListLlStateDefault = mayiDrugsListLlStateDefault;
    this.mayiDrugsListLlStateNum = mayiDrugsListLlStateNum;
    this.mayiDrugsListLlStatePrice = mayiDrugsListLlStatePrice;
    this.mayiDrugsListLlTop = mayiDrugsListLlTop;
    this.mayiDrugsListLlTopSearch = mayiDrugsListLlTopSearch;
    this.mayiDrugsListLvContent = mayiDrugsListLvContent;
    this.mayiDrugsListTvCancel = mayiDrugsListTvCancel;
    this.mayiDrugsListTvStateDefault = mayiDrugsListTvStateDefault;
    this.mayiDrugsListTvStateNum = mayiDrugsListTvStateNum;
    this.mayiDrugsListTvStatePrice = mayiDrugsListTvStatePrice;
    this.mayiMyDrugsRlAdd = mayiMyDrugsRlAdd;
    this.mayiMyDrugsTvAddNum = mayiMyDrugsTvAddNum;
  }

  @Override
  @NonNull
  public KeyboardLayout getRoot() {
    // Returns the KeyboardLayout root, so callers can use its specific type without casting.
    return rootView;
  }

  @NonNull
  public static ActivityMayiDrugsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params come from no container and it stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMayiDrugsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, and attaching is
    // done separately below. When attachToParent is true, parent must not be null, or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_mayi_drugs_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMayiDrugsListLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId holds the name of the view now being searched for. A failed lookup breaks out of
    // this labelled block and the name goes into the exception, so checking stops at the first
    // absent view.
    missingId: {
      // The reported name follows the id, not the field: a missing content layout appears as
      // "mayiDrugsListAllContent" rather than "contentLayout".
      missingId = "mayiDrugsListAllContent";
      KeyboardLayout contentLayout = rootView.findViewById(R.id.mayi_drugs_list_all_content);
      if (contentLayout == null) {
        break missingId;
      }

      missingId = "mayiDrugsListEdtTerm";
      EditText mayiDrugsListEdtTerm = rootView.findViewById(R.id.mayi_drugs_list_edt_term);
      if (mayiDrugsListEdtTerm == null) {
        break missingId;
      }

      missingId = "mayiDrugsListIvLeftBack";
      ImageView mayiDrugsListIvLeftBack = rootView.findViewById(R.id.mayi_drugs_list_iv_left_back);
      if (mayiDrugsListIvLeftBack == null) {
        break missingId;
      }

      missingId = "mayiDrugsListLlContent";
      LinearLayout mayiDrugsListLlContent = rootView.findViewById(R.id.mayi_drugs_list_ll_content);
      if (mayiDrugsListLlContent == null) {
        break missingId;
      }

      missingId = "mayiDrugsListLlEmpty";
      LinearLayout mayiDrugsListLlEmpty = rootView.findViewById(R.id.mayi_drugs_list_ll_empty);
      if (mayiDrugsListLlEmpty == null) {
        break missingId;
      }

      // The order of these checks decides which name is reported when several views are absent. If
      // both the state rows and the list view are missing, only "mayiDrugsListLlStateDefault"
      // appears in the message.
      missingId = "mayiDrugsListLlStateDefault";
      LinearLayout mayiDrugsListLlStateDefault = rootView.findViewById(R.id.mayi_drugs_list_ll_state_default);
      if (mayiDrugsListLlStateDefault == null) {
        break missingId;
      }

      missingId = "mayiDrugsListLlStateNum";
      LinearLayout mayiDrugsListLlStateNum = rootView.findViewById(R.id.mayi_drugs_list_ll_state_num);
      if (mayiDrugsListLlStateNum == null) {
        break missingId;
      }

      missingId = "mayiDrugsListLlStatePrice";
      LinearLayout mayiDrugsListLlStatePrice = rootView.findViewById(R.id.mayi_drugs_list_ll_state_price);
      if (mayiDrugsListLlStatePrice == null) {
        break missingId;
      }

      missingId = "mayiDrugsListLlTop";
      LinearLayout mayiDrugsListLlTop = rootView.findViewById(R.id.mayi_drugs_list_ll_top);
      if (mayiDrugsListLlTop == null) {
        break missingId;
      }

      missingId = "mayiDrugsListLlTopSearch";
      LinearLayout mayiDrugsListLlTopSearch = rootView.findViewById(R.id.mayi_drugs_list_ll_top_search);
      if (mayiDrugsListLlTopSearch == null) {
        break missingId;
      }

      missingId = "mayiDrugsListLvContent";
      // The generic findViewById result is cast to the declared type on assignment. A view with
      // this id that is not a ListView throws ClassCastException here rather than reaching the
      // missing-view message.
      ListView mayiDrugsListLvContent = rootView.findViewById(R.id.mayi_drugs_list_lv_content);
      if (mayiDrugsListLvContent == null) {
        break missingId;
      }

      missingId = "mayiDrugsListTvCancel";
      TextView mayiDrugsListTvCancel = rootView.findViewById(R.id.mayi_drugs_list_tv_cancel);
      if (mayiDrugsListTvCancel == null) {
        break missingId;
      }

      missingId = "mayiDrugsListTvStateDefault";
      TextView mayiDrugsListTvStateDefault = rootView.findViewById(R.id.mayi_drugs_list_tv_state_default);
      if (mayiDrugsListTvStateDefault == null) {
        break missingId;
      }

      missingId = "mayiDrugsListTvStateNum";
      TextView mayiDrugsListTvStateNum = rootView.findViewById(R.id.mayi_drugs_list_tv_state_num);
      if (mayiDrugsListTvStateNum == null) {
        break missingId;
      }

      missingId = "mayiDrugsListTvStatePrice";
      TextView mayiDrugsListTvStatePrice = rootView.findViewById(R.id.mayi_drugs_list_tv_state_price);
      if (mayiDrugsListTvStatePrice == null) {
        break missingId;
      }

      missingId = "mayiMyDrugsRlAdd";
      // The last two lookups use the mayi_my_drugs prefix rather than mayi_drugs_list, and the
      // reported names follow that prefix.
      RelativeLayout mayiMyDrugsRlAdd = rootView.findViewById(R.id.mayi_my_drugs_rl_add);
      if (mayiMyDrugsRlAdd == null) {
        break missingId;
      }

      missingId = "mayiMyDrugsTvAddNum";
      TextView mayiMyDrugsTvAddNum = rootView.findViewById(R.id.mayi_my_drugs_tv_add_num);
      if (mayiMyDrugsTvAddNum == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed. A layout whose root is not a
      // KeyboardLayout therefore fails with ClassCastException, not the missing-view message.
      return new ActivityMayiDrugsListLayoutBinding((KeyboardLayout) rootView, contentLayout,
          mayiDrugsListEdtTerm, mayiDrugsListIvLeftBack, mayiDrugsListLlContent,
          mayiDrugsListLlEmpty, mayiDrugsListLlStateDefault, mayiDrugsListLlStateNum,
          mayiDrugsListLlStatePrice, mayiDrugsListLlTop, mayiDrugsListLlTopSearch,
          mayiDrugsListLvContent, mayiDrugsListTvCancel, mayiDrugsListTvStateDefault,
          mayiDrugsListTvStateNum, mayiDrugsListTvStatePrice, mayiMyDrugsRlAdd, mayiMyDrugsTvAddNum);
    }
    // Reached only through a break; the message is the fixed prefix followed by the last recorded
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
