/*
 * Binds the guide_4 layout, a RelativeLayout root with a required Button and ImageView held as
 * fields. inflate creates the root unattached, adds it to a parent when asked, and then calls
 * bind. bind looks up the button and then the image, throwing a NullPointerException that names
 * the first one missing.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class Guide4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from btn_enter_app; the error message uses btnEnterApp instead.
   */
  @NonNull
  public final Button enterButton;

  @NonNull
  public final ImageView image;

  private Guide4Binding(@NonNull RelativeLayout rootView, @NonNull Button enterButton,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.enterButton = enterButton;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Guide4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Guide4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the returned view as the RelativeLayout root; attaching happens
    // separately.
    View root = inflater.inflate(R.layout.guide_4, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Guide4Binding bind(@NonNull View rootView) {
    // Each lookup records its view's name first, so a missing view is reported by name.
    String missingId;
    missingId: {
      missingId = "btnEnterApp";
      Button enterButton = rootView.findViewById(R.id.btn_enter_app);
      if (enterButton == null) {
        break missingId;
      }

      missingId = "iv";
      ImageView image = rootView.findViewById(R.id.iv);
      if (image == null) {
        break missingId;
      }

      // Both views were found. The root must be a RelativeLayout for the cast.
      return new Guide4Binding((RelativeLayout) rootView, enterButton, image);
    }
    // For example, if btn_enter_app exists but iv does not, the message ends in iv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
