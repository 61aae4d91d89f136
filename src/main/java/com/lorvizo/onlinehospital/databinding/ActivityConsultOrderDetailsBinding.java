/*
 * Binds the consultation order details screen, which has a RelativeLayout root. inflate produces
 * the view tree, and bind resolves thirty-two child views by ID in field order. It stops at the
 * first view that is absent and reports that view's field name. The resulting object is one holder
 * from which screen code reads the root through getRoot and each child through a public final
 * field. No lookup is repeated after binding, and no field can change.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityConsultOrderDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value of getRoot. bind casts its argument to
   * RelativeLayout, so a layout with another root type throws ClassCastException instead of the
   * missing-view exception.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once from a non-null lookup result, so screen code can use
   * these views without null checks for the life of the binding.
   */
  @NonNull
  public final ConstraintLayout callLogCl;

  @NonNull
  public final RecyclerView callLogRecyclerView;

  @NonNull
  public final TextView callLogTitle;

  @NonNull
  public final LinearLayout layoutHead;

  @NonNull
  public final LinearLayout layoutOrderInfo;

  @NonNull
  public final LinearLayout layoutPayNum;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final LinearLayout llVideoLayout;

  @NonNull
  public final RecyclerView mRvPhoto;

  @NonNull
  public final TextView mTvConsultNum;

  @NonNull
  public final TextView mTvConsultPrice;

  @NonNull
  public final TextView mTvConsultType;

  @NonNull
  public final TextView mTvDiscountPrice;

  @NonNull
  public final TextView mTvOrderTime;

  @NonNull
  public final TextView mTvPatientInfo;

  @NonNull
  public final TextView mTvPayNum;

  @NonNull
  public final TextView mTvPayPrice;

  @NonNull
  public final TextView mTvPayTime;

  @NonNull
  public final TextView mTvPayType;

  /**
   * A LinearLayout, not a TextView. The lookup in bind assigns it to a LinearLayout, so the layout
   * element with this ID must be a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout mViewDiscountPrice;

  @NonNull
  public final TextView tvCloseInquiry;

  @NonNull
  public final TextView tvConsultTime;

  @NonNull
  public final TextView tvDiseaseDescription;

  @NonNull
  public final TextView tvDiseaseDescriptionTitle;

  @NonNull
  public final TextView tvOrderDescription;

  @NonNull
  public final TextView tvOrderFirstButton;

  @NonNull
  public final TextView tvOrderSecondButton;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvReceptionDoctor;

  @NonNull
  public final TextView tvTalkDuration;

  @NonNull
  public final TextView tvTalkDurationTitle;

  /**
   * Private, with one parameter per field in declaration order, and bind is its only caller.
   * Adding a view therefore means adding a field, a parameter, an assignment, a lookup and an
   * argument to the final call, all in matching order.
   */
  private ActivityConsultOrderDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout callLogCl, @NonNull RecyclerView callLogRecyclerView,
      @NonNull TextView callLogTitle, @NonNull LinearLayout layoutHead,
      @NonNull LinearLayout layoutOrderInfo, @NonNull LinearLayout layoutPayNum,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llOption,
      @NonNull LinearLayout llVideoLayout, @NonNull RecyclerView mRvPhoto,
      @NonNull TextView mTvConsultNum, @NonNull TextView mTvConsultPrice,
      @NonNull TextView mTvConsultType, @NonNull TextView mTvDiscountPrice,
      @NonNull TextView mTvOrderTime, @NonNull TextView mTvPatientInfo,
      @NonNull TextView mTvPayNum, @NonNull TextView mTvPayPrice, @NonNull TextView mTvPayTime,
      @NonNull TextView mTvPayType, @NonNull LinearLayout mViewDiscountPrice,
      @NonNull TextView tvCloseInquiry, @NonNull TextView tvConsultTime,
      @NonNull TextView tvDiseaseDescription, @NonNull TextView tvDiseaseDescriptionTitle,
      @NonNull TextView tvOrderDescription, @NonNull TextView tvOrderFirstButton,
      @NonNull TextView tvOrderSecondButton, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvReceptionDoctor, @NonNull TextView tvTalkDuration,
      @NonNull TextView tvTalkDurationTitle) {
    this.rootView = rootView;
    this.callLogCl = callLogCl;
    this.callLogRecyclerView = callLogRecyclerView;
    this.callLogTitle = callLogTitle;
    this.layoutHead = layoutHead;
    this.layoutOrderInfo = layoutOrderInfo;
    this.layoutPayNum = layoutPayNum;
    this.llContent = llContent;
    this.llOption = llOption;
    this.llVideoLayout = llVideoLayout;
    this.mRvPhoto = mRvPhoto;
    this.mTvConsultNum = mTvConsultNum;
    this.mTvConsultPrice = mTvConsultPrice;
    this.mTvConsultType = mTvConsultType;
    this.mTvDiscountPrice = mTvDiscountPrice;
    this.mTvOrderTime = mTvOrderTime;
    this.mTvPatientInfo = mTvPatientInfo;
    this.mTvPayNum = mTvPayNum;
    this.mTvPayPrice = mTvPayPrice;
    this.mTvPayTime = mTvPayTime;
    this.mTvPayType = mTvPayType;
    this.mViewDiscountPrice = mViewDiscountPrice;
    this.tvCloseInquiry = tvCloseInquiry;
    this.tvConsultTime = tvConsultTime;
    this.tvDiseaseDescription = tvDiseaseDescription;
    this.tvDiseaseDescriptionTitle = tvDiseaseDescriptionTitle;
    this.tvOrderDescription = tvOrderDescription;
    this.tvOrderFirstButton = tvOrderFirstButton;
    this.tvOrderSecondButton = tvOrderSecondButton;
    this.tvOrderStatus = tvOrderStatus;
    this.tvReceptionDoctor = tvReceptionDoctor;
    this.tvTalkDuration = tvTalkDuration;
    this.tvTalkDurationTitle = tvTalkDurationTitle;
  }

  /**
   * Returns the same root object that bind was given, with the return type narrowed from View to
   * RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attachment; the returned root has no parent until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ActivityConsultOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachment false lets the inflater create layout params suited to
    // the parent while still returning the layout root itself. With attachment true, the inflater
    // would return the parent instead.
    View root = inflater.inflate(R.layout.activity_consult_order_details, parent, false);
    // A true attachToParent requires a non-null parent because addView is called on it directly;
    // with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding always goes through bind, so an inflated root and a root supplied from outside are
    // checked the same way.
    return bind(root);
  }

  @NonNull
  public static ActivityConsultOrderDetailsBinding bind(@NonNull View rootView) {
    // Each step writes id and the field name before testing, and the first null lookup leaves the
    // labeled block. Only a full pass reaches the return inside the block.
    int id;
    // missingName has no initial value. The compiler accepts the throw after the block only
    // because every break path assigns it first.
    String missingName;
    missingId: {
      // The first four IDs come from this package's R, and most below come from
      // com.selrero.perfectdoctor.R. Each lookup succeeds only if its constant equals the ID
      // actually present in the inflated layout, so moving an ID to another resource set means
      // updating the matching line here.
      id = R.id.call_log_cl;
      // findViewById is generic, so each result is cast to the declared local type on assignment.
      // A view with the right ID but an incompatible type throws ClassCastException here rather
      // than being reported as missing.
      ConstraintLayout callLogCl = rootView.findViewById(id);
      if (callLogCl == null) {
        missingName = "callLogCl";
        break missingId;
      }

      id = R.id.call_log_recycler_view;
      RecyclerView callLogRecyclerView = rootView.findViewById(id);
      if (callLogRecyclerView == null) {
        missingName = "callLogRecyclerView";
        break missingId;
      }

      id = R.id.call_log_title;
      TextView callLogTitle = rootView.findViewById(id);
      if (callLogTitle == null) {
        missingName = "callLogTitle";
        break missingId;
      }

      id = R.id.layout_head;
      LinearLayout layoutHead = rootView.findViewById(id);
      if (layoutHead == null) {
        missingName = "layoutHead";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.layoutOrderInfo;
      LinearLayout layoutOrderInfo = rootView.findViewById(id);
      if (layoutOrderInfo == null) {
        missingName = "layoutOrderInfo";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.layoutPayNum;
      LinearLayout layoutPayNum = rootView.findViewById(id);
      if (layoutPayNum == null) {
        missingName = "layoutPayNum";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        missingName = "llContent";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.llOption;
      LinearLayout llOption = rootView.findViewById(id);
      if (llOption == null) {
        missingName = "llOption";
        break missingId;
      }

      // This constant is snake_case while its neighbours are camelCase. It must match the name
      // generated in that R class exactly, whatever the field is called.
      id = com.selrero.perfectdoctor.R.id.ll_video_layout;
      LinearLayout llVideoLayout = rootView.findViewById(id);
      if (llVideoLayout == null) {
        missingName = "llVideoLayout";
        break missingId;
      }

      // A second RecyclerView. No adapter or layout manager is set here, so the screen code has to
      // supply both before the list can show items.
      id = com.selrero.perfectdoctor.R.id.mRvPhoto;
      RecyclerView mRvPhoto = rootView.findViewById(id);
      if (mRvPhoto == null) {
        missingName = "mRvPhoto";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.mTvConsultNum;
      TextView mTvConsultNum = rootView.findViewById(id);
      if (mTvConsultNum == null) {
        missingName = "mTvConsultNum";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.mTvConsultPrice;
      TextView mTvConsultPrice = rootView.findViewById(id);
      if (mTvConsultPrice == null) {
        missingName = "mTvConsultPrice";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.mTvConsultType;
      TextView mTvConsultType = rootView.findViewById(id);
      if (mTvConsultType == null) {
        missingName = "mTvConsultType";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.mTvDiscountPrice;
      TextView mTvDiscountPrice = rootView.findViewById(id);
      if (mTvDiscountPrice == null) {
        missingName = "mTvDiscountPrice";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.mTvOrderTime;
      TextView mTvOrderTime = rootView.findViewById(id);
      if (mTvOrderTime == null) {
        missingName = "mTvOrderTime";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.mTvPatientInfo;
      TextView mTvPatientInfo = rootView.findViewById(id);
      if (mTvPatientInfo == null) {
        missingName = "mTvPatientInfo";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.mTvPayNum;
      TextView mTvPayNum = rootView.findViewById(id);
      if (mTvPayNum == null) {
        missingName = "mTvPayNum";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.mTvPayPrice;
      TextView mTvPayPrice = rootView.findViewById(id);
      if (mTvPayPrice == null) {
        missingName = "mTvPayPrice";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.mTvPayTime;
      TextView mTvPayTime = rootView.findViewById(id);
      if (mTvPayTime == null) {
        missingName = "mTvPayTime";
        break missingId;
      }

      // An exception to the run around it: this ID and tv_disease_description_title below are read
      // from this package's R.
      id = R.id.mTvPayType;
      TextView mTvPayType = rootView.findViewById(id);
      if (mTvPayType == null) {
        missingName = "mTvPayType";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.mViewDiscountPrice;
      LinearLayout mViewDiscountPrice = rootView.findViewById(id);
      if (mViewDiscountPrice == null) {
        missingName = "mViewDiscountPrice";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.tv_close_inquiry;
      TextView tvCloseInquiry = rootView.findViewById(id);
      if (tvCloseInquiry == null) {
        missingName = "tvCloseInquiry";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.tv_consult_time;
      TextView tvConsultTime = rootView.findViewById(id);
      if (tvConsultTime == null) {
        missingName = "tvConsultTime";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.tv_disease_description;
      TextView tvDiseaseDescription = rootView.findViewById(id);
      if (tvDiseaseDescription == null) {
        missingName = "tvDiseaseDescription";
        break missingId;
      }

      // The complaint feedback detail binding in this package uses the same constant; resource IDs
      // are shared across layouts, so one name serves both.
      id = R.id.tv_disease_description_title;
      TextView tvDiseaseDescriptionTitle = rootView.findViewById(id);
      if (tvDiseaseDescriptionTitle == null) {
        missingName = "tvDiseaseDescriptionTitle";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.tv_order_description;
      TextView tvOrderDescription = rootView.findViewById(id);
      if (tvOrderDescription == null) {
        missingName = "tvOrderDescription";
        break missingId;
      }

      // Both order buttons are required views, so a layout that drops either one fails binding
      // even if no code uses it.
      id = com.selrero.perfectdoctor.R.id.tv_order_first_button;
      TextView tvOrderFirstButton = rootView.findViewById(id);
      if (tvOrderFirstButton == null) {
        missingName = "tvOrderFirstButton";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.tv_order_second_button;
      TextView tvOrderSecondButton = rootView.findViewById(id);
      if (tvOrderSecondButton == null) {
        missingName = "tvOrderSecondButton";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.tv_order_status;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        missingName = "tvOrderStatus";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.tv_reception_doctor;
      TextView tvReceptionDoctor = rootView.findViewById(id);
      if (tvReceptionDoctor == null) {
        missingName = "tvReceptionDoctor";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.tv_talk_duration;
      TextView tvTalkDuration = rootView.findViewById(id);
      if (tvTalkDuration == null) {
        missingName = "tvTalkDuration";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.tv_talk_duration_title;
      TextView tvTalkDurationTitle = rootView.findViewById(id);
      if (tvTalkDurationTitle == null) {
        missingName = "tvTalkDurationTitle";
        break missingId;
      }

      // Reached only when all thirty-two lookups returned non-null values. The argument order must
      // match the constructor's parameter order, and with this many TextViews the compiler catches
      // a swap only when the types differ.
      return new ActivityConsultOrderDetailsBinding((RelativeLayout) rootView, callLogCl,
          callLogRecyclerView, callLogTitle, layoutHead, layoutOrderInfo, layoutPayNum, llContent,
          llOption, llVideoLayout, mRvPhoto, mTvConsultNum, mTvConsultPrice, mTvConsultType,
          mTvDiscountPrice, mTvOrderTime, mTvPatientInfo, mTvPayNum, mTvPayPrice, mTvPayTime,
          mTvPayType, mViewDiscountPrice, tvCloseInquiry, tvConsultTime, tvDiseaseDescription,
          tvDiseaseDescriptionTitle, tvOrderDescription, tvOrderFirstButton, tvOrderSecondButton,
          tvOrderStatus, tvReceptionDoctor, tvTalkDuration, tvTalkDurationTitle);
    }
    // Reached only through a break. Because lookups run in field order, a layout missing both
    // mTvPayNum and tvOrderStatus reports only "Missing required view with ID: mTvPayNum".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
