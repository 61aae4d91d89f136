/*
 * Holds the three Button views of dialog_delete_pic_layout under a LinearLayout root. inflate
 * hands the inflated tree to bind, which checks the cancel, ok and title buttons in that order.
 * bind either builds the holder or throws, naming the first absent button.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class DialogDeletePicLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields are cancelButton, okButton and titleButton, but bind reports missing ones as
   * dialogDeletePicCancleBtn, dialogDeletePicOkBtn and dialogDeletePicTitleBtn, so errors use
   * those names.
   */
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button okButton;

  @NonNull
  public final Button titleButton;

  /**
   * All three parameters are Buttons, so bind must pass them in exactly this order; a swap would
   * compile and bind the wrong views.
   */
  private DialogDeletePicLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelButton, @NonNull Button okButton, @NonNull Button titleButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.okButton = okButton;
    this.titleButton = titleButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeletePicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeletePicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that root stays the layout's own LinearLayout, and addView attaches it
    // below.
    View root = inflater.inflate(R.layout.dialog_delete_pic_layout, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeletePicLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first required view that is missing.
    String missingId;
    missingId: {
      // For example, with dialog_delete_pic_ok_btn absent, the cancel button is found first and
      // the message reads "Missing required view with ID: dialogDeletePicOkBtn".
      missingId = "dialogDeletePicCancleBtn";
      Button cancelButton = (Button) rootView.findViewById(R.id.dialog_delete_pic_cancle_btn);
      if (cancelButton == null) {
        break missingId;
      }

      missingId = "dialogDeletePicOkBtn";
      Button okButton = (Button) rootView.findViewById(R.id.dialog_delete_pic_ok_btn);
      if (okButton == null) {
        break missingId;
      }

      missingId = "dialogDeletePicTitleBtn";
      Button titleButton = (Button) rootView.findViewById(R.id.dialog_delete_pic_title_btn);
      if (titleButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three buttons are found.
      return new DialogDeletePicLayoutBinding((LinearLayout) rootView, cancelButton, okButton,
          titleButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
