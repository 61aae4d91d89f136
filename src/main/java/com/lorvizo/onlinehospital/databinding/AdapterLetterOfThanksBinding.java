/*
 * Binds a three-text row, content, time and title, under a LinearLayout root, so an adapter can
 * set the texts without searching the tree. inflate builds the layout and bind looks each text up
 * by ID in order, throwing if any is absent. Each of the three ID constants is read from a
 * different package's R class, not from the app's own.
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

import com.lorvizo.onlinehospital.R;

public final class AdapterLetterOfThanksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private AdapterLetterOfThanksBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLetterOfThanksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLetterOfThanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false; when attachToParent is true the row is added below, and the parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.adapter_letter_of_thanks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLetterOfThanksBinding bind(@NonNull View rootView) {
    // Each lookup that fails leaves the block with the name of the missing view.
    int id;
    String missingId;
    missingId: {
      // The content ID comes from another package's R class; findViewById matches only on the int
      // value, so the layout's view must carry this same value.
      id = com.baidu.ocr.ui.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        missingId = "tvContent";
        break missingId;
      }

      // The time and title IDs below come from two further packages' R classes, under the same
      // matching rule.
      id = com.selrero.perfectdoctor.R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        missingId = "tvTime";
        break missingId;
      }

      id = com.selrero.imui.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new AdapterLetterOfThanksBinding((LinearLayout) rootView, tvContent, tvTime, tvTitle);
    }
    // Example: with content present but no time view, the block exits at the second check and the
    // message ends in tvTime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
