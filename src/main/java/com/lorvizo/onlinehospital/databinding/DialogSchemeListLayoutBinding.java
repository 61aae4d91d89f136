/*
 * Binds the dialog_scheme_list_layout resource, a RelativeLayout holding a ListView and two
 * TextViews. inflate loads the layout and bind resolves the three IDs in order, throwing on the
 * first missing one.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class DialogSchemeListLayoutBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView dialogSchemeLvContent;

  @NonNull
  public final TextView dialogSchemeTvOk;

  @NonNull
  public final TextView dialogSchemeTvTitle;

  /**
   * Private; only bind constructs instances, after all three lookups succeed.
   */
  private DialogSchemeListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView dialogSchemeLvContent, @NonNull TextView dialogSchemeTvOk,
      @NonNull TextView dialogSchemeTvTitle) {
    this.rootView = rootView;
    this.dialogSchemeLvContent = dialogSchemeLvContent;
    this.dialogSchemeTvOk = dialogSchemeTvOk;
    this.dialogSchemeTvTitle = dialogSchemeTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSchemeListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSchemeListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is manual and optional; with attachToParent true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.dialog_scheme_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSchemeListLayoutBinding bind(@NonNull View rootView) {
    // Carries the name of the field being looked up, so the throw can report it after a break.
    String missingId;
    missingId: {
      missingId = "dialogSchemeLvContent";
      // Cast to ListView, so a view of another class under this ID throws ClassCastException.
      ListView dialogSchemeLvContent = rootView.findViewById(R.id.dialog_scheme_lv_content);
      if (dialogSchemeLvContent == null) {
        break missingId;
      }

      missingId = "dialogSchemeTvOk";
      TextView dialogSchemeTvOk = rootView.findViewById(R.id.dialog_scheme_tv_ok);
      if (dialogSchemeTvOk == null) {
        break missingId;
      }

      missingId = "dialogSchemeTvTitle";
      TextView dialogSchemeTvTitle = rootView.findViewById(R.id.dialog_scheme_tv_title);
      if (dialogSchemeTvTitle == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root is cast to RelativeLayout.
      return new DialogSchemeListLayoutBinding((RelativeLayout) rootView, dialogSchemeLvContent,
          dialogSchemeTvOk, dialogSchemeTvTitle);
    }
    // Only a break gets here; for example, a missing title gives "Missing required view with ID:
    // dialogSchemeTvTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
