/*
 * Binds the edu_article_select_layout resource, exposing ten views found under a RelativeLayout
 * root: one ImageView, three LinearLayouts, a nested RelativeLayout and five TextViews. bind looks
 * them up in a fixed order and either returns a binding with all ten set or throws with the name
 * of the first one missing. Both inflate overloads inflate the layout and then delegate to bind.
 * The fields are final and public, so callers read them directly but cannot swap them after
 * binding.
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
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

/**
 * Every public field is non-null once an instance exists, because bind is the only path to the
 * constructor and checks each view first.
 */
public final class EduArticleSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imClose;

  @NonNull
  public final LinearLayout imOrdinaryArticle;

  /**
   * Declared as RelativeLayout, so the view behind im_task_article must be that type even though
   * the name's prefix matches imClose, an ImageView.
   */
  @NonNull
  public final RelativeLayout imTaskArticle;

  @NonNull
  public final LinearLayout llXiug;

  @NonNull
  public final LinearLayout llZt;

  @NonNull
  public final TextView tvApprovedReview;

  @NonNull
  public final TextView tvArticleNum;

  @NonNull
  public final TextView tvClaim;

  @NonNull
  public final TextView tvFailedReview;

  @NonNull
  public final TextView tvPendReview;

  private EduArticleSelectLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imClose, @NonNull LinearLayout imOrdinaryArticle,
      @NonNull RelativeLayout imTaskArticle, @NonNull LinearLayout llXiug,
      @NonNull LinearLayout llZt, @NonNull TextView tvApprovedReview,
      @NonNull TextView tvArticleNum, @NonNull TextView tvClaim, @NonNull TextView tvFailedReview,
      @NonNull TextView tvPendReview) {
    // Stores bind's results as given; the constructor adds no checks and is reachable only from
    // bind.
    this.rootView = rootView;
    this.imClose = imClose;
    this.imOrdinaryArticle = imOrdinaryArticle;
    this.imTaskArticle = imTaskArticle;
    this.llXiug = llXiug;
    this.llZt = llZt;
    this.tvApprovedReview = tvApprovedReview;
    this.tvArticleNum = tvArticleNum;
    this.tvClaim = tvClaim;
    this.tvFailedReview = tvFailedReview;
    this.tvPendReview = tvPendReview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root bind cast to RelativeLayout, narrowing ViewBinding's View return type.
    return rootView;
  }

  @NonNull
  public static EduArticleSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated detached, with no container layout parameters, and must be added by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EduArticleSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's own root as the result; a non-null parent only supplies its layout
    // parameters.
    View root = inflater.inflate(R.layout.edu_article_select_layout, parent, false);
    if (attachToParent) {
      // Manual attach; a null parent combined with attachToParent true throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EduArticleSelectLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its view name; a missing view breaks out to the exception below.
    int id;
    String missingId;
    missingId: {
      id = R.id.im_close;
      missingId = "imClose";
      // findViewById searches rootView and its descendants and returns the first view with the id,
      // so a repeated id binds the first one reached.
      ImageView imClose = rootView.findViewById(id);
      if (imClose == null) {
        break missingId;
      }

      id = R.id.im_ordinary_article;
      missingId = "imOrdinaryArticle";
      LinearLayout imOrdinaryArticle = rootView.findViewById(id);
      if (imOrdinaryArticle == null) {
        break missingId;
      }

      id = R.id.im_task_article;
      missingId = "imTaskArticle";
      // The generic lookup casts to RelativeLayout, so a view with this id of another type throws
      // ClassCastException instead of breaking out.
      RelativeLayout imTaskArticle = rootView.findViewById(id);
      if (imTaskArticle == null) {
        break missingId;
      }

      id = R.id.ll_xiug;
      missingId = "llXiug";
      LinearLayout llXiug = rootView.findViewById(id);
      if (llXiug == null) {
        break missingId;
      }

      id = R.id.ll_zt;
      missingId = "llZt";
      LinearLayout llZt = rootView.findViewById(id);
      if (llZt == null) {
        break missingId;
      }

      id = R.id.tv_approved_review;
      missingId = "tvApprovedReview";
      TextView tvApprovedReview = rootView.findViewById(id);
      if (tvApprovedReview == null) {
        break missingId;
      }

      id = R.id.tv_article_num;
      missingId = "tvArticleNum";
      TextView tvArticleNum = rootView.findViewById(id);
      if (tvArticleNum == null) {
        break missingId;
      }

      id = R.id.tv_claim;
      missingId = "tvClaim";
      // Example of the ordering: if tv_claim is absent, the seven lookups above succeed, this one
      // breaks, and the exception message ends with "tvClaim".
      TextView tvClaim = rootView.findViewById(id);
      if (tvClaim == null) {
        break missingId;
      }

      id = R.id.tv_failed_review;
      missingId = "tvFailedReview";
      TextView tvFailedReview = rootView.findViewById(id);
      if (tvFailedReview == null) {
        break missingId;
      }

      id = R.id.tv_pend_review;
      missingId = "tvPendReview";
      TextView tvPendReview = rootView.findViewById(id);
      if (tvPendReview == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException for a root
      // that is not a RelativeLayout.
      return new EduArticleSelectLayoutBinding((RelativeLayout) rootView, imClose,
          imOrdinaryArticle, imTaskArticle, llXiug, llZt, tvApprovedReview, tvArticleNum, tvClaim,
          tvFailedReview, tvPendReview);
    }
    // Signals a missing view with NullPointerException even though nothing was dereferenced, and
    // stops at the first missing name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
