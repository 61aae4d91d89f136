/*
 * Binds the fragment_my_good_layout layout, rooted in a RelativeLayout, to seven typed view
 * fields. One of them is the app's XRefreshView widget. inflate creates the tree and passes its
 * root to bind. bind checks every view in declaration order, then either builds the binding or
 * throws for the first missing view.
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
import com.lorvizo.onlinehospital.widget.xrefreshview.XRefreshView;

public final class FragmentMyGoodLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout fragmentMyGoodRlTop;

  @NonNull
  public final RecyclerView fragmentMyGoodRvTitle;

  @NonNull
  public final TextView fragmentMyGoodTvDisease;

  @NonNull
  public final TextView fragmentMyGoodTvEmpty;

  @NonNull
  public final TextView fragmentMyGoodTvMore;

  @NonNull
  public final TextView fragmentMyGoodTvSetGood;

  /**
   * Typed as the app's XRefreshView, so the element with id fragment_my_good_xrefreshview must be
   * that class or a subclass.
   */
  @NonNull
  public final XRefreshView fragmentMyGoodXRefreshView;

  /**
   * Only bind calls this, once every view has been found; it just stores the references.
   */
  private FragmentMyGoodLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragmentMyGoodRlTop, @NonNull RecyclerView fragmentMyGoodRvTitle,
      @NonNull TextView fragmentMyGoodTvDisease, @NonNull TextView fragmentMyGoodTvEmpty,
      @NonNull TextView fragmentMyGoodTvMore, @NonNull TextView fragmentMyGoodTvSetGood,
      @NonNull XRefreshView fragmentMyGoodXRefreshView) {
    this.rootView = rootView;
    this.fragmentMyGoodRlTop = fragmentMyGoodRlTop;
    this.fragmentMyGoodRvTitle = fragmentMyGoodRvTitle;
    this.fragmentMyGoodTvDisease = fragmentMyGoodTvDisease;
    this.fragmentMyGoodTvEmpty = fragmentMyGoodTvEmpty;
    this.fragmentMyGoodTvMore = fragmentMyGoodTvMore;
    this.fragmentMyGoodTvSetGood = fragmentMyGoodTvSetGood;
    this.fragmentMyGoodXRefreshView = fragmentMyGoodXRefreshView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyGoodLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyGoodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, not the parent, so bind gets the view it must
    // cast.
    View root = inflater.inflate(R.layout.fragment_my_good_layout, parent, false);
    // Attaches the root as the parent's last child before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyGoodLayoutBinding bind(@NonNull View rootView) {
    // Each view's binding name is recorded before its lookup so a missing view can be reported.
    String missingId;
    // Each failed lookup breaks to the throw, so a partly found layout never yields a binding.
    missingId: {
      missingId = "fragmentMyGoodRlTop";
      RelativeLayout fragmentMyGoodRlTop = rootView.findViewById(R.id.fragment_my_good_rl_top);
      if (fragmentMyGoodRlTop == null) {
        break missingId;
      }

      missingId = "fragmentMyGoodRvTitle";
      RecyclerView fragmentMyGoodRvTitle = rootView.findViewById(R.id.fragment_my_good_rv_title);
      if (fragmentMyGoodRvTitle == null) {
        break missingId;
      }

      missingId = "fragmentMyGoodTvDisease";
      TextView fragmentMyGoodTvDisease = rootView.findViewById(R.id.fragment_my_good_tv_disease);
      if (fragmentMyGoodTvDisease == null) {
        break missingId;
      }

      missingId = "fragmentMyGoodTvEmpty";
      TextView fragmentMyGoodTvEmpty = rootView.findViewById(R.id.fragment_my_good_tv_empty);
      if (fragmentMyGoodTvEmpty == null) {
        break missingId;
      }

      missingId = "fragmentMyGoodTvMore";
      TextView fragmentMyGoodTvMore = rootView.findViewById(R.id.fragment_my_good_tv_more);
      if (fragmentMyGoodTvMore == null) {
        break missingId;
      }

      missingId = "fragmentMyGoodTvSetGood";
      TextView fragmentMyGoodTvSetGood = rootView.findViewById(R.id.fragment_my_good_tv_set_good);
      if (fragmentMyGoodTvSetGood == null) {
        break missingId;
      }

      missingId = "fragmentMyGoodXrefreshview";
      XRefreshView fragmentMyGoodXRefreshView = rootView.findViewById(R.id.fragment_my_good_xrefreshview);
      if (fragmentMyGoodXRefreshView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. Four arguments are TextViews, so their order must
      // match the constructor's parameter order exactly.
      return new FragmentMyGoodLayoutBinding((RelativeLayout) rootView, fragmentMyGoodRlTop,
          fragmentMyGoodRvTitle, fragmentMyGoodTvDisease, fragmentMyGoodTvEmpty, fragmentMyGoodTvMore,
          fragmentMyGoodTvSetGood, fragmentMyGoodXRefreshView);
    }
    // For example, if fragment_my_good_tv_more is absent, the message ends with
    // fragmentMyGoodTvMore, and the two remaining views are not looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
