/*
 * Wraps the first password-retrieval screen, holding its code and phone inputs and two text views
 * as typed fields. inflate builds the view tree and passes it to bind, or a caller can run bind on
 * a tree it already has. bind finds each required view by id and either returns a filled instance
 * or throws, so callers never get a half-filled binding.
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

public final class ActivityRetrievePwdFirstLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvNext;

  /**
   * Private, so bind is the only path to an instance, and every field holds a view that bind has
   * already checked for null.
   */
  private ActivityRetrievePwdFirstLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtCode, @NonNull EditText edtPhone, @NonNull TextView tvGetCode,
      @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.edtCode = edtCode;
    this.edtPhone = edtPhone;
    this.tvGetCode = tvGetCode;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static ActivityRetrievePwdFirstLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetrievePwdFirstLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false so it can shape the root's layout
    // params, and attaching is done by hand below; a true attachToParent needs a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.activity_retrieve_pwd_first_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRetrievePwdFirstLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The first null breaks out of this block, so only that view is named; a layout lacking the
    // phone field throws a message ending in activityRetrievePwdFirstEdtPhone, even if the later
    // views are missing too.
    missingId: {
      id = R.id.activity_retrieve_pwd_first_edt_code;
      EditText edtCode = rootView.findViewById(id);
      if (edtCode == null) {
        missingId = "activityRetrievePwdFirstEdtCode";
        break missingId;
      }

      id = R.id.activity_retrieve_pwd_first_edt_phone;
      EditText edtPhone = rootView.findViewById(id);
      if (edtPhone == null) {
        missingId = "activityRetrievePwdFirstEdtPhone";
        break missingId;
      }

      id = R.id.activity_retrieve_pwd_first_tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        missingId = "activityRetrievePwdFirstTvGetCode";
        break missingId;
      }

      id = R.id.activity_retrieve_pwd_first_tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        missingId = "activityRetrievePwdFirstTvNext";
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException here
      // instead of the NullPointerException below.
      return new ActivityRetrievePwdFirstLayoutBinding((LinearLayout) rootView, edtCode, edtPhone,
          tvGetCode, tvNext);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
