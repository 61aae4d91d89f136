/*
 * Binds the adapter_hit_topic layout, whose root must be a RelativeLayout, to five typed child
 * views. It uses the same ids and field names as the home news item binding, except that the title
 * is a plain TextView here. inflate always ends in bind. bind checks the five views in a fixed
 * order and throws a NullPointerException with the first missing field name.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RImageView;

public final class AdapterHitTopicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RImageView rivThumb;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvData;

  /**
   * A plain TextView, so any TextView subclass carrying the tv_title id satisfies the lookup.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  private AdapterHitTopicBinding(@NonNull RelativeLayout rootView, @NonNull RImageView rivThumb,
      @NonNull TextView tvContent, @NonNull TextView tvData, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.rivThumb = rivThumb;
    this.tvContent = tvContent;
    this.tvData = tvData;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHitTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHitTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is left to the addView below;
    // attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.adapter_hit_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHitTopicBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block lets each failed lookup jump straight to the throw with missingId already
    // naming that field.
    missingId: {
      missingId = "rivThumb";
      RImageView rivThumb = rootView.findViewById(R.id.riv_thumb);
      if (rivThumb == null) {
        break missingId;
      }

      missingId = "tvContent";
      // The content and title ids are read from other modules' R classes, so those layouts and
      // this one must share the id names.
      TextView tvContent = rootView.findViewById(com.baidu.ocr.ui.R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvData";
      TextView tvData = rootView.findViewById(R.id.tv_data);
      if (tvData == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(com.selrero.imui.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "viewLine";
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException for any other root type.
      return new AdapterHitTopicBinding((RelativeLayout) rootView, rivThumb, tvContent, tvData,
          tvTitle, viewLine);
    }
    // missingId here is the first field whose lookup returned null, such as "viewLine" when only
    // view_line is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
