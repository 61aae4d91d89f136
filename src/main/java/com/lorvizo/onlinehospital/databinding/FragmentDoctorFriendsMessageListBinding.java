/*
 * Binds the fragment_doctor_friends_message_list layout, whose root is a RelativeLayout, to five
 * typed references. These cover a no-message panel with an icon and text, a RecyclerView and an
 * RTextView. inflate creates the view tree and hands its root to bind, which resolves the IDs one
 * after another. bind stops at the first missing one with a NullPointerException naming it, and
 * otherwise constructs the immutable holder.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RTextView;

public final class FragmentDoctorFriendsMessageListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutNoMessage;

  @NonNull
  public final ImageView noDataIc;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RTextView tvToAddMyDoctorFriends;

  private FragmentDoctorFriendsMessageListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutNoMessage, @NonNull ImageView noDataIc,
      @NonNull TextView noDataText, @NonNull RecyclerView recyclerView,
      @NonNull RTextView tvToAddMyDoctorFriends) {
    this.rootView = rootView;
    this.layoutNoMessage = layoutNoMessage;
    this.noDataIc = noDataIc;
    this.noDataText = noDataText;
    this.recyclerView = recyclerView;
    this.tvToAddMyDoctorFriends = tvToAddMyDoctorFriends;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoctorFriendsMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no LayoutParams from a container, which suits views whose
    // size is set later by whoever adds them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoctorFriendsMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate gets attachToRoot as false so that its return value is the layout root that bind
    // expects. Attaching to the parent is handled on the next lines.
    View root = inflater.inflate(R.layout.fragment_doctor_friends_message_list, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent would call addView on null, so a parent is
      // required in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoctorFriendsMessageListBinding bind(@NonNull View rootView) {
    int id;
    // Name of the first required view that is missing
    String missingId;
    // The lookups run in the same order as the constructor parameters, and each one records its
    // field name first. For example, if layoutNoMessage is found but no_data_ic is not, the thrown
    // message is "Missing required view with ID: noDataIc".
    missingId: {
      id = R.id.layoutNoMessage;
      missingId = "layoutNoMessage";
      RelativeLayout layoutNoMessage = rootView.findViewById(id);
      if (layoutNoMessage == null) {
        break missingId;
      }

      // These two IDs are read from com.selrero.perfectdoctor.R while the rest use this module's
      // R.
      id = com.selrero.perfectdoctor.R.id.no_data_ic;
      missingId = "noDataIc";
      ImageView noDataIc = rootView.findViewById(id);
      if (noDataIc == null) {
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.no_data_text;
      missingId = "noDataText";
      TextView noDataText = rootView.findViewById(id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvToAddMyDoctorFriends;
      missingId = "tvToAddMyDoctorFriends";
      RTextView tvToAddMyDoctorFriends = rootView.findViewById(id);
      if (tvToAddMyDoctorFriends == null) {
        break missingId;
      }

      // Casting rootView requires the layout's root element to be a RelativeLayout; bind on some
      // other view with these IDs would fail here.
      return new FragmentDoctorFriendsMessageListBinding((RelativeLayout) rootView,
          layoutNoMessage, noDataIc, noDataText, recyclerView, tvToAddMyDoctorFriends);
    }
    // Only a break from the block above leads here; missingId then holds the name recorded by the
    // last lookup attempted.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
