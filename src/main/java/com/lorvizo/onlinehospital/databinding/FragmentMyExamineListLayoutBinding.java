/*
 * Binds the fragment_my_examine_list_layout layout, rooted in a RelativeLayout, to three typed
 * fields. inflate creates the tree and calls bind on its root. bind checks llEmpty, lvContent and
 * tvToAll in that order, then builds the binding or throws, naming the first missing one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class FragmentMyExamineListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id ll_empty and typed as LinearLayout, so that element in the layout must be a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llEmpty;

  /**
   * A RecyclerView, whatever the lv prefix suggests; found by id lv_content.
   */
  @NonNull
  public final RecyclerView lvContent;

  @NonNull
  public final TextView tvToAll;

  private FragmentMyExamineListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llEmpty, @NonNull RecyclerView lvContent, @NonNull TextView tvToAll) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.lvContent = lvContent;
    this.tvToAll = tvToAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyExamineListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyExamineListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root comes back for bind; parent only affects
    // layout params.
    View root = inflater.inflate(R.layout.fragment_my_examine_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyExamineListLayoutBinding bind(@NonNull View rootView) {
    // Each view's binding name is recorded before its lookup so a missing view can be reported.
    String missingId;
    // A null lookup breaks out of this block, skipping the return and reaching the throw.
    missingId: {
      missingId = "llEmpty";
      LinearLayout llEmpty = rootView.findViewById(R.id.ll_empty);
      if (llEmpty == null) {
        break missingId;
      }

      missingId = "lvContent";
      RecyclerView lvContent = rootView.findViewById(R.id.lv_content);
      if (lvContent == null) {
        break missingId;
      }

      missingId = "tvToAll";
      TextView tvToAll = rootView.findViewById(R.id.tv_to_all);
      if (tvToAll == null) {
        break missingId;
      }

      // Reached only when all three views exist; the cast needs a RelativeLayout root.
      return new FragmentMyExamineListLayoutBinding((RelativeLayout) rootView, llEmpty, lvContent,
          tvToAll);
    }
    // For example, if tv_to_all is missing, the message ends with tvToAll.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
