/*
 * Binds adapter_eclass_search_toutiao_item into final fields: a LinearLayout root with an image,
 * an inner LinearLayout, from, read-count and share-count texts, two title texts, and a type title
 * and type more text. The inflate overloads inflate that layout and pass its root to bind. bind
 * looks up the nine ids in order and builds the binding only if every one is found; otherwise it
 * throws, naming the first gap.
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

/**
 * The field names differ from the ids they come from: image is iv_img, titleText is tv_title2 and
 * titleText2 is tv_title22. An error message uses the strings in bind, such as tvTitle22, not
 * these field names.
 */
public final class AdapterEclassSearchToutiaoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout toutiaoLayout;

  @NonNull
  public final TextView fromText;

  @NonNull
  public final TextView readCountText;

  @NonNull
  public final TextView shareCountText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleText2;

  @NonNull
  public final TextView typeMoreText;

  @NonNull
  public final TextView typeTitleText;

  /**
   * The constructor is only reached from bind, once every argument has been found non-null.
   */
  private AdapterEclassSearchToutiaoItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image, @NonNull LinearLayout toutiaoLayout, @NonNull TextView fromText,
      @NonNull TextView readCountText, @NonNull TextView shareCountText,
      @NonNull TextView titleText, @NonNull TextView titleText2,
      @NonNull TextView typeMoreText, @NonNull TextView typeTitleText) {
    this.rootView = rootView;
    this.image = image;
    this.toutiaoLayout = toutiaoLayout;
    this.fromText = fromText;
    this.readCountText = readCountText;
    this.shareCountText = shareCountText;
    this.titleText = titleText;
    this.titleText2 = titleText2;
    this.typeMoreText = typeMoreText;
    this.typeTitleText = typeTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that bind was given; the fields all point into it.
    return rootView;
  }

  @NonNull
  public static AdapterEclassSearchToutiaoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are not converted into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEclassSearchToutiaoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here. A non-null parent only lets it build the right
    // layout params.
    View root = inflater.inflate(R.layout.adapter_eclass_search_toutiao_item, parent, false);
    if (attachToParent) {
      // This addView needs a non-null parent; a null parent with attachToParent true throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEclassSearchToutiaoItemBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its binding name.
    String missingId;
    // missingId always holds the name of the lookup in progress, so a break reports exactly the
    // view that was missing.
    missingId: {
      missingId = "ivImg";
      // If a view with this id has a type other than ImageView, the cast throws ClassCastException
      // before the null check.
      ImageView image = (ImageView) rootView.findViewById(R.id.iv_img);
      if (image == null) {
        break missingId;
      }

      missingId = "toutiaoLayout2";
      LinearLayout toutiaoLayout = (LinearLayout) rootView.findViewById(R.id.toutiao_layout_2);
      if (toutiaoLayout == null) {
        break missingId;
      }

      missingId = "tvFrom2";
      TextView fromText = (TextView) rootView.findViewById(R.id.tv_from2);
      if (fromText == null) {
        break missingId;
      }

      missingId = "tvReadCount2";
      TextView readCountText = (TextView) rootView.findViewById(R.id.tv_read_count2);
      if (readCountText == null) {
        break missingId;
      }

      missingId = "tvShareCount2";
      TextView shareCountText = (TextView) rootView.findViewById(R.id.tv_share_count2);
      if (shareCountText == null) {
        break missingId;
      }

      missingId = "tvTitle2";
      TextView titleText = (TextView) rootView.findViewById(R.id.tv_title2);
      if (titleText == null) {
        break missingId;
      }

      missingId = "tvTitle22";
      // tv_title22 is a separate id from tv_title2, and both are required.
      TextView titleText2 = (TextView) rootView.findViewById(R.id.tv_title22);
      if (titleText2 == null) {
        break missingId;
      }

      missingId = "typeMoreTv";
      TextView typeMoreText = (TextView) rootView.findViewById(R.id.type_more_tv);
      if (typeMoreText == null) {
        break missingId;
      }

      missingId = "typeTitleTv";
      TextView typeTitleText = (TextView) rootView.findViewById(R.id.type_title_tv);
      if (typeTitleText == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout throws ClassCastException for a root of another type.
      return new AdapterEclassSearchToutiaoItemBinding((LinearLayout) rootView, image, toutiaoLayout,
          fromText, readCountText, shareCountText, titleText, titleText2, typeMoreText,
          typeTitleText);
    }
    // For example, if tv_read_count2 is missing, the message ends with tvReadCount2, and the share
    // count, titles and type views are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
