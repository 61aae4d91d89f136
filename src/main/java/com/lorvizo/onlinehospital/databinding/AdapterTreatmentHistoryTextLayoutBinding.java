/*
 * Binds the adapter_treatment_history_text_layout layout, exposing a content text view, a title
 * text view and a plain View under a LinearLayout root. inflate creates the layout and delegates
 * to bind, which requires all three children before it builds the object.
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

@SuppressWarnings("unused")
public final class AdapterTreatmentHistoryTextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  /**
   * Typed as plain View, so bind accepts any widget under v_top_btn; callers that need methods of
   * a specific widget must cast.
   */
  @NonNull
  public final View topButton;

  private AdapterTreatmentHistoryTextLayoutBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull View vTopBtn) {
    this.rootLayout = rootLayout;
    this.content = tvContent;
    this.title = tvTitle;
    this.topButton = vTopBtn;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AdapterTreatmentHistoryTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent provides layout params, but attachment is done manually after inflation, so a true
   * attachToParent needs a non-null parent.
   */
  @NonNull
  public static AdapterTreatmentHistoryTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_treatment_history_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The IDs for tvContent and tvTitle come from R classes in other packages, not from this app's
   * R. The layout's views must carry the IDs those constants resolve to; otherwise the lookup
   * returns null and the exception names the view.
   */
  @NonNull
  public static AdapterTreatmentHistoryTextLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is named in the exception.
    String missingId;
    missingId: {
      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(com.baidu.ocr.ui.R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(com.selrero.imui.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "vTopBtn";
      View vTopBtn = rootView.findViewById(R.id.v_top_btn);
      if (vTopBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AdapterTreatmentHistoryTextLayoutBinding((LinearLayout) rootView, tvContent,
          tvTitle, vTopBtn);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
