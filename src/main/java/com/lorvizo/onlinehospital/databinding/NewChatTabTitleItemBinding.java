/*
 * Gives typed access to the three named views of the new_chat_tab_title_item layout. Both inflate
 * overloads build the layout and pass its root to bind. bind throws at the first missing view,
 * naming it, and creates an instance only when all three are found.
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
import com.ruffian.library.widget.RLinearLayout;

public final class NewChatTabTitleItemBinding implements ViewBinding {
  /**
   * The root view, cast to LinearLayout in bind; a root of another class fails that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIv;

  @NonNull
  public final RLinearLayout layoutRoot;

  @NonNull
  public final TextView titleTv;

  private NewChatTabTitleItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIv,
      @NonNull RLinearLayout layoutRoot, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.imgIv = imgIv;
    this.layoutRoot = layoutRoot;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewChatTabTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewChatTabTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's root is returned; attaching, when asked for, is
    // done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.new_chat_tab_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewChatTabTitleItemBinding bind(@NonNull View rootView) {
    // The name of each view is recorded before its lookup, so a missing one can be reported.
    String missingId;
    missing: {
      missingId = "imgIv";
      ImageView imgIv = (ImageView) rootView.findViewById(R.id.img_iv);
      if (imgIv == null) {
        break missing;
      }

      // The reported name is the resource ID's name "lay", not the field name layoutRoot, so a
      // failure message reads "...ID: lay".
      missingId = "lay";
      RLinearLayout layoutRoot = (RLinearLayout) rootView.findViewById(R.id.lay);
      if (layoutRoot == null) {
        break missing;
      }

      missingId = "titleTv";
      TextView titleTv = (TextView) rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        break missing;
      }

      // Runs only when all three views were found; any break skips it and reaches the throw.
      return new NewChatTabTitleItemBinding((LinearLayout) rootView, imgIv, layoutRoot, titleTv);
    }
    // For example, if title_tv is absent, the first two lookups pass and the message ends with
    // "titleTv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
