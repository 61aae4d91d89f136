/*
 * Binds the fragment_all_audio_layout layout, exposing its recommendation RecyclerView,
 * empty-state TextView and XRefreshView under a RelativeLayout root. Both inflate overloads lead
 * into bind. bind resolves the three views by ID and builds the binding only when all of them are
 * present.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.xrefreshview.XRefreshView;

public final class FragmentAllAudioLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView fragmentAllAudioRvRecommend;

  @NonNull
  public final TextView fragmentAllAudioTvEmpty;

  @NonNull
  public final XRefreshView fragmentAllAudioXrefreshview;

  private FragmentAllAudioLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView fragmentAllAudioRvRecommend, @NonNull TextView fragmentAllAudioTvEmpty,
      @NonNull XRefreshView fragmentAllAudioXrefreshview) {
    this.rootView = rootView;
    this.fragmentAllAudioRvRecommend = fragmentAllAudioRvRecommend;
    this.fragmentAllAudioTvEmpty = fragmentAllAudioTvEmpty;
    this.fragmentAllAudioXrefreshview = fragmentAllAudioXrefreshview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllAudioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout's root and not parent.
    // Attaching, when asked for, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_all_audio_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllAudioLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The labeled block works as a forward jump: the first null lookup skips past the return to
    // the throw, with missingId holding that view's field name.
    missingId: {
      id = R.id.fragment_all_audio_rv_recommend;
      missingId = "fragmentAllAudioRvRecommend";
      RecyclerView fragmentAllAudioRvRecommend = (RecyclerView) rootView.findViewById(id);
      if (fragmentAllAudioRvRecommend == null) {
        break missingId;
      }

      id = R.id.fragment_all_audio_tv_empty;
      missingId = "fragmentAllAudioTvEmpty";
      TextView fragmentAllAudioTvEmpty = (TextView) rootView.findViewById(id);
      if (fragmentAllAudioTvEmpty == null) {
        break missingId;
      }

      id = R.id.fragment_all_audio_xrefreshview;
      missingId = "fragmentAllAudioXrefreshview";
      // The view with this ID must be an XRefreshView or a subclass of it, or the cast throws
      // ClassCastException before the null check.
      XRefreshView fragmentAllAudioXrefreshview = (XRefreshView) rootView.findViewById(id);
      if (fragmentAllAudioXrefreshview == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout; binding any other view
      // type fails here.
      return new FragmentAllAudioLayoutBinding((RelativeLayout) rootView, fragmentAllAudioRvRecommend, fragmentAllAudioTvEmpty, fragmentAllAudioXrefreshview);
    }
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
