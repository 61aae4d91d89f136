/*
 * Connects the adapter_tabpatienthome_lay layout, rooted in a SwipeMenuLayout, to fields for
 * fourteen views. Both inflate methods end in bind, which searches the tree in a fixed order and
 * throws at the first absent view. A returned binding therefore has every field set, and the
 * constructor is reachable only from bind.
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
import androidx.viewbinding.ViewBinding;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

public final class AdapterTabpatienthomeLayBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, whose return type is narrowed to SwipeMenuLayout so
   * callers can use it without a cast.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final RelativeLayout contentLay;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final MediumBoldTextView diagnosisTag;

  @NonNull
  public final TextView idUnreadTv;

  @NonNull
  public final TextView isDelTv;

  @NonNull
  public final RTextView isTopTagTv;

  @NonNull
  public final TextView isTopTv;

  @NonNull
  public final LinearLayout lay;

  /**
   * Also a SwipeMenuLayout. findViewById checks the view it is called on before its children, so
   * if the root itself carries the layout_item ID, this field and rootView are the same object.
   */
  @NonNull
  public final SwipeMenuLayout layoutItem;

  @NonNull
  public final RImageView patientIconIv;

  @NonNull
  public final TextView patientNameTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView unreadRedPoint;

  @NonNull
  public final TextView unreadRedPoint2;

  /**
   * Takes the views in the same order bind finds them, and every argument was already checked
   * non-null there.
   */
  private AdapterTabpatienthomeLayBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull RelativeLayout contentLay, @NonNull TextView contentTv,
      @NonNull MediumBoldTextView diagnosisTag, @NonNull TextView idUnreadTv,
      @NonNull TextView isDelTv, @NonNull RTextView isTopTagTv, @NonNull TextView isTopTv,
      @NonNull LinearLayout lay, @NonNull SwipeMenuLayout layoutItem,
      @NonNull RImageView patientIconIv, @NonNull TextView patientNameTv, @NonNull TextView timeTv,
      @NonNull TextView unreadRedPoint, @NonNull TextView unreadRedPoint2) {
    this.rootView = rootView;
    this.contentLay = contentLay;
    this.contentTv = contentTv;
    this.diagnosisTag = diagnosisTag;
    this.idUnreadTv = idUnreadTv;
    this.isDelTv = isDelTv;
    this.isTopTagTv = isTopTagTv;
    this.isTopTv = isTopTv;
    this.lay = lay;
    this.layoutItem = layoutItem;
    this.patientIconIv = patientIconIv;
    this.patientNameTv = patientNameTv;
    this.timeTv = timeTv;
    this.unreadRedPoint = unreadRedPoint;
    this.unreadRedPoint2 = unreadRedPoint2;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTabpatienthomeLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes get no container to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  /**
   * Passes the parent to the inflater only for layout params, then attaches with addView when
   * asked. attachToParent set to true with a null parent fails at addView.
   */
  @NonNull
  public static AdapterTabpatienthomeLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_tabpatienthome_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTabpatienthomeLayBinding bind(@NonNull View rootView) {
    // Each missing view reports the name of its binding field.
    int id;
    String missingId;
    // Each lookup uses the generic findViewById, which casts to the local's declared type. A view
    // with the right ID but another class therefore throws ClassCastException rather than the
    // missing-view exception. The first null ends the block: if content_tv is absent, missingId is
    // "contentTv" and the twelve later lookups never run.
    missingId: {
      id = R.id.content_lay;
      RelativeLayout contentLay = rootView.findViewById(id);
      if (contentLay == null) {
        missingId = "contentLay";
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        missingId = "contentTv";
        break missingId;
      }

      id = R.id.diagnosis_tag;
      MediumBoldTextView diagnosisTag = rootView.findViewById(id);
      if (diagnosisTag == null) {
        missingId = "diagnosisTag";
        break missingId;
      }

      id = R.id.id_unread_tv;
      TextView idUnreadTv = rootView.findViewById(id);
      if (idUnreadTv == null) {
        missingId = "idUnreadTv";
        break missingId;
      }

      id = R.id.is_del_tv;
      TextView isDelTv = rootView.findViewById(id);
      if (isDelTv == null) {
        missingId = "isDelTv";
        break missingId;
      }

      id = R.id.is_top_tag_tv;
      RTextView isTopTagTv = rootView.findViewById(id);
      if (isTopTagTv == null) {
        missingId = "isTopTagTv";
        break missingId;
      }

      id = R.id.is_top_tv;
      TextView isTopTv = rootView.findViewById(id);
      if (isTopTv == null) {
        missingId = "isTopTv";
        break missingId;
      }

      id = R.id.lay;
      LinearLayout lay = rootView.findViewById(id);
      if (lay == null) {
        missingId = "lay";
        break missingId;
      }

      id = R.id.layout_item;
      SwipeMenuLayout layoutItem = rootView.findViewById(id);
      if (layoutItem == null) {
        missingId = "layoutItem";
        break missingId;
      }

      id = R.id.patient_icon_iv;
      RImageView patientIconIv = rootView.findViewById(id);
      if (patientIconIv == null) {
        missingId = "patientIconIv";
        break missingId;
      }

      id = R.id.patient_name_tv;
      TextView patientNameTv = rootView.findViewById(id);
      if (patientNameTv == null) {
        missingId = "patientNameTv";
        break missingId;
      }

      // This ID is read from the com.selrero.perfectdoctor R class, not this module's R. The view
      // in the layout must carry that ID for the lookup to succeed.
      id = com.selrero.perfectdoctor.R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        missingId = "timeTv";
        break missingId;
      }

      id = R.id.unread_red_point;
      TextView unreadRedPoint = rootView.findViewById(id);
      if (unreadRedPoint == null) {
        missingId = "unreadRedPoint";
        break missingId;
      }

      id = R.id.unread_red_point2;
      TextView unreadRedPoint2 = rootView.findViewById(id);
      if (unreadRedPoint2 == null) {
        missingId = "unreadRedPoint2";
        break missingId;
      }

      // The root must be a SwipeMenuLayout for this cast to succeed; the cast runs only after all
      // fourteen lookups returned views.
      return new AdapterTabpatienthomeLayBinding((SwipeMenuLayout) rootView, contentLay, contentTv,
          diagnosisTag, idUnreadTv, isDelTv, isTopTagTv, isTopTv, lay, layoutItem, patientIconIv,
          patientNameTv, timeTv, unreadRedPoint, unreadRedPoint2);
    }
    // Every break sets missingId first, so the message always ends with a field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
