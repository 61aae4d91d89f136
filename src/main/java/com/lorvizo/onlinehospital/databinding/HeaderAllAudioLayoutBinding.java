/*
 * Holds the six child views of header_all_audio_layout under a LinearLayout root: a
 * SteadyListView, two plain Views, a RelativeLayout and two TextViews. inflate creates the tree
 * from the layout resource and forwards its root to bind. bind resolves each child by ID in a
 * fixed order and builds the holder only after all are found, so every public field is non-null
 * once construction succeeds. The first missing child stops binding with a NullPointerException
 * naming its field.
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
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.SteadyListView;

public final class HeaderAllAudioLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SteadyListView fragmentAllAudioLvAppoint;

  @NonNull
  public final View headerAllAudioAppointLine;

  @NonNull
  public final RelativeLayout headerAllAudioRlRecommend;

  @NonNull
  public final TextView headerAllAudioTvAppointTitle;

  @NonNull
  public final TextView headerAllAudioTvRecommendRefresh;

  @NonNull
  public final View headerAllAudioViewLine;

  private HeaderAllAudioLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SteadyListView fragmentAllAudioLvAppoint, @NonNull View headerAllAudioAppointLine,
      @NonNull RelativeLayout headerAllAudioRlRecommend,
      @NonNull TextView headerAllAudioTvAppointTitle,
      @NonNull TextView headerAllAudioTvRecommendRefresh, @NonNull View headerAllAudioViewLine) {
    this.rootView = rootView;
    this.fragmentAllAudioLvAppoint = fragmentAllAudioLvAppoint;
    this.headerAllAudioAppointLine = headerAllAudioAppointLine;
    this.headerAllAudioRlRecommend = headerAllAudioRlRecommend;
    this.headerAllAudioTvAppointTitle = headerAllAudioTvAppointTitle;
    this.headerAllAudioTvRecommendRefresh = headerAllAudioTvRecommendRefresh;
    this.headerAllAudioViewLine = headerAllAudioViewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderAllAudioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderAllAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; when attachToParent is true the root is added to parent just
    // after, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.header_all_audio_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be the LinearLayout root of this layout, because the cast at the end
   * throws ClassCastException otherwise; the lookups search the root and its descendants.
   */
  @NonNull
  public static HeaderAllAudioLayoutBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.fragment_all_audio_lv_appoint;
      missingId = "fragmentAllAudioLvAppoint";
      // The generic findViewById takes its type from the assignment, so a view with this ID that
      // is not a SteadyListView fails with ClassCastException here rather than returning null.
      SteadyListView fragmentAllAudioLvAppoint = rootView.findViewById(id);
      if (fragmentAllAudioLvAppoint == null) {
        break missingId;
      }

      id = R.id.header_all_audio_appoint_line;
      missingId = "headerAllAudioAppointLine";
      View headerAllAudioAppointLine = rootView.findViewById(id);
      if (headerAllAudioAppointLine == null) {
        break missingId;
      }

      id = R.id.header_all_audio_rl_recommend;
      missingId = "headerAllAudioRlRecommend";
      RelativeLayout headerAllAudioRlRecommend = rootView.findViewById(id);
      if (headerAllAudioRlRecommend == null) {
        break missingId;
      }

      id = R.id.header_all_audio_tv_appoint_title;
      missingId = "headerAllAudioTvAppointTitle";
      TextView headerAllAudioTvAppointTitle = rootView.findViewById(id);
      if (headerAllAudioTvAppointTitle == null) {
        break missingId;
      }

      id = R.id.header_all_audio_tv_recommend_refresh;
      missingId = "headerAllAudioTvRecommendRefresh";
      TextView headerAllAudioTvRecommendRefresh = rootView.findViewById(id);
      if (headerAllAudioTvRecommendRefresh == null) {
        break missingId;
      }

      id = R.id.header_all_audio_view_line;
      missingId = "headerAllAudioViewLine";
      View headerAllAudioViewLine = rootView.findViewById(id);
      if (headerAllAudioViewLine == null) {
        break missingId;
      }

      return new HeaderAllAudioLayoutBinding((LinearLayout) rootView, fragmentAllAudioLvAppoint,
          headerAllAudioAppointLine, headerAllAudioRlRecommend, headerAllAudioTvAppointTitle,
          headerAllAudioTvRecommendRefresh, headerAllAudioViewLine);
    }
    // Reached only via break; for example, if only header_all_audio_view_line is absent, the first
    // five lookups pass and the message ends with headerAllAudioViewLine.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
