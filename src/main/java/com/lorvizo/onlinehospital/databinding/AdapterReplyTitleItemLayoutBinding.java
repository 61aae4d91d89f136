/*
 * Holds typed references to the recommend image and the name and record text views of the reply
 * title item, whose root is a LinearLayout. inflate builds the tree from
 * R.layout.adapter_reply_title_item_layout and passes it to bind, which checks all three ids
 * before constructing the binding.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class AdapterReplyTitleItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An ImageView bound from adapter_reply_title_iv_recommend; the other two fields are text views.
   */
  @NonNull
  public final ImageView recommend;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView record;

  private AdapterReplyTitleItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView recommend, @NonNull TextView name, @NonNull TextView record) {
    this.rootView = rootView;
    this.recommend = recommend;
    this.name = name;
    this.record = record;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReplyTitleItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReplyTitleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens below when attachToParent
    // is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_reply_title_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReplyTitleItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its name.
    int id;
    String missingId;
    missingId: {
      id = R.id.adapter_reply_title_iv_recommend;
      missingId = "adapterReplyTitleIvRecommend";
      ImageView recommend = rootView.findViewById(id);
      if (recommend == null) {
        break missingId;
      }

      id = R.id.adapter_reply_title_tv_name;
      missingId = "adapterReplyTitleTvName";
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.adapter_reply_title_tv_record;
      missingId = "adapterReplyTitleTvRecord";
      TextView record = rootView.findViewById(id);
      if (record == null) {
        break missingId;
      }

      return new AdapterReplyTitleItemLayoutBinding((LinearLayout) rootView, recommend, name,
          record);
    }
    // Thrown instead of returning null, so callers either get all three views or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
