/*
 * Holds eleven child views of header_my_miao_beans_layout under a RelativeLayout root: a
 * LinearLayout, seven TextViews, a ConstraintLayout, an ImageView and a plain View. inflate builds
 * the tree and hands its root to bind. bind resolves each child by ID in constructor order and
 * constructs the holder only after all are found. A missing child ends binding with a
 * NullPointerException that names the field, so instances never carry null fields.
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

public final class HeaderMyMiaoBeansLayoutBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the root to that class; getRoot returns it with the
   * same type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout headerLlModule;

  @NonNull
  public final TextView headerTvCredit;

  @NonNull
  public final TextView headerTvExplain;

  @NonNull
  public final TextView headerTvMall;

  @NonNull
  public final TextView headerTvNum;

  @NonNull
  public final TextView headerTvOrder;

  @NonNull
  public final ConstraintLayout tipCl;

  @NonNull
  public final TextView tipView1;

  @NonNull
  public final TextView tipsView2;

  @NonNull
  public final ImageView tipsView3;

  /**
   * Declared as a plain View, so it exposes only View methods even though its name ends in Img.
   */
  @NonNull
  public final View topImg;

  /**
   * Private; bind is the only caller, and only after all eleven lookups have returned a view.
   */
  private HeaderMyMiaoBeansLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout headerLlModule, @NonNull TextView headerTvCredit,
      @NonNull TextView headerTvExplain, @NonNull TextView headerTvMall,
      @NonNull TextView headerTvNum, @NonNull TextView headerTvOrder,
      @NonNull ConstraintLayout tipCl, @NonNull TextView tipView1, @NonNull TextView tipsView2,
      @NonNull ImageView tipsView3, @NonNull View topImg) {
    this.rootView = rootView;
    this.headerLlModule = headerLlModule;
    this.headerTvCredit = headerTvCredit;
    this.headerTvExplain = headerTvExplain;
    this.headerTvMall = headerTvMall;
    this.headerTvNum = headerTvNum;
    this.headerTvOrder = headerTvOrder;
    this.tipCl = tipCl;
    this.tipView1 = tipView1;
    this.tipsView2 = tipsView2;
    this.tipsView3 = tipsView3;
    this.topImg = topImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMyMiaoBeansLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the root has no parent-derived layout params until it
    // is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMyMiaoBeansLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that addView below is the only attaching step; a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.header_my_miao_beans_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMyMiaoBeansLayoutBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.header_ll_module;
      missingId = "headerLlModule";
      LinearLayout headerLlModule = rootView.findViewById(id);
      if (headerLlModule == null) {
        break missingId;
      }

      id = R.id.header_tv_credit;
      missingId = "headerTvCredit";
      TextView headerTvCredit = rootView.findViewById(id);
      if (headerTvCredit == null) {
        break missingId;
      }

      id = R.id.header_tv_explain;
      missingId = "headerTvExplain";
      TextView headerTvExplain = rootView.findViewById(id);
      if (headerTvExplain == null) {
        break missingId;
      }

      id = R.id.header_tv_mall;
      missingId = "headerTvMall";
      TextView headerTvMall = rootView.findViewById(id);
      if (headerTvMall == null) {
        break missingId;
      }

      id = R.id.header_tv_num;
      missingId = "headerTvNum";
      TextView headerTvNum = rootView.findViewById(id);
      if (headerTvNum == null) {
        break missingId;
      }

      id = R.id.header_tv_order;
      missingId = "headerTvOrder";
      TextView headerTvOrder = rootView.findViewById(id);
      if (headerTvOrder == null) {
        break missingId;
      }

      // tipCl is typed as the ConstraintLayout library class, so the layout must use that view
      // type for this ID; any other type raises ClassCastException.
      id = R.id.tip_cl;
      missingId = "tipCl";
      ConstraintLayout tipCl = rootView.findViewById(id);
      if (tipCl == null) {
        break missingId;
      }

      id = R.id.tip_view1;
      missingId = "tipView1";
      TextView tipView1 = rootView.findViewById(id);
      if (tipView1 == null) {
        break missingId;
      }

      // The names switch from tip to tips here and the IDs match them (tip_view1, tips_view2), so
      // both spellings must stay in step with the layout.
      id = R.id.tips_view2;
      missingId = "tipsView2";
      TextView tipsView2 = rootView.findViewById(id);
      if (tipsView2 == null) {
        break missingId;
      }

      id = R.id.tips_view3;
      missingId = "tipsView3";
      ImageView tipsView3 = rootView.findViewById(id);
      if (tipsView3 == null) {
        break missingId;
      }

      id = R.id.top_img;
      missingId = "topImg";
      // Looked up as View, so any view type under top_img is accepted, and only its absence fails.
      View topImg = rootView.findViewById(id);
      if (topImg == null) {
        break missingId;
      }

      return new HeaderMyMiaoBeansLayoutBinding((RelativeLayout) rootView, headerLlModule,
          headerTvCredit, headerTvExplain, headerTvMall, headerTvNum, headerTvOrder, tipCl, tipView1,
          tipsView2, tipsView3, topImg);
    }
    // Reached only via break; for example, with every view present except tips_view3, nine lookups
    // pass and the message ends with tipsView3.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
