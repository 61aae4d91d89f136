/*
 * Binds the adapter_examine_item_layout tree, whose root is a SwipeMenuLayout, to typed fields: a
 * TextView is_del_tv, a LinearLayout ll_menu, a status RTextView and a title TextView. bind looks
 * the four children up in order and throws, naming the first one absent. Both inflate overloads go
 * through bind, and getRoot returns the SwipeMenuLayout itself.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RTextView;

public final class AdapterExamineItemLayoutBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final TextView isDelTv;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final RTextView rtvStatus;

  @NonNull
  public final TextView tvTitle;

  private AdapterExamineItemLayoutBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull TextView isDelTv, @NonNull LinearLayout llMenu, @NonNull RTextView rtvStatus,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.isDelTv = isDelTv;
    this.llMenu = llMenu;
    this.rtvStatus = rtvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterExamineItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterExamineItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only shapes the root's LayoutParams. Attaching happens below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_examine_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterExamineItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "isDelTv";
      TextView isDelTv = (TextView) rootView.findViewById(R.id.is_del_tv);
      if (isDelTv == null) {
        break missingId;
      }

      missingId = "llMenu";
      LinearLayout llMenu = (LinearLayout) rootView.findViewById(R.id.ll_menu);
      if (llMenu == null) {
        break missingId;
      }

      missingId = "rtvStatus";
      // This id comes from the com.selrero.perfectdoctor R class, not the app's own R. The lookup
      // finds the view in this tree that carries that id value.
      RTextView rtvStatus =
          (RTextView) rootView.findViewById(com.selrero.perfectdoctor.R.id.rtv_status);
      if (rtvStatus == null) {
        break missingId;
      }

      missingId = "tvTitle";
      // Likewise, tv_title is read from the com.selrero.imui R class.
      TextView tvTitle = (TextView) rootView.findViewById(com.selrero.imui.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a SwipeMenuLayout.
      return new AdapterExamineItemLayoutBinding((SwipeMenuLayout) rootView, isDelTv, llMenu,
          rtvStatus, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
