/*
 * Wraps a simple footer layout whose only tracked child is a TextView. inflate creates the root
 * and hands it to bind. bind throws a NullPointerException naming tvFooter if that view is absent.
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

public final class FooterViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView footerText;

  private FooterViewLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout size attributes are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters; the inflated root is returned and attached below
    // when asked.
    View root = inflater.inflate(R.layout.footer_view_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterViewLayoutBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing it is reported by name.
    String missingId;
    missingId: {
      missingId = "tvFooter";
      // Looks up the same tv_footer ID that FooterReplyViewLayoutBinding uses for its footer text.
      TextView footerText = (TextView) rootView.findViewById(R.id.tv_footer);
      if (footerText == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, otherwise this cast throws ClassCastException.
      return new FooterViewLayoutBinding((LinearLayout) rootView, footerText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
