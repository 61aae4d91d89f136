/*
 * Binds a banner item layout, holding its RRelativeLayout root and sixteen child views of mixed
 * types, including CircleImageView, DTextView, EllipsizeLayout and RRelativeLayout. inflate
 * creates the tree from the banner layout and passes it to bind. bind finds every child in field
 * order and builds the binding through the private constructor. Two of the ids resolve through
 * another module's R class, so this binding depends on resources outside its own module.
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
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.ui.DTextView;
import com.lorvizo.onlinehospital.widget.CircleImageView;
import com.lorvizo.onlinehospital.widget.EllipsizeLayout;
import com.ruffian.library.widget.RRelativeLayout;

/**
 * A view binding for the layout file `adapter_banner_item`
 */
@SuppressWarnings("all")
public final class AdapterBannerItemBinding implements ViewBinding {
  /**
   * The root type is RRelativeLayout, so getRoot returns that type and bind requires it.
   */
  @NonNull
  private final RRelativeLayout rootLayout;

  /**
   * Fields carry the custom widget types, so callers can use CircleImageView, DTextView and
   * EllipsizeLayout methods without casting. findViewById's generic return is cast to these types
   * at each lookup, so a view of another type under the same id fails with ClassCastException
   * inside bind.
   */
  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final DTextView dtvClose;

  @NonNull
  public final DTextView dtvOk;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final EllipsizeLayout llDoctorName;

  @NonNull
  public final EllipsizeLayout llHospitalAddress;

  @NonNull
  public final LinearLayout llNews;

  @NonNull
  public final RelativeLayout rlDoctorInfo;

  @NonNull
  public final RRelativeLayout rrlClose;

  @NonNull
  public final RRelativeLayout rrlOk;

  @NonNull
  public final TextView tvDoctorClass;

  @NonNull
  public final DTextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorTitle;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvNews;

  @NonNull
  public final View vwLine;

  private AdapterBannerItemBinding(@NonNull RRelativeLayout rootLayout,
      @NonNull CircleImageView civHead, @NonNull DTextView dtvClose, @NonNull DTextView dtvOk,
      @NonNull ImageView ivVip, @NonNull EllipsizeLayout llDoctorName,
      @NonNull EllipsizeLayout llHospitalAddress, @NonNull LinearLayout llNews,
      @NonNull RelativeLayout rlDoctorInfo, @NonNull RRelativeLayout rrlClose,
      @NonNull RRelativeLayout rrlOk, @NonNull TextView tvDoctorClass,
      @NonNull DTextView tvDoctorName, @NonNull TextView tvDoctorTitle, @NonNull TextView tvHospital,
      @NonNull TextView tvNews, @NonNull View vwLine) {
    this.rootLayout = rootLayout;
    this.civHead = civHead;
    this.dtvClose = dtvClose;
    this.dtvOk = dtvOk;
    this.ivVip = ivVip;
    this.llDoctorName = llDoctorName;
    this.llHospitalAddress = llHospitalAddress;
    this.llNews = llNews;
    this.rlDoctorInfo = rlDoctorInfo;
    this.rrlClose = rrlClose;
    this.rrlOk = rrlOk;
    this.tvDoctorClass = tvDoctorClass;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorTitle = tvDoctorTitle;
    this.tvHospital = tvHospital;
    this.tvNews = tvNews;
    this.vwLine = vwLine;
  }

  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AdapterBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so there are no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so the inflater returns the banner root, and that root is what
    // bind sees.
    View root = inflater.inflate(R.layout.adapter_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBannerItemBinding bind(@NonNull View rootView) {
    // Records the name of the first missing required view, then throws.
    String missingId;
    missingId: {
      // Sixteen lookups run top to bottom and stop at the first null. With civ_head and dtv_close
      // present but dtv_ok absent, the message is "Missing required view with ID: dtvOk" and ivVip
      // onward are never searched.
      CircleImageView civHead = rootView.findViewById(R.id.civ_head);
      if (civHead == null) {
        missingId = "civHead";
        break missingId;
      }

      DTextView dtvClose = rootView.findViewById(R.id.dtv_close);
      if (dtvClose == null) {
        missingId = "dtvClose";
        break missingId;
      }

      DTextView dtvOk = rootView.findViewById(R.id.dtv_ok);
      if (dtvOk == null) {
        missingId = "dtvOk";
        break missingId;
      }

      ImageView ivVip = rootView.findViewById(R.id.iv_vip);
      if (ivVip == null) {
        missingId = "ivVip";
        break missingId;
      }

      EllipsizeLayout llDoctorName = rootView.findViewById(R.id.ll_doctor_name);
      if (llDoctorName == null) {
        missingId = "llDoctorName";
        break missingId;
      }

      EllipsizeLayout llHospitalAddress = rootView.findViewById(R.id.ll_hospital_address);
      if (llHospitalAddress == null) {
        missingId = "llHospitalAddress";
        break missingId;
      }

      LinearLayout llNews = rootView.findViewById(R.id.ll_news);
      if (llNews == null) {
        missingId = "llNews";
        break missingId;
      }

      RelativeLayout rlDoctorInfo = rootView.findViewById(R.id.rl_doctor_info);
      if (rlDoctorInfo == null) {
        missingId = "rlDoctorInfo";
        break missingId;
      }

      RRelativeLayout rrlClose = rootView.findViewById(R.id.rrl_close);
      if (rrlClose == null) {
        missingId = "rrlClose";
        break missingId;
      }

      RRelativeLayout rrlOk = rootView.findViewById(R.id.rrl_ok);
      if (rrlOk == null) {
        missingId = "rrlOk";
        break missingId;
      }

      TextView tvDoctorClass = rootView.findViewById(R.id.tv_doctor_class);
      if (tvDoctorClass == null) {
        missingId = "tvDoctorClass";
        break missingId;
      }

      // This id comes from com.selrero.perfectdoctor.R, not this module's R. Renaming or removing
      // that resource there changes this lookup, even though the view lives in this layout.
      DTextView tvDoctorName = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_doctor_name);
      if (tvDoctorName == null) {
        missingId = "tvDoctorName";
        break missingId;
      }

      // Also resolved through com.selrero.perfectdoctor.R, like tvDoctorName above.
      TextView tvDoctorTitle = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_doctor_title);
      if (tvDoctorTitle == null) {
        missingId = "tvDoctorTitle";
        break missingId;
      }

      // Lookups return to this module's R after the two ids from the other module.
      TextView tvHospital = rootView.findViewById(R.id.tv_hospital);
      if (tvHospital == null) {
        missingId = "tvHospital";
        break missingId;
      }

      TextView tvNews = rootView.findViewById(R.id.tv_news);
      if (tvNews == null) {
        missingId = "tvNews";
        break missingId;
      }

      View vwLine = rootView.findViewById(R.id.vw_line);
      if (vwLine == null) {
        missingId = "vwLine";
        break missingId;
      }

      // The cast makes rootView being an RRelativeLayout a precondition. Any other root type
      // passes every child lookup and then fails here.
      return new AdapterBannerItemBinding((RRelativeLayout) rootView, civHead, dtvClose, dtvOk,
          ivVip, llDoctorName, llHospitalAddress, llNews, rlDoctorInfo, rrlClose, rrlOk,
          tvDoctorClass, tvDoctorName, tvDoctorTitle, tvHospital, tvNews, vwLine);
    }
    // missingId is set on every break path, so the message names exactly one field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
