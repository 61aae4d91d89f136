/*
 * Binds the item_team_empty layout, rooted at a ConstraintLayout, to its image view and text view,
 * found by the IDs iv_empty_image and tv_empty_text. Both inflate overloads end in bind. bind
 * checks the image first and then the text, and throws with the field name of the first one
 * missing.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ItemTeamEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmptyImage;

  @NonNull
  public final TextView tvEmptyText;

  private ItemTeamEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEmptyImage,
      @NonNull TextView tvEmptyText) {
    this.rootView = rootView;
    this.ivEmptyImage = ivEmptyImage;
    this.tvEmptyText = tvEmptyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for layout params and attaches only when asked; true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_team_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamEmptyBinding bind(@NonNull View rootView) {
    // Records which lookup is in progress, so the throw after the labelled block can name it.
    String missingId;
    missingId: {
      missingId = "ivEmptyImage";
      ImageView ivEmptyImage = rootView.findViewById(R.id.iv_empty_image);
      if (ivEmptyImage == null) {
        break missingId;
      }

      missingId = "tvEmptyText";
      TextView tvEmptyText = rootView.findViewById(R.id.tv_empty_text);
      if (tvEmptyText == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout.
      return new ItemTeamEmptyBinding((ConstraintLayout) rootView, ivEmptyImage, tvEmptyText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
