/*
 * Inflates or wraps the adapter_msg_center_list_fuwu1 layout and keeps direct references to six of
 * its child views plus its LinearLayout root. Both inflate overloads end in bind. bind looks each
 * child up by id in a fixed order and throws a NullPointerException naming the first field whose
 * view is absent. Once an instance exists, every public field is final and non-null, so callers
 * can use them without null checks, and the binding holds no other state.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class AdapterMsgCenterListFuwu1Binding implements ViewBinding {
  /**
   * The root view handed to bind, already cast to LinearLayout; getRoot returns it and it contains
   * every view in the fields below.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomTextTv;

  @NonNull
  public final TextView businessTitleTv;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TableLayout kvLay;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private AdapterMsgCenterListFuwu1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomTextTv, @NonNull TextView businessTitleTv,
      @NonNull ImageView iconIv, @NonNull TableLayout kvLay, @NonNull TextView timeTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.bottomTextTv = bottomTextTv;
    this.businessTitleTv = businessTitleTv;
    this.iconIv = iconIv;
    this.kvLay = kvLay;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMsgCenterListFuwu1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the XML root's layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMsgCenterListFuwu1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so layout params can be built for it, but attach is always false so the
    // addView below decides attachment; when attachToParent is true a non-null parent is required.
    View root = inflater.inflate(R.layout.adapter_msg_center_list_fuwu1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMsgCenterListFuwu1Binding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Each failed lookup breaks out past the return to the throw, with missingId still naming the
    // field just tried; e.g. if kv_lay is absent, bottomTextTv, businessTitleTv and iconIv were
    // already found, timeTv and titleTv are never looked up, and the message ends in "kvLay".
    missingId: {
      missingId = "bottomTextTv";
      TextView bottomTextTv = rootView.findViewById(R.id.bottom_text_tv);
      if (bottomTextTv == null) {
        break missingId;
      }

      missingId = "businessTitleTv";
      TextView businessTitleTv = rootView.findViewById(R.id.business_title_tv);
      if (businessTitleTv == null) {
        break missingId;
      }

      missingId = "iconIv";
      ImageView iconIv = rootView.findViewById(R.id.icon_iv);
      if (iconIv == null) {
        break missingId;
      }

      missingId = "kvLay";
      TableLayout kvLay = rootView.findViewById(R.id.kv_lay);
      if (kvLay == null) {
        break missingId;
      }

      missingId = "timeTv";
      // This id comes from com.selrero.perfectdoctor.R, not this package's R, so the layout must
      // carry that id for the lookup to succeed.
      TextView timeTv = rootView.findViewById(com.selrero.perfectdoctor.R.id.time_tv);
      if (timeTv == null) {
        break missingId;
      }

      missingId = "titleTv";
      TextView titleTv = rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the cast throws ClassCastException if
      // the bound root is not a LinearLayout.
      return new AdapterMsgCenterListFuwu1Binding((LinearLayout) rootView, bottomTextTv,
          businessTitleTv, iconIv, kvLay, timeTv, titleTv);
    }
    // Reachable only through a break, so missingId always holds the name of a field whose view was
    // not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
