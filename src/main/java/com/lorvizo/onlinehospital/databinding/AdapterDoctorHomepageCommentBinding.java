/*
 * Inflates or wraps the adapter_doctor_homepage_comment layout and binds 12 views plus one nested
 * LayoutLookMoreBinding to final fields under a LinearLayout root. The flow is the same as the
 * other bindings: inflate delegates to bind, and bind searches for each id in order. bind builds
 * the binding only when every lookup succeeds, and otherwise throws with the name of the first
 * view missing.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;
import com.lorvizo.onlinehospital.widget.MzRatingBar;
import com.ruffian.library.widget.RLinearLayout;

public final class AdapterDoctorHomepageCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutLookMoreBinding lookMoreBinding;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final RelativeLayout layoutTitle;

  /**
   * The field has the app's MzRatingBar type, so the view with id rating_bar must be that class
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final MzRatingBar ratingBar;

  @NonNull
  public final RLinearLayout rllItem;

  /**
   * The field is typed as a plain RecyclerView, so any RecyclerView subclass under rv_comment_tag
   * is accepted.
   */
  @NonNull
  public final RecyclerView rvCommentTag;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final MediumBoldTextView view1;

  /**
   * The field is typed only as View, so any kind of view carrying view_divider satisfies the
   * lookup.
   */
  @NonNull
  public final View viewDivider;

  private AdapterDoctorHomepageCommentBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutLookMoreBinding lookMoreBinding, @NonNull LinearLayout layoutItem,
      @NonNull RelativeLayout layoutTitle, @NonNull MzRatingBar ratingBar,
      @NonNull RLinearLayout rllItem, @NonNull RecyclerView rvCommentTag,
      @NonNull TextView tvCommentContent, @NonNull TextView tvCreateTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalNum, @NonNull MediumBoldTextView view1, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.lookMoreBinding = lookMoreBinding;
    this.layoutItem = layoutItem;
    this.layoutTitle = layoutTitle;
    this.ratingBar = ratingBar;
    this.rllItem = rllItem;
    this.rvCommentTag = rvCommentTag;
    this.tvCommentContent = tvCommentContent;
    this.tvCreateTime = tvCreateTime;
    this.tvTitle = tvTitle;
    this.tvTotalNum = tvTotalNum;
    this.view1 = view1;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDoctorHomepageCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDoctorHomepageCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach set to false so that the returned view is the layout root
    // bind expects. When attachToParent is true, parent must be non-null for the addView call that
    // follows.
    View root = inflater.inflate(R.layout.adapter_doctor_homepage_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDoctorHomepageCommentBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first, so a failed lookup breaks out with it.
    int id;
    String missingId;
    missingId: {
      id = R.id.include_look_more;
      missingId = "includeLookMore";
      View includeLookMore = rootView.findViewById(id);
      if (includeLookMore == null) {
        break missingId;
      }
      // The nested binding is created right after the include's null check. An error inside it
      // surfaces before any later lookup, such as layout_item, is tried.
      LayoutLookMoreBinding lookMoreBinding = LayoutLookMoreBinding.bind(includeLookMore);

      id = R.id.layout_item;
      missingId = "layoutItem";
      LinearLayout layoutItem = rootView.findViewById(id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.layout_title;
      missingId = "layoutTitle";
      RelativeLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      missingId = "ratingBar";
      MzRatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rll_item;
      missingId = "rllItem";
      RLinearLayout rllItem = rootView.findViewById(id);
      if (rllItem == null) {
        break missingId;
      }

      id = R.id.rv_comment_tag;
      missingId = "rvCommentTag";
      RecyclerView rvCommentTag = rootView.findViewById(id);
      if (rvCommentTag == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      missingId = "tvCommentContent";
      TextView tvCommentContent = rootView.findViewById(id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      missingId = "tvCreateTime";
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      // tv_title is looked up through an imported module's R class. Only the id's integer value
      // matters to findViewById.
      id = com.selrero.imui.R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      missingId = "tvTotalNum";
      TextView tvTotalNum = rootView.findViewById(id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.view1;
      missingId = "view1";
      MediumBoldTextView view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_divider;
      missingId = "viewDivider";
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here. A different root type throws a ClassCastException,
      // not the missing-view NullPointerException.
      return new AdapterDoctorHomepageCommentBinding((LinearLayout) rootView, lookMoreBinding,
          layoutItem, layoutTitle, ratingBar, rllItem, rvCommentTag, tvCommentContent, tvCreateTime,
          tvTitle, tvTotalNum, view1, viewDivider);
    }
    // Reached only through a break. missingId then holds the camelCase name of the failed lookup,
    // for example viewDivider when view_divider is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
