/*
 * Holds the root LinearLayout of the adapter_mass_message_history layout together with six child
 * views looked up once by resource ID, so callers can reach them as fields. Both inflate overloads
 * end in bind, which checks each child in a fixed order, stops at the first one it cannot find,
 * and otherwise passes all of them to the private constructor; getRoot returns the very view bind
 * was given.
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
import com.lorvizo.onlinehospital.widget.ExpandableTextView;

public final class AdapterMassMessageHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableTextView contentTv;

  @NonNull
  public final TextView doctorNameTv;

  @NonNull
  public final TextView sendTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView userTv;

  private AdapterMassMessageHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableTextView contentTv, @NonNull TextView doctorNameTv,
      @NonNull TextView sendTv, @NonNull TextView statusTv, @NonNull TextView timeTv,
      @NonNull TextView userTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.doctorNameTv = doctorNameTv;
    this.sendTv = sendTv;
    this.statusTv = statusTv;
    this.timeTv = timeTv;
    this.userTv = userTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMassMessageHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMassMessageHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachment is always declined so that the
    // returned view is the layout root, and is done below by hand when asked.
    View root = inflater.inflate(R.layout.adapter_mass_message_history, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMassMessageHistoryBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "adapterMassMessageHistoryContentTv";
      // The lookup covers the root and its descendants; a view under this ID of another class
      // throws ClassCastException on assignment rather than reaching the null check.
      ExpandableTextView contentTv = rootView.findViewById(R.id.adapter_mass_message_history_contentTv);
      if (contentTv == null) {
        break missingId;
      }

      missingId = "adapterMassMessageHistoryDoctorNameTv";
      TextView doctorNameTv = rootView.findViewById(R.id.adapter_mass_message_history_doctorNameTv);
      if (doctorNameTv == null) {
        break missingId;
      }

      missingId = "adapterMassMessageHistorySendTv";
      TextView sendTv = rootView.findViewById(R.id.adapter_mass_message_history_sendTv);
      if (sendTv == null) {
        break missingId;
      }

      missingId = "adapterMassMessageHistoryStatusTv";
      TextView statusTv = rootView.findViewById(R.id.adapter_mass_message_history_statusTv);
      if (statusTv == null) {
        break missingId;
      }

      missingId = "adapterMassMessageHistoryTimeTv";
      TextView timeTv = rootView.findViewById(R.id.adapter_mass_message_history_timeTv);
      if (timeTv == null) {
        break missingId;
      }

      missingId = "adapterMassMessageHistoryUserTv";
      TextView userTv = rootView.findViewById(R.id.adapter_mass_message_history_userTv);
      if (userTv == null) {
        break missingId;
      }

      return new AdapterMassMessageHistoryBinding((LinearLayout) rootView, contentTv, doctorNameTv,
          sendTv, statusTv, timeTv, userTv);
    }
    // Reached only through a break, with missingId naming the first absent view: if content and
    // doctor name are found but the send view is not, the message ends in
    // adapterMassMessageHistorySendTv. These strings differ from field names such as sendTv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
