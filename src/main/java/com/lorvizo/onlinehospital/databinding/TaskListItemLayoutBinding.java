/*
 * Binds a task list row, a LinearLayout root holding three text views for the prompt, the state
 * and the title. inflate and inflateInto build the tree from R.layout.task_list_item_layout and
 * pass it to bind, and bind can also wrap a tree inflated elsewhere. bind finds each child once,
 * so reading the public fields later costs no further lookups.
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

public final class TaskListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind, which has already found all three children.
   */
  private TaskListItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPrompt,
      @NonNull TextView tvState, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvPrompt = tvPrompt;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }


  @NonNull
  public static TaskListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no parent's LayoutParams are built from the root's layout_ attributes.
    return inflateInto(inflater, null, false);
  }

  @NonNull
  public static TaskListItemLayoutBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root, which bind needs; the
    // parent only supplies layout params. When attachToParent is true, parent must not be null or
    // addView below throws.
    View root = inflater.inflate(R.layout.task_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskListItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Each missing child records its name and breaks to the throw after the block, so only a full
    // pass returns. The first missing view in check order is the one reported: if tvState and
    // tvTitle are both absent, the message names taskListTvState.
    missingId:
    {
      id = R.id.task_list_tv_prompt;
      TextView tvPrompt = (TextView) rootView.findViewById(id);
      if (tvPrompt == null) {
        missingName = "taskListTvPrompt";
        break missingId;
      }

      id = R.id.task_list_tv_state;
      TextView tvState = (TextView) rootView.findViewById(id);
      if (tvState == null) {
        missingName = "taskListTvState";
        break missingId;
      }

      id = R.id.task_list_tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        missingName = "taskListTvTitle";
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout, or it throws
      // ClassCastException.
      return new TaskListItemLayoutBinding((LinearLayout) rootView, tvPrompt, tvState, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
