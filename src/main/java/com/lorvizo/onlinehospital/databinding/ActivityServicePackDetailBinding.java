/*
 * Binds activity_service_pack_detail, whose root is a ConstraintLayout, to five typed fields: a
 * bottom container, a loading include, a bold recommendation label, a list and a title-bar
 * include. bind looks up each id in alphabetical order of field name and throws
 * NullPointerException naming the first one missing. Both includes are wrapped in nested bindings,
 * ProgressBarLayoutUnclickBinding and TopTitleLayoutBinding, as soon as they are found. After
 * that, the private constructor stores everything in final fields.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;

/**
 * bind casts the root to ConstraintLayout, so this layout's top element must be that type.
 */
public final class ActivityServicePackDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomCl;

  /**
   * Unlike the loading include in the return-visit layout, this one is bound as
   * ProgressBarLayoutUnclickBinding.
   */
  @NonNull
  public final ProgressBarLayoutUnclickBinding pageLoadingView;

  @NonNull
  public final MediumBoldTextView recommendTv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding giving access to the children of the included title bar.
   */
  @NonNull
  public final TopTitleLayoutBinding titleBarContainer;

  private ActivityServicePackDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomCl,
      @NonNull ProgressBarLayoutUnclickBinding pageLoadingView,
      @NonNull MediumBoldTextView recommendTv, @NonNull RecyclerView recyclerView,
      @NonNull TopTitleLayoutBinding titleBarContainer) {
    this.rootView = rootView;
    this.bottomCl = bottomCl;
    this.pageLoadingView = pageLoadingView;
    this.recommendTv = recommendTv;
    this.recyclerView = recyclerView;
    this.titleBarContainer = titleBarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServicePackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServicePackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by hand below, and with
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_service_pack_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServicePackDetailBinding bind(@NonNull View rootView) {
    // Each required view is checked in turn; the first one missing is named in the exception.
    String missingId;
    // A failed lookup breaks out of this labeled block, past the return, so the throw reports the
    // view named in missingId.
    missingId: {
      missingId = "bottomCl";
      ConstraintLayout bottomCl = rootView.findViewById(R.id.bottomCl);
      if (bottomCl == null) {
        break missingId;
      }

      missingId = "pageLoadingView";
      // The id comes from com.selrero.perfectdoctor.R. Here it is bound as
      // ProgressBarLayoutUnclickBinding, so the included layout must contain the views that
      // binding requires.
      View pageLoadingView = rootView.findViewById(com.selrero.perfectdoctor.R.id.page_loading_view);
      if (pageLoadingView == null) {
        break missingId;
      }
      ProgressBarLayoutUnclickBinding binding_pageLoadingView = ProgressBarLayoutUnclickBinding.bind(pageLoadingView);

      missingId = "recommendTv";
      MediumBoldTextView recommendTv = rootView.findViewById(R.id.recommendTv);
      if (recommendTv == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "titleBarContainer";
      View titleBarContainer = rootView.findViewById(R.id.title_bar_container);
      if (titleBarContainer == null) {
        break missingId;
      }
      // Wrapped right after its null check; this is the last lookup, so all other views have been
      // found by this point.
      TopTitleLayoutBinding binding_titleBarContainer = TopTitleLayoutBinding.bind(titleBarContainer);

      // The constructor receives the nested bindings in place of the raw include views.
      return new ActivityServicePackDetailBinding((ConstraintLayout) rootView, bottomCl,
          binding_pageLoadingView, recommendTv, recyclerView, binding_titleBarContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
