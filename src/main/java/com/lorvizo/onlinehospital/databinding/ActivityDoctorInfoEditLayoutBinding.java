/*
 * Holds typed references to the views of a scrolling form layout: four text views, one EditText
 * and one plain view. inflate creates the tree from the layout resource and passes its root to
 * bind, and a caller with an existing root can call bind directly. bind finds the six children by
 * id in a fixed order, throwing a NullPointerException that names the first one missing. When
 * construction succeeds, every field is non-null.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityDoctorInfoEditLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts it to ScrollView, so a layout with another root class fails
   * with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView namePromptText;

  @NonNull
  public final TextView numHintText;

  /**
   * Typed as EditText, so a view under this id that is not an EditText fails the implicit cast in
   * bind.
   */
  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final TextView promptText;

  @NonNull
  public final TextView submitText;

  /**
   * Typed as plain View, so any view class with this id is accepted and no cast can fail for it.
   */
  @NonNull
  public final View promptView;

  /**
   * Private; only bind builds instances, after all six lookups succeeded.
   */
  private ActivityDoctorInfoEditLayoutBinding(@NonNull ScrollView rootView,
      @NonNull TextView namePromptText, @NonNull TextView numHintText,
      @NonNull EditText inputEditText, @NonNull TextView promptText, @NonNull TextView submitText,
      @NonNull View promptView) {
    this.rootView = rootView;
    this.namePromptText = namePromptText;
    this.numHintText = numHintText;
    this.inputEditText = inputEditText;
    this.promptText = promptText;
    this.submitText = submitText;
    this.promptView = promptView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorInfoEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes layout params; attaching stays false so bind receives the layout's own
   * root, and when attachToParent is true a non-null parent is needed for the addView below.
   */
  @NonNull
  public static ActivityDoctorInfoEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_doctor_info_edit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorInfoEditLayoutBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String id;
    // A break leaves id naming the view that was missing; for example, if
    // activity_doc_info_edit_text is absent, the message ends with activityDocInfoEditText and the
    // last three views are not searched.
    missingId: {
      id = "activityDocInfoEditNamePrompt";
      TextView namePromptText = rootView.findViewById(R.id.activity_doc_info_edit_name_prompt);
      if (namePromptText == null) {
        break missingId;
      }

      id = "activityDocInfoEditNumHint";
      TextView numHintText = rootView.findViewById(R.id.activity_doc_info_edit_num_hint);
      if (numHintText == null) {
        break missingId;
      }

      id = "activityDocInfoEditText";
      EditText inputEditText = rootView.findViewById(R.id.activity_doc_info_edit_text);
      if (inputEditText == null) {
        break missingId;
      }

      id = "activityDocInfoEditTvPrompt";
      TextView promptText = rootView.findViewById(R.id.activity_doc_info_edit_tv_prompt);
      if (promptText == null) {
        break missingId;
      }

      id = "activityDocInfoEditTvSubmit";
      TextView submitText = rootView.findViewById(R.id.activity_doc_info_edit_tv_submit);
      if (submitText == null) {
        break missingId;
      }

      id = "activityDocInfoEditViewPrompt";
      View promptView = rootView.findViewById(R.id.activity_doc_info_edit_view_prompt);
      if (promptView == null) {
        break missingId;
      }

      // Reached only when all six views were found; the root cast fails unless the layout root is
      // a ScrollView.
      return new ActivityDoctorInfoEditLayoutBinding((ScrollView) rootView, namePromptText,
          numHintText, inputEditText, promptText, submitText, promptView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
