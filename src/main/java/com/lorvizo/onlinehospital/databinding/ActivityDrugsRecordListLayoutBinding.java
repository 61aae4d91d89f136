/*
 * Binds the views of R.layout.activity_drugs_record_list_layout, under a RelativeLayout root, to
 * typed public fields: two ListViews, several LinearLayout containers and several TextViews.
 * Callers either use an inflate overload, which delegates to bind, or pass an already inflated
 * root to bind directly. bind resolves each id under the root and casts it to the field's declared
 * type. Only if every lookup succeeds does it build the instance through the private constructor;
 * otherwise it throws before any object exists. The result holds only final references, so a
 * binding stays tied to the one view tree it was built from.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityDrugsRecordListLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like the other public fields, set once by the constructor from the view found under
   * R.id.activity_drugs_record_list_content_empty; it is never null on a constructed binding
   * because bind throws first.
   */
  @NonNull
  public final LinearLayout activityDrugsRecordListContentEmpty;

  @NonNull
  public final LinearLayout activityDrugsRecordListLlBuy;

  @NonNull
  public final LinearLayout activityDrugsRecordListLlContent;

  @NonNull
  public final LinearLayout activityDrugsRecordListLlNoBuy;

  /**
   * bind casts the views under R.id.activity_drugs_record_list_lv_content and
   * R.id.activity_drugs_record_list_lv_no_buy to ListView, so changing those layout elements to
   * another widget type makes binding fail with a ClassCastException.
   */
  @NonNull
  public final ListView activityDrugsRecordListLvContent;

  @NonNull
  public final ListView activityDrugsRecordListLvNoBuy;

  @NonNull
  public final TextView activityDrugsRecordListTvBuy;

  @NonNull
  public final TextView activityDrugsRecordListTvBuyLine;

  @NonNull
  public final TextView activityDrugsRecordListTvDate;

  @NonNull
  public final TextView activityDrugsRecordListTvNoBuy;

  @NonNull
  public final TextView activityDrugsRecordListTvNoBuyLine;

  @NonNull
  public final TextView activityDrugsRecordListTvNoBuyNum;

  @NonNull
  public final TextView activityDrugsRecordListTvResult;

  /**
   * Resolved last in bind, so if both this view and an earlier one are missing, the error reports
   * the earlier name.
   */
  @NonNull
  public final LinearLayout llTopToolLay;

  /**
   * Private, so instances come only from bind, which checks the views before calling it; the
   * parameter order must match the argument order in that call.
   */
  private ActivityDrugsRecordListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout activityDrugsRecordListContentEmpty,
      @NonNull LinearLayout activityDrugsRecordListLlBuy,
      @NonNull LinearLayout activityDrugsRecordListLlContent,
      @NonNull LinearLayout activityDrugsRecordListLlNoBuy,
      @NonNull ListView activityDrugsRecordListLvContent,
      @NonNull ListView activityDrugsRecordListLvNoBuy,
      @NonNull TextView activityDrugsRecordListTvBuy,
      @NonNull TextView activityDrugsRecordListTvBuyLine,
      @NonNull TextView activityDrugsRecordListTvDate,
      @NonNull TextView activityDrugsRecordListTvNoBuy,
      @NonNull TextView activityDrugsRecordListTvNoBuyLine,
      @NonNull TextView activityDrugsRecordListTvNoBuyNum,
      @NonNull TextView activityDrugsRecordListTvResult, @NonNull LinearLayout llTopToolLay) {
    this.rootView = rootView;
    this.activityDrugsRecordListContentEmpty = activityDrugsRecordListContentEmpty;
    this.activityDrugsRecordListLlBuy = activityDrugsRecordListLlBuy;
    this.activityDrugsRecordListLlContent = activityDrugsRecordListLlContent;
    this.activityDrugsRecordListLlNoBuy = activityDrugsRecordListLlNoBuy;
    this.activityDrugsRecordListLvContent = activityDrugsRecordListLvContent;
    this.activityDrugsRecordListLvNoBuy = activityDrugsRecordListLvNoBuy;
    this.activityDrugsRecordListTvBuy = activityDrugsRecordListTvBuy;
    this.activityDrugsRecordListTvBuyLine = activityDrugsRecordListTvBuyLine;
    this.activityDrugsRecordListTvDate = activityDrugsRecordListTvDate;
    this.activityDrugsRecordListTvNoBuy = activityDrugsRecordListTvNoBuy;
    this.activityDrugsRecordListTvNoBuyLine = activityDrugsRecordListTvNoBuyLine;
    this.activityDrugsRecordListTvNoBuyNum = activityDrugsRecordListTvNoBuyNum;
    this.activityDrugsRecordListTvResult = activityDrugsRecordListTvResult;
    this.llTopToolLay = llTopToolLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrugsRecordListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and attachToParent false, so there is
    // no parent to turn the root's layout_ attributes into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrugsRecordListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the root by hand afterwards, while passing parent
    // still lets it generate layout params; attachToParent true needs a non-null parent, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_drugs_record_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so the views are already in the parent's tree when the
    // instance is returned.
    return bind(root);
  }

  @NonNull
  public static ActivityDrugsRecordListLayoutBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its binding name.
    int id;
    String missingId;
    // Each failed check breaks out of this labeled block with missingId set; the block cannot
    // complete normally because it ends with a return.
    missingId: {
      id = R.id.activity_drugs_record_list_content_empty;
      LinearLayout activityDrugsRecordListContentEmpty = (LinearLayout) rootView.findViewById(id);
      if (activityDrugsRecordListContentEmpty == null) {
        missingId = "activityDrugsRecordListContentEmpty";
        break missingId;
      }

      id = R.id.activity_drugs_record_list_ll_buy;
      LinearLayout activityDrugsRecordListLlBuy = (LinearLayout) rootView.findViewById(id);
      if (activityDrugsRecordListLlBuy == null) {
        missingId = "activityDrugsRecordListLlBuy";
        break missingId;
      }

      id = R.id.activity_drugs_record_list_ll_content;
      LinearLayout activityDrugsRecordListLlContent = (LinearLayout) rootView.findViewById(id);
      if (activityDrugsRecordListLlContent == null) {
        missingId = "activityDrugsRecordListLlContent";
        break missingId;
      }

      id = R.id.activity_drugs_record_list_ll_no_buy;
      LinearLayout activityDrugsRecordListLlNoBuy = (LinearLayout) rootView.findViewById(id);
      if (activityDrugsRecordListLlNoBuy == null) {
        missingId = "activityDrugsRecordListLlNoBuy";
        break missingId;
      }

      id = R.id.activity_drugs_record_list_lv_content;
      // findViewById searches rootView itself and its descendants, so each id may sit at any depth
      // in the layout.
      ListView activityDrugsRecordListLvContent = (ListView) rootView.findViewById(id);
      if (activityDrugsRecordListLvContent == null) {
        missingId = "activityDrugsRecordListLvContent";
        break missingId;
      }

      id = R.id.activity_drugs_record_list_lv_no_buy;
      ListView activityDrugsRecordListLvNoBuy = (ListView) rootView.findViewById(id);
      if (activityDrugsRecordListLvNoBuy == null) {
        missingId = "activityDrugsRecordListLvNoBuy";
        break missingId;
      }

      id = R.id.activity_drugs_record_list_tv_buy;
      TextView activityDrugsRecordListTvBuy = (TextView) rootView.findViewById(id);
      if (activityDrugsRecordListTvBuy == null) {
        missingId = "activityDrugsRecordListTvBuy";
        break missingId;
      }

      id = R.id.activity_drugs_record_list_tv_buy_line;
      TextView activityDrugsRecordListTvBuyLine = (TextView) rootView.findViewById(id);
      if (activityDrugsRecordListTvBuyLine == null) {
        missingId = "activityDrugsRecordListTvBuyLine";
        break missingId;
      }

      id = R.id.activity_drugs_record_list_tv_date;
      TextView activityDrugsRecordListTvDate = (TextView) rootView.findViewById(id);
      if (activityDrugsRecordListTvDate == null) {
        missingId = "activityDrugsRecordListTvDate";
        break missingId;
      }

      id = R.id.activity_drugs_record_list_tv_no_buy;
      TextView activityDrugsRecordListTvNoBuy = (TextView) rootView.findViewById(id);
      if (activityDrugsRecordListTvNoBuy == null) {
        missingId = "activityDrugsRecordListTvNoBuy";
        break missingId;
      }

      id = R.id.activity_drugs_record_list_tv_no_buy_line;
      TextView activityDrugsRecordListTvNoBuyLine = (TextView) rootView.findViewById(id);
      if (activityDrugsRecordListTvNoBuyLine == null) {
        missingId = "activityDrugsRecordListTvNoBuyLine";
        break missingId;
      }

      id = R.id.activity_drugs_record_list_tv_no_buy_num;
      TextView activityDrugsRecordListTvNoBuyNum = (TextView) rootView.findViewById(id);
      if (activityDrugsRecordListTvNoBuyNum == null) {
        missingId = "activityDrugsRecordListTvNoBuyNum";
        break missingId;
      }

      id = R.id.activity_drugs_record_list_tv_result;
      TextView activityDrugsRecordListTvResult = (TextView) rootView.findViewById(id);
      if (activityDrugsRecordListTvResult == null) {
        missingId = "activityDrugsRecordListTvResult";
        break missingId;
      }

      id = R.id.ll_top_tool_lay;
      LinearLayout llTopToolLay = (LinearLayout) rootView.findViewById(id);
      if (llTopToolLay == null) {
        missingId = "llTopToolLay";
        break missingId;
      }

      // The root is cast here, so the inflated top element must be a RelativeLayout; every child
      // lookup above has already succeeded when this cast runs.
      return new ActivityDrugsRecordListLayoutBinding((RelativeLayout) rootView,
          activityDrugsRecordListContentEmpty, activityDrugsRecordListLlBuy,
          activityDrugsRecordListLlContent, activityDrugsRecordListLlNoBuy,
          activityDrugsRecordListLvContent, activityDrugsRecordListLvNoBuy,
          activityDrugsRecordListTvBuy, activityDrugsRecordListTvBuyLine,
          activityDrugsRecordListTvDate, activityDrugsRecordListTvNoBuy,
          activityDrugsRecordListTvNoBuyLine, activityDrugsRecordListTvNoBuyNum,
          activityDrugsRecordListTvResult, llTopToolLay);
    }
    // The message carries only the binding name, not the numeric id held in id; for example, a
    // missing R.id.activity_drugs_record_list_tv_date gives a message ending in
    // activityDrugsRecordListTvDate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
