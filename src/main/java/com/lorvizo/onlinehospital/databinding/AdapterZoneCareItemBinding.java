/*
 * Gives typed access to the views of one adapter_zone_care_item row. These are a header area with
 * a circular image, a live-status group with an icon and text, and text views for the zone's name,
 * info and care state. inflate builds the row and delegates to bind, which resolves eight children
 * by id and throws on the first one missing. The header image id comes from another package's R
 * class while the other seven come from this package's, so the layout has to declare ids from
 * both.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.CircleImageView;

/**
 * 诊区list 使用viewbinding
 */
public final class AdapterZoneCareItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView headIv;

  @NonNull
  public final ImageView liveIcon;

  @NonNull
  public final LinearLayout liveOnLayout;

  /**
   * headLayout is the RelativeLayout found by rl_head, separate from the image found by iv_head;
   * bind succeeds only if both are present.
   */
  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final TextView careStateTv;

  @NonNull
  public final TextView liveOnTv;

  @NonNull
  public final TextView zoneInfoTv;

  @NonNull
  public final TextView zoneNameTv;

  private AdapterZoneCareItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView headIv, @NonNull ImageView liveIcon,
      @NonNull LinearLayout liveOnLayout, @NonNull RelativeLayout headLayout,
      @NonNull TextView careStateTv, @NonNull TextView liveOnTv, @NonNull TextView zoneInfoTv,
      @NonNull TextView zoneNameTv) {
    this.rootView = rootView;
    this.headIv = headIv;
    this.liveIcon = liveIcon;
    this.liveOnLayout = liveOnLayout;
    this.headLayout = headLayout;
    this.careStateTv = careStateTv;
    this.liveOnTv = liveOnTv;
    this.zoneInfoTv = zoneInfoTv;
    this.zoneNameTv = zoneNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterZoneCareItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout_ attributes on the XML root are not turned into layout params, so
    // width and height set there may not apply until the row is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterZoneCareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_zone_care_item, parent, false);
    if (attachToParent) {
      // parent is annotated nullable but must be non-null when attachToParent is true, or this
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterZoneCareItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    String missingId;
    // Each lookup records its name in missingId before searching. If rl_head is absent the error
    // names "rlHead", since ivHead, ivLiveIcon and llLiveOn were already found.
    missingId: {
      missingId = "ivHead";
      // This id comes from com.selrero.perfectdoctor.R, not this package's R, so the layout has to
      // use that id. The result is assigned to CircleImageView; any other view type under this id
      // fails with ClassCastException.
      CircleImageView headIv = rootView.findViewById(com.selrero.perfectdoctor.R.id.iv_head);
      if (headIv == null) {
        break missingId;
      }

      missingId = "ivLiveIcon";
      ImageView liveIcon = rootView.findViewById(R.id.iv_live_icon);
      if (liveIcon == null) {
        break missingId;
      }

      missingId = "llLiveOn";
      LinearLayout liveOnLayout = rootView.findViewById(R.id.ll_live_on);
      if (liveOnLayout == null) {
        break missingId;
      }

      missingId = "rlHead";
      RelativeLayout headLayout = rootView.findViewById(R.id.rl_head);
      if (headLayout == null) {
        break missingId;
      }

      missingId = "tvCareState";
      TextView careStateTv = rootView.findViewById(R.id.tv_care_state);
      if (careStateTv == null) {
        break missingId;
      }

      missingId = "tvLiveOn";
      TextView liveOnTv = rootView.findViewById(R.id.tv_live_on);
      if (liveOnTv == null) {
        break missingId;
      }

      missingId = "tvZoneInfo";
      TextView zoneInfoTv = rootView.findViewById(R.id.tv_zone_info);
      if (zoneInfoTv == null) {
        break missingId;
      }

      missingId = "tvZoneName";
      TextView zoneNameTv = rootView.findViewById(R.id.tv_zone_name);
      if (zoneNameTv == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Swapping two views of the same
      // type, such as zoneInfoTv and zoneNameTv, would still compile but put each view in the
      // wrong field.
      return new AdapterZoneCareItemBinding((LinearLayout) rootView, headIv, liveIcon,
          liveOnLayout, headLayout, careStateTv, liveOnTv, zoneInfoTv, zoneNameTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
