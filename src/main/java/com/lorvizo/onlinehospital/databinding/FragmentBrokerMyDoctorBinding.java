/*
 * Binds fragment_broker_my_doctor: a RelativeLayout root with ImageView, LinearLayout,
 * RecyclerView, RelativeLayout, SmartRefreshLayout and TextView children, plus an included layout.
 * inflate produces the tree and passes its root to bind, which resolves ten entries in a fixed
 * order. The included layout is resolved first and wrapped by LayoutEmptyViewBinding.bind. If
 * every lookup succeeds, the private constructor stores the results, so callers read non-null
 * fields; otherwise bind throws before any instance exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentBrokerMyDoctorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Nested binding for the included layout, not a plain view; the included children are reached
   * through it.
   */
  @NonNull
  public final LayoutEmptyViewBinding emptyLayoutBinding;

  @NonNull
  public final ImageView ivFilterIcon;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvBindingDoctorNum;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, after all ten entries were found.
   */
  private FragmentBrokerMyDoctorBinding(@NonNull RelativeLayout root,
      @NonNull LayoutEmptyViewBinding emptyLayoutBinding, @NonNull ImageView ivFilterIcon,
      @NonNull LinearLayout layoutFilter, @NonNull LinearLayout layoutSearch,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlTitle,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvBindingDoctorNum,
      @NonNull TextView tvFilter, @NonNull TextView tvTitle) {
    this.root = root;
    this.emptyLayoutBinding = emptyLayoutBinding;
    this.ivFilterIcon = ivFilterIcon;
    this.layoutFilter = layoutFilter;
    this.layoutSearch = layoutSearch;
    this.recyclerView = recyclerView;
    this.rlTitle = rlTitle;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvBindingDoctorNum = tvBindingDoctorNum;
    this.tvFilter = tvFilter;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return root;
  }

  @NonNull
  public static FragmentBrokerMyDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrokerMyDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here; the parent only shapes the root's layout params, and
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.fragment_broker_my_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrokerMyDoctorBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    // missingId always names the lookup in progress, so the message matches the entry that failed.
    missingId: {
      missingId = "emptyLayout";
      // The include's root is checked for null first, so a missing include is reported as
      // emptyLayout. Only a found root is passed to LayoutEmptyViewBinding.bind.
      View emptyLayout = rootView.findViewById(R.id.empty_layout);
      if (emptyLayout == null) {
        break missingId;
      }
      LayoutEmptyViewBinding emptyLayoutBinding = LayoutEmptyViewBinding.bind(emptyLayout);

      missingId = "ivFilterIcon";
      ImageView ivFilterIcon = rootView.findViewById(R.id.iv_filter_icon);
      if (ivFilterIcon == null) {
        break missingId;
      }

      missingId = "layoutFilter";
      LinearLayout layoutFilter = rootView.findViewById(R.id.layout_filter);
      if (layoutFilter == null) {
        break missingId;
      }

      missingId = "layoutSearch";
      LinearLayout layoutSearch = rootView.findViewById(R.id.layout_search);
      if (layoutSearch == null) {
        break missingId;
      }

      missingId = "recyclerView";
      // This ID, like tv_title below, is read from an R class other than the one that holds the
      // layout. The lookup works only if those constants match the IDs used in this layout.
      RecyclerView recyclerView = rootView.findViewById(com.selrero.perfectdoctor.R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "rlTitle";
      RelativeLayout rlTitle = rootView.findViewById(R.id.rl_title);
      if (rlTitle == null) {
        break missingId;
      }

      missingId = "smartRefreshLayout";
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(R.id.smart_refresh_layout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      missingId = "tvBindingDoctorNum";
      TextView tvBindingDoctorNum = rootView.findViewById(R.id.tv_binding_doctor_num);
      if (tvBindingDoctorNum == null) {
        break missingId;
      }

      missingId = "tvFilter";
      TextView tvFilter = rootView.findViewById(R.id.tv_filter);
      if (tvFilter == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(com.selrero.imui.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several parameters share a type
      // (three TextViews, two LinearLayouts), so a swap would still compile but would bind views
      // to the wrong fields.
      return new FragmentBrokerMyDoctorBinding((RelativeLayout) rootView, emptyLayoutBinding,
          ivFilterIcon, layoutFilter, layoutSearch, recyclerView, rlTitle, smartRefreshLayout,
          tvBindingDoctorNum, tvFilter, tvTitle);
    }
    // For example, a layout without tv_filter throws "Missing required view with ID: tvFilter"
    // after the eight earlier entries were resolved, and tvTitle is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
