/*
 * Gives screen code typed references to four child views: two RelativeLayout rows and one TextView
 * for each. Either inflate method inflates the layout resource and hands its root to bind. bind
 * looks the children up by id in a fixed order and either throws naming the first one absent or
 * builds the binding.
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

public final class ActivityRecipePwdLayoutBinding implements ViewBinding {
  /**
   * The root passed to bind; it must be a LinearLayout, or the cast in bind fails.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout alterRecipePwdLayout;

  @NonNull
  public final RelativeLayout forgetRecipePwdLayout;

  @NonNull
  public final TextView alterRecipePwdText;

  @NonNull
  public final TextView forgetRecipePwdText;

  private ActivityRecipePwdLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout alterRecipePwdLayout,
      @NonNull RelativeLayout forgetRecipePwdLayout, @NonNull TextView alterRecipePwdText,
      @NonNull TextView forgetRecipePwdText) {
    this.rootView = rootView;
    this.alterRecipePwdLayout = alterRecipePwdLayout;
    this.forgetRecipePwdLayout = forgetRecipePwdLayout;
    this.alterRecipePwdText = alterRecipePwdText;
    this.forgetRecipePwdText = forgetRecipePwdText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecipePwdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecipePwdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when a parent is given, since the parent is used only for the
    // root's layout parameters; the addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_recipe_pwd_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecipePwdLayoutBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first one missing is reported by name.
    String missingName;
    // missingName always holds the name of the lookup in progress; if both rows are found but
    // tvAlterRecipePwd is absent, the exception message ends with that name.
    missingId: {
      missingName = "rlAlterRecipePwd";
      RelativeLayout alterRecipePwdLayout = rootView.findViewById(R.id.rl_alter_recipe_pwd);
      if (alterRecipePwdLayout == null) {
        break missingId;
      }

      missingName = "rlForgetRecipePwd";
      RelativeLayout forgetRecipePwdLayout = rootView.findViewById(R.id.rl_forget_recipe_pwd);
      if (forgetRecipePwdLayout == null) {
        break missingId;
      }

      missingName = "tvAlterRecipePwd";
      TextView alterRecipePwdText = rootView.findViewById(R.id.tv_alter_recipe_pwd);
      if (alterRecipePwdText == null) {
        break missingId;
      }

      missingName = "tvForgetRecipePwd";
      TextView forgetRecipePwdText = rootView.findViewById(R.id.tv_forget_recipe_pwd);
      if (forgetRecipePwdText == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null; the argument order must match the
      // constructor's, because the two RelativeLayouts share a type, as do the two TextViews, so a
      // swap would still compile but bind the wrong view.
      return new ActivityRecipePwdLayoutBinding((LinearLayout) rootView, alterRecipePwdLayout,
          forgetRecipePwdLayout, alterRecipePwdText, forgetRecipePwdText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
