/*
 * Keeps typed references to the six views of the adapter_like_my layout, so callers reach them
 * without repeated lookups. Both inflate methods end in bind, and bind can also be handed a view
 * that is already inflated. bind looks the views up in a fixed order and builds the instance only
 * when every one is found. The root must be a LinearLayout, since bind casts it to one.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.CircleImageView;
import com.ruffian.library.widget.RView;

public final class AdapterLikeMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView docHead;

  @NonNull
  public final RecyclerView headList;

  @NonNull
  public final RView readView;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  private AdapterLikeMyBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView docHead,
      @NonNull RecyclerView headList, @NonNull RView readView, @NonNull TextView moreText,
      @NonNull TextView timeText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.docHead = docHead;
    this.headList = headList;
    this.readView = readView;
    this.moreText = moreText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLikeMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLikeMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent but false for attaching lets the inflater build layout params from the
    // parent while the attach step stays with the flag below.
    View root = inflater.inflate(R.layout.adapter_like_my, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLikeMyBinding bind(@NonNull View rootView) {
    // Remembers the name of the view being looked up, so a missing one can be reported.
    String idName;
    // Each lookup sets idName before searching, so a break leaves the first missing name; with
    // iv_doc_head present and rv_head absent, the message ends in rvHead.
    missingId: {
      idName = "ivDocHead";
      CircleImageView docHead = rootView.findViewById(R.id.iv_doc_head);
      if (docHead == null) {
        break missingId;
      }

      idName = "rvHead";
      RecyclerView headList = rootView.findViewById(R.id.rv_head);
      if (headList == null) {
        break missingId;
      }

      idName = "rvRead";
      RView readView = rootView.findViewById(R.id.rv_read);
      if (readView == null) {
        break missingId;
      }

      idName = "tvMore";
      TextView moreText = rootView.findViewById(R.id.tv_more);
      if (moreText == null) {
        break missingId;
      }

      idName = "tvTime";
      // This id and the title's id are taken from the resource classes of two other packages, not
      // from this app's R.
      TextView timeText = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_time);
      if (timeText == null) {
        break missingId;
      }

      idName = "tvTitle";
      TextView titleText = rootView.findViewById(com.selrero.imui.R.id.tv_title);
      if (titleText == null) {
        break missingId;
      }

      return new AdapterLikeMyBinding((LinearLayout) rootView, docHead, headList, readView,
          moreText, timeText, titleText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
