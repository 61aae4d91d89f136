/*
 * Binds the adapter_mass_message_group_item_layout resource: a RelativeLayout root with a select
 * icon, two LinearLayouts, an inner RelativeLayout and three text views. The inflate overloads
 * create the tree and call bind. Bind looks up the seven IDs one after another and stops at the
 * first missing one, throwing with its recorded name. When all are found, it passes them to the
 * private constructor. The fields are final, so a binding keeps the views it was built with.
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

public final class AdapterMassMessageGroupItemLayoutBinding implements ViewBinding {
  /**
   * The outer RelativeLayout returned by getRoot; bind's cast fails unless the layout's top
   * element is of this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentRl;

  @NonNull
  public final ImageView selectIv;

  @NonNull
  public final TextView titleNumTv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final LinearLayout numLl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout titleLl;

  /**
   * The parameter order (select icon, the two LinearLayouts, the inner RelativeLayout, then the
   * three texts) differs from the field declarations, and matches the lookup order in bind.
   */
  private AdapterMassMessageGroupItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView selectIv, @NonNull LinearLayout numLl, @NonNull LinearLayout titleLl,
      @NonNull RelativeLayout contentRl, @NonNull TextView numTv, @NonNull TextView titleTv,
      @NonNull TextView titleNumTv) {
    this.rootView = rootView;
    this.selectIv = selectIv;
    this.numLl = numLl;
    this.titleLl = titleLl;
    this.contentRl = contentRl;
    this.numTv = numTv;
    this.titleTv = titleTv;
    this.titleNumTv = titleNumTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMassMessageGroupItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMassMessageGroupItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a true flag adds the view afterwards and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_mass_message_group_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMassMessageGroupItemLayoutBinding bind(@NonNull View rootView) {
    // Holds the binding name of the view being looked up, reported if it is missing.
    String missingId;
    // Lookups follow the constructor's argument order, and the first null one is reported: with
    // numLl and titleNumTv both missing, the message names adapterMassMessageGroupItemLlNum.
    missingId: {
      missingId = "adapterMassMessageGroupItemIvSelect";
      ImageView selectIv = rootView.findViewById(R.id.adapter_mass_message_group_item_iv_select);
      if (selectIv == null) {
        break missingId;
      }

      missingId = "adapterMassMessageGroupItemLlNum";
      LinearLayout numLl = rootView.findViewById(R.id.adapter_mass_message_group_item_ll_num);
      if (numLl == null) {
        break missingId;
      }

      missingId = "adapterMassMessageGroupItemLlTitle";
      LinearLayout titleLl = rootView.findViewById(R.id.adapter_mass_message_group_item_ll_title);
      if (titleLl == null) {
        break missingId;
      }

      missingId = "adapterMassMessageGroupItemRlContent";
      // contentRl is a nested RelativeLayout found by ID, separate from the root.
      RelativeLayout contentRl =
          rootView.findViewById(R.id.adapter_mass_message_group_item_rl_content);
      if (contentRl == null) {
        break missingId;
      }

      missingId = "adapterMassMessageGroupItemTvNum";
      TextView numTv = rootView.findViewById(R.id.adapter_mass_message_group_item_tv_num);
      if (numTv == null) {
        break missingId;
      }

      missingId = "adapterMassMessageGroupItemTvTitle";
      TextView titleTv = rootView.findViewById(R.id.adapter_mass_message_group_item_tv_title);
      if (titleTv == null) {
        break missingId;
      }

      missingId = "adapterMassMessageGroupItemTvTitleNum";
      // This resource ID mixes case (tv_titleNum), and the reported name spells it as TvTitleNum.
      TextView titleNumTv = rootView.findViewById(R.id.adapter_mass_message_group_item_tv_titleNum);
      if (titleNumTv == null) {
        break missingId;
      }

      // Returned only after all seven lookups succeed; the root cast throws ClassCastException if
      // the top element is not a RelativeLayout.
      return new AdapterMassMessageGroupItemLayoutBinding((RelativeLayout) rootView, selectIv,
          numLl, titleLl, contentRl, numTv, titleTv, titleNumTv);
    }
    // Reached only through a break, with missingId set by the failing lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
