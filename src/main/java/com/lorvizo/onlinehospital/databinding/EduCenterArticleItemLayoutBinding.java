/*
 * Gives typed access to the eight child views of an article list item, so callers can fill in
 * images and text without repeated lookups. Both inflate overloads inflate the layout and pass its
 * root to bind. bind finds every child by ID before the private constructor stores them, and it
 * can also be called on a view that is already inflated. If any child is absent, bind throws, so
 * every returned binding has all fields non-null.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.BorderImageView;
import com.lorvizo.onlinehospital.widget.CircleImageView;

/**
 * Built only through bind, because the constructor is private; all fields are final and set once.
 */
public final class EduCenterArticleItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BorderImageView background;

  @NonNull
  public final CircleImageView headerImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView hospitalText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleNameText;

  private EduCenterArticleItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BorderImageView background, @NonNull CircleImageView headerImage,
      @NonNull TextView contentText, @NonNull TextView hospitalText, @NonNull TextView nameText,
      @NonNull TextView timeText, @NonNull TextView titleText, @NonNull TextView titleNameText) {
    this.rootView = rootView;
    this.background = background;
    this.headerImage = headerImage;
    this.contentText = contentText;
    this.hospitalText = hospitalText;
    this.nameText = nameText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.titleNameText = titleNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind, which is the view to add to a
    // container or list holder.
    return rootView;
  }

  @NonNull
  public static EduCenterArticleItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout parameters from, so the root's
    // layout_width and layout_height attributes are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EduCenterArticleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, is returned for bind;
    // the parent only supplies layout parameters, and attaching happens in the addView below.
    View root = inflater.inflate(R.layout.edu_center_article_item_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EduCenterArticleItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by name.
    String missingId;
    // Any break leaves this block for the throw below, with missingId naming the failed lookup;
    // for example, a layout lacking edu_center_article_tv_hospital gives "Missing required view
    // with ID: eduCenterArticleTvHospital".
    missingId: {
      missingId = "eduCenterArticleBg";
      // A view found under this ID that is not a BorderImageView fails the cast with
      // ClassCastException instead of the named error.
      BorderImageView background = (BorderImageView) rootView.findViewById(R.id.edu_center_article_bg);
      if (background == null) {
        break missingId;
      }

      missingId = "eduCenterArticleIvHeader";
      CircleImageView headerImage = (CircleImageView) rootView.findViewById(R.id.edu_center_article_iv_header);
      if (headerImage == null) {
        break missingId;
      }

      missingId = "eduCenterArticleTvContent";
      TextView contentText = (TextView) rootView.findViewById(R.id.edu_center_article_tv_content);
      if (contentText == null) {
        break missingId;
      }

      missingId = "eduCenterArticleTvHospital";
      TextView hospitalText = (TextView) rootView.findViewById(R.id.edu_center_article_tv_hospital);
      if (hospitalText == null) {
        break missingId;
      }

      missingId = "eduCenterArticleTvName";
      TextView nameText = (TextView) rootView.findViewById(R.id.edu_center_article_tv_name);
      if (nameText == null) {
        break missingId;
      }

      missingId = "eduCenterArticleTvTime";
      TextView timeText = (TextView) rootView.findViewById(R.id.edu_center_article_tv_time);
      if (timeText == null) {
        break missingId;
      }

      missingId = "eduCenterArticleTvTitle";
      TextView titleText = (TextView) rootView.findViewById(R.id.edu_center_article_tv_title);
      if (titleText == null) {
        break missingId;
      }

      missingId = "eduCenterArticleTvTitleName";
      TextView titleNameText = (TextView) rootView.findViewById(R.id.edu_center_article_tv_title_name);
      if (titleNameText == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root itself must be a LinearLayout or
      // this cast throws.
      return new EduCenterArticleItemLayoutBinding((LinearLayout) rootView, background, headerImage,
          contentText, hospitalText, nameText, timeText, titleText, titleNameText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
