/*
 * Binds the adapter_video_interrogation_empty layout, whose root is a SmartRefreshLayout, to three
 * typed fields: a Button, a TextView and a SmartRefreshLayout found by ID. inflate builds the tree
 * and bind resolves the views in order, throwing with the first missing name instead of returning
 * a partial binding.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class AdapterVideoInterrogationEmptyBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final Button emptyBtn;

  @NonNull
  public final TextView phoneTv;

  /**
   * This view is found by ID from the root, and findViewById also tests the root itself, so it may
   * be the same object as rootView if the root carries that ID.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  private AdapterVideoInterrogationEmptyBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull Button emptyBtn, @NonNull TextView phoneTv, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.emptyBtn = emptyBtn;
    this.phoneTv = phoneTv;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVideoInterrogationEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVideoInterrogationEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, so bind receives the
    // inflated root and not the parent.
    View root = inflater.inflate(R.layout.adapter_video_interrogation_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVideoInterrogationEmptyBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so a missing view breaks out with that name.
    String missingId;
    missing: {
      // Error names follow the layout IDs, not the field names, so a failure here reports
      // activityVideoInterrogationEmptyBtn rather than emptyBtn.
      missingId = "activityVideoInterrogationEmptyBtn";
      Button emptyBtn = (Button) rootView.findViewById(R.id.activity_video_interrogation_emptyBtn);
      if (emptyBtn == null) {
        break missing;
      }

      missingId = "adapterVideoInterrogationEmptyPhoneTv";
      TextView phoneTv = (TextView) rootView.findViewById(R.id.adapter_video_interrogation_empty_phoneTv);
      if (phoneTv == null) {
        break missing;
      }

      missingId = "adapterVideoInterrogationEmptyRefresh";
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView.findViewById(R.id.adapter_video_interrogation_empty_refresh);
      if (refresh == null) {
        break missing;
      }

      // The root cast assumes the layout's top element is a SmartRefreshLayout; any other root
      // type makes it throw ClassCastException.
      return new AdapterVideoInterrogationEmptyBinding((SmartRefreshLayout) rootView, emptyBtn,
          phoneTv, refresh);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
