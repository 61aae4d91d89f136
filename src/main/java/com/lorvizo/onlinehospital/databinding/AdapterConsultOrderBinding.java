/*
 * Gives typed, non-null access to the seventeen child views of the adapter_consult_order layout,
 * whose root is a LinearLayout. Both inflate overloads build the view tree from that layout and
 * pass its root to bind. bind looks up each child by id in a fixed order and throws on the first
 * one that is absent, so a binding exists only when every field is filled. All fields are final
 * and set once by the private constructor, so an instance stays tied to the one tree it was bound
 * to.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.ui.DTextView;

public final class AdapterConsultOrderBinding implements ViewBinding {
  /**
   * The layout root, reachable only through getRoot; bind fills it by casting the view it receives
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvWay;

  @NonNull
  public final ImageView ivImgText;

  @NonNull
  public final LinearLayout layoutMoney;

  @NonNull
  public final LinearLayout llAppeal;

  @NonNull
  public final LinearLayout llFunction;

  @NonNull
  public final ConstraintLayout statusLl;

  /**
   * Typed as DTextView, so bind assigns the found view to that type and throws ClassCastException
   * if R.id.statusReasonTv names a view that is not a DTextView.
   */
  @NonNull
  public final DTextView statusReasonTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView statusView1;

  @NonNull
  public final TextView tvCloseConsultOrder;

  @NonNull
  public final TextView tvToInquiry;

  /**
   * Typed only as View, so any view class carrying R.id.view_bottom_line passes bind.
   */
  @NonNull
  public final View viewBottomLine;

  /**
   * Private, so instances come only from bind, after all seventeen lookups have returned non-null
   * views.
   */
  private AdapterConsultOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDescribe,
      @NonNull TextView tvMoney, @NonNull TextView tvTime, @NonNull TextView tvType,
      @NonNull TextView tvUser, @NonNull TextView tvWay, @NonNull ImageView ivImgText,
      @NonNull LinearLayout layoutMoney, @NonNull LinearLayout llAppeal,
      @NonNull LinearLayout llFunction, @NonNull ConstraintLayout statusLl,
      @NonNull DTextView statusReasonTv, @NonNull TextView statusTv, @NonNull TextView statusView1,
      @NonNull TextView tvCloseConsultOrder, @NonNull TextView tvToInquiry, @NonNull View viewBottomLine) {
    this.rootView = rootView;
    this.tvDescribe = tvDescribe;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvUser = tvUser;
    this.tvWay = tvWay;
    this.ivImgText = ivImgText;
    this.layoutMoney = layoutMoney;
    this.llAppeal = llAppeal;
    this.llFunction = llFunction;
    this.statusLl = statusLl;
    this.statusReasonTv = statusReasonTv;
    this.statusTv = statusTv;
    this.statusView1 = statusView1;
    this.tvCloseConsultOrder = tvCloseConsultOrder;
    this.tvToInquiry = tvToInquiry;
    this.viewBottomLine = viewBottomLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterConsultOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so no parent-derived layout params are generated for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterConsultOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root that bind needs; with
    // true the inflater would return the parent instead. A given parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.adapter_consult_order, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterConsultOrderBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is named in the exception.
    int id;
    String missingId;
    // Each failed lookup stores a name and breaks out of this labelled block, which skips the
    // return inside it and lands on the throw after it. Lookups run in the order written, so if
    // both consult_order_tv_money and consult_order_tv_way are missing, the message names only
    // consultOrderTvMoney.
    missingId: {
      id = R.id.consult_order_tv_describe;
      // findViewById searches rootView and all its descendants, so a matching view at any depth
      // satisfies the lookup.
      TextView tvDescribe = rootView.findViewById(id);
      if (tvDescribe == null) {
        // The reported name is the camel-case form of the resource id, not the field name:
        // consult_order_tv_describe gives consultOrderTvDescribe, while the field is tvDescribe.
        missingId = "consultOrderTvDescribe";
        break missingId;
      }

      id = R.id.consult_order_tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        missingId = "consultOrderTvMoney";
        break missingId;
      }

      id = R.id.consult_order_tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        missingId = "consultOrderTvTime";
        break missingId;
      }

      id = R.id.consult_order_tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        missingId = "consultOrderTvType";
        break missingId;
      }

      id = R.id.consult_order_tv_user;
      TextView tvUser = rootView.findViewById(id);
      if (tvUser == null) {
        missingId = "consultOrderTvUser";
        break missingId;
      }

      id = R.id.consult_order_tv_way;
      TextView tvWay = rootView.findViewById(id);
      if (tvWay == null) {
        missingId = "consultOrderTvWay";
        break missingId;
      }

      id = R.id.iv_img_text;
      ImageView ivImgText = rootView.findViewById(id);
      if (ivImgText == null) {
        missingId = "ivImgText";
        break missingId;
      }

      // The field layoutMoney is found under R.id.layoutConsultOrderMoney, so that is the id to
      // look for in the layout file.
      id = R.id.layoutConsultOrderMoney;
      LinearLayout layoutMoney = rootView.findViewById(id);
      if (layoutMoney == null) {
        missingId = "layoutConsultOrderMoney";
        break missingId;
      }

      id = R.id.llAppeal;
      LinearLayout llAppeal = rootView.findViewById(id);
      if (llAppeal == null) {
        missingId = "llAppeal";
        break missingId;
      }

      id = R.id.llFunction;
      LinearLayout llFunction = rootView.findViewById(id);
      if (llFunction == null) {
        missingId = "llFunction";
        break missingId;
      }

      id = R.id.statusLl;
      ConstraintLayout statusLl = rootView.findViewById(id);
      if (statusLl == null) {
        missingId = "statusLl";
        break missingId;
      }

      id = R.id.statusReasonTv;
      DTextView statusReasonTv = rootView.findViewById(id);
      if (statusReasonTv == null) {
        missingId = "statusReasonTv";
        break missingId;
      }

      id = R.id.statusTv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        missingId = "statusTv";
        break missingId;
      }

      id = R.id.status_view1;
      TextView statusView1 = rootView.findViewById(id);
      if (statusView1 == null) {
        missingId = "statusView1";
        break missingId;
      }

      id = R.id.tv_close_consult_order;
      TextView tvCloseConsultOrder = rootView.findViewById(id);
      if (tvCloseConsultOrder == null) {
        missingId = "tvCloseConsultOrder";
        break missingId;
      }

      id = R.id.tv_to_inquiry;
      TextView tvToInquiry = rootView.findViewById(id);
      if (tvToInquiry == null) {
        missingId = "tvToInquiry";
        break missingId;
      }

      id = R.id.view_bottom_line;
      View viewBottomLine = rootView.findViewById(id);
      if (viewBottomLine == null) {
        missingId = "viewBottomLine";
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the cast throws ClassCastException
      // if rootView is not a LinearLayout.
      return new AdapterConsultOrderBinding((LinearLayout) rootView, tvDescribe, tvMoney, tvTime,
          tvType, tvUser, tvWay, ivImgText, layoutMoney, llAppeal, llFunction, statusLl,
          statusReasonTv, statusTv, statusView1, tvCloseConsultOrder, tvToInquiry, viewBottomLine);
    }
    // Reachable only through a break, so missingId is always set here; a layout without
    // R.id.llAppeal, for example, produces Missing required view with ID: llAppeal.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
