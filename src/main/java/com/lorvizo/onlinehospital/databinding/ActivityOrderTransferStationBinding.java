/*
 * Gives typed access to fourteen views of the activity_order_transfer_station layout under a
 * RelativeLayout root, among them an edit field, an image list, several text views and a
 * DTextView. Both inflate overloads read the layout and pass its root to bind, which looks up the
 * views one by one, stops at the first that is absent, and only then calls the private
 * constructor. One ID comes from another package's R class and the rest from this package's. Every
 * field is final and non-null once the binding exists.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.ui.DTextView;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;

public final class ActivityOrderTransferStationBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the rootView given to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final REditText editImageText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutImageText;

  @NonNull
  public final RTextView rtvSend;

  @NonNull
  public final RecyclerView rvIllnessImage;

  @NonNull
  public final TextView tvCorrectDepartments;

  @NonNull
  public final TextView tvDepartments;

  @NonNull
  public final TextView tvIllnessDescription;

  @NonNull
  public final TextView tvIllnessDescriptionTitle;

  @NonNull
  public final TextView tvPatientInfo;

  @NonNull
  public final RTextView tvPhoneOrVideo;

  @NonNull
  public final DTextView tvQuickReply;

  @NonNull
  public final TextView tvTimer;

  /**
   * Fourteen arguments in a fixed order that must match the call in bind; six are plain TextView
   * and two are RTextView, so swapping same-typed ones would compile and wire the wrong views.
   */
  private ActivityOrderTransferStationBinding(@NonNull RelativeLayout rootLayout,
      @NonNull REditText editImageText, @NonNull ImageView ivBack,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutImageText,
      @NonNull RTextView rtvSend, @NonNull RecyclerView rvIllnessImage,
      @NonNull TextView tvCorrectDepartments, @NonNull TextView tvDepartments,
      @NonNull TextView tvIllnessDescription, @NonNull TextView tvIllnessDescriptionTitle,
      @NonNull TextView tvPatientInfo, @NonNull RTextView tvPhoneOrVideo,
      @NonNull DTextView tvQuickReply, @NonNull TextView tvTimer) {
    this.rootLayout = rootLayout;
    this.editImageText = editImageText;
    this.ivBack = ivBack;
    this.layoutBottom = layoutBottom;
    this.layoutImageText = layoutImageText;
    this.rtvSend = rtvSend;
    this.rvIllnessImage = rvIllnessImage;
    this.tvCorrectDepartments = tvCorrectDepartments;
    this.tvDepartments = tvDepartments;
    this.tvIllnessDescription = tvIllnessDescription;
    this.tvIllnessDescriptionTitle = tvIllnessDescriptionTitle;
    this.tvPatientInfo = tvPatientInfo;
    this.tvPhoneOrVideo = tvPhoneOrVideo;
    this.tvQuickReply = tvQuickReply;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityOrderTransferStationBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent and attachToParent false, so nothing is
    // added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderTransferStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; the parent only lends
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_order_transfer_station, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderTransferStationBinding bind(@NonNull View rootView) {
    // Breaks out with the binding name of the first view that is missing.
    String missingId;
    // Every check sets missingId and breaks on null, so after a break missingId names the failed
    // view; the return inside the block is reached only when all fourteen lookups succeed.
    missingId: {
      // The reported name is the field name, so a missing edit_image_text view is reported as
      // editImageText.
      missingId = "editImageText";
      REditText editImageText = rootView.findViewById(R.id.edit_image_text);
      if (editImageText == null) {
        break missingId;
      }

      missingId = "ivBack";
      // The ID constant is taken from com.selrero.perfectdoctor.R, so this lookup depends on that
      // class declaring iv_back.
      ImageView ivBack = rootView.findViewById(com.selrero.perfectdoctor.R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "layoutBottom";
      LinearLayout layoutBottom = rootView.findViewById(R.id.layout_bottom);
      if (layoutBottom == null) {
        break missingId;
      }

      missingId = "layoutImageText";
      LinearLayout layoutImageText = rootView.findViewById(R.id.layout_image_text);
      if (layoutImageText == null) {
        break missingId;
      }

      missingId = "rtvSend";
      RTextView rtvSend = rootView.findViewById(R.id.rtv_send);
      if (rtvSend == null) {
        break missingId;
      }

      missingId = "rvIllnessImage";
      RecyclerView rvIllnessImage = rootView.findViewById(R.id.rv_illness_image);
      if (rvIllnessImage == null) {
        break missingId;
      }

      missingId = "tvCorrectDepartments";
      TextView tvCorrectDepartments = rootView.findViewById(R.id.tv_correct_departments);
      if (tvCorrectDepartments == null) {
        break missingId;
      }

      missingId = "tvDepartments";
      TextView tvDepartments = rootView.findViewById(R.id.tv_departments);
      if (tvDepartments == null) {
        break missingId;
      }

      missingId = "tvIllnessDescription";
      TextView tvIllnessDescription = rootView.findViewById(R.id.tv_illness_description);
      if (tvIllnessDescription == null) {
        break missingId;
      }

      missingId = "tvIllnessDescriptionTitle";
      TextView tvIllnessDescriptionTitle =
          rootView.findViewById(R.id.tv_illness_description_title);
      if (tvIllnessDescriptionTitle == null) {
        break missingId;
      }

      missingId = "tvPatientInfo";
      TextView tvPatientInfo = rootView.findViewById(R.id.tv_patient_info);
      if (tvPatientInfo == null) {
        break missingId;
      }

      missingId = "tvPhoneOrVideo";
      RTextView tvPhoneOrVideo = rootView.findViewById(R.id.tv_phone_or_video);
      if (tvPhoneOrVideo == null) {
        break missingId;
      }

      missingId = "tvQuickReply";
      // Unlike the snake_case IDs around it, this ID is tvQuickReply in camel case, so the lookup
      // matches only a view declared with exactly that ID.
      DTextView tvQuickReply = rootView.findViewById(R.id.tvQuickReply);
      if (tvQuickReply == null) {
        break missingId;
      }

      missingId = "tvTimer";
      TextView tvTimer = rootView.findViewById(R.id.tv_timer);
      if (tvTimer == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException, even after
      // every lookup succeeded.
      return new ActivityOrderTransferStationBinding((RelativeLayout) rootView, editImageText,
          ivBack, layoutBottom, layoutImageText, rtvSend, rvIllnessImage, tvCorrectDepartments,
          tvDepartments, tvIllnessDescription, tvIllnessDescriptionTitle, tvPatientInfo,
          tvPhoneOrVideo, tvQuickReply, tvTimer);
    }
    // tvTimer is checked last, so a layout lacking only that view runs thirteen successful lookups
    // before this throw, and the message then ends in tvTimer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
