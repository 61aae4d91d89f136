/*
 * Gives typed access to the nine views of the activity_account_setting layout: the root plus four
 * LinearLayouts and four TextViews. inflate creates the tree, optionally adds it to a parent, and
 * hands it to bind. bind resolves every child ID and rejects the tree before any object is built
 * if one is absent. A returned binding therefore never holds a null field, and getRoot gives back
 * the tree's top LinearLayout.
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

public final class ActivityAccountSettingBinding implements ViewBinding {
  /**
   * The inflated root itself; the other fields point to views inside it, so holding the binding
   * keeps the whole tree reachable.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llBindingPhone;

  @NonNull
  public final LinearLayout llChangePassword;

  @NonNull
  public final LinearLayout llLogoutAccount;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvLogoutAccount;

  @NonNull
  public final TextView tvPhone;

  /**
   * Only bind calls this, with arguments in the same order as the fields.
   */
  private ActivityAccountSettingBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout llAccount, @NonNull LinearLayout llBindingPhone,
      @NonNull LinearLayout llChangePassword, @NonNull LinearLayout llLogoutAccount,
      @NonNull TextView tvAccount, @NonNull TextView tvLogout, @NonNull TextView tvLogoutAccount,
      @NonNull TextView tvPhone) {
    this.rootLayout = rootLayout;
    this.llAccount = llAccount;
    this.llBindingPhone = llBindingPhone;
    this.llChangePassword = llChangePassword;
    this.llLogoutAccount = llLogoutAccount;
    this.tvAccount = tvAccount;
    this.tvLogout = tvLogout;
    this.tvLogoutAccount = tvLogoutAccount;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller must add getRoot to a
    // container or pass it to setContentView itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters can be generated for it;
    // attachToRoot is false, so the parent is not changed here.
    View root = inflater.inflate(R.layout.activity_account_setting, parent, false);
    // A true attachToParent with a null parent fails at addView, so this flag is only for callers
    // that supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSettingBinding bind(@NonNull View rootView) {
    // Each lookup first records the name reported if its view is missing.
    String missingId;
    missingId: {
      // Here the reported names match the field names, and each ID is the snake-case form of that
      // name; llAccount, for example, is looked up as ll_account.
      missingId = "llAccount";
      // A view with this ID but of another type fails at the cast with ClassCastException, which
      // the null check does not catch.
      LinearLayout llAccount = (LinearLayout) rootView.findViewById(R.id.ll_account);
      if (llAccount == null) {
        break missingId;
      }

      missingId = "llBindingPhone";
      LinearLayout llBindingPhone = (LinearLayout) rootView.findViewById(R.id.ll_binding_phone);
      if (llBindingPhone == null) {
        break missingId;
      }

      missingId = "llChangePassword";
      LinearLayout llChangePassword = (LinearLayout) rootView.findViewById(R.id.ll_change_password);
      if (llChangePassword == null) {
        break missingId;
      }

      missingId = "llLogoutAccount";
      LinearLayout llLogoutAccount = (LinearLayout) rootView.findViewById(R.id.ll_logout_account);
      if (llLogoutAccount == null) {
        break missingId;
      }

      missingId = "tvAccount";
      TextView tvAccount = (TextView) rootView.findViewById(R.id.tv_account);
      if (tvAccount == null) {
        break missingId;
      }

      missingId = "tvLogout";
      TextView tvLogout = (TextView) rootView.findViewById(R.id.tv_logout);
      if (tvLogout == null) {
        break missingId;
      }

      missingId = "tvLogoutAccount";
      TextView tvLogoutAccount = (TextView) rootView.findViewById(R.id.tv_logout_account);
      if (tvLogoutAccount == null) {
        break missingId;
      }

      missingId = "tvPhone";
      TextView tvPhone = (TextView) rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        break missingId;
      }

      // Requires the layout's root element to be a LinearLayout, or this cast throws.
      return new ActivityAccountSettingBinding((LinearLayout) rootView, llAccount, llBindingPhone,
          llChangePassword, llLogoutAccount, tvAccount, tvLogout, tvLogoutAccount, tvPhone);
    }
    // Only the first missing view in lookup order is named; after fixing it, a later missing view
    // can still fail the next bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
