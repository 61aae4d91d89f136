/*
 * Wraps the dialog_exit_live_streaming_room tree, whose root is an RLinearLayout, together with
 * its three required TextViews. inflate creates the tree and passes it to bind. bind finds
 * tv_end_ls_room, tv_exit_ls_room and tv_ls_cancel in that order and throws a NullPointerException
 * naming the first one missing.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RLinearLayout;

public final class DialogExitLiveStreamingRoomBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootLayout;

  @NonNull
  public final TextView endLiveRoomText;

  @NonNull
  public final TextView exitLiveRoomText;

  @NonNull
  public final TextView lsCancelText;

  private DialogExitLiveStreamingRoomBinding(@NonNull RLinearLayout rootLayout,
      @NonNull TextView endLiveRoomText, @NonNull TextView exitLiveRoomText,
      @NonNull TextView lsCancelText) {
    this.rootLayout = rootLayout;
    this.endLiveRoomText = endLiveRoomText;
    this.exitLiveRoomText = exitLiveRoomText;
    this.lsCancelText = lsCancelText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same RLinearLayout as getRootRLinearLayout, typed as View.
    return getRootRLinearLayout();
  }

  @NonNull
  public RLinearLayout getRootRLinearLayout() {
    return rootLayout;
  }

  @NonNull
  public static DialogExitLiveStreamingRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitLiveStreamingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so that the parent only supplies layout params. A true attachToParent needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_exit_live_streaming_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitLiveStreamingRoomBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_end_ls_room;
      // Names follow the resource ids, so a missing tv_end_ls_room is reported as tvEndLsRoom even
      // though the field is endLiveRoomText.
      missingId = "tvEndLsRoom";
      TextView endLiveRoomText = rootView.findViewById(id);
      if (endLiveRoomText == null) {
        break missingId;
      }

      id = R.id.tv_exit_ls_room;
      missingId = "tvExitLsRoom";
      TextView exitLiveRoomText = rootView.findViewById(id);
      if (exitLiveRoomText == null) {
        break missingId;
      }

      id = R.id.tv_ls_cancel;
      missingId = "tvLsCancel";
      TextView lsCancelText = rootView.findViewById(id);
      if (lsCancelText == null) {
        break missingId;
      }

      // The cast assumes the layout root is an RLinearLayout; any other root type throws
      // ClassCastException after the three lookups pass.
      return new DialogExitLiveStreamingRoomBinding((RLinearLayout) rootView, endLiveRoomText,
          exitLiveRoomText, lsCancelText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
