/*
 * Binds the diagnosis variant of the no-data placeholder: a RelativeLayout root with an image, an
 * add text and an empty-state text. inflate builds the layout detached and may add it to a parent.
 * bind then resolves each child in a fixed order and returns an immutable holder whose public
 * fields are used directly.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

/**
 * 无数据占位布局
 */
public final class LayoutEmptyViewDiagnosisBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView diagnosisImage;

  @NonNull
  public final TextView addText;

  @NonNull
  public final TextView emptyText;

  private LayoutEmptyViewDiagnosisBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView diagnosisImage, @NonNull TextView addText, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.diagnosisImage = diagnosisImage;
    this.addText = addText;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyViewDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets default layout params when it is later added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyViewDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root instead of the parent, which bind
    // needs for its RelativeLayout cast.
    View root = inflater.inflate(R.layout.layout_empty_view_diagnosis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyViewDiagnosisBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports it by name.
    String missingId;
    missingId: {
      missingId = "ivEmptyImage";
      ImageView diagnosisImage = rootView.findViewById(R.id.iv_empty_image);
      if (diagnosisImage == null) {
        break missingId;
      }

      // Checked second, so if both the add text and the empty text are absent, the exception names
      // tvEmptyAdd.
      missingId = "tvEmptyAdd";
      TextView addText = rootView.findViewById(R.id.tv_empty_add);
      if (addText == null) {
        break missingId;
      }

      missingId = "tvEmptyText";
      TextView emptyText = rootView.findViewById(R.id.tv_empty_text);
      if (emptyText == null) {
        break missingId;
      }

      // ClassCastException results if the bound root is not a RelativeLayout.
      return new LayoutEmptyViewDiagnosisBinding((RelativeLayout) rootView, diagnosisImage, addText,
          emptyText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
