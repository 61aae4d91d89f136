/*
 * Binds the drugs_list_search_layout resource, exposing a TagFlowLayout and an ImageView found
 * under a LinearLayout root. bind looks both up in order and throws naming the first one absent,
 * so a returned binding always holds both. The inflate overloads only inflate and then delegate to
 * bind.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.flowlayout.TagFlowLayout;

public final class DrugsListSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout drugsListSearchGvContent;

  @NonNull
  public final ImageView drugsListSearchIvDelete;

  private DrugsListSearchLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout drugsListSearchGvContent, @NonNull ImageView drugsListSearchIvDelete) {
    this.rootView = rootView;
    this.drugsListSearchGvContent = drugsListSearchGvContent;
    this.drugsListSearchIvDelete = drugsListSearchIvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrugsListSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without container layout parameters; the caller is
    // responsible for adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrugsListSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters here; attaching, if requested, happens below.
    View root = inflater.inflate(R.layout.drugs_list_search_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrugsListSearchLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its view name; a missing view breaks out to the exception below.
    int id;
    String missingId;
    missingId: {
      id = R.id.drugs_list_search_gv_content;
      missingId = "drugsListSearchGvContent";
      // Checked first, so if both views are missing the message names drugsListSearchGvContent; a
      // non-TagFlowLayout view with this id throws ClassCastException instead.
      TagFlowLayout drugsListSearchGvContent = rootView.findViewById(id);
      if (drugsListSearchGvContent == null) {
        break missingId;
      }

      id = R.id.drugs_list_search_iv_delete;
      missingId = "drugsListSearchIvDelete";
      ImageView drugsListSearchIvDelete = rootView.findViewById(id);
      if (drugsListSearchIvDelete == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new DrugsListSearchLayoutBinding((LinearLayout) rootView, drugsListSearchGvContent,
          drugsListSearchIvDelete);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
