/*
 * Binds the activity_telephone_inquiring layout, whose root is a ScrollView, to one required
 * TextView. inflate creates the tree and bind resolves the text view by id, then builds the
 * binding through the private constructor.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityTelephoneInquiringBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView telephoneInquiringOpenTv;

  private ActivityTelephoneInquiringBinding(@NonNull ScrollView rootView,
      @NonNull TextView telephoneInquiringOpenTv) {
    this.rootView = rootView;
    this.telephoneInquiringOpenTv = telephoneInquiringOpenTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTelephoneInquiringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTelephoneInquiringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters; attaching happens in the next step.
    // That step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_telephone_inquiring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTelephoneInquiringBinding bind(@NonNull View rootView) {
    // A view that is not found records its name and breaks out to the throw below.
    int id;
    String missingId;
    missingId: {
      id = R.id.telephone_inquiring_open_tv;
      TextView telephoneInquiringOpenTv = (TextView) rootView.findViewById(id);
      if (telephoneInquiringOpenTv == null) {
        missingId = "telephoneInquiringOpenTv";
        break missingId;
      }

      // Casting the root to ScrollView means bind accepts only a tree whose top view is a
      // ScrollView. Any other root throws ClassCastException.
      return new ActivityTelephoneInquiringBinding((ScrollView) rootView, telephoneInquiringOpenTv);
    }
    // Reached only when the single lookup fails, so the message always names
    // telephoneInquiringOpenTv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
