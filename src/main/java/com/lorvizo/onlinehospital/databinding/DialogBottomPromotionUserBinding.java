/*
 * Binds the dialog_bottom_promotion_user layout: a cancel icon, a title, a content text and an
 * inner RelativeLayout. The inflate overloads inflate the layout and pass the root to bind. bind
 * checks four IDs in order and fails on the first one that is missing. The root itself must be a
 * RelativeLayout, because bind casts it before construction.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

/**
 * <p>A view binding class for the dialog_bottom_promotion_user.xml layout.</p>
 */
public final class DialogBottomPromotionUserBinding implements ViewBinding {
  
  /**
   * Same object that getRoot returns, kept with its concrete type for callers that need
   * RelativeLayout methods.
   */
  @NonNull
  private final RelativeLayout rootLayout;
  
  @NonNull
  public final ImageView cancelIcon;
  
  @NonNull
  public final TextView contentText;
  
  @NonNull
  public final TextView titleText;
  
  @NonNull
  public final RelativeLayout updateDialogLayout;
  
  private DialogBottomPromotionUserBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView cancelIcon, @NonNull TextView contentText, @NonNull TextView titleText,
      @NonNull RelativeLayout updateDialogLayout) {
    this.rootLayout = rootLayout;
    this.cancelIcon = cancelIcon;
    this.contentText = contentText;
    this.titleText = titleText;
    this.updateDialogLayout = updateDialogLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static DialogBottomPromotionUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomPromotionUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and calling addView afterwards means bind receives the
    // inflated root, not the parent, in both cases; a null parent with attachToParent true throws
    // at addView.
    View root = inflater.inflate(R.layout.dialog_bottom_promotion_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomPromotionUserBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with the name of its ID.
    int id;
    String missingId;
    missingId: {
      // Lookups run cancel icon, content, title, then the inner layout; that order decides which
      // ID is named when several views are missing.
      id = R.id.dialog_bottom_promotion_user_iv_cancel;
      ImageView cancelIcon = (ImageView) rootView.findViewById(id);
      if (cancelIcon == null) {
        missingId = "dialogBottomPromotionUserIvCancel";
        break missingId;
      }

      id = R.id.dialog_bottom_promotion_user_tv_content;
      TextView contentText = (TextView) rootView.findViewById(id);
      if (contentText == null) {
        missingId = "dialogBottomPromotionUserTvContent";
        break missingId;
      }

      id = R.id.dialog_bottom_promotion_user_tv_title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        missingId = "dialogBottomPromotionUserTvTitle";
        break missingId;
      }

      // Looked up by an ID shared with other dialog layouts; a view of another type under it
      // breaks the RelativeLayout cast.
      id = R.id.layout_update_dialog;
      RelativeLayout updateDialogLayout = (RelativeLayout) rootView.findViewById(id);
      if (updateDialogLayout == null) {
        missingId = "layoutUpdateDialog";
        break missingId;
      }

      return new DialogBottomPromotionUserBinding((RelativeLayout) rootView, cancelIcon,
          contentText, titleText, updateDialogLayout);
    }
    // Example: if only the content text is absent, the message ends with
    // dialogBottomPromotionUserTvContent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
