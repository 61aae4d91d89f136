/*
 * Wraps an inflated item_choose_text_box layout, exposing its linear-layout root plus an arrow
 * image, two text views and a bottom divider. Both inflate overloads inflate the layout and end in
 * bind, and bind can also take a view that is already inflated. It looks up each child by ID and
 * builds the object only when all four are present, so the public fields are never null.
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

public final class ItemChooseTextBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  @NonNull
  public final View bottomLine;

  private ItemChooseTextBoxBinding(@NonNull LinearLayout rootView, @NonNull ImageView rightArrow,
      @NonNull TextView content, @NonNull TextView title, @NonNull View bottomLine) {
    this.rootView = rootView;
    this.rightArrow = rightArrow;
    this.content = content;
    this.title = title;
    this.bottomLine = bottomLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseTextBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseTextBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false as attachToRoot makes the inflater return the item root itself rather than
    // parent. Attaching is then done by hand, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_choose_text_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseTextBoxBinding bind(@NonNull View rootView) {
    // Name of the view looked up last, reported when it is missing
    String missingId;
    missingId: {
      missingId = "ivRightArrow";
      ImageView rightArrow = rootView.findViewById(R.id.iv_right_arrow);
      if (rightArrow == null) {
        break missingId;
      }

      missingId = "tvContent";
      // Each lookup sets missingId first, so a break leaves the first absent view's name for the
      // throw below. This ID comes from another package's R class, so the layout must carry that
      // same ID.
      TextView content = rootView.findViewById(com.baidu.ocr.ui.R.id.tv_content);
      if (content == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView title = rootView.findViewById(com.selrero.imui.R.id.tv_title);
      if (title == null) {
        break missingId;
      }

      missingId = "vBottomLine";
      View bottomLine = rootView.findViewById(R.id.v_bottom_line);
      if (bottomLine == null) {
        break missingId;
      }

      return new ItemChooseTextBoxBinding((LinearLayout) rootView, rightArrow, content, title,
          bottomLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
