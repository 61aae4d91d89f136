/*
 * Binds the fragment_consult_order layout: a RelativeLayout root with a check text view, a
 * SmartRefreshLayout and two RecyclerViews named for content and type. inflate builds the tree,
 * and bind resolves the four children in declaration order. The binding is built only when none is
 * missing; otherwise bind throws a NullPointerException carrying the missing view's field name.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentConsultOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView checkTv;

  @NonNull
  public final SmartRefreshLayout fragmentRefresh;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvType;

  private FragmentConsultOrderBinding(@NonNull RelativeLayout rootView, @NonNull TextView checkTv,
      @NonNull SmartRefreshLayout fragmentRefresh, @NonNull RecyclerView rvContent,
      @NonNull RecyclerView rvType) {
    this.rootView = rootView;
    this.checkTv = checkTv;
    this.fragmentRefresh = fragmentRefresh;
    this.rvContent = rvContent;
    this.rvType = rvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsultOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsultOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_consult_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsultOrderBinding bind(@NonNull View rootView) {
    // Each lookup records the expected view's name first, so a missing view can be reported.
    String missingId;
    // Any break leaves this block and reaches the throw below; only the return inside it avoids
    // the exception.
    missingId: {
      missingId = "checkTv";
      TextView checkTv = rootView.findViewById(R.id.checkTv);
      if (checkTv == null) {
        break missingId;
      }

      missingId = "fragmentRefresh";
      // The refresh container's type comes from the com.scwang SmartRefreshLayout library, so the
      // view at fragment_refresh must be that class or a subclass.
      SmartRefreshLayout fragmentRefresh = rootView.findViewById(R.id.fragment_refresh);
      if (fragmentRefresh == null) {
        break missingId;
      }

      missingId = "rvContent";
      RecyclerView rvContent = rootView.findViewById(R.id.rv_content);
      if (rvContent == null) {
        break missingId;
      }

      missingId = "rvType";
      RecyclerView rvType = rootView.findViewById(R.id.rv_type);
      if (rvType == null) {
        break missingId;
      }

      // The cast needs the root passed to bind to be a RelativeLayout.
      return new FragmentConsultOrderBinding((RelativeLayout) rootView, checkTv, fragmentRefresh,
          rvContent, rvType);
    }
    // For example, a layout without rv_type gets past checkTv, fragmentRefresh and rvContent, then
    // throws with the message "Missing required view with ID: rvType".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
