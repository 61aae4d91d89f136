/*
 * Binds the study origin item, a LinearLayout holding one name label, and keeps that label in a
 * final field. bind looks up the label by id, throwing a NullPointerException when it is absent;
 * inflate builds the layout first and then delegates to bind.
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

public final class ItemStudyOriginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameText;

  private ItemStudyOriginBinding(@NonNull LinearLayout rootView, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyOriginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyOriginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below so the returned root is the
    // item itself.
    View root = inflater.inflate(R.layout.item_study_origin, parent, false);
    // A true attachToParent with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyOriginBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    // The single lookup still uses the labeled block; the message uses the camel-case form
    // tvOriginName, so search the layout for tv_origin_name.
    missingId: {
      missingId = "tvOriginName";
      TextView nameText = rootView.findViewById(R.id.tv_origin_name);
      if (nameText == null) {
        break missingId;
      }

      return new ItemStudyOriginBinding((LinearLayout) rootView, nameText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
