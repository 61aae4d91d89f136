/*
 * Binds a layout made of a Button, an ImageView and a TextView under a ConstraintLayout root.
 * inflate builds the tree, attaches it to a parent when asked and hands the root to bind. bind
 * resolves the three views in order and builds the binding; the first one not found aborts with an
 * exception naming it.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class PlvsaLiveRoomCleanUpLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public final fields give callers direct access, for example to set a click listener on
   * confirmButton, without their own findViewById calls.
   */
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelText;

  private PlvsaLiveRoomCleanUpLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirmButton, @NonNull ImageView iconImage, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.iconImage = iconImage;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static PlvsaLiveRoomCleanUpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlvsaLiveRoomCleanUpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params; the root is added below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.plvsa_live_room_clean_up_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlvsaLiveRoomCleanUpLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so the exception can report which view is missing.
    String missingId;
    // For example, with the button present but plvsa_live_room_clean_up_icon_iv absent, the block
    // breaks after the second lookup and the label is never searched.
    missingId: {
      missingId = "plvsaLiveRoomCleanUpConfirmBtn";
      Button confirmButton = rootView.findViewById(R.id.plvsa_live_room_clean_up_confirm_btn);
      if (confirmButton == null) {
        break missingId;
      }

      missingId = "plvsaLiveRoomCleanUpIconIv";
      ImageView iconImage = rootView.findViewById(R.id.plvsa_live_room_clean_up_icon_iv);
      if (iconImage == null) {
        break missingId;
      }

      missingId = "plvsaLiveRoomCleanUpLabel";
      TextView labelText = rootView.findViewById(R.id.plvsa_live_room_clean_up_label);
      if (labelText == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root.
      return new PlvsaLiveRoomCleanUpLayoutBinding((ConstraintLayout) rootView, confirmButton,
          iconImage, labelText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
