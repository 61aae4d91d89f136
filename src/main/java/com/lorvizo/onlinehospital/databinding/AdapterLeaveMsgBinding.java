/*
 * Binds a three-text row, content, time and title, under a LinearLayout root. inflate builds the
 * tree and bind resolves each text by ID, returning the holder only when all three are found. Two
 * of the three ID constants are read from R classes in other packages than the app's own.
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

public final class AdapterLeaveMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView atvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private AdapterLeaveMsgBinding(@NonNull LinearLayout rootView, @NonNull TextView atvContent,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.atvContent = atvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLeaveMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLeaveMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false; when attachToParent is true the row is added below, and the parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.adapter_leave_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLeaveMsgBinding bind(@NonNull View rootView) {
    // Each lookup that fails leaves the block with the name of the missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.atv_content;
      TextView atvContent = rootView.findViewById(id);
      if (atvContent == null) {
        missingId = "atvContent";
        break missingId;
      }

      // This ID constant comes from a different package's R class than atvContent's; findViewById
      // matches only on the int value.
      id = com.selrero.perfectdoctor.R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        missingId = "tvTime";
        break missingId;
      }

      // Again an ID from yet another package's R class; the layout's title view must carry this
      // same ID value.
      id = com.selrero.imui.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // Reached only with all three texts found; the root must be a LinearLayout or the cast
      // throws.
      return new AdapterLeaveMsgBinding((LinearLayout) rootView, atvContent, tvTime, tvTitle);
    }
    // Example: a layout with content and time but no title exits at the third check and the
    // message ends in tvTitle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
