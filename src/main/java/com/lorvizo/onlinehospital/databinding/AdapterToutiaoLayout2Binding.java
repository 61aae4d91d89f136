/*
 * Gives typed access to the adapter_toutiao_layout_2 item: one image, a nested LinearLayout and
 * five text views under a LinearLayout root. inflate builds the view and hands it to bind. bind
 * looks up all seven children, fails on the first absent one, and only then constructs the
 * binding, so no field is ever null.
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
public final class AdapterToutiaoLayout2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView image;

  /**
   * A child LinearLayout found by the toutiao_layout_2 ID; it is a separate object from the root
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView from;

  @NonNull
  public final TextView readCount;

  /**
   * title and secondTitle come from tv_title2 and tv_title22 respectively, and they are the last
   * two constructor arguments, in that order.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView secondTitle;

  @NonNull
  public final TextView shareCount;

  /**
   * Parameter names follow the XML IDs, while the fields use shorter names. Order matters because
   * five arguments share the TextView type, and a swap would compile unnoticed.
   */
  private AdapterToutiaoLayout2Binding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView ivImg, @NonNull LinearLayout toutiaoLayout2, @NonNull TextView tvFrom2,
      @NonNull TextView tvReadCount2, @NonNull TextView tvShareCount2, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitle22) {
    this.rootLayout = rootLayout;
    this.image = ivImg;
    this.layout = toutiaoLayout2;
    this.from = tvFrom2;
    this.readCount = tvReadCount2;
    this.title = tvTitle2;
    this.secondTitle = tvTitle22;
    this.shareCount = tvShareCount2;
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

  @NonNull
  public static AdapterToutiaoLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent applies its layout params. Attach is false, so the item itself is
   * returned and added by hand, which requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static AdapterToutiaoLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_toutiao_layout_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, a tree with a LinearLayout root that lacks tv_share_count2 passes the first four
   * checks, then throws with a message ending in tvShareCount2.
   */
  @NonNull
  public static AdapterToutiaoLayout2Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is named in the exception.
    String missingId;
    missingId: {
      missingId = "ivImg";
      ImageView ivImg = rootView.findViewById(R.id.iv_img);
      if (ivImg == null) {
        break missingId;
      }

      missingId = "toutiaoLayout2";
      LinearLayout toutiaoLayout2 = rootView.findViewById(R.id.toutiao_layout_2);
      if (toutiaoLayout2 == null) {
        break missingId;
      }

      missingId = "tvFrom2";
      TextView tvFrom2 = rootView.findViewById(R.id.tv_from2);
      if (tvFrom2 == null) {
        break missingId;
      }

      missingId = "tvReadCount2";
      TextView tvReadCount2 = rootView.findViewById(R.id.tv_read_count2);
      if (tvReadCount2 == null) {
        break missingId;
      }

      missingId = "tvShareCount2";
      TextView tvShareCount2 = rootView.findViewById(R.id.tv_share_count2);
      if (tvShareCount2 == null) {
        break missingId;
      }

      missingId = "tvTitle2";
      TextView tvTitle2 = rootView.findViewById(R.id.tv_title2);
      if (tvTitle2 == null) {
        break missingId;
      }

      missingId = "tvTitle22";
      TextView tvTitle22 = rootView.findViewById(R.id.tv_title22);
      if (tvTitle22 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root throws ClassCastException.
      return new AdapterToutiaoLayout2Binding((LinearLayout) rootView, ivImg, toutiaoLayout2,
          tvFrom2, tvReadCount2, tvShareCount2, tvTitle2, tvTitle22);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
