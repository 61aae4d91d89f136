/*
 * Wraps the dialog_experience_buy_lay layout so callers reach its six child views through typed
 * final fields instead of repeated lookups. Either inflate overload passes the new view tree to
 * bind, which looks each required child up once, in a fixed order, and builds an instance only
 * when all of them are found. bind can also be called directly on a tree inflated elsewhere. Each
 * instance holds the views of exactly one tree and shares no state with other instances.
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

public final class DialogExperienceBuyLayBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the given view to RelativeLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout layoutUpdateDialog;

  @NonNull
  public final TextView negtiveBtn;

  @NonNull
  public final TextView positiveBtn;

  private DialogExperienceBuyLayBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogMessage, @NonNull TextView dialogTitle, @NonNull ImageView ivImage,
      @NonNull LinearLayout layoutUpdateDialog, @NonNull TextView negtiveBtn,
      @NonNull TextView positiveBtn) {
    this.rootView = rootView;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
    this.ivImage = ivImage;
    this.layoutUpdateDialog = layoutUpdateDialog;
    this.negtiveBtn = negtiveBtn;
    this.positiveBtn = positiveBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExperienceBuyLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params and stays detached until
    // the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExperienceBuyLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false lets the parent supply layout params while
    // the explicit addView below decides attachment; when attachToParent is true, parent is
    // dereferenced and must not be null.
    View root = inflater.inflate(R.layout.dialog_experience_buy_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExperienceBuyLayBinding bind(@NonNull View rootView) {
    // Each lookup records the binding field name reported if that view is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.dialog_message;
      missingId = "dialogMessage";
      TextView dialogMessage = rootView.findViewById(id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      missingId = "dialogTitle";
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.iv_image;
      missingId = "ivImage";
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.layout_update_dialog;
      missingId = "layoutUpdateDialog";
      LinearLayout layoutUpdateDialog = rootView.findViewById(id);
      if (layoutUpdateDialog == null) {
        break missingId;
      }

      id = R.id.negtive_btn;
      missingId = "negtiveBtn";
      TextView negtiveBtn = rootView.findViewById(id);
      if (negtiveBtn == null) {
        break missingId;
      }

      id = R.id.positive_btn;
      missingId = "positiveBtn";
      TextView positiveBtn = rootView.findViewById(id);
      if (positiveBtn == null) {
        break missingId;
      }

      return new DialogExperienceBuyLayBinding((RelativeLayout) rootView, dialogMessage,
          dialogTitle, ivImage, layoutUpdateDialog, negtiveBtn, positiveBtn);
    }
    // Reached only through a break, so the message names the first absent view in lookup order:
    // with dialog_message present but dialog_title absent it ends in dialogTitle, and the
    // remaining four ids are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
