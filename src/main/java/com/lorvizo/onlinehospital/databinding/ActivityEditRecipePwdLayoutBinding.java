/*
 * Binds the activity_edit_recipe_pwd_layout layout, an InputPwdView_Pwd, a GridView and four
 * TextViews under a RelativeLayout root, with every id resolved through this package's R. The
 * inflate overloads inflate the layout and call bind, which checks the six views in field order
 * and calls the private constructor only when none is null. The first absent view causes a
 * NullPointerException naming its field, so a returned binding holds no null view.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.mydrugs.utils.InputPwdView_Pwd;

public final class ActivityEditRecipePwdLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Matches the id MyPwdInput_inputpwd with the underscore dropped and the next letter
   * capitalised; MyPwdInputList follows the same rule from MyPwdInput_list.
   */
  @NonNull
  public final InputPwdView_Pwd MyPwdInputInputpwd;

  @NonNull
  public final GridView MyPwdInputList;

  @NonNull
  public final TextView tvRecipePwdComplete;

  @NonNull
  public final TextView tvRecipePwdFail;

  @NonNull
  public final TextView tvRecipePwdPrompt;

  @NonNull
  public final TextView tvRecipePwdTitle;

  /**
   * Private; bind calls it only after all six lookups have found a view.
   */
  private ActivityEditRecipePwdLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull InputPwdView_Pwd MyPwdInputInputpwd, @NonNull GridView MyPwdInputList,
      @NonNull TextView tvRecipePwdComplete, @NonNull TextView tvRecipePwdFail,
      @NonNull TextView tvRecipePwdPrompt, @NonNull TextView tvRecipePwdTitle) {
    this.rootView = rootView;
    this.MyPwdInputInputpwd = MyPwdInputInputpwd;
    this.MyPwdInputList = MyPwdInputList;
    this.tvRecipePwdComplete = tvRecipePwdComplete;
    this.tvRecipePwdFail = tvRecipePwdFail;
    this.tvRecipePwdPrompt = tvRecipePwdPrompt;
    this.tvRecipePwdTitle = tvRecipePwdTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditRecipePwdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditRecipePwdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only shapes layout params, and a true attachToParent
    // then needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_edit_recipe_pwd_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditRecipePwdLayoutBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing
    String missingId;
    // Order matters for the message: with both tv_recipe_pwd_fail and tv_recipe_pwd_title absent,
    // the break at the fail lookup reports tvRecipePwdFail and the title is never looked up.
    missingId: {
      missingId = "MyPwdInputInputpwd";
      // The cast assumes this id belongs to an InputPwdView_Pwd; a view of another type throws
      // ClassCastException instead of producing the missing-view message.
      InputPwdView_Pwd MyPwdInputInputpwd = (InputPwdView_Pwd) rootView.findViewById(R.id.MyPwdInput_inputpwd);
      if (MyPwdInputInputpwd == null) {
        break missingId;
      }

      missingId = "MyPwdInputList";
      GridView MyPwdInputList = (GridView) rootView.findViewById(R.id.MyPwdInput_list);
      if (MyPwdInputList == null) {
        break missingId;
      }

      missingId = "tvRecipePwdComplete";
      TextView tvRecipePwdComplete = (TextView) rootView.findViewById(R.id.tv_recipe_pwd_complete);
      if (tvRecipePwdComplete == null) {
        break missingId;
      }

      missingId = "tvRecipePwdFail";
      TextView tvRecipePwdFail = (TextView) rootView.findViewById(R.id.tv_recipe_pwd_fail);
      if (tvRecipePwdFail == null) {
        break missingId;
      }

      missingId = "tvRecipePwdPrompt";
      TextView tvRecipePwdPrompt = (TextView) rootView.findViewById(R.id.tv_recipe_pwd_prompt);
      if (tvRecipePwdPrompt == null) {
        break missingId;
      }

      missingId = "tvRecipePwdTitle";
      TextView tvRecipePwdTitle = (TextView) rootView.findViewById(R.id.tv_recipe_pwd_title);
      if (tvRecipePwdTitle == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a RelativeLayout fails only after all six
      // views were found.
      return new ActivityEditRecipePwdLayoutBinding((RelativeLayout) rootView, MyPwdInputInputpwd,
          MyPwdInputList, tvRecipePwdComplete, tvRecipePwdFail, tvRecipePwdPrompt,
          tvRecipePwdTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
