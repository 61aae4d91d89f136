/*
 * Binds the layout myinputviewlist_item2, whose root is a RelativeLayout, to three views found
 * under it by ID: an ImageView, a RelativeLayout and a TextView. inflate builds the tree and
 * passes it to bind, which stops with a NullPointerException at the first missing ID and otherwise
 * hands the views to the private constructor.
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

public final class MyinputviewlistItem2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names here differ from the resource IDs: deleteImage is found under
   * myInputPwdListItem_delete, contentLayout under myInputPwdListItem_fl and itemTextView under
   * myInputPwdListItem_tv.
   */
  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView itemTextView;

  private MyinputviewlistItem2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView deleteImage, @NonNull RelativeLayout contentLayout,
      @NonNull TextView itemTextView) {
    this.rootView = rootView;
    this.deleteImage = deleteImage;
    this.contentLayout = contentLayout;
    this.itemTextView = itemTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyinputviewlistItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyinputviewlistItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated row rather than parent; with
    // attachToParent true, parent must be non-null when addView is called.
    View root = inflater.inflate(R.layout.myinputviewlist_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyinputviewlistItem2Binding bind(@NonNull View rootView) {
    // The name of each required view is recorded before its lookup, for the error message.
    String viewName;
    missingId: {
      // The recorded names follow the resource IDs rather than the field names, so a missing
      // myInputPwdListItem_delete is reported as myInputPwdListItemDelete although the field is
      // deleteImage.
      viewName = "myInputPwdListItemDelete";
      ImageView deleteImage = rootView.findViewById(R.id.myInputPwdListItem_delete);
      if (deleteImage == null) {
        break missingId;
      }

      viewName = "myInputPwdListItemFl";
      RelativeLayout contentLayout = rootView.findViewById(R.id.myInputPwdListItem_fl);
      if (contentLayout == null) {
        break missingId;
      }

      viewName = "myInputPwdListItemTv";
      TextView itemTextView = rootView.findViewById(R.id.myInputPwdListItem_tv);
      if (itemTextView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all three lookups pass; a root of another
      // class throws ClassCastException.
      return new MyinputviewlistItem2Binding((RelativeLayout) rootView, deleteImage, contentLayout,
          itemTextView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(viewName));
  }
}
