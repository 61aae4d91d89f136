/*
 * Binds the adapter_hit_home_news layout, whose root must be a RelativeLayout, to five typed child
 * views. Both inflate methods inflate the layout and hand the root to bind. bind resolves the
 * children one by one and builds the instance only if all five exist. Otherwise it throws a
 * NullPointerException carrying the field name of the first absent view.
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
import com.lorvizo.onlinehospital.widget.IconTextView;
import com.ruffian.library.widget.RImageView;

public final class AdapterHitHomeNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RImageView rivThumb;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvData;

  /**
   * Typed as IconTextView; bind assigns the lookup result to this type, so the view with that id
   * must be an IconTextView or a ClassCastException follows.
   */
  @NonNull
  public final IconTextView tvTitle;

  @NonNull
  public final View viewLine;

  private AdapterHitHomeNewsBinding(@NonNull RelativeLayout rootView, @NonNull RImageView rivThumb,
      @NonNull TextView tvContent, @NonNull TextView tvData, @NonNull IconTextView tvTitle,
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
  public static AdapterHitHomeNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHitHomeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; attaching, when requested, is
    // done by addView on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_hit_home_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHitHomeNewsBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is assigned before every lookup so that breaking out of this block reports which
    // view was missing, for example "tvData" when tv_data is absent.
    missingId: {
      missingId = "rivThumb";
      RImageView rivThumb = rootView.findViewById(R.id.riv_thumb);
      if (rivThumb == null) {
        break missingId;
      }

      missingId = "tvContent";
      // The id constant comes from a library module's R class rather than this app's, so it
      // resolves only if the layout declares a view with that same id.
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
      // As with tvContent, the id is taken from a different module's R class.
      IconTextView tvTitle = rootView.findViewById(com.selrero.imui.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "viewLine";
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new AdapterHitHomeNewsBinding((RelativeLayout) rootView, rivThumb, tvContent, tvData,
          tvTitle, viewLine);
    }
    // Reached only through a break, with missingId holding the failing field's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
