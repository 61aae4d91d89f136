/*
 * Inflates or wraps the adapter_doctor_homepage_banner layout, whose root is a LinearLayout, and
 * exposes its views as final fields. bind checks each id in turn and throws on the first one it
 * can't find. The included "look more" sub-layout is not kept as a plain view. bind wraps it in
 * its own LayoutLookMoreBinding, so the caller reaches its inner views through that nested
 * binding.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;
import com.ruffian.library.widget.RLinearLayout;

public final class AdapterDoctorHomepageBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built from the view with id include_look_more by calling LayoutLookMoreBinding.bind, so it
   * holds that binding, not the raw included view.
   */
  @NonNull
  public final LayoutLookMoreBinding lookMoreBinding;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final RLinearLayout rllItem;

  @NonNull
  public final ConstraintLayout sendPennantsEmptyCl;

  @NonNull
  public final TextView sendPennantsEmptyTv;

  @NonNull
  public final TextView sendPennantsTv;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalNum;

  /**
   * view1 is typed as MediumBoldTextView, the app's own TextView class. A plain TextView under
   * R.id.view1 would fail the assignment in bind.
   */
  @NonNull
  public final MediumBoldTextView view1;

  private AdapterDoctorHomepageBannerBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutLookMoreBinding lookMoreBinding, @NonNull ImageView ivBanner,
      @NonNull LinearLayout layoutItem, @NonNull RelativeLayout layoutTitle,
      @NonNull RLinearLayout rllItem, @NonNull ConstraintLayout sendPennantsEmptyCl,
      @NonNull TextView sendPennantsEmptyTv, @NonNull TextView sendPennantsTv,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvTotalNum,
      @NonNull MediumBoldTextView view1) {
    this.rootView = rootView;
    this.lookMoreBinding = lookMoreBinding;
    this.ivBanner = ivBanner;
    this.layoutItem = layoutItem;
    this.layoutTitle = layoutTitle;
    this.rllItem = rllItem;
    this.sendPennantsEmptyCl = sendPennantsEmptyCl;
    this.sendPennantsEmptyTv = sendPennantsEmptyTv;
    this.sendPennantsTv = sendPennantsTv;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTotalNum = tvTotalNum;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDoctorHomepageBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDoctorHomepageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate methods, the root is inflated unattached so that bind starts from
    // the layout root and not from the parent. It is added to the parent afterwards if requested.
    View root = inflater.inflate(R.layout.adapter_doctor_homepage_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDoctorHomepageBannerBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first, so a failed lookup breaks out with it.
    int id;
    String missingId;
    missingId: {
      // The included layout is found by the id of its include tag, and its null check comes before
      // the nested bind. An absent include is therefore reported as includeLookMore.
      id = R.id.include_look_more;
      missingId = "includeLookMore";
      View includeLookMore = rootView.findViewById(id);
      if (includeLookMore == null) {
        break missingId;
      }
      // Any exception thrown inside the nested bind propagates out of this method unchanged. It
      // does not go through the missingId path.
      LayoutLookMoreBinding lookMoreBinding = LayoutLookMoreBinding.bind(includeLookMore);

      // The constant comes from another module's R class. findViewById matches only the integer
      // value, so the lookup succeeds when the layout uses an id resource of that same name that
      // is merged into the same value.
      id = com.selrero.perfectdoctor.R.id.iv_banner;
      missingId = "ivBanner";
      ImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.layout_item;
      missingId = "layoutItem";
      LinearLayout layoutItem = rootView.findViewById(id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.layout_title;
      missingId = "layoutTitle";
      RelativeLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.rll_item;
      missingId = "rllItem";
      RLinearLayout rllItem = rootView.findViewById(id);
      if (rllItem == null) {
        break missingId;
      }

      id = R.id.send_pennants_empty_cl;
      missingId = "sendPennantsEmptyCl";
      ConstraintLayout sendPennantsEmptyCl = rootView.findViewById(id);
      if (sendPennantsEmptyCl == null) {
        break missingId;
      }

      id = R.id.send_pennants_empty_tv;
      missingId = "sendPennantsEmptyTv";
      TextView sendPennantsEmptyTv = rootView.findViewById(id);
      if (sendPennantsEmptyTv == null) {
        break missingId;
      }

      id = R.id.send_pennants_tv;
      missingId = "sendPennantsTv";
      TextView sendPennantsTv = rootView.findViewById(id);
      if (sendPennantsTv == null) {
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.tv_time;
      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // tv_title is also read from a library module's R class, not from the app's R.
      id = com.selrero.imui.R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      missingId = "tvTotalNum";
      TextView tvTotalNum = rootView.findViewById(id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.view1;
      missingId = "view1";
      MediumBoldTextView view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout. Another root type causes
      // a ClassCastException once every lookup has passed.
      return new AdapterDoctorHomepageBannerBinding((LinearLayout) rootView, lookMoreBinding,
          ivBanner, layoutItem, layoutTitle, rllItem, sendPennantsEmptyCl, sendPennantsEmptyTv,
          sendPennantsTv, tvTime, tvTitle, tvTotalNum, view1);
    }
    // The message carries only the camelCase name of the first view that failed, for example
    // "Missing required view with ID: sendPennantsTv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
