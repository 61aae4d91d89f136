/*
 * Binds the dialog_head_prompt_layout layout, whose outer view is a RelativeLayout, to two
 * required child fields. The inflate methods inflate the layout and pass its root to bind, which
 * looks up both children and throws if either is missing.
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
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class DialogHeadPromptLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogHeadPromptIvNext;

  @NonNull
  public final LinearLayout layoutUpdateDialog;

  private DialogHeadPromptLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogHeadPromptIvNext, @NonNull LinearLayout layoutUpdateDialog) {
    this.rootView = rootView;
    this.dialogHeadPromptIvNext = dialogHeadPromptIvNext;
    this.layoutUpdateDialog = layoutUpdateDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeadPromptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeadPromptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root; when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_head_prompt_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up dialogHeadPromptIvNext first and layoutUpdateDialog second, so if both are absent
   * only dialogHeadPromptIvNext is named; a child of the wrong class fails its cast with
   * ClassCastException.
   */
  @NonNull
  public static DialogHeadPromptLayoutBinding bind(@NonNull View rootView) {
    // Every child view is required; the name of the first one not found is reported.
    String missingId;
    missingId: {
      missingId = "dialogHeadPromptIvNext";
      TextView dialogHeadPromptIvNext = (TextView) rootView.findViewById(R.id.dialog_head_prompt_iv_next);
      if (dialogHeadPromptIvNext == null) {
        break missingId;
      }

      missingId = "layoutUpdateDialog";
      LinearLayout layoutUpdateDialog = (LinearLayout) rootView.findViewById(R.id.layout_update_dialog);
      if (layoutUpdateDialog == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root that is not a
      // RelativeLayout still fails even when it holds both children, with ClassCastException.
      return new DialogHeadPromptLayoutBinding((RelativeLayout) rootView, dialogHeadPromptIvNext,
          layoutUpdateDialog);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
