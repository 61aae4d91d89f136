/*
 * Binds the title and content text views of the item_mission_layout tree to typed fields. inflate
 * creates the views and calls bind. bind looks up both text views by id and throws
 * NullPointerException naming the first one it cannot find.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ItemMissionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ItemMissionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only shapes the root's layout params; attachment, if requested, happens on
    // the next lines.
    View root = inflater.inflate(R.layout.item_mission_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMissionLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "tvContent";
      // The content id is read from another module's R class, not the app's own, so the layout
      // must carry a view with that exact resource id.
      TextView tvContent = (TextView) rootView.findViewById(com.baidu.ocr.ui.R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvTitle";
      // Likewise, the title id is taken from the com.selrero.imui R class.
      TextView tvTitle = (TextView) rootView.findViewById(com.selrero.imui.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reaching this line means both views were found; the root is then cast to ConstraintLayout.
      return new ItemMissionLayoutBinding((ConstraintLayout) rootView, tvContent, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
