/*
 * Binds the fragment_all_examine_list_layout layout: a LinearLayout root with a top bar, a
 * RadioGroup holding two RRadioButtons, a SmartRefreshLayout, a content RecyclerView, and class
 * and empty text views. inflate inflates the layout and delegates to bind. bind looks up the eight
 * children in field order and constructs the binding only if every lookup succeeds. Seven IDs come
 * from this package's R and one from another R class, so the layout must define both kinds.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RRadioButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentAllExamineListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RRadioButton rbHottest;

  @NonNull
  public final RRadioButton rbNewest;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvEmpty;

  private FragmentAllExamineListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RRadioButton rbHottest, @NonNull RRadioButton rbNewest,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RadioGroup rg,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvContent, @NonNull TextView tvClass,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.rbHottest = rbHottest;
    this.rbNewest = rbNewest;
    this.refreshLayout = refreshLayout;
    this.rg = rg;
    this.rlTop = rlTop;
    this.rvContent = rvContent;
    this.tvClass = tvClass;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllExamineListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent-derived layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllExamineListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root rather than parent; attachment is
    // done below only when requested.
    View root = inflater.inflate(R.layout.fragment_all_examine_list_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllExamineListLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A null from any findViewById breaks to the throw, with id and missingId still holding that
    // view's values. Views already found are discarded.
    missingId: {
      id = R.id.rb_hottest;
      missingId = "rbHottest";
      // A view with this ID of a class other than RRadioButton throws ClassCastException here
      // rather than being reported as missing.
      RRadioButton rbHottest = (RRadioButton) rootView.findViewById(id);
      if (rbHottest == null) {
        break missingId;
      }

      id = R.id.rb_newest;
      missingId = "rbNewest";
      RRadioButton rbNewest = (RRadioButton) rootView.findViewById(id);
      if (rbNewest == null) {
        break missingId;
      }

      // This ID comes from the com.selrero.perfectdoctor R class, not this package's R. The
      // SmartRefreshLayout in the layout must use that ID or binding fails here.
      id = com.selrero.perfectdoctor.R.id.refreshLayout;
      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rg;
      missingId = "rg";
      // Only existence is checked. Nothing here verifies that rbHottest and rbNewest are children
      // of rg, only that all three exist somewhere under rootView.
      RadioGroup rg = (RadioGroup) rootView.findViewById(id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.rl_top;
      missingId = "rlTop";
      RelativeLayout rlTop = (RelativeLayout) rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_content;
      missingId = "rvContent";
      RecyclerView rvContent = (RecyclerView) rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_class;
      missingId = "tvClass";
      TextView tvClass = (TextView) rootView.findViewById(id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      missingId = "tvEmpty";
      TextView tvEmpty = (TextView) rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The LinearLayout cast of the root throws ClassCastException if the layout's top element is
      // another type.
      return new FragmentAllExamineListLayoutBinding((LinearLayout) rootView, rbHottest, rbNewest, refreshLayout, rg, rlTop, rvContent, tvClass, tvEmpty);
    }
    // The message names the field, for example refreshLayout when the other R class's ID is absent
    // from the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
