/*
 * Maps the activity_alter_pwd_layout layout to typed fields: two EditTexts and three TextViews.
 * inflate creates the root and optionally attaches it, then delegates to bind. bind looks up each
 * child by id in order and builds the binding only if all five exist. Otherwise bind throws
 * NullPointerException naming the first one absent.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityAlterPwdLayoutBinding implements ViewBinding {
  /**
   * Private root, reachable through getRoot. The child lookups in bind were all made under this
   * view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtPwd;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSubmit;

  /**
   * edtCode and edtPwd share a type, as do the three TextViews. The positional call in bind must
   * keep this order, or fields would point at the wrong views without a compile error.
   */
  private ActivityAlterPwdLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtCode, @NonNull EditText edtPwd, @NonNull TextView tvGetCode,
      @NonNull TextView tvPhone, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.edtCode = edtCode;
    this.edtPwd = edtPwd;
    this.tvGetCode = tvGetCode;
    this.tvPhone = tvPhone;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlterPwdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlterPwdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so that any attach goes through addView below. That call needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_alter_pwd_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlterPwdLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      // Messages use the camel-cased id name. A missing activity_alter_pwd_edt_code reports
      // activityAlterPwdEdtCode, while the field is edtCode.
      id = R.id.activity_alter_pwd_edt_code;
      EditText edtCode = rootView.findViewById(id);
      if (edtCode == null) {
        missingId = "activityAlterPwdEdtCode";
        break missingId;
      }

      id = R.id.activity_alter_pwd_edt_pwd;
      EditText edtPwd = rootView.findViewById(id);
      if (edtPwd == null) {
        missingId = "activityAlterPwdEdtPwd";
        break missingId;
      }

      id = R.id.activity_alter_pwd_tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        missingId = "activityAlterPwdTvGetCode";
        break missingId;
      }

      id = R.id.activity_alter_pwd_tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        missingId = "activityAlterPwdTvPhone";
        break missingId;
      }

      id = R.id.activity_alter_pwd_tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        missingId = "activityAlterPwdTvSubmit";
        break missingId;
      }

      // Reached only after all five null checks pass. The cast requires the root to be a
      // LinearLayout.
      return new ActivityAlterPwdLayoutBinding((LinearLayout) rootView, edtCode, edtPwd, tvGetCode,
          tvPhone, tvSubmit);
    }
    // Only the first absent view is named, because the labeled break skips every later lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
