/*
 * Binds the dialog_certified_select_layout layout: two option texts, a message container, a title,
 * a cancel icon and an inner LinearLayout under a RelativeLayout root. inflate creates the view
 * tree and passes its root to bind. bind looks up six IDs in a fixed order and builds the holder
 * from them. It stops at the first missing view and throws a NullPointerException naming its ID.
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

/**
 * <p>A view binding class for the dialog_certified_select_layout.xml layout.</p>
 */
public final class DialogCertifiedSelectLayoutBinding implements ViewBinding {
  
  @NonNull
  private final RelativeLayout rootLayout;
  
  @NonNull
  public final TextView certifiedText;
  
  @NonNull
  public final TextView internetCertifiedText;
  
  @NonNull
  public final LinearLayout messageLayout;
  
  @NonNull
  public final TextView titleText;
  
  @NonNull
  public final ImageView cancelIcon;
  
  /**
   * A LinearLayout here, though other dialog bindings take the same layout_update_dialog ID as a
   * RelativeLayout; each cast is checked only against its own layout.
   */
  @NonNull
  public final LinearLayout updateDialogLayout;
  
  private DialogCertifiedSelectLayoutBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView certifiedText, @NonNull TextView internetCertifiedText,
      @NonNull LinearLayout messageLayout, @NonNull TextView titleText,
      @NonNull ImageView cancelIcon, @NonNull LinearLayout updateDialogLayout) {
    this.rootLayout = rootLayout;
    this.certifiedText = certifiedText;
    this.internetCertifiedText = internetCertifiedText;
    this.messageLayout = messageLayout;
    this.titleText = titleText;
    this.cancelIcon = cancelIcon;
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
  public static DialogCertifiedSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCertifiedSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so bind gets the layout root; with
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_certified_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCertifiedSelectLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with the name of its ID.
    int id;
    String missingId;
    missingId: {
      // The two option texts are checked first, then the message container, title, cancel icon and
      // inner layout; this order decides which ID a missing-view error names.
      id = R.id.dialog_certified;
      TextView certifiedText = (TextView) rootView.findViewById(id);
      if (certifiedText == null) {
        missingId = "dialogCertified";
        break missingId;
      }

      id = R.id.dialog_internet_certified;
      TextView internetCertifiedText = (TextView) rootView.findViewById(id);
      if (internetCertifiedText == null) {
        missingId = "dialogInternetCertified";
        break missingId;
      }

      id = R.id.dialog_message_layout;
      LinearLayout messageLayout = (LinearLayout) rootView.findViewById(id);
      if (messageLayout == null) {
        missingId = "dialogMessageLayout";
        break missingId;
      }

      id = R.id.dialog_title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        missingId = "dialogTitle";
        break missingId;
      }

      // In this layout the cancel icon sits under dialog_title_cancel, and is checked after the
      // title.
      id = R.id.dialog_title_cancel;
      ImageView cancelIcon = (ImageView) rootView.findViewById(id);
      if (cancelIcon == null) {
        missingId = "dialogTitleCancel";
        break missingId;
      }

      // The same ID is cast to RelativeLayout in other bindings; here it must be a LinearLayout,
      // or ClassCastException is thrown instead of the missing-view error.
      id = R.id.layout_update_dialog;
      LinearLayout updateDialogLayout = (LinearLayout) rootView.findViewById(id);
      if (updateDialogLayout == null) {
        missingId = "layoutUpdateDialog";
        break missingId;
      }

      // The root cast comes last, so a layout whose root is not a RelativeLayout fails only after
      // all six children are found.
      return new DialogCertifiedSelectLayoutBinding((RelativeLayout) rootView, certifiedText,
          internetCertifiedText, messageLayout, titleText, cancelIcon, updateDialogLayout);
    }
    // Example: if only the message container is absent, the error ends with dialogMessageLayout,
    // after both option texts were found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
