/*
 * Holds typed references to the views of one scrolling layout: a round image and a rounded image,
 * five linear containers, and six text views, one of them a phone text. inflate builds the tree
 * from the layout resource and hands its root to bind; a caller holding a root can call bind
 * directly. bind finds the thirteen children by id in a fixed order, and the first one that is
 * missing ends the search with a NullPointerException naming it. Once the constructor runs, every
 * field refers to a view inside the root.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.CircleImageView;
import com.lorvizo.onlinehospital.widget.RoundRectImageView;

public final class ActivityDoctorHeadEditLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind requires it to be a ScrollView and casts it without a check.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * CircleImageView and RoundRectImageView are this app's widget classes; a view of another class
   * under the same id fails the implicit cast in bind.
   */
  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final RoundRectImageView editImage;

  @NonNull
  public final LinearLayout cameraLayout;

  @NonNull
  public final LinearLayout currentLayout;

  @NonNull
  public final LinearLayout failLayout;

  @NonNull
  public final LinearLayout failPromptLayout;

  @NonNull
  public final LinearLayout promptLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView failReasonText;

  @NonNull
  public final TextView promptText;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView phoneText;

  /**
   * Private, so the only way to get an instance is through bind, after all thirteen views were
   * found.
   */
  private ActivityDoctorHeadEditLayoutBinding(@NonNull ScrollView rootView,
      @NonNull CircleImageView headImage, @NonNull RoundRectImageView editImage,
      @NonNull LinearLayout cameraLayout, @NonNull LinearLayout currentLayout,
      @NonNull LinearLayout failLayout, @NonNull LinearLayout failPromptLayout,
      @NonNull LinearLayout promptLayout, @NonNull TextView cancelText,
      @NonNull TextView contentText, @NonNull TextView failReasonText, @NonNull TextView promptText,
      @NonNull TextView submitText, @NonNull TextView phoneText) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.editImage = editImage;
    this.cameraLayout = cameraLayout;
    this.currentLayout = currentLayout;
    this.failLayout = failLayout;
    this.failPromptLayout = failPromptLayout;
    this.promptLayout = promptLayout;
    this.cancelText = cancelText;
    this.contentText = contentText;
    this.failReasonText = failReasonText;
    this.promptText = promptText;
    this.submitText = submitText;
    this.phoneText = phoneText;
  }

  /**
   * Returns the ScrollView given to bind, for use with setContentView or a container.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityDoctorHeadEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorHeadEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the inflater build layout params for
    // that parent but still return the layout root, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_doctor_head_edit_layout, parent, false);
    // With attachToParent true a non-null parent is required, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorHeadEditLayoutBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String id;
    // A break jumps straight to the throw below with id still set to the name of the last lookup;
    // for example, if activity_doctor_head_edit_ll_fail is missing, the message ends with
    // activityDoctorHeadEditLlFail and the seven later views are not searched.
    missingId: {
      id = "activityDoctorHeadEditIvHead";
      // The search covers the whole subtree under the root, not only its direct children.
      CircleImageView headImage = rootView.findViewById(R.id.activity_doctor_head_edit_iv_head);
      if (headImage == null) {
        break missingId;
      }

      id = "activityDoctorHeadEditIvImage";
      RoundRectImageView editImage = rootView.findViewById(R.id.activity_doctor_head_edit_iv_image);
      if (editImage == null) {
        break missingId;
      }

      id = "activityDoctorHeadEditLlCamera";
      LinearLayout cameraLayout = rootView.findViewById(R.id.activity_doctor_head_edit_ll_camera);
      if (cameraLayout == null) {
        break missingId;
      }

      id = "activityDoctorHeadEditLlCurrent";
      LinearLayout currentLayout = rootView.findViewById(R.id.activity_doctor_head_edit_ll_current);
      if (currentLayout == null) {
        break missingId;
      }

      id = "activityDoctorHeadEditLlFail";
      LinearLayout failLayout = rootView.findViewById(R.id.activity_doctor_head_edit_ll_fail);
      if (failLayout == null) {
        break missingId;
      }

      id = "activityDoctorHeadEditLlFailPrompt";
      LinearLayout failPromptLayout = rootView.findViewById(R.id.activity_doctor_head_edit_ll_fail_prompt);
      if (failPromptLayout == null) {
        break missingId;
      }

      id = "activityDoctorHeadEditLlPrompt";
      LinearLayout promptLayout = rootView.findViewById(R.id.activity_doctor_head_edit_ll_prompt);
      if (promptLayout == null) {
        break missingId;
      }

      id = "activityDoctorHeadEditTvCancel";
      TextView cancelText = rootView.findViewById(R.id.activity_doctor_head_edit_tv_cancel);
      if (cancelText == null) {
        break missingId;
      }

      id = "activityDoctorHeadEditTvContent";
      TextView contentText = rootView.findViewById(R.id.activity_doctor_head_edit_tv_content);
      if (contentText == null) {
        break missingId;
      }

      id = "activityDoctorHeadEditTvFailReason";
      TextView failReasonText = rootView.findViewById(R.id.activity_doctor_head_edit_tv_fail_reason);
      if (failReasonText == null) {
        break missingId;
      }

      id = "activityDoctorHeadEditTvPrompt";
      TextView promptText = rootView.findViewById(R.id.activity_doctor_head_edit_tv_prompt);
      if (promptText == null) {
        break missingId;
      }

      id = "activityDoctorHeadEditTvSubmit";
      TextView submitText = rootView.findViewById(R.id.activity_doctor_head_edit_tv_submit);
      if (submitText == null) {
        break missingId;
      }

      // This id carries a different prefix from the others, but it is searched in the same root
      // and is just as required.
      id = "activityDoctorVerifyFailTvPhone";
      TextView phoneText = rootView.findViewById(R.id.activity_doctor_verify_fail_tv_phone);
      if (phoneText == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view; the root cast fails unless the
      // layout root is a ScrollView.
      return new ActivityDoctorHeadEditLayoutBinding((ScrollView) rootView, headImage, editImage,
          cameraLayout, currentLayout, failLayout, failPromptLayout, promptLayout, cancelText,
          contentText, failReasonText, promptText, submitText, phoneText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
