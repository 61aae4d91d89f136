/*
 * Binds the doctor-friend search screen: a ConstraintLayout root with a search edit box, a delete
 * icon, cancel text, a RecyclerView, an empty-state view, and an included loading overlay that
 * carries its own binding. bind resolves seven ids in order. For the included overlay, it takes
 * the plain View, delegates to ProgressBarLayoutUnclickBinding.bind, and stores that nested
 * binding as pageLoadingView.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.EmptyView;

/**
 * 医生好友搜索界面
 */
public final class ActivitySearchDoctorFriendLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivDeleteSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final EmptyView mEmptyView;

  @NonNull
  public final ProgressBarLayoutUnclickBinding pageLoadingView;

  @NonNull
  public final RecyclerView rvDoctorFriends;

  @NonNull
  public final TextView tvCancel;

  private ActivitySearchDoctorFriendLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull EditText etSearch, @NonNull ImageView ivDeleteSearch,
      @NonNull LinearLayout llSearch, @NonNull EmptyView mEmptyView,
      @NonNull ProgressBarLayoutUnclickBinding pageLoadingView,
      @NonNull RecyclerView rvDoctorFriends, @NonNull TextView tvCancel) {
    this.rootLayout = rootLayout;
    this.etSearch = etSearch;
    this.ivDeleteSearch = ivDeleteSearch;
    this.llSearch = llSearch;
    this.mEmptyView = mEmptyView;
    this.pageLoadingView = pageLoadingView;
    this.rvDoctorFriends = rvDoctorFriends;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySearchDoctorFriendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchDoctorFriendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView after inflation, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_doctor_friend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchDoctorFriendLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId names the lookup in progress. For example, if rv_doctor_friends is absent, the
    // block exits after the first four views were found and the pageLoadingView binding was built,
    // and the message ends in rvDoctorFriends.
    missingId: {
      missingId = "etSearch";
      EditText etSearch = rootView.findViewById(R.id.et_search);
      if (etSearch == null) {
        break missingId;
      }

      missingId = "ivDeleteSearch";
      ImageView ivDeleteSearch = rootView.findViewById(R.id.iv_delete_search);
      if (ivDeleteSearch == null) {
        break missingId;
      }

      missingId = "llSearch";
      // llSearch is a LinearLayout here, unlike the RelativeLayout bound to the same ll_search id
      // in the science-article binding.
      LinearLayout llSearch = rootView.findViewById(R.id.ll_search);
      if (llSearch == null) {
        break missingId;
      }

      missingId = "mEmptyView";
      EmptyView mEmptyView = rootView.findViewById(R.id.mEmptyView);
      if (mEmptyView == null) {
        break missingId;
      }

      missingId = "pageLoadingView";
      // This id, from the com.selrero.perfectdoctor R class, marks an included layout, so it is
      // fetched as a plain View and wrapped in its own binding below.
      View pageLoadingView = rootView.findViewById(com.selrero.perfectdoctor.R.id.page_loading_view);
      if (pageLoadingView == null) {
        break missingId;
      }
      // The nested binding is built only after the null check passes, so its bind never receives
      // null. The field stores this binding, not the View itself.
      ProgressBarLayoutUnclickBinding binding_pageLoadingView = ProgressBarLayoutUnclickBinding.bind(pageLoadingView);

      missingId = "rvDoctorFriends";
      RecyclerView rvDoctorFriends = rootView.findViewById(R.id.rv_doctor_friends);
      if (rvDoctorFriends == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      // Reached once all seven lookups succeed. The cast requires rootView to be a
      // ConstraintLayout.
      return new ActivitySearchDoctorFriendLayoutBinding((ConstraintLayout) rootView, etSearch,
          ivDeleteSearch, llSearch, mEmptyView, binding_pageLoadingView, rvDoctorFriends,
          tvCancel);
    }
    // Only a break reaches this throw, with missingId set to the field name of the missing view,
    // such as ivDeleteSearch for the id iv_delete_search.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
