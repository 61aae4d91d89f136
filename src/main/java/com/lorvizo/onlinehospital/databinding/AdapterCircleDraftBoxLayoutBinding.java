/*
 * Binds the adapter_circle_draft_box_layout layout, whose root must be a ConstraintLayout because
 * bind casts it to one. The inflate methods load the layout and pass its root to bind. bind finds
 * the six child views by id and stores them in final fields, or throws naming the first view it
 * could not find.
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

public final class AdapterCircleDraftBoxLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llBoxButton;

  @NonNull
  public final TextView tvArticleTime;

  @NonNull
  public final TextView tvBoxCommit;

  @NonNull
  public final TextView tvBoxContent;

  @NonNull
  public final TextView tvBoxDelete;

  @NonNull
  public final TextView tvBoxTitle;

  private AdapterCircleDraftBoxLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llBoxButton, @NonNull TextView tvArticleTime,
      @NonNull TextView tvBoxCommit, @NonNull TextView tvBoxContent, @NonNull TextView tvBoxDelete,
      @NonNull TextView tvBoxTitle) {
    // Stores arguments bind has already checked for null; being private, this constructor is
    // reachable only through bind.
    this.rootView = rootView;
    this.llBoxButton = llBoxButton;
    this.tvArticleTime = tvArticleTime;
    this.tvBoxCommit = tvBoxCommit;
    this.tvBoxContent = tvBoxContent;
    this.tvBoxDelete = tvBoxDelete;
    this.tvBoxTitle = tvBoxTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCircleDraftBoxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCircleDraftBoxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params;
    // attachToParent true requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.adapter_circle_draft_box_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing view throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static AdapterCircleDraftBoxLayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the throw below can report which view broke out of the block.
    String missingId;
    missingId: {
      missingId = "llBoxButton";
      LinearLayout llBoxButton = (LinearLayout) rootView.findViewById(R.id.ll_box_button);
      if (llBoxButton == null) {
        break missingId;
      }

      missingId = "tvArticleTime";
      TextView tvArticleTime = (TextView) rootView.findViewById(R.id.tv_article_time);
      if (tvArticleTime == null) {
        break missingId;
      }

      missingId = "tvBoxCommit";
      TextView tvBoxCommit = (TextView) rootView.findViewById(R.id.tv_box_commit);
      if (tvBoxCommit == null) {
        break missingId;
      }

      missingId = "tvBoxContent";
      TextView tvBoxContent = (TextView) rootView.findViewById(R.id.tv_box_content);
      if (tvBoxContent == null) {
        break missingId;
      }

      missingId = "tvBoxDelete";
      TextView tvBoxDelete = (TextView) rootView.findViewById(R.id.tv_box_delete);
      if (tvBoxDelete == null) {
        break missingId;
      }

      missingId = "tvBoxTitle";
      TextView tvBoxTitle = (TextView) rootView.findViewById(R.id.tv_box_title);
      if (tvBoxTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; five arguments are TextViews, so their
      // order must follow the constructor's parameters exactly, as a swap would still compile.
      return new AdapterCircleDraftBoxLayoutBinding((ConstraintLayout) rootView, llBoxButton,
          tvArticleTime, tvBoxCommit, tvBoxContent, tvBoxDelete, tvBoxTitle);
    }
    // Example: with tv_box_delete missing, the first four lookups pass, missingId is "tvBoxDelete"
    // at the break, and tv_box_title is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
