/*
 * Connects the dialog_drugs_set_template_layout layout to a number field, cancel controls, an ok
 * action and a bottom container, under a RelativeLayout root. The inflate overloads build the tree
 * and pass its root to bind, which also works on an existing tree. bind resolves five ids in order
 * and either returns a holder or throws on the first one it cannot find. The constructor takes its
 * arguments in lookup order, not in the order the fields are declared.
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

public final class DialogDrugsSetTemplateLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final EditText editNum;

  @NonNull
  public final ImageView cancelIcon;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView okTv;

  /**
   * The parameter order matches the lookups in bind: bottomLayout comes last, although it is the
   * first field declared.
   */
  private DialogDrugsSetTemplateLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editNum, @NonNull ImageView cancelIcon, @NonNull TextView cancelTv,
      @NonNull TextView okTv, @NonNull LinearLayout bottomLayout) {
    this.rootView = rootView;
    this.editNum = editNum;
    this.cancelIcon = cancelIcon;
    this.cancelTv = cancelTv;
    this.okTv = okTv;
    this.bottomLayout = bottomLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDrugsSetTemplateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDrugsSetTemplateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the return is the layout root. A given parent only
    // provides LayoutParams.
    View root = inflater.inflate(R.layout.dialog_drugs_set_template_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDrugsSetTemplateLayoutBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    // Breaking out of this block skips the return and reaches the throw, so a holder is built only
    // when all five views exist.
    missingId: {
      missingId = "drugsTemplateEdtNum";
      EditText editNum = rootView.findViewById(R.id.drugs_template_edt_num);
      if (editNum == null) {
        break missingId;
      }

      missingId = "drugsTemplateIvCancel";
      ImageView cancelIcon = rootView.findViewById(R.id.drugs_template_iv_cancel);
      if (cancelIcon == null) {
        break missingId;
      }

      missingId = "drugsTemplateTvCancel";
      TextView cancelTv = rootView.findViewById(R.id.drugs_template_tv_cancel);
      if (cancelTv == null) {
        break missingId;
      }

      missingId = "drugsTemplateTvOk";
      TextView okTv = rootView.findViewById(R.id.drugs_template_tv_ok);
      if (okTv == null) {
        break missingId;
      }

      // Checked after the four controls. If those resolve but ll_bottom does not, the message ends
      // in llBottom.
      missingId = "llBottom";
      LinearLayout bottomLayout = rootView.findViewById(R.id.ll_bottom);
      if (bottomLayout == null) {
        break missingId;
      }

      return new DialogDrugsSetTemplateLayoutBinding((RelativeLayout) rootView, editNum, cancelIcon,
          cancelTv, okTv, bottomLayout);
    }
    // Reports the labels written in bind, such as drugsTemplateEdtNum, not the field names.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
