/*
 * Binds the design tab item layout: a TextView title and a plain View indicator under a
 * RelativeLayout root. inflate builds the tree and calls bind. bind checks the title first and
 * then the indicator, and throws a NullPointerException naming the first one absent, so every
 * field of a returned binding is non-null.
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

public final class TabItemDesignBinding implements ViewBinding {
  @NonNull
  public final View indicatorView;

  @NonNull
  public final TextView titleText;

  @NonNull
  private final RelativeLayout rootLayout;

  private TabItemDesignBinding(@NonNull RelativeLayout rootLayout, @NonNull TextView titleText,
      @NonNull View indicatorView) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.indicatorView = indicatorView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TabItemDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent. Attaching through addView rather than
    // through the inflater keeps the return value the tab root.
    View root = inflater.inflate(R.layout.tab_item_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemDesignBinding bind(@NonNull View rootView) {
    // Holds the name of the first required view that is not found
    String missingId;
    missingId: {
      missingId = "tvTitle";
      // The title ID comes from the com.selrero.imui R class while view_indicator comes from this
      // app's R. The layout must use that module's tv_title ID.
      TextView titleText = rootView.findViewById(com.selrero.imui.R.id.tv_title);
      if (titleText == null) {
        break missingId;
      }

      missingId = "viewIndicator";
      // The indicator is typed as View, so any view class carrying this ID is accepted.
      View indicatorView = rootView.findViewById(R.id.view_indicator);
      if (indicatorView == null) {
        break missingId;
      }

      // The constructor takes the title before the indicator, the reverse of the field declaration
      // order. The root must be a RelativeLayout or this cast throws.
      return new TabItemDesignBinding((RelativeLayout) rootView, titleText, indicatorView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
