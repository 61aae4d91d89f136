/*
 * Wraps the dialog_doctor_add_wx_qrcode layout, whose root is a RelativeLayout. Its seven required
 * children are a ConstraintLayout content container, three ImageViews, an RView and an RTextView
 * from the ruffian widget library, and a TextView. inflate turns the layout resource into a view
 * tree and passes its root to bind. bind finds each child by ID in field order and builds the
 * binding, or throws naming the first child it could not find. Callers use getRoot as the dialog
 * content and the public fields to fill in or wire up each child.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

public final class DialogDoctorAddWxQrcodeBinding implements ViewBinding {
  /**
   * RelativeLayout root of the tree; getRoot returns it with that exact type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final RView bgTopView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView qrcodeImage;

  @NonNull
  public final RTextView saveQrcodeText;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments are positional and three of them are ImageViews (bgImage, ivClose, qrcodeImage), so
   * swapping two of them still compiles but binds the wrong view.
   */
  private DialogDoctorAddWxQrcodeBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView bgImage,
      @NonNull RView bgTopView, @NonNull ImageView ivClose, @NonNull ImageView qrcodeImage,
      @NonNull RTextView saveQrcodeText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.bgImage = bgImage;
    this.bgTopView = bgTopView;
    this.ivClose = ivClose;
    this.qrcodeImage = qrcodeImage;
    this.saveQrcodeText = saveQrcodeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDoctorAddWxQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters from the resource are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDoctorAddWxQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the call returns the inflated root itself; attaching is
    // done separately by addView, which requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_doctor_add_wx_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDoctorAddWxQrcodeBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so a missing view can be reported.
    String missingId;
    // A failed lookup breaks out of this labelled block to the throw, carrying the name last
    // written to missingId.
    missingId: {
      missingId = "clContent";
      ConstraintLayout contentLayout = (ConstraintLayout) rootView.findViewById(R.id.clContent);
      if (contentLayout == null) {
        break missingId;
      }

      missingId = "ivBg";
      ImageView bgImage = (ImageView) rootView.findViewById(R.id.ivBg);
      if (bgImage == null) {
        break missingId;
      }

      missingId = "ivBgTop";
      // The view under ivBgTop must be an RView despite the iv prefix in its ID; any other class
      // makes the cast throw ClassCastException.
      RView bgTopView = (RView) rootView.findViewById(R.id.ivBgTop);
      if (bgTopView == null) {
        break missingId;
      }

      missingId = "ivClose";
      ImageView ivClose = (ImageView) rootView.findViewById(R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "ivQrcode";
      ImageView qrcodeImage = (ImageView) rootView.findViewById(R.id.ivQrcode);
      if (qrcodeImage == null) {
        break missingId;
      }

      missingId = "tvSaveQrcode";
      RTextView saveQrcodeText = (RTextView) rootView.findViewById(R.id.tvSaveQrcode);
      if (saveQrcodeText == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView titleText = (TextView) rootView.findViewById(R.id.tvTitle);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a tree with another root type fails here.
      return new DialogDoctorAddWxQrcodeBinding((RelativeLayout) rootView, contentLayout, bgImage,
          bgTopView, ivClose, qrcodeImage, saveQrcodeText, titleText);
    }
    // For example, if only tvTitle is absent, the message reads "Missing required view with ID:
    // tvTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
