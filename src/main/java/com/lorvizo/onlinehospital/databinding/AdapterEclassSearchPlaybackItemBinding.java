/*
 * Binds adapter_eclass_search_playback_item into final fields: a LinearLayout root with a type
 * title and type more text, a RelativeLayout content area, an image, title, speaker, hospital and
 * count texts, and a separate empty-state LinearLayout. inflate feeds the inflated root to bind,
 * which looks up nine ids in order. bind returns a binding only when all of them are present;
 * otherwise it throws, naming the first absent one. Both the content layout and the empty layout
 * are required, so neither can be left out of the layout file.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class AdapterEclassSearchPlaybackItemBinding implements ViewBinding {
  /**
   * rootView is private and reached through getRoot. The child views are public final fields, set
   * once in the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView hospitalText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView speakerText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView typeMoreText;

  @NonNull
  public final TextView typeTitleText;

  /**
   * Only bind constructs instances, so a caller never sees a binding with an unset field.
   */
  private AdapterEclassSearchPlaybackItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull TextView countText,
      @NonNull TextView hospitalText, @NonNull ImageView image, @NonNull TextView speakerText,
      @NonNull TextView titleText, @NonNull LinearLayout emptyLayout,
      @NonNull TextView typeMoreText, @NonNull TextView typeTitleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.countText = countText;
    this.hospitalText = hospitalText;
    this.image = image;
    this.speakerText = speakerText;
    this.titleText = titleText;
    this.emptyLayout = emptyLayout;
    this.typeMoreText = typeMoreText;
    this.typeTitleText = typeTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEclassSearchPlaybackItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as calling the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEclassSearchPlaybackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is fixed, so this class always inflates adapter_eclass_search_playback_item.
    // parent here only shapes the root's layout params.
    View root = inflater.inflate(R.layout.adapter_eclass_search_playback_item, parent, false);
    if (attachToParent) {
      // addView is called on parent directly, so passing attachToParent true with a null parent
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEclassSearchPlaybackItemBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its binding name.
    String missingId;
    // A break from any check below jumps past the return to the throw, carrying the name set just
    // before it.
    missingId: {
      missingId = "eclassroomPlaybackContentLayout";
      // The type named in each cast must match the view in the layout. A mismatch fails here as
      // ClassCastException, not through the missing-view message.
      RelativeLayout contentLayout = (RelativeLayout) rootView.findViewById(R.id.eclassroom_playback_content_layout);
      if (contentLayout == null) {
        break missingId;
      }

      missingId = "eclassroomPlaybackCount";
      TextView countText = (TextView) rootView.findViewById(R.id.eclassroom_playback_count);
      if (countText == null) {
        break missingId;
      }

      missingId = "eclassroomPlaybackHospital";
      TextView hospitalText = (TextView) rootView.findViewById(R.id.eclassroom_playback_hospital);
      if (hospitalText == null) {
        break missingId;
      }

      missingId = "eclassroomPlaybackImg";
      ImageView image = (ImageView) rootView.findViewById(R.id.eclassroom_playback_img);
      if (image == null) {
        break missingId;
      }

      missingId = "eclassroomPlaybackSpeaker";
      TextView speakerText = (TextView) rootView.findViewById(R.id.eclassroom_playback_speaker);
      if (speakerText == null) {
        break missingId;
      }

      missingId = "eclassroomPlaybackTitle";
      TextView titleText = (TextView) rootView.findViewById(R.id.eclassroom_playback_title);
      if (titleText == null) {
        break missingId;
      }

      missingId = "llEmptyLay";
      // emptyLayout is required like every other view, so a layout without ll_empty_lay cannot be
      // bound even if all the content views exist.
      LinearLayout emptyLayout = (LinearLayout) rootView.findViewById(R.id.ll_empty_lay);
      if (emptyLayout == null) {
        break missingId;
      }

      missingId = "typeMoreTv";
      // type_more_tv and type_title_tv are searched only under this rootView, so the same ids used
      // in other item layouts do not interfere.
      TextView typeMoreText = (TextView) rootView.findViewById(R.id.type_more_tv);
      if (typeMoreText == null) {
        break missingId;
      }

      missingId = "typeTitleTv";
      TextView typeTitleText = (TextView) rootView.findViewById(R.id.type_title_tv);
      if (typeTitleText == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, which matches the return type of getRoot.
      return new AdapterEclassSearchPlaybackItemBinding((LinearLayout) rootView, contentLayout,
          countText, hospitalText, image, speakerText, titleText, emptyLayout, typeMoreText,
          typeTitleText);
    }
    // Reached only through a break. For example, a missing eclassroom_playback_img gives a message
    // ending with eclassroomPlaybackImg.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
