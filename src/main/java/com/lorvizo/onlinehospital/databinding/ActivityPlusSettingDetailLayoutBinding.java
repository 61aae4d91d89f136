/*
 * Binds the plus-setting detail layout, whose root is a ScrollView, to fifteen of its child views:
 * three EditText inputs, their title and prompt TextViews, and the LinearLayout and RelativeLayout
 * containers around them. Both inflate overloads build the tree and pass it to bind. bind looks up
 * every view by ID in a fixed order, ending with danweiTv. It returns a binding only when all are
 * found and otherwise throws a NullPointerException naming the first one missing.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityPlusSettingDetailLayoutBinding implements ViewBinding {
  /**
   * The view given to bind, narrowed to ScrollView; getRoot returns this reference.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * bind only locates the three EditText fields; reading or validating what is typed into them is
   * not done here.
   */
  @NonNull
  public final EditText activityPlusSettingDetailEdtNum;

  @NonNull
  public final EditText activityPlusSettingDetailEdtTerm;

  @NonNull
  public final LinearLayout activityPlusSettingDetailLlContent;

  @NonNull
  public final LinearLayout activityPlusSettingDetailLlState;

  @NonNull
  public final RelativeLayout activityPlusSettingDetailRlCb;

  @NonNull
  public final TextView activityPlusSettingDetailTvCb;

  @NonNull
  public final TextView activityPlusSettingDetailTvName;

  @NonNull
  public final TextView activityPlusSettingDetailTvNumTitle;

  @NonNull
  public final TextView activityPlusSettingDetailTvPlusTitle;

  @NonNull
  public final TextView activityPlusSettingDetailTvPrompt;

  @NonNull
  public final TextView activityPlusSettingDetailTvState;

  /**
   * The price input has its own ID, separate from the detail number input above. The layout must
   * contain both, together with the price container and its title.
   */
  @NonNull
  public final EditText activityPlusSettingPriceEdtNum;

  @NonNull
  public final LinearLayout activityPlusSettingPriceLay;

  @NonNull
  public final TextView activityPlusSettingPriceTvNumTitle;

  @NonNull
  public final TextView danweiTv;

  /**
   * Private, so every instance comes from bind, which supplies only non-null references.
   */
  private ActivityPlusSettingDetailLayoutBinding(@NonNull ScrollView rootView,
      @NonNull EditText activityPlusSettingDetailEdtNum,
      @NonNull EditText activityPlusSettingDetailEdtTerm,
      @NonNull LinearLayout activityPlusSettingDetailLlContent,
      @NonNull LinearLayout activityPlusSettingDetailLlState,
      @NonNull RelativeLayout activityPlusSettingDetailRlCb,
      @NonNull TextView activityPlusSettingDetailTvCb,
      @NonNull TextView activityPlusSettingDetailTvName,
      @NonNull TextView activityPlusSettingDetailTvNumTitle,
      @NonNull TextView activityPlusSettingDetailTvPlusTitle,
      @NonNull TextView activityPlusSettingDetailTvPrompt,
      @NonNull TextView activityPlusSettingDetailTvState,
      @NonNull EditText activityPlusSettingPriceEdtNum,
      @NonNull LinearLayout activityPlusSettingPriceLay,
      @NonNull TextView activityPlusSettingPriceTvNumTitle, @NonNull TextView danweiTv) {
    this.rootView = rootView;
    this.activityPlusSettingDetailEdtNum = activityPlusSettingDetailEdtNum;
    this.activityPlusSettingDetailEdtTerm = activityPlusSettingDetailEdtTerm;
    this.activityPlusSettingDetailLlContent = activityPlusSettingDetailLlContent;
    this.activityPlusSettingDetailLlState = activityPlusSettingDetailLlState;
    this.activityPlusSettingDetailRlCb = activityPlusSettingDetailRlCb;
    this.activityPlusSettingDetailTvCb = activityPlusSettingDetailTvCb;
    this.activityPlusSettingDetailTvName = activityPlusSettingDetailTvName;
    this.activityPlusSettingDetailTvNumTitle = activityPlusSettingDetailTvNumTitle;
    this.activityPlusSettingDetailTvPlusTitle = activityPlusSettingDetailTvPlusTitle;
    this.activityPlusSettingDetailTvPrompt = activityPlusSettingDetailTvPrompt;
    this.activityPlusSettingDetailTvState = activityPlusSettingDetailTvState;
    this.activityPlusSettingPriceEdtNum = activityPlusSettingPriceEdtNum;
    this.activityPlusSettingPriceLay = activityPlusSettingPriceLay;
    this.activityPlusSettingPriceTvNumTitle = activityPlusSettingPriceTvNumTitle;
    this.danweiTv = danweiTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlusSettingDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build LayoutParams for the ScrollView root from its
    // layout_* attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlusSettingDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the ScrollView itself. The parent, if given,
    // is used only to build its LayoutParams.
    View root = inflater.inflate(R.layout.activity_plus_setting_detail_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it.
      parent.addView(root);
    }
    // bind can throw here after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPlusSettingDetailLayoutBinding bind(@NonNull View rootView) {
    // Each step records the name of the view it looks up, for the error below.
    String missingId;
    // Each null result breaks straight to the throw. For example, if both detail EditTexts are
    // found but activity_plus_setting_detail_ll_content is absent, missingId is
    // "activityPlusSettingDetailLlContent" and no later lookups run.
    missingId: {
      missingId = "activityPlusSettingDetailEdtNum";
      EditText activityPlusSettingDetailEdtNum = rootView.findViewById(R.id.activity_plus_setting_detail_edt_num);
      if (activityPlusSettingDetailEdtNum == null) {
        break missingId;
      }

      missingId = "activityPlusSettingDetailEdtTerm";
      EditText activityPlusSettingDetailEdtTerm = rootView.findViewById(R.id.activity_plus_setting_detail_edt_term);
      if (activityPlusSettingDetailEdtTerm == null) {
        break missingId;
      }

      missingId = "activityPlusSettingDetailLlContent";
      LinearLayout activityPlusSettingDetailLlContent = rootView.findViewById(R.id.activity_plus_setting_detail_ll_content);
      if (activityPlusSettingDetailLlContent == null) {
        break missingId;
      }

      missingId = "activityPlusSettingDetailLlState";
      LinearLayout activityPlusSettingDetailLlState = rootView.findViewById(R.id.activity_plus_setting_detail_ll_state);
      if (activityPlusSettingDetailLlState == null) {
        break missingId;
      }

      missingId = "activityPlusSettingDetailRlCb";
      RelativeLayout activityPlusSettingDetailRlCb = rootView.findViewById(R.id.activity_plus_setting_detail_rl_cb);
      if (activityPlusSettingDetailRlCb == null) {
        break missingId;
      }

      missingId = "activityPlusSettingDetailTvCb";
      TextView activityPlusSettingDetailTvCb = rootView.findViewById(R.id.activity_plus_setting_detail_tv_cb);
      if (activityPlusSettingDetailTvCb == null) {
        break missingId;
      }

      missingId = "activityPlusSettingDetailTvName";
      TextView activityPlusSettingDetailTvName = rootView.findViewById(R.id.activity_plus_setting_detail_tv_name);
      if (activityPlusSettingDetailTvName == null) {
        break missingId;
      }

      missingId = "activityPlusSettingDetailTvNumTitle";
      TextView activityPlusSettingDetailTvNumTitle = rootView.findViewById(R.id.activity_plus_setting_detail_tv_num_title);
      if (activityPlusSettingDetailTvNumTitle == null) {
        break missingId;
      }

      missingId = "activityPlusSettingDetailTvPlusTitle";
      TextView activityPlusSettingDetailTvPlusTitle = rootView.findViewById(R.id.activity_plus_setting_detail_tv_plus_title);
      if (activityPlusSettingDetailTvPlusTitle == null) {
        break missingId;
      }

      missingId = "activityPlusSettingDetailTvPrompt";
      TextView activityPlusSettingDetailTvPrompt = rootView.findViewById(R.id.activity_plus_setting_detail_tv_prompt);
      if (activityPlusSettingDetailTvPrompt == null) {
        break missingId;
      }

      missingId = "activityPlusSettingDetailTvState";
      TextView activityPlusSettingDetailTvState = rootView.findViewById(R.id.activity_plus_setting_detail_tv_state);
      if (activityPlusSettingDetailTvState == null) {
        break missingId;
      }

      // The three price IDs use the activity_plus_setting_price prefix rather than the detail
      // prefix, so renaming either group in the layout must be matched here.
      missingId = "activityPlusSettingPriceEdtNum";
      EditText activityPlusSettingPriceEdtNum = rootView.findViewById(R.id.activity_plus_setting_price_edt_num);
      if (activityPlusSettingPriceEdtNum == null) {
        break missingId;
      }

      missingId = "activityPlusSettingPriceLay";
      LinearLayout activityPlusSettingPriceLay = rootView.findViewById(R.id.activity_plus_setting_price_lay);
      if (activityPlusSettingPriceLay == null) {
        break missingId;
      }

      missingId = "activityPlusSettingPriceTvNumTitle";
      TextView activityPlusSettingPriceTvNumTitle = rootView.findViewById(R.id.activity_plus_setting_price_tv_num_title);
      if (activityPlusSettingPriceTvNumTitle == null) {
        break missingId;
      }

      // Looked up last. If all fourteen earlier views are found and only danwei_tv is absent, the
      // message ends in "danweiTv".
      missingId = "danweiTv";
      TextView danweiTv = rootView.findViewById(R.id.danwei_tv);
      if (danweiTv == null) {
        break missingId;
      }

      // The layout root must be a ScrollView; any other root type throws ClassCastException here
      // after all fifteen lookups succeed.
      return new ActivityPlusSettingDetailLayoutBinding((ScrollView) rootView,
          activityPlusSettingDetailEdtNum, activityPlusSettingDetailEdtTerm,
          activityPlusSettingDetailLlContent, activityPlusSettingDetailLlState,
          activityPlusSettingDetailRlCb, activityPlusSettingDetailTvCb,
          activityPlusSettingDetailTvName, activityPlusSettingDetailTvNumTitle,
          activityPlusSettingDetailTvPlusTitle, activityPlusSettingDetailTvPrompt,
          activityPlusSettingDetailTvState, activityPlusSettingPriceEdtNum,
          activityPlusSettingPriceLay, activityPlusSettingPriceTvNumTitle, danweiTv);
    }
    // String.concat joins the fixed prefix with missingId, which names only the first absent view,
    // even if others are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
