/*
 * Binds the views of the activity_account_security_layout resource to typed final fields, so
 * callers skip repeated lookups. Both inflate methods build the view tree and pass it to bind.
 * bind looks up each required child and checks it for null, and only then calls the private
 * constructor, so every binding it returns has all seven view fields set. getRoot returns the
 * LinearLayout at the top of that tree.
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

public final class ActivityAccountSecurityLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it stays private and is reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout llAlterPwd;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llRecipePwd;

  @NonNull
  public final TextView tvEmailPrompt;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPwdPrompt;

  @NonNull
  public final TextView tvRecipePwdPrompt;

  /**
   * Private so that only bind, after its null checks, can create an instance.
   */
  private ActivityAccountSecurityLayoutBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout llAlterPwd, @NonNull LinearLayout llEmail,
      @NonNull LinearLayout llRecipePwd, @NonNull TextView tvEmailPrompt, @NonNull TextView tvPhone,
      @NonNull TextView tvPwdPrompt, @NonNull TextView tvRecipePwdPrompt) {
    this.rootLayout = rootLayout;
    this.llAlterPwd = llAlterPwd;
    this.llEmail = llEmail;
    this.llRecipePwd = llRecipePwd;
    this.tvEmailPrompt = tvEmailPrompt;
    this.tvPhone = tvPhone;
    this.tvPwdPrompt = tvPwdPrompt;
    this.tvRecipePwdPrompt = tvRecipePwdPrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityAccountSecurityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to be resolved against, so
    // they are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSecurityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_account_security_layout, parent, false);
    // Passing attachToParent as true needs a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSecurityLayoutBinding bind(@NonNull View rootView) {
    // Each lookup first records the name reported if its view is missing.
    String missingId;
    missingId: {
      // The reported name is built from the resource ID activity_account_ll_alter_pwd and not from
      // the field name llAlterPwd, so search the layout XML by the ID form.
      missingId = "activityAccountLlAlterPwd";
      // The cast throws ClassCastException if a view with this ID exists but has another type;
      // only a wholly absent view takes the null path.
      LinearLayout llAlterPwd = (LinearLayout) rootView.findViewById(R.id.activity_account_ll_alter_pwd);
      if (llAlterPwd == null) {
        break missingId;
      }

      missingId = "activityAccountLlEmail";
      LinearLayout llEmail = (LinearLayout) rootView.findViewById(R.id.activity_account_ll_email);
      if (llEmail == null) {
        break missingId;
      }

      missingId = "activityAccountLlRecipePwd";
      LinearLayout llRecipePwd = (LinearLayout) rootView.findViewById(R.id.activity_account_ll_recipe_pwd);
      if (llRecipePwd == null) {
        break missingId;
      }

      missingId = "activityAccountTvEmailPrompt";
      TextView tvEmailPrompt = (TextView) rootView.findViewById(R.id.activity_account_tv_email_prompt);
      if (tvEmailPrompt == null) {
        break missingId;
      }

      missingId = "activityAccountTvPhone";
      TextView tvPhone = (TextView) rootView.findViewById(R.id.activity_account_tv_phone);
      if (tvPhone == null) {
        break missingId;
      }

      missingId = "activityAccountTvPwdPrompt";
      TextView tvPwdPrompt = (TextView) rootView.findViewById(R.id.activity_account_tv_pwd_prompt);
      if (tvPwdPrompt == null) {
        break missingId;
      }

      missingId = "activityAccountTvRecipePwdPrompt";
      TextView tvRecipePwdPrompt = (TextView) rootView.findViewById(R.id.activity_account_tv_recipe_pwd_prompt);
      if (tvRecipePwdPrompt == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root element is a LinearLayout; any other root type
      // makes bind throw ClassCastException.
      return new ActivityAccountSecurityLayoutBinding((LinearLayout) rootView, llAlterPwd, llEmail,
          llRecipePwd, tvEmailPrompt, tvPhone, tvPwdPrompt, tvRecipePwdPrompt);
    }
    // Reached only by a break, so the message names the first missing view in lookup order, even
    // when later views are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
