/*
 * Binds the item_expand_collapse view tree, a LinearLayout root holding two TextViews found by
 * expand_collapse and expandable_text. inflate creates the tree and passes the root to bind, which
 * throws rather than return a binding with a missing view.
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

public final class ItemExpandCollapseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView expandCollapse;

  @NonNull
  public final TextView expandableText;

  private ItemExpandCollapseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView expandCollapse, @NonNull TextView expandableText) {
    this.rootView = rootView;
    this.expandCollapse = expandCollapse;
    this.expandableText = expandableText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpandCollapseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the view is added with parent.addView
   * after inflating unattached.
   */
  @NonNull
  public static ItemExpandCollapseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_expand_collapse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks expand_collapse first, so if both IDs are absent the message names only
   * "expandCollapse".
   */
  @NonNull
  public static ItemExpandCollapseBinding bind(@NonNull View rootView) {
    String missingId;
    missing: {
      TextView expandCollapse = rootView.findViewById(R.id.expand_collapse);
      if (expandCollapse == null) {
        missingId = "expandCollapse";
        break missing;
      }

      TextView expandableText = rootView.findViewById(R.id.expandable_text);
      if (expandableText == null) {
        missingId = "expandableText";
        break missing;
      }

      // The root cast throws ClassCastException unless the layout's root is a LinearLayout. It
      // happens only after both lookups succeed.
      return new ItemExpandCollapseBinding((LinearLayout) rootView, expandCollapse, expandableText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
