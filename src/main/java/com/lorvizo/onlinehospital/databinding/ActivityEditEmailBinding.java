/*
 * Binds the activity_edit_email layout, which has one EditText and three TextViews under a
 * RelativeLayout root. The inflate overloads inflate the layout and pass the root to bind, which
 * finds each view in turn and builds an instance only when all four are found; otherwise it throws
 * a NullPointerException naming the first absent field.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityEditEmailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText addEditText;

  @NonNull
  public final TextView addTvCacel;

  @NonNull
  public final TextView addTvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind after every lookup succeeded, so none of the stored views is null.
   */
  private ActivityEditEmailBinding(@NonNull RelativeLayout rootView, @NonNull EditText addEditText,
      @NonNull TextView addTvCacel, @NonNull TextView addTvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.addEditText = addEditText;
    this.addTvCacel = addTvCacel;
    this.addTvSubmit = addTvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never attaches here; with attachToParent true
    // the root is added by hand, and a null parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_edit_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditEmailBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing
    String missingId;
    // Lookups run in field order and each null result breaks to the throw below; for example, if
    // add_tv_submit is absent the message ends in addTvSubmit, and tvTitle is not looked up at
    // all.
    missingId: {
      missingId = "addEditText";
      EditText addEditText = (EditText) rootView.findViewById(com.selrero.perfectdoctor.R.id.add_edit_text);
      if (addEditText == null) {
        break missingId;
      }

      missingId = "addTvCacel";
      TextView addTvCacel = (TextView) rootView.findViewById(com.selrero.perfectdoctor.R.id.add_tv_cacel);
      if (addTvCacel == null) {
        break missingId;
      }

      missingId = "addTvSubmit";
      TextView addTvSubmit = (TextView) rootView.findViewById(com.selrero.perfectdoctor.R.id.add_tv_submit);
      if (addTvSubmit == null) {
        break missingId;
      }

      missingId = "tvTitle";
      // This id is resolved through com.selrero.imui.R, while the others use
      // com.selrero.perfectdoctor.R. Both must name ids present in this layout.
      TextView tvTitle = (TextView) rootView.findViewById(com.selrero.imui.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type fails this cast only after all four
      // lookups have succeeded.
      return new ActivityEditEmailBinding((RelativeLayout) rootView, addEditText, addTvCacel,
          addTvSubmit, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
