/*
 * Connects the dialog_edit_layout layout to ten child views under a RelativeLayout root: an
 * editable message, a title with divider lines, and a bottom area with negative and positive
 * buttons in their own containers plus an update container. The inflate overloads create the tree
 * and pass its root to bind, which can also bind a tree inflated elsewhere. bind resolves the ids
 * one by one in a fixed order and either returns a holder of all ten or throws, naming the first
 * id it could not find. The constructor's parameters follow that lookup order rather than the
 * field order.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class DialogEditLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final EditText message;

  @NonNull
  public final LinearLayout negativeLayout;

  @NonNull
  public final TextView negativeBtn;

  @NonNull
  public final LinearLayout positiveLayout;

  @NonNull
  public final TextView positiveBtn;

  @NonNull
  public final LinearLayout updateLayout;

  @NonNull
  public final View pickerTitleLine;

  @NonNull
  public final TextView title;

  @NonNull
  public final View titleLine;

  /**
   * The arguments follow bind's lookup order: message, title and titleLine come first, although
   * bottomLayout is declared first among the fields.
   */
  private DialogEditLayoutBinding(@NonNull RelativeLayout rootView, @NonNull EditText message,
      @NonNull TextView title, @NonNull View titleLine, @NonNull RelativeLayout bottomLayout,
      @NonNull LinearLayout updateLayout, @NonNull TextView negativeBtn,
      @NonNull LinearLayout negativeLayout, @NonNull View pickerTitleLine,
      @NonNull TextView positiveBtn, @NonNull LinearLayout positiveLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.message = message;
    this.negativeLayout = negativeLayout;
    this.negativeBtn = negativeBtn;
    this.positiveLayout = positiveLayout;
    this.positiveBtn = positiveBtn;
    this.updateLayout = updateLayout;
    this.pickerTitleLine = pickerTitleLine;
    this.title = title;
    this.titleLine = titleLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root whose LayoutParams are not tied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. A non-null parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.dialog_edit_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditLayoutBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    // All ten lookups must succeed before the return runs. The first null breaks out to the throw,
    // and the remaining ids are never looked up.
    missingId: {
      missingId = "dialogMessage";
      EditText message = rootView.findViewById(R.id.dialog_message);
      if (message == null) {
        break missingId;
      }

      missingId = "dialogTitle";
      TextView title = rootView.findViewById(R.id.dialog_title);
      if (title == null) {
        break missingId;
      }

      missingId = "dialogTitleViewLine";
      View titleLine = rootView.findViewById(R.id.dialog_title_view_line);
      if (titleLine == null) {
        break missingId;
      }

      missingId = "layoutNormalDialogBottom";
      // The target type is inferred from the variable, so if this id belongs to a view that is not
      // a RelativeLayout, the assignment throws ClassCastException instead of reaching the
      // missing-view path.
      RelativeLayout bottomLayout = rootView.findViewById(R.id.layout_normal_dialog_bottom);
      if (bottomLayout == null) {
        break missingId;
      }

      missingId = "layoutUpdateDialog";
      LinearLayout updateLayout = rootView.findViewById(R.id.layout_update_dialog);
      if (updateLayout == null) {
        break missingId;
      }

      // The label reported is this string, spelled as written, not the field name negativeBtn.
      missingId = "negtiveBtn";
      TextView negativeBtn = rootView.findViewById(R.id.negtive_btn);
      if (negativeBtn == null) {
        break missingId;
      }

      missingId = "negtiveBtnLayout";
      LinearLayout negativeLayout = rootView.findViewById(R.id.negtive_btn_layout);
      if (negativeLayout == null) {
        break missingId;
      }

      missingId = "pickerDialogTitleLine02";
      View pickerTitleLine = rootView.findViewById(R.id.picker_dialog_title_line02);
      if (pickerTitleLine == null) {
        break missingId;
      }

      missingId = "positiveBtn";
      TextView positiveBtn = rootView.findViewById(R.id.positive_btn);
      if (positiveBtn == null) {
        break missingId;
      }

      missingId = "positiveBtnLayout";
      LinearLayout positiveLayout = rootView.findViewById(R.id.positive_btn_layout);
      if (positiveLayout == null) {
        break missingId;
      }

      return new DialogEditLayoutBinding((RelativeLayout) rootView, message, title, titleLine,
          bottomLayout, updateLayout, negativeBtn, negativeLayout, pickerTitleLine, positiveBtn,
          positiveLayout);
    }
    // For example, if the message, title, both lines and bottom layout resolve but
    // layout_update_dialog does not, the text ends in layoutUpdateDialog, whatever else is missing
    // after it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
