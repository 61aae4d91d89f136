/*
 * Wraps the chat_adapter_tips layout, whose LinearLayout root holds a single required TextView,
 * for use as a tips row. inflate creates the view, and bind checks for the text view before
 * building the binding.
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

/**
 * This class holds a reference to the View Hierarchy and provid acces to the View
 * for each ID in the layout.
 */
public final class ChatAdapterTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatTips;

  private ChatAdapterTipsBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView) {
    rootView = linearLayout;
    chatTips = textView;
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatAdapterTipsBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static ChatAdapterTipsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
    // Inflates against the parent for layout params but always with attach false. The addView
    // below attaches the root only when z is true, which needs a non-null viewGroup.
    View inflate = layoutInflater.inflate(R.layout.chat_adapter_tips, viewGroup, false);
    if (z) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  @NonNull
  public static ChatAdapterTipsBinding bind(@NonNull View view) {
    // With one required child no name tracking is needed, so the missing-view message is fixed to
    // tvChatTips.
    TextView textView = (TextView) view.findViewById(R.id.tv_chat_tips);
    if (textView != null) {
      return new ChatAdapterTipsBinding((LinearLayout) view, textView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat("tvChatTips"));
  }
}
