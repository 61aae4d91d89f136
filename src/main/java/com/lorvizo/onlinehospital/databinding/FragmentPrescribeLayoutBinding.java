/*
 * Binds the fragment_prescribe_layout resource: a RelativeLayout root containing a ListView for
 * content, a RelativeLayout named as the content area, and a LinearLayout for the empty state.
 * inflate creates the hierarchy and passes it to bind. bind requires all three child ids and casts
 * the root to RelativeLayout before calling the private constructor.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class FragmentPrescribeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout contentEmptyLayout;

  @NonNull
  public final ListView contentList;

  @NonNull
  public final RelativeLayout contentLayout;

  private FragmentPrescribeLayoutBinding(@NonNull RelativeLayout rootLayout,
      @NonNull LinearLayout contentEmptyLayout, @NonNull ListView contentList,
      @NonNull RelativeLayout contentLayout) {
    this.rootLayout = rootLayout;
    this.contentEmptyLayout = contentEmptyLayout;
    this.contentList = contentList;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static FragmentPrescribeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrescribeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below and only when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_prescribe_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrescribeLayoutBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is named in the exception.
    String missingId;
    // Lookups run in the order written, so if several ids are absent the exception names
    // fragmentPrescribeContentEmpty first; a layout missing only the list gives "Missing required
    // view with ID: fragmentPrescribeLvContent".
    missingId: {
      missingId = "fragmentPrescribeContentEmpty";
      LinearLayout contentEmptyLayout = rootView.findViewById(R.id.fragment_prescribe_content_empty);
      if (contentEmptyLayout == null) {
        break missingId;
      }

      missingId = "fragmentPrescribeLvContent";
      ListView contentList = rootView.findViewById(R.id.fragment_prescribe_lv_content);
      if (contentList == null) {
        break missingId;
      }

      missingId = "fragmentPrescribeRlContent";
      RelativeLayout contentLayout = rootView.findViewById(R.id.fragment_prescribe_rl_content);
      if (contentLayout == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException after all
      // children were found.
      return new FragmentPrescribeLayoutBinding((RelativeLayout) rootView, contentEmptyLayout,
          contentList, contentLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
