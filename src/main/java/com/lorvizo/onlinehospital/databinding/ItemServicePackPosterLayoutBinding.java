/*
 * Inflates or wraps the service pack poster item layout and keeps its eight child views in final
 * fields, so a list adapter can reach them without searching the tree each time. Both inflate
 * overloads end in bind, which looks up every child by resource id in a fixed order and builds the
 * object only when all of them are present; otherwise it throws a NullPointerException naming the
 * first one absent. getRoot hands back the top ConstraintLayout that the caller places in its
 * container.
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
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;

public final class ItemServicePackPosterLayoutBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the given view to ConstraintLayout, so a layout whose root
   * is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RConstraintLayout itemNumLayout;

  @NonNull
  public final TextView itemNumText;

  @NonNull
  public final TextView itemPosterNameText;

  @NonNull
  public final ImageView itemSelectMark;

  @NonNull
  public final RImageView itemPosterImage;

  @NonNull
  public final TextView itemTitleText;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  private ItemServicePackPosterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RConstraintLayout itemNumLayout, @NonNull TextView itemNumText,
      @NonNull TextView itemPosterNameText, @NonNull ImageView itemSelectMark,
      @NonNull RImageView itemPosterImage, @NonNull TextView itemTitleText,
      @NonNull TextView firstText, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.itemNumLayout = itemNumLayout;
    this.itemNumText = itemNumText;
    this.itemPosterNameText = itemPosterNameText;
    this.itemSelectMark = itemSelectMark;
    this.itemPosterImage = itemPosterImage;
    this.itemTitleText = itemTitleText;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServicePackPosterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into layout
    // params, so views going into a container should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServicePackPosterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it; attaching by hand
    // below keeps the returned view the item root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.item_service_pack_poster_layout, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServicePackPosterLayoutBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    // A null lookup breaks out of this block, skipping the constructor and reaching the throw; if
    // itemPosterNameTv is absent, the first two views are found, the third breaks, and later
    // lookups never run.
    missingId: {
      missingId = "itemNumCl";
      RConstraintLayout itemNumLayout = rootView.findViewById(R.id.itemNumCl);
      if (itemNumLayout == null) {
        break missingId;
      }

      missingId = "itemNumTv";
      TextView itemNumText = rootView.findViewById(R.id.itemNumTv);
      if (itemNumText == null) {
        break missingId;
      }

      missingId = "itemPosterNameTv";
      TextView itemPosterNameText = rootView.findViewById(R.id.itemPosterNameTv);
      if (itemPosterNameText == null) {
        break missingId;
      }

      missingId = "itemSelectMarkIv";
      ImageView itemSelectMark = rootView.findViewById(R.id.itemSelectMarkIv);
      if (itemSelectMark == null) {
        break missingId;
      }

      missingId = "itemServicePackPosterIv";
      RImageView itemPosterImage = rootView.findViewById(R.id.itemServicePackPosterIv);
      if (itemPosterImage == null) {
        break missingId;
      }

      missingId = "itemTitleTv";
      TextView itemTitleText = rootView.findViewById(R.id.itemTitleTv);
      if (itemTitleText == null) {
        break missingId;
      }

      missingId = "view1";
      TextView firstText = rootView.findViewById(R.id.view1);
      if (firstText == null) {
        break missingId;
      }

      missingId = "view2";
      TextView secondText = rootView.findViewById(R.id.view2);
      if (secondText == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned a view.
      return new ItemServicePackPosterLayoutBinding((ConstraintLayout) rootView, itemNumLayout,
          itemNumText, itemPosterNameText, itemSelectMark, itemPosterImage, itemTitleText,
          firstText, secondText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
