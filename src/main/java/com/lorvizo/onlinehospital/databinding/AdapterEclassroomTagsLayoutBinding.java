/*
 * Binds adapter_eclassroom_tags_layout into final fields: a LinearLayout root with an add-channel
 * LinearLayout, a channel RecyclerView and two plain views. inflate creates the views and passes
 * the root to bind. bind looks up the four ids in order and returns the binding, or throws naming
 * the first id not found.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class AdapterEclassroomTagsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addChannelLayout;

  /**
   * Only found and stored here; nothing in this class sets an adapter or a layout manager on it.
   */
  @NonNull
  public final RecyclerView channelRecyclerView;

  @NonNull
  public final View stripeView;

  @NonNull
  public final View lineView;

  private AdapterEclassroomTagsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addChannelLayout, @NonNull RecyclerView channelRecyclerView,
      @NonNull View stripeView, @NonNull View lineView) {
    // The constructor is reached only from bind, after all four children were found, so no field
    // is null.
    this.rootView = rootView;
    this.addChannelLayout = addChannelLayout;
    this.channelRecyclerView = channelRecyclerView;
    this.stripeView = stripeView;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEclassroomTagsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEclassroomTagsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params; adding the view is done below, if at all.
    View root = inflater.inflate(R.layout.adapter_eclassroom_tags_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEclassroomTagsLayoutBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its binding name.
    String missingId;
    // A break from any check jumps to the throw with the name of the view that was not found.
    missingId: {
      missingId = "toutiaoAddChannelIv";
      // The cast requires the view with id toutiao_add_channel_iv to be a LinearLayout; the id's
      // name does not decide its type.
      LinearLayout addChannelLayout = (LinearLayout) rootView.findViewById(R.id.toutiao_add_channel_iv);
      if (addChannelLayout == null) {
        break missingId;
      }

      missingId = "toutiaoRecyclerviewChannel";
      RecyclerView channelRecyclerView = (RecyclerView) rootView.findViewById(R.id.toutiao_recyclerview_channel);
      if (channelRecyclerView == null) {
        break missingId;
      }

      missingId = "toutiaoStripeView";
      // stripeView and lineView are taken as plain View, so their lookups can fail only by being
      // absent, never by type.
      View stripeView = rootView.findViewById(R.id.toutiao_stripe_view);
      if (stripeView == null) {
        break missingId;
      }

      missingId = "viewLine";
      View lineView = rootView.findViewById(R.id.view_line);
      if (lineView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new AdapterEclassroomTagsLayoutBinding((LinearLayout) rootView, addChannelLayout,
          channelRecyclerView, stripeView, lineView);
    }
    // For example, if view_line is absent, the message ends with viewLine.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
