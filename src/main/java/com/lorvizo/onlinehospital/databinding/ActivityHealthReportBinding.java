/*
 * Binds the views of the activity_health_report layout to typed, non-null fields so callers avoid
 * repeated lookups. Either inflate overload inflates the layout and hands its root to bind, and
 * bind can also be called directly on a hierarchy that is already inflated. bind looks up
 * twenty-four ids in a fixed order. It either builds the binding from all of them or throws on the
 * first one that is absent. The only state is the final view references, which the private
 * constructor sets once.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityHealthReportBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts the view it receives to RelativeLayout,
   * so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final TextView birthdayTv;

  @NonNull
  public final RelativeLayout bottomLay;

  @NonNull
  public final EditText diseaseDescEdt;

  @NonNull
  public final TextView diseaseDescEdtCount;

  @NonNull
  public final TextView idCard;

  @NonNull
  public final EditText idCardTv;

  @NonNull
  public final EditText keshiEdt;

  @NonNull
  public final TextView keshiTv;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final TextView mashTv;

  @NonNull
  public final LinearLayout mashTvLay;

  @NonNull
  public final EditText nameEdt;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final EditText noticeEdt;

  @NonNull
  public final TextView noticeEdtCount;

  @NonNull
  public final EditText proposalEdt;

  @NonNull
  public final TextView proposalEdtCount;

  @NonNull
  public final RadioButton sexNan;

  @NonNull
  public final RadioButton sexNv;

  @NonNull
  public final RadioGroup sexRadiogroup;

  /**
   * Declared as plain View, so bind accepts any view type under submit_mash_view and does no cast
   * for it.
   */
  @NonNull
  public final View submitMashView;

  @NonNull
  public final TextView submitTv;

  /**
   * Private so that instances come only from bind, which reaches this call only after every
   * argument has been checked non-null.
   */
  private ActivityHealthReportBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow1,
      @NonNull TextView birthdayTv, @NonNull RelativeLayout bottomLay,
      @NonNull EditText diseaseDescEdt, @NonNull TextView diseaseDescEdtCount,
      @NonNull TextView idCard, @NonNull EditText idCardTv, @NonNull EditText keshiEdt,
      @NonNull TextView keshiTv, @NonNull RelativeLayout layout, @NonNull LinearLayout layout2,
      @NonNull TextView mashTv, @NonNull LinearLayout mashTvLay, @NonNull EditText nameEdt,
      @NonNull TextView nameText, @NonNull EditText noticeEdt, @NonNull TextView noticeEdtCount,
      @NonNull EditText proposalEdt, @NonNull TextView proposalEdtCount,
      @NonNull RadioButton sexNan, @NonNull RadioButton sexNv, @NonNull RadioGroup sexRadiogroup,
      @NonNull View submitMashView, @NonNull TextView submitTv) {
    this.rootView = rootView;
    this.arrow1 = arrow1;
    this.birthdayTv = birthdayTv;
    this.bottomLay = bottomLay;
    this.diseaseDescEdt = diseaseDescEdt;
    this.diseaseDescEdtCount = diseaseDescEdtCount;
    this.idCard = idCard;
    this.idCardTv = idCardTv;
    this.keshiEdt = keshiEdt;
    this.keshiTv = keshiTv;
    this.layout = layout;
    this.layout2 = layout2;
    this.mashTv = mashTv;
    this.mashTvLay = mashTvLay;
    this.nameEdt = nameEdt;
    this.nameText = nameText;
    this.noticeEdt = noticeEdt;
    this.noticeEdtCount = noticeEdtCount;
    this.proposalEdt = proposalEdt;
    this.proposalEdtCount = proposalEdtCount;
    this.sexNan = sexNan;
    this.sexNv = sexNv;
    this.sexRadiogroup = sexRadiogroup;
    this.submitMashView = submitMashView;
    this.submitTv = submitTv;
  }

  /**
   * Implements ViewBinding by returning the exact root view that bind received, which a caller can
   * hand to setContentView or add to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout parameters are not generated from any container, and the
   * caller must attach the root itself.
   */
  @NonNull
  public static ActivityHealthReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // stays false because inflate with attach true returns the parent rather than the inflated
    // root that bind needs.
    View root = inflater.inflate(R.layout.activity_health_report, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthReportBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view not found. It is set only on the paths that break out
    // of the labeled block.
    String missingId;
    // Each lookup runs in order and breaks out at the first null, so later ids are never checked,
    // and reaching the return means all views exist. Example: a layout with every id before
    // proposal_edt_count but not that one throws "Missing required view with ID:
    // proposalEdtCount".
    missingId: {
      // findViewById searches rootView and its descendants. If the id belongs to a view of another
      // type, the cast throws ClassCastException instead of the NullPointerException below.
      ImageView arrow1 = (ImageView) rootView.findViewById(R.id.arrow1);
      if (arrow1 == null) {
        // The recorded name is the Java field name, not the resource id: for example, a missing
        // birthday_tv is reported as birthdayTv.
        missingId = "arrow1";
        break missingId;
      }

      TextView birthdayTv = (TextView) rootView.findViewById(R.id.birthday_tv);
      if (birthdayTv == null) {
        missingId = "birthdayTv";
        break missingId;
      }

      RelativeLayout bottomLay = (RelativeLayout) rootView.findViewById(R.id.bottom_lay);
      if (bottomLay == null) {
        missingId = "bottomLay";
        break missingId;
      }

      EditText diseaseDescEdt = (EditText) rootView.findViewById(R.id.disease_desc_edt);
      if (diseaseDescEdt == null) {
        missingId = "diseaseDescEdt";
        break missingId;
      }

      TextView diseaseDescEdtCount = (TextView) rootView.findViewById(R.id.disease_desc_edt_count);
      if (diseaseDescEdtCount == null) {
        missingId = "diseaseDescEdtCount";
        break missingId;
      }

      TextView idCard = (TextView) rootView.findViewById(R.id.id_card);
      if (idCard == null) {
        missingId = "idCard";
        break missingId;
      }

      EditText idCardTv = (EditText) rootView.findViewById(R.id.id_card_tv);
      if (idCardTv == null) {
        missingId = "idCardTv";
        break missingId;
      }

      EditText keshiEdt = (EditText) rootView.findViewById(R.id.keshi_edt);
      if (keshiEdt == null) {
        missingId = "keshiEdt";
        break missingId;
      }

      TextView keshiTv = (TextView) rootView.findViewById(R.id.keshi_tv);
      if (keshiTv == null) {
        missingId = "keshiTv";
        break missingId;
      }

      RelativeLayout layout = (RelativeLayout) rootView.findViewById(R.id.layout);
      if (layout == null) {
        missingId = "layout";
        break missingId;
      }

      LinearLayout layout2 = (LinearLayout) rootView.findViewById(R.id.layout2);
      if (layout2 == null) {
        missingId = "layout2";
        break missingId;
      }

      TextView mashTv = (TextView) rootView.findViewById(R.id.mash_tv);
      if (mashTv == null) {
        missingId = "mashTv";
        break missingId;
      }

      LinearLayout mashTvLay = (LinearLayout) rootView.findViewById(R.id.mash_tv_lay);
      if (mashTvLay == null) {
        missingId = "mashTvLay";
        break missingId;
      }

      EditText nameEdt = (EditText) rootView.findViewById(R.id.name_edt);
      if (nameEdt == null) {
        missingId = "nameEdt";
        break missingId;
      }

      // This id is resolved through com.selrero.perfectdoctor.R instead of this module's R. It
      // must stay defined there for the lookup to find the view.
      TextView nameText = (TextView) rootView.findViewById(com.selrero.perfectdoctor.R.id.name_text);
      if (nameText == null) {
        missingId = "nameText";
        break missingId;
      }

      EditText noticeEdt = (EditText) rootView.findViewById(R.id.notice_edt);
      if (noticeEdt == null) {
        missingId = "noticeEdt";
        break missingId;
      }

      TextView noticeEdtCount = (TextView) rootView.findViewById(R.id.notice_edt_count);
      if (noticeEdtCount == null) {
        missingId = "noticeEdtCount";
        break missingId;
      }

      EditText proposalEdt = (EditText) rootView.findViewById(R.id.proposal_edt);
      if (proposalEdt == null) {
        missingId = "proposalEdt";
        break missingId;
      }

      TextView proposalEdtCount = (TextView) rootView.findViewById(R.id.proposal_edt_count);
      if (proposalEdtCount == null) {
        missingId = "proposalEdtCount";
        break missingId;
      }

      RadioButton sexNan = (RadioButton) rootView.findViewById(R.id.sex_nan);
      if (sexNan == null) {
        missingId = "sexNan";
        break missingId;
      }

      RadioButton sexNv = (RadioButton) rootView.findViewById(R.id.sex_nv);
      if (sexNv == null) {
        missingId = "sexNv";
        break missingId;
      }

      RadioGroup sexRadiogroup = (RadioGroup) rootView.findViewById(R.id.sex_radiogroup);
      if (sexRadiogroup == null) {
        missingId = "sexRadiogroup";
        break missingId;
      }

      View submitMashView = rootView.findViewById(R.id.submit_mash_view);
      if (submitMashView == null) {
        missingId = "submitMashView";
        break missingId;
      }

      TextView submitTv = (TextView) rootView.findViewById(R.id.submit_tv);
      if (submitTv == null) {
        missingId = "submitTv";
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups, so a wrong root type
      // surfaces only once every id has been found.
      return new ActivityHealthReportBinding((RelativeLayout) rootView, arrow1, birthdayTv,
          bottomLay, diseaseDescEdt, diseaseDescEdtCount, idCard, idCardTv, keshiEdt, keshiTv,
          layout, layout2, mashTv, mashTvLay, nameEdt, nameText, noticeEdt, noticeEdtCount,
          proposalEdt, proposalEdtCount, sexNan, sexNv, sexRadiogroup, submitMashView, submitTv);
    }
    // Reached only through a break, and the message ends with the field name stored in missingId.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
