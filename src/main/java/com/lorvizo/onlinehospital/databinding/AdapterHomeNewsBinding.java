/*
 * Binds the adapter_home_news layout, a FrameLayout root, to a "more" RTextView, a RecyclerView
 * and a title TextView. inflate creates the views and always passes the root to bind. bind looks
 * up the three ids in order and builds the instance only if all three are present. Otherwise it
 * throws a NullPointerException naming the first missing field.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RTextView;

public final class AdapterHomeNewsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RTextView rtvMore;

  /**
   * Only the RecyclerView reference is kept here; its adapter and layout manager are not set by
   * this class.
   */
  @NonNull
  public final RecyclerView rvNewsList;

  @NonNull
  public final TextView tvTitle;

  private AdapterHomeNewsBinding(@NonNull FrameLayout rootView, @NonNull RTextView rtvMore,
      @NonNull RecyclerView rvNewsList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rtvMore = rtvMore;
    this.rvNewsList = rvNewsList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the result as the layout root; attachToParent true
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.adapter_home_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeNewsBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId names the field being looked up, so a break identifies which view was absent.
    missingId: {
      missingId = "rtvMore";
      RTextView rtvMore = rootView.findViewById(R.id.rtv_more);
      if (rtvMore == null) {
        break missingId;
      }

      missingId = "rvNewsList";
      RecyclerView rvNewsList = rootView.findViewById(R.id.rv_news_list);
      if (rvNewsList == null) {
        break missingId;
      }

      missingId = "tvTitle";
      // The title id comes from another module's R class, so this layout must use that id name for
      // its title view.
      TextView tvTitle = rootView.findViewById(com.selrero.imui.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root.
      return new AdapterHomeNewsBinding((FrameLayout) rootView, rtvMore, rvNewsList, tvTitle);
    }
    // Only a break leads here, for example with missingId "rvNewsList" when rv_news_list is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
