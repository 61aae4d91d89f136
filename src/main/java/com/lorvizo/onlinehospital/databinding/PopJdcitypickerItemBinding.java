/*
 * Binds a RelativeLayout root to a TextView called name and an ImageView called selectImg. Both
 * inflate overloads end in bind. bind looks up name and then selectImg, and either returns a
 * binding holding both or throws naming the first one absent.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class PopJdcitypickerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView selectImg;

  private PopJdcitypickerItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView name,
      @NonNull ImageView selectImg) {
    this.rootView = rootView;
    this.name = name;
    this.selectImg = selectImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopJdcitypickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; add getRoot to a container if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopJdcitypickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only shapes the layout parameters; attaching happens at addView, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.pop_jdcitypicker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopJdcitypickerItemBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "name";
      TextView name = (TextView) rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      missingId = "selectImg";
      // The cast requires the view under R.id.selectImg to be an ImageView or a subclass.
      ImageView selectImg = (ImageView) rootView.findViewById(R.id.selectImg);
      if (selectImg == null) {
        break missingId;
      }

      return new PopJdcitypickerItemBinding((RelativeLayout) rootView, name, selectImg);
    }
    // When name is missing, selectImg is not looked up and the message reports "name".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
