/*
 * Wraps the item_patient_list layout, whose root is a LinearLayout, and holds its seventeen child
 * views: a check box, images, nested layouts, a nested RecyclerView, text views and a divider
 * view. inflate creates the tree and delegates to bind. bind resolves each child by id in
 * declaration order and throws a NullPointerException naming the first one it cannot find. Because
 * no partial object can be built, any instance returned has every field set.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.CircleImageView;
import com.ruffian.library.widget.RTextView;

@SuppressWarnings("all")
public final class ItemPatientListBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout. bind casts the passed view to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final ImageView sexImage;

  @NonNull
  public final RelativeLayout patientInfoLayout;

  @NonNull
  public final LinearLayout checkLayout;

  @NonNull
  public final LinearLayout infoLayout;

  /**
   * This class only holds the reference to the nested list. It sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout doctorInfoLayout;

  @NonNull
  public final RTextView ageText;

  @NonNull
  public final RTextView newPatientText;

  @NonNull
  public final TextView addressPhoneText;

  @NonNull
  public final TextView indexText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView reportSuccessText;

  @NonNull
  public final TextView timeText;

  /**
   * Declared as plain View, so the lookup accepts a view of any class carrying view_line.
   */
  @NonNull
  public final View lineView;

  /**
   * Private, so the only way in is through bind, which checks every argument for null first.
   */
  private ItemPatientListBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull CircleImageView headImage, @NonNull ImageView sexImage,
      @NonNull RelativeLayout patientInfoLayout, @NonNull LinearLayout checkLayout,
      @NonNull LinearLayout infoLayout, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout doctorInfoLayout, @NonNull RTextView ageText,
      @NonNull RTextView newPatientText, @NonNull TextView addressPhoneText,
      @NonNull TextView indexText, @NonNull TextView nameText, @NonNull TextView remarkText,
      @NonNull TextView reportSuccessText, @NonNull TextView timeText, @NonNull View lineView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.headImage = headImage;
    this.sexImage = sexImage;
    this.patientInfoLayout = patientInfoLayout;
    this.checkLayout = checkLayout;
    this.infoLayout = infoLayout;
    this.recyclerView = recyclerView;
    this.doctorInfoLayout = doctorInfoLayout;
    this.ageText = ageText;
    this.newPatientText = newPatientText;
    this.addressPhoneText = addressPhoneText;
    this.indexText = indexText;
    this.nameText = nameText;
    this.remarkText = remarkText;
    this.reportSuccessText = reportSuccessText;
    this.timeText = timeText;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the row with no parent and no attachment, which leaves layout params to whoever adds
   * the root later.
   */
  @NonNull
  public static ItemPatientListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since a true value calls parent.addView.
   */
  @NonNull
  public static ItemPatientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets LayoutInflater size the root from the
    // parent's layout params without adding it; the addView below does the attaching.
    View root = inflater.inflate(R.layout.item_patient_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of item_patient_list: findViewById searches under this view, and the final
   * cast fails with ClassCastException if the root is not a LinearLayout.
   */
  @NonNull
  public static ItemPatientListBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // The label lets any failed lookup jump straight to the throw, skipping the constructor call.
    missingId: {
      missingId = "cbCheck";
      CheckBox checkBox = rootView.findViewById(R.id.cb_check);
      if (checkBox == null) {
        break missingId;
      }

      missingId = "ivHead";
      // This id is taken from com.selrero.perfectdoctor.R rather than this package's R. The view
      // must carry that id in the layout.
      CircleImageView headImage = rootView.findViewById(com.selrero.perfectdoctor.R.id.iv_head);
      if (headImage == null) {
        break missingId;
      }

      missingId = "ivPatientSex";
      // Ids in this layout mix camelCase (ivPatientSex, rtvAge, tvReportSuccess) and snake_case
      // (layout_patient_info, tv_index). The name put in missingId is always the camelCase form,
      // so for snake_case ids the message differs from the id, e.g. "layoutPatientInfo" for
      // layout_patient_info.
      ImageView sexImage = rootView.findViewById(R.id.ivPatientSex);
      if (sexImage == null) {
        break missingId;
      }

      missingId = "layoutPatientInfo";
      RelativeLayout patientInfoLayout = rootView.findViewById(R.id.layout_patient_info);
      if (patientInfoLayout == null) {
        break missingId;
      }

      missingId = "llCheckLayout";
      LinearLayout checkLayout = rootView.findViewById(R.id.ll_check_layout);
      if (checkLayout == null) {
        break missingId;
      }

      missingId = "llInfo";
      LinearLayout infoLayout = rootView.findViewById(R.id.ll_info);
      if (infoLayout == null) {
        break missingId;
      }

      missingId = "recyclerView";
      // Like iv_head and tv_time, this id is resolved through com.selrero.perfectdoctor.R.
      RecyclerView recyclerView = rootView.findViewById(com.selrero.perfectdoctor.R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "rlDoctorInfo";
      RelativeLayout doctorInfoLayout = rootView.findViewById(R.id.rl_doctor_info);
      if (doctorInfoLayout == null) {
        break missingId;
      }

      missingId = "rtvAge";
      RTextView ageText = rootView.findViewById(R.id.rtvAge);
      if (ageText == null) {
        break missingId;
      }

      missingId = "rtvNewPatient";
      RTextView newPatientText = rootView.findViewById(R.id.rtvNewPatient);
      if (newPatientText == null) {
        break missingId;
      }

      missingId = "tvAddressAndPhone";
      TextView addressPhoneText = rootView.findViewById(R.id.tvAddressAndPhone);
      if (addressPhoneText == null) {
        break missingId;
      }

      missingId = "tvIndex";
      TextView indexText = rootView.findViewById(R.id.tv_index);
      if (indexText == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView nameText = rootView.findViewById(R.id.tv_name);
      if (nameText == null) {
        break missingId;
      }

      missingId = "tvRemark";
      TextView remarkText = rootView.findViewById(R.id.tv_remark);
      if (remarkText == null) {
        break missingId;
      }

      missingId = "tvReportSuccess";
      TextView reportSuccessText = rootView.findViewById(R.id.tvReportSuccess);
      if (reportSuccessText == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView timeText = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_time);
      if (timeText == null) {
        break missingId;
      }

      missingId = "viewLine";
      // Last lookup; if only view_line is absent, the message is "Missing required view with ID:
      // viewLine".
      View lineView = rootView.findViewById(R.id.view_line);
      if (lineView == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded.
      return new ItemPatientListBinding((LinearLayout) rootView, checkBox, headImage, sexImage,
          patientInfoLayout, checkLayout, infoLayout, recyclerView, doctorInfoLayout, ageText,
          newPatientText, addressPhoneText, indexText, nameText, remarkText, reportSuccessText,
          timeText, lineView);
    }
    // Only a break reaches this line, and each break comes right after missingId was set, so the
    // reported name matches the view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
