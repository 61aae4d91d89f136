/*
 * Binds the activity_message_center_setting layout, rooted in a LinearLayout, to typed fields for
 * a SwitchView, a TextView and a RelativeLayout. Both inflate overloads end in bind. bind looks up
 * the three children by id in a fixed order and either returns a fully populated binding or
 * throws, naming the first absent view. All fields are final and set once in the private
 * constructor, so a binding never holds a null child.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.SwitchView;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class ActivityMessageCenterSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchView dontDisturbSwitch;

  @NonNull
  public final TextView notificationStatusText;

  @NonNull
  public final RelativeLayout openNotificationLayout;

  private ActivityMessageCenterSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchView dontDisturbSwitch, @NonNull TextView notificationStatusText,
      @NonNull RelativeLayout openNotificationLayout) {
    this.rootView = rootView;
    this.dontDisturbSwitch = dontDisturbSwitch;
    this.notificationStatusText = notificationStatusText;
    this.openNotificationLayout = openNotificationLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageCenterSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageCenterSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned root is the layout itself. Attaching happens
    // separately, and only when the caller asks for it.
    View root = inflater.inflate(R.layout.activity_message_center_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageCenterSettingBinding bind(@NonNull View rootView) {
    // This holds the name reported in the exception. It is reassigned before each lookup so that a
    // break carries the current view's name out of the block.
    String missingId;
    missingId: {
      missingId = "dontDisturb";
      // findViewById is generic, so the result is cast to SwitchView at this point. A view of some
      // other class under dont_disturb fails here with ClassCastException instead of returning
      // null.
      SwitchView dontDisturbSwitch = rootView.findViewById(R.id.dont_disturb);
      if (dontDisturbSwitch == null) {
        break missingId;
      }

      missingId = "notificationStatusTv";
      TextView notificationStatusText = rootView.findViewById(R.id.notification_status_tv);
      if (notificationStatusText == null) {
        break missingId;
      }

      missingId = "openNotificationLay";
      RelativeLayout openNotificationLayout = rootView.findViewById(R.id.open_notification_lay);
      if (openNotificationLayout == null) {
        break missingId;
      }

      return new ActivityMessageCenterSettingBinding((LinearLayout) rootView, dontDisturbSwitch,
          notificationStatusText, openNotificationLayout);
    }
    // For example, a layout lacking notification_status_tv yields "Missing required view with ID:
    // notificationStatusTv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
