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
 * A view binding class object that for the layout file {@code res/layout/dialog_update_layout.xml}.
 * Both the view parameters and the included layout variables are included.
 */public final class DialogUpdateLayoutBinding implements ViewBinding {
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
   * The view element with ID {@code R.id.dialog_message_layout}.
   */
  @NonNull
  public final LinearLayout dialogMessageLayout;

  /**
   * The view element with ID {@code R.id.dialog_title}.
   */
  @NonNull
  public final TextView dialogTitle;

  /**
   * The view element with ID {@code R.id.img_title_image}.
   */
  @NonNull
  public final ImageView imgTitleImage;

  /**
   * The view element with ID {@code R.id.layout_normal_dialog_bottom}.
   */
  @NonNull
  public final RelativeLayout layoutNormalDialogBottom;

  /**
   * The view element with ID {@code R.id.layout_update_dialog}.
   */
  @NonNull
  public final LinearLayout layoutUpdateDialog;

  /**
   * The view element with ID {@code R.id.left_btn}.
   */
  @NonNull
  public final TextView leftBtn;

  /**
   * The view element with ID {@code R.id.right_btn}.
   */
  @NonNull
  public final TextView rightBtn;

  /**
   * The view element with ID {@code R.id.tv_capacity}.
   */
  @NonNull
  public final TextView tvCapacity;

  /**
   * The view element with ID {@code R.id.tv_sub_title}.
   */
  @NonNull
  public final TextView tvSubTitle;

  /**
   * The view element with ID {@code R.id.tv_version}.
   */
  @NonNull
  public final TextView tvVersion;

  /**
   * Private and called only from bind after all eleven lookups pass, so every field here is
   * non-null.
   */
  private DialogUpdateLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogMessage, @NonNull LinearLayout dialogMessageLayout,
      @NonNull TextView dialogTitle, @NonNull ImageView imgTitleImage,
      @NonNull RelativeLayout layoutNormalDialogBottom, @NonNull LinearLayout layoutUpdateDialog,
      @NonNull TextView leftBtn, @NonNull TextView rightBtn, @NonNull TextView tvCapacity,
      @NonNull TextView tvSubTitle, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.dialogMessage = dialogMessage;
    this.dialogMessageLayout = dialogMessageLayout;
    this.dialogTitle = dialogTitle;
    this.imgTitleImage = imgTitleImage;
    this.layoutNormalDialogBottom = layoutNormalDialogBottom;
    this.layoutUpdateDialog = layoutUpdateDialog;
    this.leftBtn = leftBtn;
    this.rightBtn = rightBtn;
    this.tvCapacity = tvCapacity;
    this.tvSubTitle = tvSubTitle;
    this.tvVersion = tvVersion;
  }

  /**
   * Returns the exact view bind received, cast once to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView throws
   * NullPointerException.
   */
  @NonNull
  public static DialogUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the add below is the single attach point; parent
    // still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.dialog_update_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the name of the missing view.
    String missingId;
    missingId: {
      // findViewById searches rootView and its descendants and returns the first match, so a
      // duplicated ID binds only the first view found.
      TextView dialogMessage = rootView.findViewById(R.id.dialog_message);
      if (dialogMessage == null) {
        missingId = "dialogMessage";
        break missingId;
      }

      LinearLayout dialogMessageLayout = rootView.findViewById(R.id.dialog_message_layout);
      if (dialogMessageLayout == null) {
        missingId = "dialogMessageLayout";
        break missingId;
      }

      TextView dialogTitle = rootView.findViewById(R.id.dialog_title);
      if (dialogTitle == null) {
        missingId = "dialogTitle";
        break missingId;
      }

      ImageView imgTitleImage = rootView.findViewById(R.id.img_title_image);
      if (imgTitleImage == null) {
        missingId = "imgTitleImage";
        break missingId;
      }

      // The view under layout_normal_dialog_bottom must be a RelativeLayout; another widget type
      // makes this assignment throw ClassCastException, which no null check catches.
      RelativeLayout layoutNormalDialogBottom = rootView.findViewById(R.id.layout_normal_dialog_bottom);
      if (layoutNormalDialogBottom == null) {
        missingId = "layoutNormalDialogBottom";
        break missingId;
      }

      LinearLayout layoutUpdateDialog = rootView.findViewById(R.id.layout_update_dialog);
      if (layoutUpdateDialog == null) {
        missingId = "layoutUpdateDialog";
        break missingId;
      }

      TextView leftBtn = rootView.findViewById(R.id.left_btn);
      if (leftBtn == null) {
        missingId = "leftBtn";
        break missingId;
      }

      // A missing right_btn is reported only if left_btn was found, since the block exits at the
      // first miss.
      TextView rightBtn = rootView.findViewById(R.id.right_btn);
      if (rightBtn == null) {
        missingId = "rightBtn";
        break missingId;
      }

      TextView tvCapacity = rootView.findViewById(R.id.tv_capacity);
      if (tvCapacity == null) {
        missingId = "tvCapacity";
        break missingId;
      }

      TextView tvSubTitle = rootView.findViewById(R.id.tv_sub_title);
      if (tvSubTitle == null) {
        missingId = "tvSubTitle";
        break missingId;
      }

      TextView tvVersion = rootView.findViewById(R.id.tv_version);
      if (tvVersion == null) {
        missingId = "tvVersion";
        break missingId;
      }

      // Binding a view other than the layout root can fail a lookup above or this cast.
      return new DialogUpdateLayoutBinding((RelativeLayout) rootView, dialogMessage,
          dialogMessageLayout, dialogTitle, imgTitleImage, layoutNormalDialogBottom,
          layoutUpdateDialog, leftBtn, rightBtn, tvCapacity, tvSubTitle, tvVersion);
    }
    // missingId holds the camel-case name of the ID, so a layout without tv_sub_title throws
    // "Missing required view with ID: tvSubTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
