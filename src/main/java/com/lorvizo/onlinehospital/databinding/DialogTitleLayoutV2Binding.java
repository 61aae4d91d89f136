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
 * A view binding class object that for the layout file {@code res/layout/dialog_title_layout_v2.xml}.
 * Both the view parameters and the included layout variables are included.
 */public final class DialogTitleLayoutV2Binding implements ViewBinding {
  /**
   * The root view of the layout file
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view element with ID {@code R.id.dialog_message}.
   */
  @NonNull
  public final TextView dialogMessage;

  /**
   * The view element with ID {@code R.id.dialog_title}.
   */
  @NonNull
  public final TextView dialogTitle;

  /**
   * The view element with ID {@code R.id.dialog_title_view_line}.
   */
  @NonNull
  public final View dialogTitleViewLine;

  /**
   * The view element with ID {@code R.id.iv_image}.
   */
  @NonNull
  public final ImageView ivImage;

  /**
   * The view element with ID {@code R.id.layout_update_dialog}.
   */
  @NonNull
  public final LinearLayout layoutUpdateDialog;

  /**
   * The view element with ID {@code R.id.negtive_btn}.
   */
  @NonNull
  public final TextView negtiveBtn;

  /**
   * The view element with ID {@code R.id.picker_dialog_title_line02}.
   */
  @NonNull
  public final View pickerDialogTitleLine02;

  /**
   * The view element with ID {@code R.id.positive_btn}.
   */
  @NonNull
  public final TextView positiveBtn;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no field is ever null.
   */
  private DialogTitleLayoutV2Binding(@NonNull RelativeLayout rootView, @NonNull TextView dialogMessage,
      @NonNull TextView dialogTitle, @NonNull View dialogTitleViewLine, @NonNull ImageView ivImage,
      @NonNull LinearLayout layoutUpdateDialog, @NonNull TextView negtiveBtn,
      @NonNull View pickerDialogTitleLine02, @NonNull TextView positiveBtn) {
    this.rootView = rootView;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
    this.dialogTitleViewLine = dialogTitleViewLine;
    this.ivImage = ivImage;
    this.layoutUpdateDialog = layoutUpdateDialog;
    this.negtiveBtn = negtiveBtn;
    this.pickerDialogTitleLine02 = pickerDialogTitleLine02;
    this.positiveBtn = positiveBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to resolve the root's layout_ attributes against,
   * so they are ignored.
   */
  @NonNull
  public static DialogTitleLayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or the addView call throws
   * NullPointerException.
   */
  @NonNull
  public static DialogTitleLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false builds LayoutParams for that parent from the root's layout_
    // attributes without adding the root; the add happens just below.
    View root = inflater.inflate(R.layout.dialog_title_layout_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTitleLayoutV2Binding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the name of the missing view.
    String missingId;
    // Lookups run in field order and stop at the first miss, so one call reports only one missing
    // view even when several are absent.
    missingId: {
      TextView dialogMessage = rootView.findViewById(R.id.dialog_message);
      if (dialogMessage == null) {
        missingId = "dialogMessage";
        break missingId;
      }

      TextView dialogTitle = rootView.findViewById(R.id.dialog_title);
      if (dialogTitle == null) {
        missingId = "dialogTitle";
        break missingId;
      }

      View dialogTitleViewLine = rootView.findViewById(R.id.dialog_title_view_line);
      if (dialogTitleViewLine == null) {
        missingId = "dialogTitleViewLine";
        break missingId;
      }

      ImageView ivImage = rootView.findViewById(R.id.iv_image);
      if (ivImage == null) {
        missingId = "ivImage";
        break missingId;
      }

      LinearLayout layoutUpdateDialog = rootView.findViewById(R.id.layout_update_dialog);
      if (layoutUpdateDialog == null) {
        missingId = "layoutUpdateDialog";
        break missingId;
      }

      TextView negtiveBtn = rootView.findViewById(R.id.negtive_btn);
      if (negtiveBtn == null) {
        missingId = "negtiveBtn";
        break missingId;
      }

      View pickerDialogTitleLine02 = rootView.findViewById(R.id.picker_dialog_title_line02);
      if (pickerDialogTitleLine02 == null) {
        missingId = "pickerDialogTitleLine02";
        break missingId;
      }

      TextView positiveBtn = rootView.findViewById(R.id.positive_btn);
      if (positiveBtn == null) {
        missingId = "positiveBtn";
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException instead of the
      // NullPointerException below.
      return new DialogTitleLayoutV2Binding((RelativeLayout) rootView, dialogMessage, dialogTitle,
          dialogTitleViewLine, ivImage, layoutUpdateDialog, negtiveBtn, pickerDialogTitleLine02,
          positiveBtn);
    }
    // Only a break reaches this line, so missingId is always set; a layout lacking negtive_btn
    // gives "Missing required view with ID: negtiveBtn".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
