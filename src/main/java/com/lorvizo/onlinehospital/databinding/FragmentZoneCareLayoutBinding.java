/*
 * Binds fragment_zone_care_layout by resolving three required children, an empty-state
 * LinearLayout, a RecyclerView and a SmartRefreshLayout, under a ConstraintLayout root. inflate
 * never attaches during inflation; it adds the root to the parent afterward when asked, then calls
 * bind. bind checks the children in order, and the first one missing ends the lookups with a
 * NullPointerException that carries its name.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentZoneCareLayoutBinding implements ViewBinding {
  /**
   * Private root, reachable only via getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentEmptyLayout;

  @NonNull
  public final RecyclerView contentRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentZoneCareLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentEmptyLayout, @NonNull RecyclerView contentRecyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.contentEmptyLayout = contentEmptyLayout;
    this.contentRecyclerView = contentRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZoneCareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's own layout params are not applied and the view is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZoneCareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind always receives the layout root; attaching is done
    // separately by addView.
    View root = inflater.inflate(R.layout.fragment_zone_care_layout, parent, false);
    // addView on a null parent throws, so attachToParent true needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZoneCareLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its view's name first, so a missing view is reported by name.
    String missingId;
    missingId: {
      // The reported name llContentEmpty follows the id ll_content_empty, not the field
      // contentEmptyLayout.
      missingId = "llContentEmpty";
      LinearLayout contentEmptyLayout = rootView.findViewById(R.id.ll_content_empty);
      if (contentEmptyLayout == null) {
        break missingId;
      }

      missingId = "rvContent";
      RecyclerView contentRecyclerView = rootView.findViewById(R.id.rv_content);
      if (contentRecyclerView == null) {
        break missingId;
      }

      // The reported name smartRefreshLayout matches the id, while the field is refreshLayout. The
      // id comes from com.selrero.perfectdoctor.R.
      missingId = "smartRefreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(com.selrero.perfectdoctor.R.id.smartRefreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      // This runs only after all three lookups succeed. A root of any type other than
      // ConstraintLayout fails the cast.
      return new FragmentZoneCareLayoutBinding((ConstraintLayout) rootView, contentEmptyLayout,
          contentRecyclerView, refreshLayout);
    }
    // For example, with ll_content_empty present and rv_content absent, the message ends in
    // rvContent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
