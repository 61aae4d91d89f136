/*
 * Binds the seven required child views of the dialog_downlaod_qrcode layout under a LinearLayout
 * root. The children are a ConstraintLayout content container, three ImageViews, a
 * MediumBoldTextView, a TextView and an RTextView from the ruffian widget library. inflate builds
 * the tree from the layout resource and passes its root to bind. bind looks each child up by ID in
 * field order, then builds the binding or throws naming the first child it could not find. Callers
 * show getRoot as the dialog content and reach each child through its public field.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;
import com.ruffian.library.widget.RTextView;

public final class DialogDownlaodQrcodeBinding implements ViewBinding {
  /**
   * LinearLayout root of the tree, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container bound to cl_download_qrcode.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView picImage;

  @NonNull
  public final MediumBoldTextView contentText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final RTextView saveText;

  /**
   * Positional arguments in field order; closeIcon, iconImage and picImage are all ImageViews, so
   * a swap among them compiles but binds the wrong view.
   */
  private DialogDownlaodQrcodeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView closeIcon,
      @NonNull ImageView iconImage, @NonNull ImageView picImage,
      @NonNull MediumBoldTextView contentText, @NonNull TextView labelText,
      @NonNull RTextView saveText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.closeIcon = closeIcon;
    this.iconImage = iconImage;
    this.picImage = picImage;
    this.contentText = contentText;
    this.labelText = labelText;
    this.saveText = saveText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownlaodQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout parameters from the resource unresolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownlaodQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the return value is the inflated root, not the parent;
    // addView then attaches it on request, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_downlaod_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownlaodQrcodeBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so a missing view can be reported.
    String missingId;
    // Any failed lookup breaks out of this labelled block to the throw, carrying the last name
    // written to missingId.
    missingId: {
      missingId = "clDownloadQrcode";
      ConstraintLayout contentLayout = (ConstraintLayout) rootView.findViewById(R.id.cl_download_qrcode);
      if (contentLayout == null) {
        break missingId;
      }

      missingId = "ivDownloadQrcodeClose";
      ImageView closeIcon = (ImageView) rootView.findViewById(R.id.iv_download_qrcode_close);
      if (closeIcon == null) {
        break missingId;
      }

      missingId = "ivDownloadQrcodeIcon";
      ImageView iconImage = (ImageView) rootView.findViewById(R.id.iv_download_qrcode_icon);
      if (iconImage == null) {
        break missingId;
      }

      missingId = "ivDownloadQrcodePic";
      ImageView picImage = (ImageView) rootView.findViewById(R.id.iv_download_qrcode_pic);
      if (picImage == null) {
        break missingId;
      }

      missingId = "tvDownloadQrcodeContent";
      // tv_download_qrcode_content must be a MediumBoldTextView, or the cast throws
      // ClassCastException before the null check runs.
      MediumBoldTextView contentText = (MediumBoldTextView) rootView.findViewById(R.id.tv_download_qrcode_content);
      if (contentText == null) {
        break missingId;
      }

      missingId = "tvDownloadQrcodeLabel";
      TextView labelText = (TextView) rootView.findViewById(R.id.tv_download_qrcode_label);
      if (labelText == null) {
        break missingId;
      }

      missingId = "tvDownloadQrcodeSave";
      // tv_download_qrcode_save must be an RTextView for the same reason.
      RTextView saveText = (RTextView) rootView.findViewById(R.id.tv_download_qrcode_save);
      if (saveText == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root must be a LinearLayout for this cast
      // to pass.
      return new DialogDownlaodQrcodeBinding((LinearLayout) rootView, contentLayout, closeIcon,
          iconImage, picImage, contentText, labelText, saveText);
    }
    // For example, a layout without tv_download_qrcode_label fails with "Missing required view
    // with ID: tvDownloadQrcodeLabel", and the save view is then never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
