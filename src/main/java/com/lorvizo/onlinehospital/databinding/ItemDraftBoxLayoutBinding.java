/*
 * Binds the item_draft_box_layout view tree. inflate creates the tree and passes the root to bind,
 * which finds six children by ID, one LinearLayout and five TextViews, and stores them in final
 * fields. If any ID is absent, bind throws instead of returning a partly filled binding, and the
 * root must be a ConstraintLayout.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ItemDraftBoxLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names drop the ll_ and tv_ prefixes of their IDs, but error messages use the prefixed
   * form, e.g. "llBoxButton" for this one and "tvBoxTitle" for boxTitle.
   */
  @NonNull
  public final LinearLayout boxButtonLayout;

  @NonNull
  public final TextView articleTime;

  @NonNull
  public final TextView boxCommit;

  @NonNull
  public final TextView boxContent;

  @NonNull
  public final TextView boxDelete;

  @NonNull
  public final TextView boxTitle;

  private ItemDraftBoxLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout boxButtonLayout, @NonNull TextView articleTime,
      @NonNull TextView boxCommit, @NonNull TextView boxContent, @NonNull TextView boxDelete,
      @NonNull TextView boxTitle) {
    this.rootView = rootView;
    this.boxButtonLayout = boxButtonLayout;
    this.articleTime = articleTime;
    this.boxCommit = boxCommit;
    this.boxContent = boxContent;
    this.boxDelete = boxDelete;
    this.boxTitle = boxTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDraftBoxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adds the view itself after inflating with attach false, so bind receives the inflated root.
   * attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ItemDraftBoxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_draft_box_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first miss. A tree without tv_box_commit reports
   * "tvBoxCommit" even if tv_box_delete is also absent, so fixing one ID can reveal the next.
   */
  @NonNull
  public static ItemDraftBoxLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    missing: {
      LinearLayout boxButtonLayout = rootView.findViewById(R.id.ll_box_button);
      if (boxButtonLayout == null) {
        missingId = "llBoxButton";
        break missing;
      }

      TextView articleTime = rootView.findViewById(R.id.tv_article_time);
      if (articleTime == null) {
        missingId = "tvArticleTime";
        break missing;
      }

      TextView boxCommit = rootView.findViewById(R.id.tv_box_commit);
      if (boxCommit == null) {
        missingId = "tvBoxCommit";
        break missing;
      }

      TextView boxContent = rootView.findViewById(R.id.tv_box_content);
      if (boxContent == null) {
        missingId = "tvBoxContent";
        break missing;
      }

      TextView boxDelete = rootView.findViewById(R.id.tv_box_delete);
      if (boxDelete == null) {
        missingId = "tvBoxDelete";
        break missing;
      }

      TextView boxTitle = rootView.findViewById(R.id.tv_box_title);
      if (boxTitle == null) {
        missingId = "tvBoxTitle";
        break missing;
      }

      // Only reached after all six lookups succeed. The cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemDraftBoxLayoutBinding((ConstraintLayout) rootView, boxButtonLayout,
          articleTime, boxCommit, boxContent, boxDelete, boxTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
