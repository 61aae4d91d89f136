/*
 * Inflates or wraps the adapter_msg_center_list_sys2 layout and exposes four TextViews, an
 * ImageView and the LinearLayout root as final, non-null fields. Its fields and lookup order match
 * AdapterMsgCenterListHuodong2Binding; only the inflated layout differs. Both inflate overloads
 * finish in bind. bind throws at the first child id it cannot resolve, naming that field, so a
 * returned binding has every reference set.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class AdapterMsgCenterListSys2Binding implements ViewBinding {
  /**
   * Root received by bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView watvhTv;

  /**
   * Private, so instances exist only after bind found every view.
   */
  private AdapterMsgCenterListSys2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTv, @NonNull ImageView imageIv, @NonNull TextView timeTv,
      @NonNull TextView titleTv, @NonNull TextView watvhTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.imageIv = imageIv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.watvhTv = watvhTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMsgCenterListSys2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMsgCenterListSys2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the addView below attaches when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_msg_center_list_sys2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMsgCenterListSys2Binding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // The first null breaks out with missingId set; e.g. if title_tv is absent, the first three
    // were found, watvh_tv is never searched, and the message ends in "titleTv".
    missingId: {
      missingId = "contentTv";
      TextView contentTv = rootView.findViewById(R.id.content_tv);
      if (contentTv == null) {
        break missingId;
      }

      missingId = "imageIv";
      ImageView imageIv = rootView.findViewById(R.id.image_iv);
      if (imageIv == null) {
        break missingId;
      }

      missingId = "timeTv";
      // This id is taken from com.selrero.perfectdoctor.R rather than this package's R, so the
      // layout must use that id.
      TextView timeTv = rootView.findViewById(com.selrero.perfectdoctor.R.id.time_tv);
      if (timeTv == null) {
        break missingId;
      }

      missingId = "titleTv";
      TextView titleTv = rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      missingId = "watvhTv";
      TextView watvhTv = rootView.findViewById(R.id.watvh_tv);
      if (watvhTv == null) {
        break missingId;
      }

      // Runs only when all five lookups succeeded; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new AdapterMsgCenterListSys2Binding((LinearLayout) rootView, contentTv, imageIv,
          timeTv, titleTv, watvhTv);
    }
    // Only reachable via a break, so missingId always names a missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
