/*
 * Binds the popup_bottom_edu layout: a LinearLayout root with cancel and OK text views, a title, a
 * plain View under line_list and a VerticalRecyclerView. inflate creates the tree and calls bind.
 * bind resolves the five children in the order cancel, line, OK, list, title, and throws
 * NullPointerException with the first missing field's name.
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

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.lorvizo.onlinehospital.R;

public final class PopupBottomEduBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final View lineList;

  @NonNull
  public final TextView okBut;

  /**
   * The view under R.id.recyclerView must be a VerticalRecyclerView or a subclass; otherwise the
   * cast in bind throws ClassCastException.
   */
  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  private PopupBottomEduBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelButton,
      @NonNull View lineList, @NonNull TextView okBut, @NonNull VerticalRecyclerView recyclerView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.lineList = lineList;
    this.okBut = okBut;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBottomEduBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBottomEduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. attachToParent true with a null parent throws
    // NullPointerException in addView.
    View root = inflater.inflate(R.layout.popup_bottom_edu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBottomEduBinding bind(@NonNull View rootView) {
    TextView cancelButton = (TextView) rootView.findViewById(R.id.cancel_button);
    if (cancelButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("cancelButton"));
    }
    // findViewById already returns View, so this cast accepts any view class under line_list.
    View lineList = (View) rootView.findViewById(R.id.line_list);
    if (lineList == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("lineList"));
    }
    TextView okBut = (TextView) rootView.findViewById(R.id.ok_but);
    if (okBut == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("okBut"));
    }
    // This ID is the camelCase recyclerView from this package's R. It is a different resource from
    // the recycler_view ID that other bindings take from a different package's R.
    VerticalRecyclerView recyclerView = (VerticalRecyclerView) rootView.findViewById(R.id.recyclerView);
    if (recyclerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("recyclerView"));
    }
    TextView titleText = (TextView) rootView.findViewById(R.id.title_text);
    if (titleText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("titleText"));
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException after all five
    // lookups have succeeded.
    return new PopupBottomEduBinding((LinearLayout) rootView, cancelButton, lineList, okBut,
        recyclerView, titleText);
  }
}
