/*
 * Binds a screen with a RelativeLayout root made up of a title area with a back icon, a search
 * field with a clear icon, a RecyclerView, and a bottom area with check-all text, a confirm
 * container and a finish label. The inflate overloads inflate the layout unattached and pass the
 * root to bind. bind resolves eleven ids one after another and returns the binding, or throws for
 * the first missing id.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;
import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RRelativeLayout;

/**
 * 加群选择好友搜索界面
 */
public final class ActivitySearchDoctorFriendForGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final RRelativeLayout layoutSearch;

  @NonNull
  public final RFrameLayout layoutSure;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCheckAll;

  @NonNull
  public final MediumBoldTextView tvFinish;

  @NonNull
  public final FrameLayout viewSearch;

  private ActivitySearchDoctorFriendForGroupBinding(@NonNull RelativeLayout rootLayout,
      @NonNull EditText etSearch, @NonNull ImageView ivBack, @NonNull ImageView ivClear,
      @NonNull RelativeLayout layoutBottom, @NonNull RRelativeLayout layoutSearch,
      @NonNull RFrameLayout layoutSure, @NonNull RelativeLayout layoutTitle,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCheckAll,
      @NonNull MediumBoldTextView tvFinish, @NonNull FrameLayout viewSearch) {
    this.rootLayout = rootLayout;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.layoutBottom = layoutBottom;
    this.layoutSearch = layoutSearch;
    this.layoutSure = layoutSure;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
    this.tvCheckAll = tvCheckAll;
    this.tvFinish = tvFinish;
    this.viewSearch = viewSearch;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySearchDoctorFriendForGroupBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchDoctorFriendForGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, because the root is attached with
    // addView only after inflation finishes.
    View root = inflater.inflate(R.layout.activity_search_doctor_friend_for_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchDoctorFriendForGroupBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in field order and stop at the first null, so if both ivBack and layoutSure are
    // absent, the exception names only ivBack.
    missingId: {
      missingId = "etSearch";
      EditText etSearch = rootView.findViewById(R.id.etSearch);
      if (etSearch == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.ivBack);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "ivClear";
      ImageView ivClear = rootView.findViewById(R.id.ivClear);
      if (ivClear == null) {
        break missingId;
      }

      missingId = "layoutBottom";
      RelativeLayout layoutBottom = rootView.findViewById(R.id.layoutBottom);
      if (layoutBottom == null) {
        break missingId;
      }

      missingId = "layoutSearch";
      // layoutSearch must be an RRelativeLayout or a subclass in the layout, and layoutSure below
      // must be an RFrameLayout. A plain RelativeLayout or FrameLayout at these ids fails the
      // assignment with ClassCastException.
      RRelativeLayout layoutSearch = rootView.findViewById(R.id.layoutSearch);
      if (layoutSearch == null) {
        break missingId;
      }

      missingId = "layoutSure";
      RFrameLayout layoutSure = rootView.findViewById(R.id.layoutSure);
      if (layoutSure == null) {
        break missingId;
      }

      missingId = "layoutTitle";
      RelativeLayout layoutTitle = rootView.findViewById(R.id.layoutTitle);
      if (layoutTitle == null) {
        break missingId;
      }

      missingId = "recyclerView";
      // recyclerView is the one id taken from the com.selrero.perfectdoctor R class; the layout
      // must use that id.
      RecyclerView recyclerView = rootView.findViewById(com.selrero.perfectdoctor.R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "tvCheckAll";
      TextView tvCheckAll = rootView.findViewById(R.id.tvCheckAll);
      if (tvCheckAll == null) {
        break missingId;
      }

      missingId = "tvFinish";
      // tvFinish is typed as MediumBoldTextView, so a plain TextView at this id would fail the
      // cast.
      MediumBoldTextView tvFinish = rootView.findViewById(R.id.tvFinish);
      if (tvFinish == null) {
        break missingId;
      }

      missingId = "viewSearch";
      FrameLayout viewSearch = rootView.findViewById(R.id.viewSearch);
      if (viewSearch == null) {
        break missingId;
      }

      // All eleven views were found. The root itself is cast to RelativeLayout and becomes the
      // value that both getRoot and getRootLayout return.
      return new ActivitySearchDoctorFriendForGroupBinding((RelativeLayout) rootView, etSearch,
          ivBack, ivClear, layoutBottom, layoutSearch, layoutSure, layoutTitle, recyclerView,
          tvCheckAll, tvFinish, viewSearch);
    }
    // missingId names the field rather than the layout id, for example recyclerView even though
    // its id is recycler_view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
