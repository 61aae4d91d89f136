/*
 * Binds the xrefreshview_header layout, holding its RelativeLayout root and eight children: three
 * RelativeLayouts, two ImageViews, two TextViews and a ProgressBar. Inflation goes through the two
 * inflate overloads into bind, which looks each child up once under the root and stores it in a
 * final public field. A binding exists only when all eight lookups succeed; otherwise bind throws,
 * naming the first child it could not find. After that, holders read the fields directly and never
 * repeat a lookup.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class XrefreshviewHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout leftImages;

  @NonNull
  public final RelativeLayout rightText;

  @NonNull
  public final ImageView xrefreshviewHeaderArrow;

  @NonNull
  public final TextView xrefreshviewHeaderHintTextview;

  @NonNull
  public final ImageView xrefreshviewHeaderOk;

  @NonNull
  public final ProgressBar xrefreshviewHeaderProgressbar;

  @NonNull
  public final RelativeLayout xrefreshviewHeaderText;

  @NonNull
  public final TextView xrefreshviewHeaderTime;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private XrefreshviewHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout leftImages, @NonNull RelativeLayout rightText,
      @NonNull ImageView xrefreshviewHeaderArrow, @NonNull TextView xrefreshviewHeaderHintTextview,
      @NonNull ImageView xrefreshviewHeaderOk, @NonNull ProgressBar xrefreshviewHeaderProgressbar,
      @NonNull RelativeLayout xrefreshviewHeaderText, @NonNull TextView xrefreshviewHeaderTime) {
    this.rootView = rootView;
    this.leftImages = leftImages;
    this.rightText = rightText;
    this.xrefreshviewHeaderArrow = xrefreshviewHeaderArrow;
    this.xrefreshviewHeaderHintTextview = xrefreshviewHeaderHintTextview;
    this.xrefreshviewHeaderOk = xrefreshviewHeaderOk;
    this.xrefreshviewHeaderProgressbar = xrefreshviewHeaderProgressbar;
    this.xrefreshviewHeaderText = xrefreshviewHeaderText;
    this.xrefreshviewHeaderTime = xrefreshviewHeaderTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XrefreshviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached root; the caller must add
    // getRoot() to a container before it shows.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XrefreshviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false is always passed to the inflater, so attaching happens only through the
    // addView call below; with attachToParent true a null parent fails there.
    View root = inflater.inflate(R.layout.xrefreshview_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XrefreshviewHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    String missingId;
    // Lookups run in declaration order, and missingId is set before each one. If left_images
    // exists but right_text does not, the loop breaks at the second check and the message ends
    // with rightText, leaving the remaining six unsearched.
    missingId: {
      missingId = "leftImages";
      RelativeLayout leftImages = (RelativeLayout) rootView.findViewById(R.id.left_images);
      if (leftImages == null) {
        break missingId;
      }

      missingId = "rightText";
      RelativeLayout rightText = (RelativeLayout) rootView.findViewById(R.id.right_text);
      if (rightText == null) {
        break missingId;
      }

      // A found view whose class differs from the cast type gives ClassCastException here, not the
      // NullPointerException below.
      missingId = "xrefreshviewHeaderArrow";
      ImageView xrefreshviewHeaderArrow =
          (ImageView) rootView.findViewById(R.id.xrefreshview_header_arrow);
      if (xrefreshviewHeaderArrow == null) {
        break missingId;
      }

      missingId = "xrefreshviewHeaderHintTextview";
      TextView xrefreshviewHeaderHintTextview =
          (TextView) rootView.findViewById(R.id.xrefreshview_header_hint_textview);
      if (xrefreshviewHeaderHintTextview == null) {
        break missingId;
      }

      missingId = "xrefreshviewHeaderOk";
      ImageView xrefreshviewHeaderOk =
          (ImageView) rootView.findViewById(R.id.xrefreshview_header_ok);
      if (xrefreshviewHeaderOk == null) {
        break missingId;
      }

      missingId = "xrefreshviewHeaderProgressbar";
      ProgressBar xrefreshviewHeaderProgressbar =
          (ProgressBar) rootView.findViewById(R.id.xrefreshview_header_progressbar);
      if (xrefreshviewHeaderProgressbar == null) {
        break missingId;
      }

      missingId = "xrefreshviewHeaderText";
      RelativeLayout xrefreshviewHeaderText =
          (RelativeLayout) rootView.findViewById(R.id.xrefreshview_header_text);
      if (xrefreshviewHeaderText == null) {
        break missingId;
      }

      missingId = "xrefreshviewHeaderTime";
      TextView xrefreshviewHeaderTime =
          (TextView) rootView.findViewById(R.id.xrefreshview_header_time);
      if (xrefreshviewHeaderTime == null) {
        break missingId;
      }

      // Every local passed here was checked for null above, which backs the @NonNull annotations
      // on the fields.
      return new XrefreshviewHeaderBinding((RelativeLayout) rootView, leftImages, rightText,
          xrefreshviewHeaderArrow, xrefreshviewHeaderHintTextview, xrefreshviewHeaderOk,
          xrefreshviewHeaderProgressbar, xrefreshviewHeaderText, xrefreshviewHeaderTime);
    }
    // Reached only by a break from the block, since its last statement returns. The message uses
    // the field name in missingId, such as xrefreshviewHeaderTime, not the resource id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
