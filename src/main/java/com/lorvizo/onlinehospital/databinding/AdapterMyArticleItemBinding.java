/*
 * Inflates or wraps the adapter_my_article_item layout and exposes five TextView children and the
 * LinearLayout root as final, non-null fields. Both inflate overloads build the view tree and pass
 * it to bind. bind resolves tvDataTitle, tvDelete, tvHit, tvReason and tvTime in that order and
 * throws a NullPointerException naming the first one it cannot find. A binding that is returned
 * has every reference set and holds no other state.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class AdapterMyArticleItemBinding implements ViewBinding {
  /**
   * Root given to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDataTitle;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvHit;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; only bind creates instances, once all five views are found.
   */
  private AdapterMyArticleItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDataTitle, @NonNull TextView tvDelete, @NonNull TextView tvHit,
      @NonNull TextView tvReason, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvDataTitle = tvDataTitle;
    this.tvDelete = tvDelete;
    this.tvHit = tvHit;
    this.tvReason = tvReason;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false and handled by the addView below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_my_article_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyArticleItemBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // The first null breaks to the throw; e.g. if tv_reason is absent, the first three were found,
    // tvTime is never looked up, and the message ends in "tvReason".
    missingId: {
      missingId = "tvDataTitle";
      TextView tvDataTitle = rootView.findViewById(R.id.tv_data_title);
      if (tvDataTitle == null) {
        break missingId;
      }

      missingId = "tvDelete";
      TextView tvDelete = rootView.findViewById(R.id.tv_delete);
      if (tvDelete == null) {
        break missingId;
      }

      missingId = "tvHit";
      TextView tvHit = rootView.findViewById(R.id.tv_hit);
      if (tvHit == null) {
        break missingId;
      }

      missingId = "tvReason";
      TextView tvReason = rootView.findViewById(R.id.tv_reason);
      if (tvReason == null) {
        break missingId;
      }

      missingId = "tvTime";
      // Unlike the other ids here, this one is read from com.selrero.perfectdoctor.R, so the
      // layout must use that id.
      TextView tvTime = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // Runs only when all five lookups succeeded; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new AdapterMyArticleItemBinding((LinearLayout) rootView, tvDataTitle, tvDelete, tvHit,
          tvReason, tvTime);
    }
    // Only reachable via a break, so missingId names the field whose view was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
