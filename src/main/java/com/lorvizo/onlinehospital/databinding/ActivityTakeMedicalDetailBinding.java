/*
 * Binds the six child views of the activity_take_medical_detail layout to typed final fields, so
 * callers can reach them without calling findViewById themselves. Both inflate overloads inflate
 * the layout and pass its root to bind. bind looks each view up by id in a fixed order and calls
 * the private constructor only when every lookup succeeds, so a returned binding never holds a
 * null field.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class ActivityTakeMedicalDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView takePictureImage;

  @NonNull
  public final RLinearLayout statusLayout;

  @NonNull
  public final TextView patientInfoText;

  @NonNull
  public final RTextView resubmitButton;

  @NonNull
  public final TextView recordNumText;

  @NonNull
  public final RTextView statusText;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * its null check there.
   */
  private ActivityTakeMedicalDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView takePictureImage, @NonNull RLinearLayout statusLayout,
      @NonNull TextView patientInfoText, @NonNull RTextView resubmitButton,
      @NonNull TextView recordNumText, @NonNull RTextView statusText) {
    this.rootView = rootView;
    this.takePictureImage = takePictureImage;
    this.statusLayout = statusLayout;
    this.patientInfoText = patientInfoText;
    this.resubmitButton = resubmitButton;
    this.recordNumText = recordNumText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakeMedicalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakeMedicalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachment off even when attaching. That way the returned view
    // is the layout's own root, not the parent, which is what bind must receive. Attachment then
    // happens through addView.
    View root = inflater.inflate(R.layout.activity_take_medical_detail, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakeMedicalDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so a break reports the first missing view.
    String missingId;
    // On success the block returns, so the throw after it runs only when a break leaves the block
    // early.
    missingId: {
      missingId = "ivTakePicture";
      ImageView takePictureImage = rootView.findViewById(R.id.ivTakePicture);
      if (takePictureImage == null) {
        break missingId;
      }

      missingId = "llStatus";
      RLinearLayout statusLayout = rootView.findViewById(R.id.llStatus);
      if (statusLayout == null) {
        break missingId;
      }

      missingId = "tvPatientInfo";
      TextView patientInfoText = rootView.findViewById(R.id.tvPatientInfo);
      if (patientInfoText == null) {
        break missingId;
      }

      missingId = "tvReSubmit";
      RTextView resubmitButton = rootView.findViewById(R.id.tvReSubmit);
      if (resubmitButton == null) {
        break missingId;
      }

      missingId = "tvRecordNum";
      TextView recordNumText = rootView.findViewById(R.id.tvRecordNum);
      if (recordNumText == null) {
        break missingId;
      }

      missingId = "tvStatus";
      RTextView statusText = rootView.findViewById(R.id.tvStatus);
      if (statusText == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout. Any other root type fails here
      // with ClassCastException.
      return new ActivityTakeMedicalDetailBinding((ConstraintLayout) rootView, takePictureImage,
          statusLayout, patientInfoText, resubmitButton, recordNumText, statusText);
    }
    // For example, if the first five lookups succeed and R.id.tvStatus is absent, the message ends
    // with tvStatus.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
