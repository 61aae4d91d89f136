/*
 * Binds the examine tab item by finding its single title TextView and wrapping it with the
 * RelativeLayout root. inflate builds the tree and hands it to bind. bind throws a
 * NullPointerException carrying "tvTitle" when the title is absent.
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
 * Holds only the tab title, whose ID is read from the com.selrero.imui R class.
 */
public final class TabItemExamineBinding implements ViewBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  private final RelativeLayout rootLayout;

  private TabItemExamineBinding(@NonNull RelativeLayout rootLayout, @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TabItemExamineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params. addView attaches the root when
    // asked, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.tab_item_examine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemExamineBinding bind(@NonNull View rootView) {
    // Holds the name of the first required view that is not found
    String missingId;
    missingId: {
      missingId = "tvTitle";
      TextView titleText = rootView.findViewById(com.selrero.imui.R.id.tv_title);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here.
      return new TabItemExamineBinding((RelativeLayout) rootView, titleText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
