/*
 * Binds the activity_setting_layout tree, whose root is a ScrollView, to thirteen typed fields:
 * eight LinearLayout rows and five TextViews. A caller gets an instance either by inflating the
 * layout through one of the two inflate methods or by passing an inflated tree to bind. Both paths
 * meet in bind, which checks every id before any object is built, so a binding either has all
 * thirteen views or is never returned. After construction the fields are final and point at the
 * views inside the ScrollView, so the binding stays valid as long as that tree is in use.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivitySettingLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llCheckUpdate;

  @NonNull
  public final LinearLayout llNewMsg;

  @NonNull
  public final LinearLayout llNickName;

  @NonNull
  public final LinearLayout llProvacy;

  @NonNull
  public final LinearLayout llRecipePwd;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvNews;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvRecipePwdPrompt;

  @NonNull
  public final TextView tvVersionNumber;

  @NonNull
  public final LinearLayout llPersonalInfo;

  @NonNull
  public final LinearLayout llThirdInfo;

  private ActivitySettingLayoutBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout llAccount, @NonNull LinearLayout llCheckUpdate,
      @NonNull LinearLayout llNewMsg, @NonNull LinearLayout llNickName,
      @NonNull LinearLayout llProvacy, @NonNull LinearLayout llRecipePwd,
      @NonNull TextView tvLogout, @NonNull TextView tvNews, @NonNull TextView tvNickName,
      @NonNull TextView tvRecipePwdPrompt, @NonNull TextView tvVersionNumber,
      @NonNull LinearLayout llPersonalInfo, @NonNull LinearLayout llThirdInfo) {
    this.rootView = rootView;
    this.llAccount = llAccount;
    this.llCheckUpdate = llCheckUpdate;
    this.llNewMsg = llNewMsg;
    this.llNickName = llNickName;
    this.llProvacy = llProvacy;
    this.llRecipePwd = llRecipePwd;
    this.tvLogout = tvLogout;
    this.tvNews = tvNews;
    this.tvNickName = tvNickName;
    this.tvRecipePwdPrompt = tvRecipePwdPrompt;
    this.tvVersionNumber = tvVersionNumber;
    this.llPersonalInfo = llPersonalInfo;
    this.llThirdInfo = llThirdInfo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the LayoutInflater has nothing to build layout params from, so the root's
    // own layout attributes are not applied until the view is added somewhere. Use the
    // three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives the layout root; attaching it would
    // make the inflater return the parent instead. addView then attaches it by hand, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by name.
    String missingId;
    missingId: {
      // Only the first failure in this order is reported. If both activity_setting_ll_account and
      // llThirdInfo are missing, the message names only activitySettingLlAccount, and the second
      // failure shows up only after the first one is resolved.
      LinearLayout llAccount = rootView.findViewById(R.id.activity_setting_ll_account);
      if (llAccount == null) {
        missingId = "activitySettingLlAccount";
        break missingId;
      }
      LinearLayout llCheckUpdate = rootView.findViewById(R.id.activity_setting_ll_check_update);
      if (llCheckUpdate == null) {
        missingId = "activitySettingLlCheckUpdate";
        break missingId;
      }
      LinearLayout llNewMsg = rootView.findViewById(R.id.activity_setting_ll_new_msg);
      if (llNewMsg == null) {
        missingId = "activitySettingLlNewMsg";
        break missingId;
      }
      LinearLayout llNickName = rootView.findViewById(R.id.activity_setting_ll_nick_name);
      if (llNickName == null) {
        missingId = "activitySettingLlNickName";
        break missingId;
      }
      // The odd spelling here has to match the resource id exactly. The reported name
      // activitySettingLlProvacy comes from that id by camel-casing its words.
      LinearLayout llProvacy = rootView.findViewById(R.id.activity_setting_ll_provacy);
      if (llProvacy == null) {
        missingId = "activitySettingLlProvacy";
        break missingId;
      }
      LinearLayout llRecipePwd = rootView.findViewById(R.id.activity_setting_ll_recipe_pwd);
      if (llRecipePwd == null) {
        missingId = "activitySettingLlRecipePwd";
        break missingId;
      }
      TextView tvLogout = rootView.findViewById(R.id.activity_setting_tv_logout);
      if (tvLogout == null) {
        missingId = "activitySettingTvLogout";
        break missingId;
      }
      TextView tvNews = rootView.findViewById(R.id.activity_setting_tv_news);
      if (tvNews == null) {
        missingId = "activitySettingTvNews";
        break missingId;
      }
      TextView tvNickName = rootView.findViewById(R.id.activity_setting_tv_nick_name);
      if (tvNickName == null) {
        missingId = "activitySettingTvNickName";
        break missingId;
      }
      TextView tvRecipePwdPrompt = rootView.findViewById(R.id.activity_setting_tv_recipe_pwd_prompt);
      if (tvRecipePwdPrompt == null) {
        missingId = "activitySettingTvRecipePwdPrompt";
        break missingId;
      }
      TextView tvVersionNumber = rootView.findViewById(R.id.activity_setting_tv_version_number);
      if (tvVersionNumber == null) {
        missingId = "activitySettingTvVersionNumber";
        break missingId;
      }
      // This id and the next one have no activity_setting prefix, so the reported name is the same
      // as the id. The field names also match the id, unlike the prefixed ids above, where a
      // prefix is dropped from the field name.
      LinearLayout llPersonalInfo = rootView.findViewById(R.id.llPersonalInfo);
      if (llPersonalInfo == null) {
        missingId = "llPersonalInfo";
        break missingId;
      }
      LinearLayout llThirdInfo = rootView.findViewById(R.id.llThirdInfo);
      if (llThirdInfo == null) {
        missingId = "llThirdInfo";
        break missingId;
      }
      // The root must be a ScrollView, or this cast throws ClassCastException after every child
      // lookup has succeeded.
      return new ActivitySettingLayoutBinding((ScrollView) rootView, llAccount, llCheckUpdate,
          llNewMsg, llNickName, llProvacy, llRecipePwd, tvLogout, tvNews, tvNickName,
          tvRecipePwdPrompt, tvVersionNumber, llPersonalInfo, llThirdInfo);
    }
    // For example, when tvVersionNumber is absent the message reads "Missing required view with
    // ID: activitySettingTvVersionNumber".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
