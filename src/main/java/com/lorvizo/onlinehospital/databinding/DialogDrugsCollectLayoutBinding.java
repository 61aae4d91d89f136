/*
 * Connects the dialog_drugs_collect_layout layout to a check box, a number field, a cancel icon
 * and two text actions. The inflate overloads create the tree and hand its root to bind, and bind
 * also accepts a tree inflated elsewhere. bind resolves the five ids in order and either returns a
 * holder of them or throws on the first id it cannot find. The root must be a LinearLayout.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class DialogDrugsCollectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText editNum;

  @NonNull
  public final ImageView cancelIcon;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView okTv;

  private DialogDrugsCollectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox, @NonNull EditText editNum, @NonNull ImageView cancelIcon,
      @NonNull TextView cancelTv, @NonNull TextView okTv) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.editNum = editNum;
    this.cancelIcon = cancelIcon;
    this.cancelTv = cancelTv;
    this.okTv = okTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDrugsCollectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDrugsCollectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root. A given parent only
    // shapes its LayoutParams.
    View root = inflater.inflate(R.layout.dialog_drugs_collect_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDrugsCollectLayoutBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    // Leaving this block by break is the only path to the throw. Finding all five views returns
    // from inside it.
    missingId: {
      // The labels reported on failure are these strings, not the field names. A missing edit
      // field is reported as drugsCollectEdtNum, not editNum.
      missingId = "drugsCollectCheckBox";
      CheckBox checkBox = rootView.findViewById(R.id.drugs_collect_checkBox);
      if (checkBox == null) {
        break missingId;
      }

      missingId = "drugsCollectEdtNum";
      EditText editNum = rootView.findViewById(R.id.drugs_collect_edt_num);
      if (editNum == null) {
        break missingId;
      }

      missingId = "drugsCollectIvCancel";
      ImageView cancelIcon = rootView.findViewById(R.id.drugs_collect_iv_cancel);
      if (cancelIcon == null) {
        break missingId;
      }

      missingId = "drugsCollectTvCancel";
      TextView cancelTv = rootView.findViewById(R.id.drugs_collect_tv_cancel);
      if (cancelTv == null) {
        break missingId;
      }

      missingId = "drugsCollectTvOk";
      TextView okTv = rootView.findViewById(R.id.drugs_collect_tv_ok);
      if (okTv == null) {
        break missingId;
      }

      return new DialogDrugsCollectLayoutBinding((LinearLayout) rootView, checkBox, editNum,
          cancelIcon, cancelTv, okTv);
    }
    // Only the first absent id in lookup order appears in the message, because each break stops
    // further lookups.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
