/*
 * Binds the sign_my_miao_beans_layout layout to typed fields: an RTextView, a RecyclerView and two
 * TextViews inside a LinearLayout root. Both inflate methods inflate the layout and pass the
 * result to bind, which can also take a view inflated elsewhere. bind resolves rtv_red,
 * sign_recyclerView, sign_tv_day_num and tv_month in order. It throws a NullPointerException
 * naming the first view it cannot find.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RTextView;

public final class SignMyMiaoBeansLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView rtvRed;

  @NonNull
  public final RecyclerView signRecyclerView;

  @NonNull
  public final TextView signTvDayNum;

  @NonNull
  public final TextView tvMonth;

  /**
   * Private, so a holder exists only after bind has found all four views.
   */
  private SignMyMiaoBeansLayoutBinding(@NonNull LinearLayout rootView, @NonNull RTextView rtvRed,
      @NonNull RecyclerView signRecyclerView, @NonNull TextView signTvDayNum,
      @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.rtvRed = rtvRed;
    this.signRecyclerView = signRecyclerView;
    this.signTvDayNum = signTvDayNum;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignMyMiaoBeansLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignMyMiaoBeansLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params, and addView attaches the root, so a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.sign_my_miao_beans_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignMyMiaoBeansLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the name reported if its view is missing.
    int id;
    String missingName;
    // A break from any lookup skips the return and reports the name set just before it.
    missingId: {
      id = R.id.rtv_red;
      missingName = "rtvRed";
      // RTextView comes from the com.ruffian widget library, and the layout must declare that type
      // or a subclass at rtv_red.
      RTextView rtvRed = rootView.findViewById(id);
      if (rtvRed == null) {
        break missingId;
      }

      id = R.id.sign_recyclerView;
      missingName = "signRecyclerView";
      RecyclerView signRecyclerView = rootView.findViewById(id);
      if (signRecyclerView == null) {
        break missingId;
      }

      id = R.id.sign_tv_day_num;
      missingName = "signTvDayNum";
      TextView signTvDayNum = rootView.findViewById(id);
      if (signTvDayNum == null) {
        break missingId;
      }

      id = R.id.tv_month;
      missingName = "tvMonth";
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      // The view passed to bind must be a LinearLayout for this cast.
      return new SignMyMiaoBeansLayoutBinding((LinearLayout) rootView, rtvRed, signRecyclerView,
          signTvDayNum, tvMonth);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
