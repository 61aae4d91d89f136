/*
 * Binds adapter_sign_days_item_layout, a LinearLayout root with one RelativeLayout and three
 * TextViews. inflate creates the tree and hands it to bind, adding it to a parent first if asked.
 * bind resolves the four children in a fixed order and builds the binding only when all of them
 * are found.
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

public final class AdapterSignDaysItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlSign;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSignNum;

  private AdapterSignDaysItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlSign, @NonNull TextView tvDate, @NonNull TextView tvNum,
      @NonNull TextView tvSignNum) {
    this.rootView = rootView;
    this.rlSign = rlSign;
    this.tvDate = tvDate;
    this.tvNum = tvNum;
    this.tvSignNum = tvSignNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSignDaysItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: with no parent, the root's layout_ attributes get no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSignDaysItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself for bind. The flag is applied afterwards
    // by addView, which throws if parent is null.
    View root = inflater.inflate(R.layout.adapter_sign_days_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSignDaysItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its name.
    int id;
    String missingId;
    missingId: {
      // First lookup. If rl_sign is missing, the message names rlSign even when the other three
      // views are also absent.
      id = R.id.rl_sign;
      RelativeLayout rlSign = rootView.findViewById(id);
      if (rlSign == null) {
        missingId = "rlSign";
        break missingId;
      }

      // tv_date and tv_num come from com.selrero.perfectdoctor.R, while rl_sign and tv_sign_num
      // use this package's R. Each lookup matches whatever value its constant holds.
      id = com.selrero.perfectdoctor.R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        missingId = "tvDate";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        missingId = "tvNum";
        break missingId;
      }

      // Reached only when rlSign, tvDate and tvNum were found.
      id = R.id.tv_sign_num;
      TextView tvSignNum = rootView.findViewById(id);
      if (tvSignNum == null) {
        missingId = "tvSignNum";
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the root has another type.
      return new AdapterSignDaysItemLayoutBinding((LinearLayout) rootView, rlSign, tvDate, tvNum,
          tvSignNum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
