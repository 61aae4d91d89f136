/*
 * Inflates or wraps the adapter_msg_center_list_huodong3 layout and exposes five TextViews, a
 * TableLayout and the LinearLayout root as final, non-null fields. The inflate overloads build the
 * view tree and delegate to bind. bind looks the six children up by id in a fixed order and, at
 * the first one missing, throws a NullPointerException that names that field. Every binding that
 * is returned therefore has all seven references set, and the class keeps no other state.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class AdapterMsgCenterListHuodong3Binding implements ViewBinding {
  /**
   * Root passed to bind, cast to LinearLayout; getRoot returns it and it contains all six child
   * views.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomTextTv;

  @NonNull
  public final TableLayout kvLay;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView topTextTv;

  @NonNull
  public final TextView watvhTv;

  /**
   * Private; only bind constructs instances, after every lookup has succeeded.
   */
  private AdapterMsgCenterListHuodong3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomTextTv, @NonNull TableLayout kvLay, @NonNull TextView timeTv,
      @NonNull TextView titleTv, @NonNull TextView topTextTv, @NonNull TextView watvhTv) {
    this.rootView = rootView;
    this.bottomTextTv = bottomTextTv;
    this.kvLay = kvLay;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.topTextTv = topTextTv;
    this.watvhTv = watvhTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMsgCenterListHuodong3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMsgCenterListHuodong3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the addView below attaches when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_msg_center_list_huodong3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMsgCenterListHuodong3Binding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // A null result breaks to the throw with missingId set to that field; e.g. if top_text_tv is
    // absent, the first four lookups succeeded, watvh_tv is never searched, and the message ends
    // in "topTextTv".
    missingId: {
      missingId = "bottomTextTv";
      TextView bottomTextTv = rootView.findViewById(R.id.bottom_text_tv);
      if (bottomTextTv == null) {
        break missingId;
      }

      missingId = "kvLay";
      TableLayout kvLay = rootView.findViewById(R.id.kv_lay);
      if (kvLay == null) {
        break missingId;
      }

      missingId = "timeTv";
      // This id comes from com.selrero.perfectdoctor.R, not this package's R, so the layout must
      // carry that id.
      TextView timeTv = rootView.findViewById(com.selrero.perfectdoctor.R.id.time_tv);
      if (timeTv == null) {
        break missingId;
      }

      missingId = "titleTv";
      TextView titleTv = rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      missingId = "topTextTv";
      TextView topTextTv = rootView.findViewById(R.id.top_text_tv);
      if (topTextTv == null) {
        break missingId;
      }

      missingId = "watvhTv";
      TextView watvhTv = rootView.findViewById(R.id.watvh_tv);
      if (watvhTv == null) {
        break missingId;
      }

      // Runs only when all six lookups succeeded; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new AdapterMsgCenterListHuodong3Binding((LinearLayout) rootView, bottomTextTv, kvLay,
          timeTv, titleTv, topTextTv, watvhTv);
    }
    // Only reachable via a break, so missingId holds the first missing field's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
