/*
 * Wraps the dialog_go_correct_layout view tree in a holder whose final fields give direct access
 * to two arrows, two row layouts, a progress bar and four text views. Both inflate overloads build
 * the tree from the layout resource and hand its root to bind. bind finds each child by id once
 * and constructs the holder, and getRoot then returns the outer RelativeLayout. The fields are
 * filled only on that successful path, so a caller gets either an object with all nine child
 * references and the root set, or a NullPointerException naming the first absent view.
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
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class DialogGoCorrectLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogGoCorrectIvFirstArrow;

  @NonNull
  public final ImageView dialogGoCorrectIvSecondArrow;

  @NonNull
  public final LinearLayout dialogGoCorrectLlFirst;

  @NonNull
  public final LinearLayout dialogGoCorrectLlSecond;

  @NonNull
  public final ContentLoadingProgressBar dialogGoCorrectProgress;

  @NonNull
  public final TextView dialogGoCorrectTvCancel;

  @NonNull
  public final TextView dialogGoCorrectTvFirstDepartment;

  @NonNull
  public final TextView dialogGoCorrectTvJump;

  @NonNull
  public final TextView dialogGoCorrectTvSecondDepartment;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private DialogGoCorrectLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogGoCorrectIvFirstArrow,
      @NonNull ImageView dialogGoCorrectIvSecondArrow,
      @NonNull LinearLayout dialogGoCorrectLlFirst, @NonNull LinearLayout dialogGoCorrectLlSecond,
      @NonNull ContentLoadingProgressBar dialogGoCorrectProgress,
      @NonNull TextView dialogGoCorrectTvCancel,
      @NonNull TextView dialogGoCorrectTvFirstDepartment, @NonNull TextView dialogGoCorrectTvJump,
      @NonNull TextView dialogGoCorrectTvSecondDepartment) {
    this.rootView = rootView;
    this.dialogGoCorrectIvFirstArrow = dialogGoCorrectIvFirstArrow;
    this.dialogGoCorrectIvSecondArrow = dialogGoCorrectIvSecondArrow;
    this.dialogGoCorrectLlFirst = dialogGoCorrectLlFirst;
    this.dialogGoCorrectLlSecond = dialogGoCorrectLlSecond;
    this.dialogGoCorrectProgress = dialogGoCorrectProgress;
    this.dialogGoCorrectTvCancel = dialogGoCorrectTvCancel;
    this.dialogGoCorrectTvFirstDepartment = dialogGoCorrectTvFirstDepartment;
    this.dialogGoCorrectTvJump = dialogGoCorrectTvJump;
    this.dialogGoCorrectTvSecondDepartment = dialogGoCorrectTvSecondDepartment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoCorrectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller adds it, for example as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoCorrectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though false is given here, so the inflater can build layout
    // params that match it; attaching is done separately below. When attachToParent is true,
    // parent must not be null, or the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_go_correct_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoCorrectLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so that a missing view can be reported.
    int id;
    String missingId;
    // The labeled block lets any failed lookup jump straight to the throw below; the return at the
    // end of the block is reached only when all nine views were found.
    missingId: {
      id = R.id.dialog_go_correct_iv_first_arrow;
      missingId = "dialogGoCorrectIvFirstArrow";
      // The lookup searches rootView and everything beneath it, and yields null when no view
      // carries the id.
      ImageView dialogGoCorrectIvFirstArrow = rootView.findViewById(id);
      if (dialogGoCorrectIvFirstArrow == null) {
        break missingId;
      }

      id = R.id.dialog_go_correct_iv_second_arrow;
      missingId = "dialogGoCorrectIvSecondArrow";
      ImageView dialogGoCorrectIvSecondArrow = rootView.findViewById(id);
      if (dialogGoCorrectIvSecondArrow == null) {
        break missingId;
      }

      id = R.id.dialog_go_correct_ll_first;
      missingId = "dialogGoCorrectLlFirst";
      LinearLayout dialogGoCorrectLlFirst = rootView.findViewById(id);
      if (dialogGoCorrectLlFirst == null) {
        break missingId;
      }

      id = R.id.dialog_go_correct_ll_second;
      missingId = "dialogGoCorrectLlSecond";
      LinearLayout dialogGoCorrectLlSecond = rootView.findViewById(id);
      if (dialogGoCorrectLlSecond == null) {
        break missingId;
      }

      id = R.id.dialog_go_correct_progress;
      missingId = "dialogGoCorrectProgress";
      ContentLoadingProgressBar dialogGoCorrectProgress = rootView.findViewById(id);
      if (dialogGoCorrectProgress == null) {
        break missingId;
      }

      id = R.id.dialog_go_correct_tv_cancel;
      missingId = "dialogGoCorrectTvCancel";
      TextView dialogGoCorrectTvCancel = rootView.findViewById(id);
      if (dialogGoCorrectTvCancel == null) {
        break missingId;
      }

      id = R.id.dialog_go_correct_tv_first_department;
      missingId = "dialogGoCorrectTvFirstDepartment";
      TextView dialogGoCorrectTvFirstDepartment = rootView.findViewById(id);
      if (dialogGoCorrectTvFirstDepartment == null) {
        break missingId;
      }

      id = R.id.dialog_go_correct_tv_jump;
      missingId = "dialogGoCorrectTvJump";
      TextView dialogGoCorrectTvJump = rootView.findViewById(id);
      if (dialogGoCorrectTvJump == null) {
        break missingId;
      }

      id = R.id.dialog_go_correct_tv_second_department;
      missingId = "dialogGoCorrectTvSecondDepartment";
      TextView dialogGoCorrectTvSecondDepartment = rootView.findViewById(id);
      if (dialogGoCorrectTvSecondDepartment == null) {
        break missingId;
      }

      // The cast assumes the bound view is a RelativeLayout; any other root type throws
      // ClassCastException even when all ids are present.
      return new DialogGoCorrectLayoutBinding((RelativeLayout) rootView, dialogGoCorrectIvFirstArrow,
          dialogGoCorrectIvSecondArrow, dialogGoCorrectLlFirst, dialogGoCorrectLlSecond,
          dialogGoCorrectProgress, dialogGoCorrectTvCancel, dialogGoCorrectTvFirstDepartment,
          dialogGoCorrectTvJump, dialogGoCorrectTvSecondDepartment);
    }
    // Reached only through a break, so missingId names the first view that was not found; for
    // example, if the progress bar is absent, the message ends in dialogGoCorrectProgress and the
    // four text views after it are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
