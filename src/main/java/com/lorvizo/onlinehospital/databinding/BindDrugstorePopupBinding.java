/*
 * Binds the bind_drugstore_popup layout, a popup for binding a pharmacy. It holds an icon, a
 * pharmacy block with name and address, broker name and contact text, a hint, and bind and close
 * actions. inflate creates the RelativeLayout root, and bind resolves ten children by id in field
 * order, reporting a missing view by name before any binding exists. Eight ids resolve through
 * another package's R class and two through this one, so the popup layout has to be built against
 * both resource sets.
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

/**
 * 绑定药房 popup window
 */
public final class BindDrugstorePopupBinding implements ViewBinding {
  /**
   * The popup's root RelativeLayout; bind casts the inflated root to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final LinearLayout pharmacyLayout;

  /**
   * 绑定
   */
  @NonNull
  public final TextView bindTv;

  /**
   * 经纪人文本
   */
  @NonNull
  public final TextView brokerTv;

  /**
   * Broker contact text, looked up by tv_broker_conn between the tvBroker and tvBrokerName
   * lookups.
   */
  @NonNull
  public final TextView brokerConnTv;

  /**
   * 经纪人姓名
   */
  @NonNull
  public final TextView brokerNameTv;

  /**
   * 关闭
   */
  @NonNull
  public final TextView closeTv;

  /**
   * 药房地址
   */
  @NonNull
  public final TextView pharmacyAddrTv;

  /**
   * 药房名
   */
  @NonNull
  public final TextView pharmacyNameTv;

  /**
   * 提示
   */
  @NonNull
  public final TextView tishiTv;

  /**
   * Ten view parameters, in the order bind passes them. Several share the TextView type, so any
   * reordering here must be mirrored in bind, or views land in the wrong fields with no compile
   * error.
   */
  private BindDrugstorePopupBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconIv,
      @NonNull LinearLayout pharmacyLayout, @NonNull TextView bindTv, @NonNull TextView brokerTv,
      @NonNull TextView brokerConnTv, @NonNull TextView brokerNameTv, @NonNull TextView closeTv,
      @NonNull TextView pharmacyAddrTv, @NonNull TextView pharmacyNameTv,
      @NonNull TextView tishiTv) {
    this.rootView = rootView;
    this.iconIv = iconIv;
    this.pharmacyLayout = pharmacyLayout;
    this.bindTv = bindTv;
    this.brokerTv = brokerTv;
    this.brokerConnTv = brokerConnTv;
    this.brokerNameTv = brokerNameTv;
    this.closeTv = closeTv;
    this.pharmacyAddrTv = pharmacyAddrTv;
    this.pharmacyNameTv = pharmacyNameTv;
    this.tishiTv = tishiTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindDrugstorePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindDrugstorePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes LayoutInflater return the popup root itself, which bind needs for
    // its cast; with true it would return parent.
    View root = inflater.inflate(R.layout.bind_drugstore_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindDrugstorePopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    String missingId;
    missingId: {
      missingId = "imgIcon";
      // Most ids in this layout come from com.selrero.perfectdoctor.R, while tv_bind and tv_close
      // come from this package's R. The layout must carry each id from the class named on its
      // line.
      ImageView iconIv = rootView.findViewById(com.selrero.perfectdoctor.R.id.img_icon);
      if (iconIv == null) {
        break missingId;
      }

      // ll_pharmacy is bound as a LinearLayout, so a different view type under that id throws
      // ClassCastException at this assignment.
      missingId = "llPharmacy";
      LinearLayout pharmacyLayout = rootView.findViewById(com.selrero.perfectdoctor.R.id.ll_pharmacy);
      if (pharmacyLayout == null) {
        break missingId;
      }

      missingId = "tvBind";
      TextView bindTv = rootView.findViewById(R.id.tv_bind);
      if (bindTv == null) {
        break missingId;
      }

      missingId = "tvBroker";
      TextView brokerTv = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_broker);
      if (brokerTv == null) {
        break missingId;
      }

      missingId = "tvBrokerConn";
      TextView brokerConnTv = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_broker_conn);
      if (brokerConnTv == null) {
        break missingId;
      }

      missingId = "tvBrokerName";
      TextView brokerNameTv = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_broker_name);
      if (brokerNameTv == null) {
        break missingId;
      }

      missingId = "tvClose";
      TextView closeTv = rootView.findViewById(R.id.tv_close);
      if (closeTv == null) {
        break missingId;
      }

      missingId = "tvPharmacyAddr";
      TextView pharmacyAddrTv = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_pharmacy_addr);
      if (pharmacyAddrTv == null) {
        break missingId;
      }

      missingId = "tvPharmacyName";
      TextView pharmacyNameTv = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_pharmacy_name);
      if (pharmacyNameTv == null) {
        break missingId;
      }

      // Last lookup: if only tv_tishi is missing, all nine earlier views were found and the
      // message names "tvTishi".
      missingId = "tvTishi";
      TextView tishiTv = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_tishi);
      if (tishiTv == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null, so every field of the new binding is
      // set.
      return new BindDrugstorePopupBinding((RelativeLayout) rootView, iconIv, pharmacyLayout,
          bindTv, brokerTv, brokerConnTv, brokerNameTv, closeTv, pharmacyAddrTv, pharmacyNameTv,
          tishiTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
