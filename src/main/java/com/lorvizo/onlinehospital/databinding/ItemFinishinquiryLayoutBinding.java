/*
 * Binds the item_finishinquiry_layout view tree, a LinearLayout root holding an ImageView, a
 * TextView and a plain View. inflate creates the tree and passes the root to bind. bind looks up
 * the three children in order and builds the binding only if each is found, otherwise throwing
 * with the first missing ID.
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
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ItemFinishinquiryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemFinishinquiryIv;

  @NonNull
  public final TextView itemFinishinquiryTvTitle;

  /**
   * Typed as plain View, so the lookup for item_finishinquiry_view_line accepts any view class.
   */
  @NonNull
  public final View itemFinishinquiryViewLine;

  private ItemFinishinquiryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemFinishinquiryIv, @NonNull TextView itemFinishinquiryTvTitle,
      @NonNull View itemFinishinquiryViewLine) {
    this.rootView = rootView;
    this.itemFinishinquiryIv = itemFinishinquiryIv;
    this.itemFinishinquiryTvTitle = itemFinishinquiryTvTitle;
    this.itemFinishinquiryViewLine = itemFinishinquiryViewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFinishinquiryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null. The view is inflated unattached and then
   * added, so bind always receives the inflated root.
   */
  @NonNull
  public static ItemFinishinquiryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_finishinquiry_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup's declared type is enforced on assignment, so a non-ImageView with ID
   * item_finishinquiry_iv throws ClassCastException rather than reaching the null check.
   */
  @NonNull
  public static ItemFinishinquiryLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    missing: {
      ImageView itemFinishinquiryIv = rootView.findViewById(R.id.item_finishinquiry_iv);
      if (itemFinishinquiryIv == null) {
        missingId = "itemFinishinquiryIv";
        break missing;
      }

      TextView itemFinishinquiryTvTitle = rootView.findViewById(R.id.item_finishinquiry_tv_title);
      if (itemFinishinquiryTvTitle == null) {
        missingId = "itemFinishinquiryTvTitle";
        break missing;
      }

      View itemFinishinquiryViewLine = rootView.findViewById(R.id.item_finishinquiry_view_line);
      if (itemFinishinquiryViewLine == null) {
        missingId = "itemFinishinquiryViewLine";
        break missing;
      }

      // Reached only after all three lookups succeed. The root must be a LinearLayout for the
      // cast.
      return new ItemFinishinquiryLayoutBinding((LinearLayout) rootView, itemFinishinquiryIv,
          itemFinishinquiryTvTitle, itemFinishinquiryViewLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
