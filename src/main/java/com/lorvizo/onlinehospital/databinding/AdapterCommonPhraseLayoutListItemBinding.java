/*
 * Wraps one list item of the common-phrase layout: a LinearLayout root holding a single TextView.
 * Both inflate methods inflate the layout and pass it to bind. bind finds the text view, throws if
 * it is absent, and returns an instance holding both references.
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

public final class AdapterCommonPhraseLayoutListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  private AdapterCommonPhraseLayoutListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentText) {
    this.rootView = rootView;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCommonPhraseLayoutListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated without a parent, so no parent layout parameters are applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCommonPhraseLayoutListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the root's layout parameters here. It receives the view only
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_common_phrase_layout_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCommonPhraseLayoutListItemBinding bind(@NonNull View rootView) {
    // Looks up the required view; a missing one is reported by name.
    String missingId;
    missingId: {
      missingId = "txtContent";
      TextView contentText = rootView.findViewById(R.id.txt_content);
      if (contentText == null) {
        break missingId;
      }

      // Success requires the root to be a LinearLayout. Otherwise the cast throws
      // ClassCastException.
      return new AdapterCommonPhraseLayoutListItemBinding((LinearLayout) rootView, contentText);
    }
    // The only way here is the break above, so the message always ends with "txtContent".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
