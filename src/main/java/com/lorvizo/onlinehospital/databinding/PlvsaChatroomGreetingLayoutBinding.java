/*
 * Inflates the greeting layout straight into a caller-supplied parent, then wraps that parent and
 * the one TextView found under it in a ViewBinding.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class PlvsaChatroomGreetingLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView greetText;

  private PlvsaChatroomGreetingLayoutBinding(@NonNull View rootView, @NonNull TextView greetText) {
    this.rootView = rootView;
    this.greetText = greetText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlvsaChatroomGreetingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at runtime, so a null parent is rejected here, before
    // inflation, with a NullPointerException naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so bind searches parent and
    // parent becomes the binding's root.
    inflater.inflate(R.layout.plvsa_chatroom_greeting_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static PlvsaChatroomGreetingLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so the exception can report which view is missing.
    String missingId;
    missingId: {
      missingId = "greetTv";
      TextView greetText = rootView.findViewById(R.id.greet_tv);
      if (greetText == null) {
        break missingId;
      }

      return new PlvsaChatroomGreetingLayoutBinding(rootView, greetText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
