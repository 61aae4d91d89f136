/*
 * Binds a LinearLayout root to two TextViews, tvDeleteFriend and tvReport, whose ids carry the
 * same camel-case names. inflate builds the tree and passes it to bind. bind finds tvDeleteFriend
 * before tvReport and throws naming the first one absent, so a returned binding always holds both.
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

public final class PopDoctorChatRightMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDeleteFriend;

  @NonNull
  public final TextView tvReport;

  private PopDoctorChatRightMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDeleteFriend, @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.tvDeleteFriend = tvDeleteFriend;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDoctorChatRightMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches getRoot where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDoctorChatRightMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root that bind expects. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.pop_doctor_chat_right_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDoctorChatRightMenuBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "tvDeleteFriend";
      // These ids are camel case, unlike the underscore ids in the other bindings here, so the
      // layout must use exactly this case for the lookup to succeed.
      TextView tvDeleteFriend = (TextView) rootView.findViewById(R.id.tvDeleteFriend);
      if (tvDeleteFriend == null) {
        break missingId;
      }

      missingId = "tvReport";
      TextView tvReport = (TextView) rootView.findViewById(R.id.tvReport);
      if (tvReport == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new PopDoctorChatRightMenuBinding((LinearLayout) rootView, tvDeleteFriend, tvReport);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
