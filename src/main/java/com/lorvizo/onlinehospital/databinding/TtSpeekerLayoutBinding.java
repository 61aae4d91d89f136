/*
 * Binds a small LinearLayout whose one tracked child is the topTip text view. inflate and
 * inflateInto build the tree from R.layout.tt_speeker_layout and pass it to bind, which finds
 * topTip or throws, so a returned binding always holds it.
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

public final class TtSpeekerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView topTip;

  /**
   * Private; only bind creates instances, after topTip is found.
   */
  private TtSpeekerLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView topTip) {
    this.rootView = rootView;
    this.topTip = topTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Typed accessor for the same root that getRoot returns.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }


  @NonNull
  public static TtSpeekerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateInto(inflater, null, false);
  }

  @NonNull
  public static TtSpeekerLayoutBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the LinearLayout; when attachToParent
    // is true the parent must not be null.
    View root = inflater.inflate(R.layout.tt_speeker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtSpeekerLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // With one child the labeled block has a single exit; a missing top_tip reports "topTip".
    missingId:
    {
      id = R.id.top_tip;
      TextView topTip = (TextView) rootView.findViewById(id);
      if (topTip == null) {
        missingName = "topTip";
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new TtSpeekerLayoutBinding((LinearLayout) rootView, topTip);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
