/*
 * Binds the dialog_article_url_layout layout, rooted at a RelativeLayout. It exposes the title and
 * message text, the message container, two further containers, and two button texts, each paired
 * with its own layout. Both inflate overloads inflate without attaching, add the root to the
 * parent only when asked, and call bind. bind looks up all nine views by ID and throws a
 * NullPointerException naming the first absent one, so a constructed binding always has every
 * field set.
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

public final class DialogArticleUrlLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final LinearLayout dialogMessageLayout;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final RelativeLayout layoutNormalDialogBottom;

  @NonNull
  public final LinearLayout layoutUpdateDialog;

  @NonNull
  public final TextView negtiveBtn;

  /**
   * negtiveBtn and this layout are found by separate lookups; bind does not check that one sits
   * inside the other. The same holds for positiveBtn and positiveBtnLayout.
   */
  @NonNull
  public final LinearLayout negtiveBtnLayout;

  @NonNull
  public final TextView positiveBtn;

  @NonNull
  public final LinearLayout positiveBtnLayout;

  /**
   * Four TextView and four LinearLayout parameters are matched purely by position. Swapping two of
   * the same type still compiles but binds fields to the wrong views.
   */
  private DialogArticleUrlLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogMessage, @NonNull LinearLayout dialogMessageLayout,
      @NonNull TextView dialogTitle, @NonNull RelativeLayout layoutNormalDialogBottom,
      @NonNull LinearLayout layoutUpdateDialog, @NonNull TextView negtiveBtn,
      @NonNull LinearLayout negtiveBtnLayout, @NonNull TextView positiveBtn,
      @NonNull LinearLayout positiveBtnLayout) {
    this.rootView = rootView;
    this.dialogMessage = dialogMessage;
    this.dialogMessageLayout = dialogMessageLayout;
    this.dialogTitle = dialogTitle;
    this.layoutNormalDialogBottom = layoutNormalDialogBottom;
    this.layoutUpdateDialog = layoutUpdateDialog;
    this.negtiveBtn = negtiveBtn;
    this.negtiveBtnLayout = negtiveBtnLayout;
    this.positiveBtn = positiveBtn;
    this.positiveBtnLayout = positiveBtnLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogArticleUrlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. If bind then throws, the root remains
   * added to parent.
   */
  @NonNull
  public static DialogArticleUrlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_article_url_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogArticleUrlLayoutBinding bind(@NonNull View rootView) {
    // Looks up every view in order and stops at the first one that is missing.
    String missingId;
    // missingId holds the name assigned just before the failing lookup; for example,
    // "positiveBtnLayout" is reported when only positive_btn_layout is missing. A view with the
    // right ID but the wrong class throws ClassCastException at its assignment instead.
    missingId: {
      missingId = "dialogMessage";
      TextView dialogMessage = rootView.findViewById(R.id.dialog_message);
      if (dialogMessage == null) {
        break missingId;
      }

      missingId = "dialogMessageLayout";
      LinearLayout dialogMessageLayout = rootView.findViewById(R.id.dialog_message_layout);
      if (dialogMessageLayout == null) {
        break missingId;
      }

      missingId = "dialogTitle";
      TextView dialogTitle = rootView.findViewById(R.id.dialog_title);
      if (dialogTitle == null) {
        break missingId;
      }

      missingId = "layoutNormalDialogBottom";
      RelativeLayout layoutNormalDialogBottom =
          rootView.findViewById(R.id.layout_normal_dialog_bottom);
      if (layoutNormalDialogBottom == null) {
        break missingId;
      }

      missingId = "layoutUpdateDialog";
      LinearLayout layoutUpdateDialog = rootView.findViewById(R.id.layout_update_dialog);
      if (layoutUpdateDialog == null) {
        break missingId;
      }

      missingId = "negtiveBtn";
      TextView negtiveBtn = rootView.findViewById(R.id.negtive_btn);
      if (negtiveBtn == null) {
        break missingId;
      }

      missingId = "negtiveBtnLayout";
      LinearLayout negtiveBtnLayout = rootView.findViewById(R.id.negtive_btn_layout);
      if (negtiveBtnLayout == null) {
        break missingId;
      }

      missingId = "positiveBtn";
      TextView positiveBtn = rootView.findViewById(R.id.positive_btn);
      if (positiveBtn == null) {
        break missingId;
      }

      missingId = "positiveBtnLayout";
      LinearLayout positiveBtnLayout = rootView.findViewById(R.id.positive_btn_layout);
      if (positiveBtnLayout == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout comes last, so a wrong root class surfaces only after
      // all nine lookups pass.
      return new DialogArticleUrlLayoutBinding((RelativeLayout) rootView, dialogMessage,
          dialogMessageLayout, dialogTitle, layoutNormalDialogBottom, layoutUpdateDialog,
          negtiveBtn, negtiveBtnLayout, positiveBtn, positiveBtnLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
