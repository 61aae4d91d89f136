/*
 * Binds fragment_reply_my_good_layout. Under a RelativeLayout root it exposes a top
 * RelativeLayout, a disease LinearLayout, a ListView of titles, and an empty-state LinearLayout
 * with its TextView. It also exposes TextViews named add, more and set good. bind requires all
 * eight child ids, which use a fragment_my_good prefix rather than the layout's own name, and
 * casts the root before building the binding.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class FragmentReplyMyGoodLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout diseaseLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final ListView titleList;

  @NonNull
  public final TextView addText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView setGoodText;

  /**
   * Four TextView parameters follow one another (addText, emptyText, moreText, setGoodText), so
   * the order here and in the call from bind must stay aligned or views are swapped without any
   * error.
   */
  private FragmentReplyMyGoodLayoutBinding(@NonNull RelativeLayout rootLayout,
      @NonNull LinearLayout diseaseLayout, @NonNull LinearLayout emptyLayout,
      @NonNull RelativeLayout topLayout, @NonNull ListView titleList, @NonNull TextView addText,
      @NonNull TextView emptyText, @NonNull TextView moreText, @NonNull TextView setGoodText) {
    this.rootLayout = rootLayout;
    this.diseaseLayout = diseaseLayout;
    this.emptyLayout = emptyLayout;
    this.topLayout = topLayout;
    this.titleList = titleList;
    this.addText = addText;
    this.emptyText = emptyText;
    this.moreText = moreText;
    this.setGoodText = setGoodText;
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
  public static FragmentReplyMyGoodLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReplyMyGoodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params at this point; the addView below attaches the root when
    // attachToParent is true and fails with NullPointerException if parent is null then.
    View root = inflater.inflate(R.layout.fragment_reply_my_good_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReplyMyGoodLayoutBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is named in the exception.
    String missingId;
    // The eight lookups run in a fixed order and the first null ends the block; a layout missing
    // both fragment_my_good_tv_more and fragment_my_good_tv_set_good reports only
    // fragmentMyGoodTvMore.
    missingId: {
      missingId = "fragmentMyGoodLlDisease";
      LinearLayout diseaseLayout = rootView.findViewById(R.id.fragment_my_good_ll_disease);
      if (diseaseLayout == null) {
        break missingId;
      }

      missingId = "fragmentMyGoodLlEmpty";
      LinearLayout emptyLayout = rootView.findViewById(R.id.fragment_my_good_ll_empty);
      if (emptyLayout == null) {
        break missingId;
      }

      missingId = "fragmentMyGoodRlTop";
      RelativeLayout topLayout = rootView.findViewById(R.id.fragment_my_good_rl_top);
      if (topLayout == null) {
        break missingId;
      }

      missingId = "fragmentMyGoodRvTitle";
      // The result is assigned to ListView, so the view at this id must be a ListView or subclass,
      // else ClassCastException is thrown.
      ListView titleList = rootView.findViewById(R.id.fragment_my_good_rv_title);
      if (titleList == null) {
        break missingId;
      }

      missingId = "fragmentMyGoodTvAdd";
      TextView addText = rootView.findViewById(R.id.fragment_my_good_tv_add);
      if (addText == null) {
        break missingId;
      }

      missingId = "fragmentMyGoodTvEmpty";
      TextView emptyText = rootView.findViewById(R.id.fragment_my_good_tv_empty);
      if (emptyText == null) {
        break missingId;
      }

      missingId = "fragmentMyGoodTvMore";
      TextView moreText = rootView.findViewById(R.id.fragment_my_good_tv_more);
      if (moreText == null) {
        break missingId;
      }

      missingId = "fragmentMyGoodTvSetGood";
      TextView setGoodText = rootView.findViewById(R.id.fragment_my_good_tv_set_good);
      if (setGoodText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; otherwise ClassCastException is thrown
      // after all eight children were found.
      return new FragmentReplyMyGoodLayoutBinding((RelativeLayout) rootView, diseaseLayout,
          emptyLayout, topLayout, titleList, addText, emptyText, moreText, setGoodText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
