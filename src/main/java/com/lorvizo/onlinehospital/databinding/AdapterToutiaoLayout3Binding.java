/*
 * Binds the adapter_toutiao_layout_3 item. Its LinearLayout root holds three image views, an
 * image-list layout, a nested layout and four text views. Use inflate to create and bind in one
 * step, or call bind on an existing view. bind fetches the nine children in a fixed order, and the
 * constructor runs only when all of them are present, leaving every field final and non-null.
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

@SuppressWarnings("unused")
public final class AdapterToutiaoLayout3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * image1 to image3 map in order to iv_img1 to iv_img3. Swapping them in bind's constructor call
   * would compile but bind the wrong views.
   */
  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  /**
   * Found by ll_img_list. It is looked up on its own, apart from the three images, so bind does
   * not check that they are its children.
   */
  @NonNull
  public final LinearLayout imageList;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView from;

  @NonNull
  public final TextView readCount;

  @NonNull
  public final TextView shareCount;

  @NonNull
  public final TextView title;

  /**
   * The three ImageView arguments and the four TextView arguments each share a type, so their
   * order must match bind's call exactly.
   */
  private AdapterToutiaoLayout3Binding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView ivImg1, @NonNull ImageView ivImg2, @NonNull ImageView ivImg3,
      @NonNull LinearLayout llImgList, @NonNull LinearLayout toutiaoLayout3,
      @NonNull TextView tvFrom3, @NonNull TextView tvReadCount3, @NonNull TextView tvShareCount3,
      @NonNull TextView tvTitle3) {
    this.rootLayout = rootLayout;
    this.image1 = ivImg1;
    this.image2 = ivImg2;
    this.image3 = ivImg3;
    this.imageList = llImgList;
    this.layout = toutiaoLayout3;
    this.from = tvFrom3;
    this.readCount = tvReadCount3;
    this.shareCount = tvShareCount3;
    this.title = tvTitle3;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  /**
   * No parent is given, so layout attributes on the root element have no container, and the view
   * is returned unattached.
   */
  @NonNull
  public static AdapterToutiaoLayout3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent shapes the root's layout params, but attachment happens through addView after
   * inflation, so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static AdapterToutiaoLayout3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_toutiao_layout_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if iv_img2 and tv_title3 are both absent, the check for ivImg2 breaks first, and
   * only its name is reported.
   */
  @NonNull
  public static AdapterToutiaoLayout3Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is named in the exception.
    String missingId;
    missingId: {
      missingId = "ivImg1";
      ImageView ivImg1 = rootView.findViewById(R.id.iv_img1);
      if (ivImg1 == null) {
        break missingId;
      }

      missingId = "ivImg2";
      ImageView ivImg2 = rootView.findViewById(R.id.iv_img2);
      if (ivImg2 == null) {
        break missingId;
      }

      missingId = "ivImg3";
      ImageView ivImg3 = rootView.findViewById(R.id.iv_img3);
      if (ivImg3 == null) {
        break missingId;
      }

      missingId = "llImgList";
      LinearLayout llImgList = rootView.findViewById(R.id.ll_img_list);
      if (llImgList == null) {
        break missingId;
      }

      missingId = "toutiaoLayout3";
      LinearLayout toutiaoLayout3 = rootView.findViewById(R.id.toutiao_layout_3);
      if (toutiaoLayout3 == null) {
        break missingId;
      }

      missingId = "tvFrom3";
      TextView tvFrom3 = rootView.findViewById(R.id.tv_from3);
      if (tvFrom3 == null) {
        break missingId;
      }

      missingId = "tvReadCount3";
      TextView tvReadCount3 = rootView.findViewById(R.id.tv_read_count3);
      if (tvReadCount3 == null) {
        break missingId;
      }

      missingId = "tvShareCount3";
      TextView tvShareCount3 = rootView.findViewById(R.id.tv_share_count3);
      if (tvShareCount3 == null) {
        break missingId;
      }

      missingId = "tvTitle3";
      TextView tvTitle3 = rootView.findViewById(R.id.tv_title3);
      if (tvTitle3 == null) {
        break missingId;
      }

      return new AdapterToutiaoLayout3Binding((LinearLayout) rootView, ivImg1, ivImg2, ivImg3,
          llImgList, toutiaoLayout3, tvFrom3, tvReadCount3, tvShareCount3, tvTitle3);
    }
    // missingId is set just before each lookup, so this message names the first child found
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
