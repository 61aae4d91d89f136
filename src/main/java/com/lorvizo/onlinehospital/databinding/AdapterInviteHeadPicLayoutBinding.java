/*
 * Binds a head picture cell: a RelativeLayout root containing a round image, a nested
 * RelativeLayout and a count text. inflate builds the tree and bind fetches the three children by
 * ID, returning the holder only when all three exist.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.CircleImageView;

public final class AdapterInviteHeadPicLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civInviteHeadPic;

  /**
   * A second RelativeLayout inside the root, separate from rootView although the types match.
   */
  @NonNull
  public final RelativeLayout llHead;

  @NonNull
  public final TextView tvMoreCount;

  private AdapterInviteHeadPicLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civInviteHeadPic, @NonNull RelativeLayout llHead,
      @NonNull TextView tvMoreCount) {
    this.rootView = rootView;
    this.civInviteHeadPic = civInviteHeadPic;
    this.llHead = llHead;
    this.tvMoreCount = tvMoreCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInviteHeadPicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInviteHeadPicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false; the branch below adds the row to the parent and needs the parent to be
    // non-null.
    View root = inflater.inflate(R.layout.adapter_invite_head_pic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInviteHeadPicLayoutBinding bind(@NonNull View rootView) {
    // Each lookup that fails leaves the block with the name of the missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.civ_invite_head_pic;
      CircleImageView civInviteHeadPic = rootView.findViewById(id);
      if (civInviteHeadPic == null) {
        missingId = "civInviteHeadPic";
        break missingId;
      }

      // This ID name is camel case, unlike the others, so the layout must declare it exactly as
      // llHead.
      id = R.id.llHead;
      RelativeLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        missingId = "llHead";
        break missingId;
      }

      id = R.id.tv_more_count;
      TextView tvMoreCount = rootView.findViewById(id);
      if (tvMoreCount == null) {
        missingId = "tvMoreCount";
        break missingId;
      }

      return new AdapterInviteHeadPicLayoutBinding((RelativeLayout) rootView, civInviteHeadPic,
          llHead, tvMoreCount);
    }
    // Example: with the image present but no llHead, the block exits at the second check and the
    // message ends in llHead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
