/*
 * Collects eighteen required views of the activity_offline_outpatient_scheduling_setting layout,
 * below a RelativeLayout root, into final fields. Each inflate overload passes its root to bind,
 * which looks the views up in field order. bind stops at the first null result with a
 * NullPointerException that names the field. Only when all eighteen are found does bind call the
 * private constructor, so every field of an instance refers to a real view.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityOfflineOutpatientSchedulingSettingBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout, so the layout's top-level view must be a
   * RelativeLayout or a subclass, or binding fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Cast to EditText in bind, so any EditText subclass under et_money passes.
   */
  @NonNull
  public final EditText etMoney;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed and cast as TextView, not ImageView, whatever its name suggests, so the layout's view
   * under iv_confirm must be a TextView or a subclass.
   */
  @NonNull
  public final TextView ivConfirm;

  @NonNull
  public final ImageView ivCycle;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCycle;

  @NonNull
  public final LinearLayout llForm;

  @NonNull
  public final LinearLayout llHaveSet;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvCycle;

  @NonNull
  public final TextView tvForm;

  @NonNull
  public final TextView tvHaveSetContent;

  @NonNull
  public final TextView tvMoneySymbol;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes nineteen positional arguments with long runs of the same type: seven LinearLayouts, then
   * seven TextViews. Swapping two within a run still compiles but binds the wrong view, so keep
   * bind's call in this order.
   */
  private ActivityOfflineOutpatientSchedulingSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etMoney, @NonNull ImageView ivBack, @NonNull TextView ivConfirm,
      @NonNull ImageView ivCycle, @NonNull LinearLayout llBottom, @NonNull LinearLayout llCycle,
      @NonNull LinearLayout llForm, @NonNull LinearLayout llHaveSet, @NonNull LinearLayout llMoney,
      @NonNull LinearLayout llNum, @NonNull LinearLayout llTime, @NonNull TextView tvCycle,
      @NonNull TextView tvForm, @NonNull TextView tvHaveSetContent,
      @NonNull TextView tvMoneySymbol, @NonNull TextView tvNum, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.ivBack = ivBack;
    this.ivConfirm = ivConfirm;
    this.ivCycle = ivCycle;
    this.llBottom = llBottom;
    this.llCycle = llCycle;
    this.llForm = llForm;
    this.llHaveSet = llHaveSet;
    this.llMoney = llMoney;
    this.llNum = llNum;
    this.llTime = llTime;
    this.tvCycle = tvCycle;
    this.tvForm = tvForm;
    this.tvHaveSetContent = tvHaveSetContent;
    this.tvMoneySymbol = tvMoneySymbol;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching; equivalent to calling the three-argument overload with null and
   * false.
   */
  @NonNull
  public static ActivityOfflineOutpatientSchedulingSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent reaches the inflater only to shape the root's layout params, with attach false.
   * Attaching happens by hand after inflating.
   */
  @NonNull
  public static ActivityOfflineOutpatientSchedulingSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_offline_outpatient_scheduling_setting, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView throws. Since the add comes
    // first, a failing bind still leaves the view in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are searched in the whole subtree of rootView, in the order below. Example: if ll_form
   * is missing, etMoney through llCycle are found, the seventh step breaks with missingId
   * "llForm", and nothing after it is searched. A view found under an id but of another class
   * throws ClassCastException instead.
   */
  @NonNull
  public static ActivityOfflineOutpatientSchedulingSettingBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its name for the error message.
    int id;
    String missingId;
    missingId: {
      id = com.selrero.perfectdoctor.R.id.et_money;
      EditText etMoney = (EditText) rootView.findViewById(id);
      if (etMoney == null) {
        missingId = "etMoney";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        missingId = "ivBack";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.iv_confirm;
      TextView ivConfirm = (TextView) rootView.findViewById(id);
      if (ivConfirm == null) {
        missingId = "ivConfirm";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.iv_cycle;
      ImageView ivCycle = (ImageView) rootView.findViewById(id);
      if (ivCycle == null) {
        missingId = "ivCycle";
        break missingId;
      }

      // Uses the imported R class, while its neighbours use com.selrero.perfectdoctor ids. The
      // layout must assign whichever id value each lookup reads.
      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
      if (llBottom == null) {
        missingId = "llBottom";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.ll_cycle;
      LinearLayout llCycle = (LinearLayout) rootView.findViewById(id);
      if (llCycle == null) {
        missingId = "llCycle";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.ll_form;
      LinearLayout llForm = (LinearLayout) rootView.findViewById(id);
      if (llForm == null) {
        missingId = "llForm";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.ll_have_set;
      LinearLayout llHaveSet = (LinearLayout) rootView.findViewById(id);
      if (llHaveSet == null) {
        missingId = "llHaveSet";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.ll_money;
      LinearLayout llMoney = (LinearLayout) rootView.findViewById(id);
      if (llMoney == null) {
        missingId = "llMoney";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.ll_num;
      LinearLayout llNum = (LinearLayout) rootView.findViewById(id);
      if (llNum == null) {
        missingId = "llNum";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.ll_time;
      LinearLayout llTime = (LinearLayout) rootView.findViewById(id);
      if (llTime == null) {
        missingId = "llTime";
        break missingId;
      }

      // The TextView lookups start here and run through tvTitle, and all seven are cast to
      // TextView.
      id = com.selrero.perfectdoctor.R.id.tv_cycle;
      TextView tvCycle = (TextView) rootView.findViewById(id);
      if (tvCycle == null) {
        missingId = "tvCycle";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.tv_form;
      TextView tvForm = (TextView) rootView.findViewById(id);
      if (tvForm == null) {
        missingId = "tvForm";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.tv_have_set_content;
      TextView tvHaveSetContent = (TextView) rootView.findViewById(id);
      if (tvHaveSetContent == null) {
        missingId = "tvHaveSetContent";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.tv_money_symbol;
      TextView tvMoneySymbol = (TextView) rootView.findViewById(id);
      if (tvMoneySymbol == null) {
        missingId = "tvMoneySymbol";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        missingId = "tvNum";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        missingId = "tvTime";
        break missingId;
      }

      // The id comes from the com.selrero.imui R class. The title view is found only if the layout
      // gives it that id value.
      id = com.selrero.imui.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // Runs only after all eighteen lookups succeed; this is where rootView's RelativeLayout cast
      // is applied.
      return new ActivityOfflineOutpatientSchedulingSettingBinding((RelativeLayout) rootView,
          etMoney, ivBack, ivConfirm, ivCycle, llBottom, llCycle, llForm, llHaveSet, llMoney, llNum,
          llTime, tvCycle, tvForm, tvHaveSetContent, tvMoneySymbol, tvNum, tvTime, tvTitle);
    }
    // Reached only by a break, so missingId is always set. It carries the field name, for example
    // "tvTitle", not the id name tv_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
