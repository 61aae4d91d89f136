/*
 * Binds the single text view of an area child list item. Inflating passes the root to bind, which
 * checks that the view exists and then wraps it.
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

/**
 * Only bind creates instances, through the private constructor.
 */
public final class AdapterAreaChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChild;

  private AdapterAreaChildBinding(@NonNull LinearLayout rootView, @NonNull TextView tvChild) {
    this.rootView = rootView;
    this.tvChild = tvChild;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAreaChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAreaChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes layout params. Attaching is done
    // separately.
    View root = inflater.inflate(R.layout.adapter_area_child, parent, false);
    // parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAreaChildBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its name for the error message.
    String name;
    // A failed lookup breaks to the throw with name set to tvChild.
    missingId: {
      name = "tvChild";
      TextView tvChild = (TextView) rootView.findViewById(R.id.tv_child);
      if (tvChild == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AdapterAreaChildBinding((LinearLayout) rootView, tvChild);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
