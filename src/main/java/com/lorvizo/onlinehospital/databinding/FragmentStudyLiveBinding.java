/*
 * Binds the fragment_study_live layout, whose only required child is a RecyclerView; inflate
 * creates the tree and bind checks for that list before building the binding.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class FragmentStudyLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView liveList;

  private FragmentStudyLiveBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView liveList) {
    this.rootView = rootView;
    this.liveList = liveList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root rather than parent, and addView
    // attaches it afterwards only on request.
    View root = inflater.inflate(R.layout.fragment_study_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyLiveBinding bind(@NonNull View rootView) {
    // Each lookup records its name first, so a missing view can be reported by it.
    String missingId;
    missingId: {
      // A failure reports this string, which differs from the field name liveList, so the error
      // message says rvLive rather than naming the field.
      missingId = "rvLive";
      RecyclerView liveList = rootView.findViewById(R.id.rv_live);
      if (liveList == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new FragmentStudyLiveBinding((RelativeLayout) rootView, liveList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
