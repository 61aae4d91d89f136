/*
 * Holds the five child views of a notice item with a LinearLayout root: an ImageView, an
 * RImageView, and content, date and title TextViews. inflate builds adapter_study_news_info_notice
 * and hands it to bind. bind resolves each view by ID and throws on the first one that is missing;
 * otherwise it stores them through the private constructor.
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
import com.ruffian.library.widget.RImageView;

public final class AdapterStudyNewsInfoNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  /**
   * Typed as RImageView, so the view under riv_thumb must be that class or a subclass, or bind
   * throws a ClassCastException.
   */
  @NonNull
  public final RImageView rivThumb;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  private AdapterStudyNewsInfoNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStatus, @NonNull RImageView rivThumb, @NonNull TextView tvContent,
      @NonNull TextView tvDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.rivThumb = rivThumb;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStudyNewsInfoNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStudyNewsInfoNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the item root; attaching is done separately on
    // the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_study_news_info_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStudyNewsInfoNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so a missing view can be reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_status;
      missingId = "ivStatus";
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.riv_thumb;
      missingId = "rivThumb";
      RImageView rivThumb = rootView.findViewById(id);
      if (rivThumb == null) {
        break missingId;
      }

      // Three of these IDs come from R classes of other packages rather than this app's R. Each
      // lookup succeeds only if the view in this layout carries exactly that ID value; otherwise
      // bind reports the field as missing.
      id = com.baidu.ocr.ui.R.id.tv_content;
      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.tv_date;
      missingId = "tvDate";
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = com.selrero.imui.R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout.
      return new AdapterStudyNewsInfoNoticeBinding((LinearLayout) rootView, ivStatus, rivThumb,
          tvContent, tvDate, tvTitle);
    }
    // For example, a null from the tv_date lookup gives "Missing required view with ID: tvDate".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
