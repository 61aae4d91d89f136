/*
 * Binds a title row from ask_directional_title_item, which holds a count TextView and a title
 * TextView under a RelativeLayout root. Every instance is created through bind. bind looks up
 * dtv_count first, then dtv_text, and throws naming whichever is missing first.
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

/**
 * 标题 view binding
 */
public final class AskDirectionalTitleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * 数目
   */
  @NonNull
  public final TextView countTv;

  /**
   * 文本内容
   */
  @NonNull
  public final TextView textTv;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private AskDirectionalTitleItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView countTv, @NonNull TextView textTv) {
    this.rootView = rootView;
    this.countTv = countTv;
    this.textTv = textTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskDirectionalTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskDirectionalTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ask_directional_title_item, parent, false);
    // With attachToParent true the row is added as the last child of parent, so parent must then
    // be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskDirectionalTitleItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    String missingId;
    // If both ids are missing the message names only "dtvCount", because the break happens at the
    // first failed lookup.
    missingId: {
      missingId = "dtvCount";
      TextView countTv = rootView.findViewById(R.id.dtv_count);
      if (countTv == null) {
        break missingId;
      }

      missingId = "dtvText";
      TextView textTv = rootView.findViewById(R.id.dtv_text);
      if (textTv == null) {
        break missingId;
      }

      return new AskDirectionalTitleItemBinding((RelativeLayout) rootView, countTv, textTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
