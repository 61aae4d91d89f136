/*
 * Holds references to the nine child views of a live-session list item: eight text views and one
 * NiceImageView. Callers obtain an instance from inflate, which inflates the layout and then binds
 * it, or from bind, which works on a view tree already inflated. Bind looks up the children in
 * field order and stops at the first one that is missing. All references are final and fixed once
 * the constructor returns.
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
import com.lorvizo.onlinehospital.widget.NiceImageView;

public final class AdapterMyLiveLayoutBinding implements ViewBinding {
  /**
   * The item's root view, kept private and exposed only through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView myLiveClass;

  @NonNull
  public final TextView myLiveCount;

  @NonNull
  public final TextView myLiveHospital;

  /**
   * This is the one child that is not a plain TextView. Its lookup in bind is typed as
   * NiceImageView, so the layout must use that widget under my_live_img.
   */
  @NonNull
  public final NiceImageView myLiveImg;

  @NonNull
  public final TextView myLiveShare;

  @NonNull
  public final TextView myLiveSpeaker;

  @NonNull
  public final TextView myLiveState;

  @NonNull
  public final TextView myLiveTime;

  @NonNull
  public final TextView myLiveTitle;

  private AdapterMyLiveLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView myLiveClass, @NonNull TextView myLiveCount,
      @NonNull TextView myLiveHospital, @NonNull NiceImageView myLiveImg,
      @NonNull TextView myLiveShare, @NonNull TextView myLiveSpeaker,
      @NonNull TextView myLiveState, @NonNull TextView myLiveTime, @NonNull TextView myLiveTitle) {
    this.rootView = rootView;
    this.myLiveClass = myLiveClass;
    this.myLiveCount = myLiveCount;
    this.myLiveHospital = myLiveHospital;
    this.myLiveImg = myLiveImg;
    this.myLiveShare = myLiveShare;
    this.myLiveSpeaker = myLiveSpeaker;
    this.myLiveState = myLiveState;
    this.myLiveTime = myLiveTime;
    this.myLiveTitle = myLiveTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyLiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the root gets no parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyLiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. If attachToParent is true, the root is added to parent
    // afterwards, which then must not be null.
    View root = inflater.inflate(R.layout.adapter_my_live_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyLiveLayoutBinding bind(@NonNull View rootView) {
    String id;
    // The labeled block lets any failed lookup jump straight to the throw, with id naming that
    // view. Lookups run in this order: myLiveClass, myLiveCount, myLiveHospital, myLiveImg,
    // myLiveShare, myLiveSpeaker, myLiveState, myLiveTime, myLiveTitle. If both my_live_img and
    // my_live_time were absent, only myLiveImg would be reported.
    missingId: {
      id = "myLiveClass";
      TextView myLiveClass = rootView.findViewById(R.id.my_live_class);
      if (myLiveClass == null) {
        break missingId;
      }

      id = "myLiveCount";
      TextView myLiveCount = rootView.findViewById(R.id.my_live_count);
      if (myLiveCount == null) {
        break missingId;
      }

      id = "myLiveHospital";
      TextView myLiveHospital = rootView.findViewById(R.id.my_live_hospital);
      if (myLiveHospital == null) {
        break missingId;
      }

      id = "myLiveImg";
      NiceImageView myLiveImg = rootView.findViewById(R.id.my_live_img);
      if (myLiveImg == null) {
        break missingId;
      }

      id = "myLiveShare";
      TextView myLiveShare = rootView.findViewById(R.id.my_live_share);
      if (myLiveShare == null) {
        break missingId;
      }

      id = "myLiveSpeaker";
      TextView myLiveSpeaker = rootView.findViewById(R.id.my_live_speaker);
      if (myLiveSpeaker == null) {
        break missingId;
      }

      id = "myLiveState";
      TextView myLiveState = rootView.findViewById(R.id.my_live_state);
      if (myLiveState == null) {
        break missingId;
      }

      id = "myLiveTime";
      TextView myLiveTime = rootView.findViewById(R.id.my_live_time);
      if (myLiveTime == null) {
        break missingId;
      }

      id = "myLiveTitle";
      TextView myLiveTitle = rootView.findViewById(R.id.my_live_title);
      if (myLiveTitle == null) {
        break missingId;
      }

      // This is reached only after all nine lookups succeed. The root must be a LinearLayout for
      // the cast to succeed.
      return new AdapterMyLiveLayoutBinding((LinearLayout) rootView, myLiveClass, myLiveCount,
          myLiveHospital, myLiveImg, myLiveShare, myLiveSpeaker, myLiveState, myLiveTime,
          myLiveTitle);
    }
    // The message is the fixed prefix followed by the stored name, for example "Missing required
    // view with ID: myLiveTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
