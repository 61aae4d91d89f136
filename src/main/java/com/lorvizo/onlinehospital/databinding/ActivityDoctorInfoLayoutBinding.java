/*
 * Binds the doctor-info screen's layout. Either overload of inflate creates
 * R.layout.activity_doctor_info_layout, and bind can also take a tree that is already inflated.
 * bind looks up twenty-eight child views by id and passes them to a private constructor, which
 * stores each one in a public final field next to the ScrollView root. Callers reach the views
 * through those fields and the root through getRoot. Both inflate overloads end in bind, so bind
 * is the one place that checks every view exists. A missing view aborts with a
 * NullPointerException naming the field, and a partly filled binding is never returned.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.CircleImageView;

/**
 * Holds only references to views and keeps no listeners or state of its own, so changing text or
 * visibility goes straight through these fields to the view tree.
 */
public final class ActivityDoctorInfoLayoutBinding implements ViewBinding {
  /**
   * The inflated layout's top view. bind casts the view it receives to ScrollView, so this is that
   * same object.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every field below is final and set once in the constructor. Each is non-null because bind
   * refuses to build the binding if any lookup returns null.
   */
  @NonNull
  public final ImageView activityDoctorInfoIvCertifiedStatus;

  @NonNull
  public final ImageView activityDoctorInfoIvClose;

  /**
   * Declared with the app's own CircleImageView type, so the element behind
   * activity_doctor_info_iv_head must be that class or a subclass for the assignment in bind to
   * succeed.
   */
  @NonNull
  public final CircleImageView activityDoctorInfoIvHead;

  @NonNull
  public final ImageView activityDoctorInfoIvHearArrows;

  @NonNull
  public final LinearLayout activityDoctorInfoLlAdministrationTitle;

  @NonNull
  public final LinearLayout activityDoctorInfoLlCertifiedStatus;

  @NonNull
  public final LinearLayout activityDoctorInfoLlClass;

  @NonNull
  public final LinearLayout activityDoctorInfoLlGood;

  @NonNull
  public final LinearLayout activityDoctorInfoLlHead;

  @NonNull
  public final LinearLayout activityDoctorInfoLlHospital;

  @NonNull
  public final LinearLayout activityDoctorInfoLlLearnTitle;

  @NonNull
  public final LinearLayout activityDoctorInfoLlName;

  @NonNull
  public final LinearLayout activityDoctorInfoLlProfile;

  @NonNull
  public final LinearLayout activityDoctorInfoLlSchool;

  @NonNull
  public final LinearLayout activityDoctorInfoLlTitle;

  @NonNull
  public final RelativeLayout activityDoctorInfoRlPrompt;

  @NonNull
  public final TextView activityDoctorInfoTvAdministrationTitle;

  @NonNull
  public final TextView activityDoctorInfoTvCertifiedStatus;

  @NonNull
  public final TextView activityDoctorInfoTvClass;

  @NonNull
  public final TextView activityDoctorInfoTvGood;

  @NonNull
  public final TextView activityDoctorInfoTvHospital;

  @NonNull
  public final TextView activityDoctorInfoTvLearnTitle;

  @NonNull
  public final TextView activityDoctorInfoTvName;

  @NonNull
  public final TextView activityDoctorInfoTvProfile;

  @NonNull
  public final TextView activityDoctorInfoTvSchool;

  @NonNull
  public final TextView activityDoctorInfoTvTitle;

  @NonNull
  public final View activityDoctorInfoViewLine;

  /**
   * Unlike its siblings, this view is found by R.id.iv_icon, without the activity_doctor_info
   * prefix. Renaming that id in the layout means changing bind too.
   */
  @NonNull
  public final ImageView ivIcon;

  /**
   * Private, so bind is the only way in. It takes views already checked non-null and does no
   * lookups itself. The argument order must match the call in bind exactly, because many
   * neighbouring parameters share a type and a swap would still compile.
   */
  private ActivityDoctorInfoLayoutBinding(@NonNull ScrollView rootView,
      @NonNull ImageView activityDoctorInfoIvCertifiedStatus,
      @NonNull ImageView activityDoctorInfoIvClose, @NonNull CircleImageView activityDoctorInfoIvHead,
      @NonNull ImageView activityDoctorInfoIvHearArrows,
      @NonNull LinearLayout activityDoctorInfoLlAdministrationTitle,
      @NonNull LinearLayout activityDoctorInfoLlCertifiedStatus,
      @NonNull LinearLayout activityDoctorInfoLlClass,
      @NonNull LinearLayout activityDoctorInfoLlGood,
      @NonNull LinearLayout activityDoctorInfoLlHead,
      @NonNull LinearLayout activityDoctorInfoLlHospital,
      @NonNull LinearLayout activityDoctorInfoLlLearnTitle,
      @NonNull LinearLayout activityDoctorInfoLlName,
      @NonNull LinearLayout activityDoctorInfoLlProfile,
      @NonNull LinearLayout activityDoctorInfoLlSchool,
      @NonNull LinearLayout activityDoctorInfoLlTitle,
      @NonNull RelativeLayout activityDoctorInfoRlPrompt,
      @NonNull TextView activityDoctorInfoTvAdministrationTitle,
      @NonNull TextView activityDoctorInfoTvCertifiedStatus,
      @NonNull TextView activityDoctorInfoTvClass, @NonNull TextView activityDoctorInfoTvGood,
      @NonNull TextView activityDoctorInfoTvHospital,
      @NonNull TextView activityDoctorInfoTvLearnTitle, @NonNull TextView activityDoctorInfoTvName,
      @NonNull TextView activityDoctorInfoTvProfile, @NonNull TextView activityDoctorInfoTvSchool,
      @NonNull TextView activityDoctorInfoTvTitle, @NonNull View activityDoctorInfoViewLine,
      @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.activityDoctorInfoIvCertifiedStatus = activityDoctorInfoIvCertifiedStatus;
    this.activityDoctorInfoIvClose = activityDoctorInfoIvClose;
    this.activityDoctorInfoIvHead = activityDoctorInfoIvHead;
    this.activityDoctorInfoIvHearArrows = activityDoctorInfoIvHearArrows;
    this.activityDoctorInfoLlAdministrationTitle = activityDoctorInfoLlAdministrationTitle;
    this.activityDoctorInfoLlCertifiedStatus = activityDoctorInfoLlCertifiedStatus;
    this.activityDoctorInfoLlClass = activityDoctorInfoLlClass;
    this.activityDoctorInfoLlGood = activityDoctorInfoLlGood;
    this.activityDoctorInfoLlHead = activityDoctorInfoLlHead;
    this.activityDoctorInfoLlHospital = activityDoctorInfoLlHospital;
    this.activityDoctorInfoLlLearnTitle = activityDoctorInfoLlLearnTitle;
    this.activityDoctorInfoLlName = activityDoctorInfoLlName;
    this.activityDoctorInfoLlProfile = activityDoctorInfoLlProfile;
    this.activityDoctorInfoLlSchool = activityDoctorInfoLlSchool;
    this.activityDoctorInfoLlTitle = activityDoctorInfoLlTitle;
    this.activityDoctorInfoRlPrompt = activityDoctorInfoRlPrompt;
    this.activityDoctorInfoTvAdministrationTitle = activityDoctorInfoTvAdministrationTitle;
    this.activityDoctorInfoTvCertifiedStatus = activityDoctorInfoTvCertifiedStatus;
    this.activityDoctorInfoTvClass = activityDoctorInfoTvClass;
    this.activityDoctorInfoTvGood = activityDoctorInfoTvGood;
    this.activityDoctorInfoTvHospital = activityDoctorInfoTvHospital;
    this.activityDoctorInfoTvLearnTitle = activityDoctorInfoTvLearnTitle;
    this.activityDoctorInfoTvName = activityDoctorInfoTvName;
    this.activityDoctorInfoTvProfile = activityDoctorInfoTvProfile;
    this.activityDoctorInfoTvSchool = activityDoctorInfoTvSchool;
    this.activityDoctorInfoTvTitle = activityDoctorInfoTvTitle;
    this.activityDoctorInfoViewLine = activityDoctorInfoViewLine;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the stored root as it is. This is the view to hand to setContentView or to add to a
    // container.
    return rootView;
  }

  @NonNull
  public static ActivityDoctorInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root's layout parameters from the XML are then not resolved
    // against any container, and the result is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters generated for that container.
    // attachToRoot stays false because LayoutInflater would otherwise return the parent instead of
    // the inflated root. Attaching is done by hand below, so root is always the layout's own top
    // view.
    View root = inflater.inflate(R.layout.activity_doctor_info_layout, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true. With a null parent this
      // call throws NullPointerException before any binding is built.
      parent.addView(root);
    }
    // bind sees the same tree whether or not it was attached, because its lookups search only
    // within root.
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorInfoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view it needs; a missing view breaks out to the throw.
    String missingId;
    // The labelled block gives every failure one exit. The success path returns from inside it, so
    // the throw after it runs only when some break fires.
    missingId: {
      missingId = "activityDoctorInfoIvCertifiedStatus";
      // findViewById searches root and all its descendants. Its generic result is cast to the
      // declared type at this assignment, so a view of another class under this id fails with
      // ClassCastException rather than null.
      ImageView activityDoctorInfoIvCertifiedStatus = rootView.findViewById(R.id.activity_doctor_info_iv_certified_status);
      if (activityDoctorInfoIvCertifiedStatus == null) {
        break missingId;
      }

      // Lookups stop at the first missing view. A failure therefore reports only one absent id
      // even if several are gone, and the order here decides which name appears.
      missingId = "activityDoctorInfoIvClose";
      ImageView activityDoctorInfoIvClose = rootView.findViewById(R.id.activity_doctor_info_iv_close);
      if (activityDoctorInfoIvClose == null) {
        break missingId;
      }

      missingId = "activityDoctorInfoIvHead";
      CircleImageView activityDoctorInfoIvHead = rootView.findViewById(R.id.activity_doctor_info_iv_head);
      if (activityDoctorInfoIvHead == null) {
        break missingId;
      }

      missingId = "activityDoctorInfoIvHearArrows";
      // This id is mixed-case, unlike its neighbours, so the R constant must be spelled exactly as
      // the layout declares it.
      ImageView activityDoctorInfoIvHearArrows = rootView.findViewById(R.id.activity_doctor_info_iv_hearArrows);
      if (activityDoctorInfoIvHearArrows == null) {
        break missingId;
      }

      missingId = "activityDoctorInfoLlAdministrationTitle";
      LinearLayout activityDoctorInfoLlAdministrationTitle = rootView.findViewById(R.id.activity_doctor_info_ll_administration_title);
      if (activityDoctorInfoLlAdministrationTitle == null) {
        break missingId;
      }

      missingId = "activityDoctorInfoLlCertifiedStatus";
      LinearLayout activityDoctorInfoLlCertifiedStatus = rootView.findViewById(R.id.activity_doctor_info_ll_certified_status);
      if (activityDoctorInfoLlCertifiedStatus == null) {
        break missingId;
      }

      missingId = "activityDoctorInfoLlClass";
      LinearLayout activityDoctorInfoLlClass = rootView.findViewById(R.id.activity_doctor_info_ll_class);
      if (activityDoctorInfoLlClass == null) {
        break missingId;
      }

      missingId = "activityDoctorInfoLlGood";
      LinearLayout activityDoctorInfoLlGood = rootView.findViewById(R.id.activity_doctor_info_ll_good);
      if (activityDoctorInfoLlGood == null) {
        break missingId;
      }

      missingId = "activityDoctorInfoLlHead";
      LinearLayout activityDoctorInfoLlHead = rootView.findViewById(R.id.activity_doctor_info_ll_head);
      if (activityDoctorInfoLlHead == null) {
        break missingId;
      }

      missingId = "activityDoctorInfoLlHospital";
      LinearLayout activityDoctorInfoLlHospital = rootView.findViewById(R.id.activity_doctor_info_ll_hospital);
      if (activityDoctorInfoLlHospital == null) {
        break missingId;
      }

      missingId = "activityDoctorInfoLlLearnTitle";
      LinearLayout activityDoctorInfoLlLearnTitle = rootView.findViewById(R.id.activity_doctor_info_ll_learn_title);
      if (activityDoctorInfoLlLearnTitle == null) {
        break missingId;
      }

      missingId = "activityDoctorInfoLlName";
      LinearLayout activityDoctorInfoLlName = rootView.findViewById(R.id.activity_doctor_info_ll_name);
      if (activityDoctorInfoLlName == null) {
        break missingId;
      }

      missingId = "activityDoctorInfoLlProfile";
      LinearLayout activityDoctorInfoLlProfile = rootView.findViewById(R.id.activity_doctor_info_ll_profile);
      if (activityDoctorInfoLlProfile == null) {
        break missingId;
      }

      missingId = "activityDoctorInfoLlSchool";
      LinearLayout activityDoctorInfoLlSchool = rootView.findViewById(R.id.activity_doctor_info_ll_school);
      if (activityDoctorInfoLlSchool == null) {
        break missingId;
      }

      missingId = "activityDoctorInfoLlTitle";
      LinearLayout activityDoctorInfoLlTitle = rootView.findViewById(R.id.activity_doctor_info_ll_title);
      if (activityDoctorInfoLlTitle == null) {
        break missingId;
      }

      missingId = "activityDoctorInfoRlPrompt";
      RelativeLayout activityDoctorInfoRlPrompt = rootView.findViewById(R.id.activity_doctor_info_rl_prompt);
      if (activityDoctorInfoRlPrompt == null) {
        break missingId;
      }

      missingId = "activityDoctorInfoTvAdministrationTitle";
      TextView activityDoctorInfoTvAdministrationTitle = rootView.findViewById(R.id.activity_doctor_info_tv_administration_title);
      if (activityDoctorInfoTvAdministrationTitle == null) {
        break missingId;
      }

      missingId = "activityDoctorInfoTvCertifiedStatus";
      TextView activityDoctorInfoTvCertifiedStatus = rootView.findViewById(R.id.activity_doctor_info_tv_certified_status);
      if (activityDoctorInfoTvCertifiedStatus == null) {
        break missingId;
      }

      missingId = "activityDoctorInfoTvClass";
      TextView activityDoctorInfoTvClass = rootView.findViewById(R.id.activity_doctor_info_tv_class);
      if (activityDoctorInfoTvClass == null) {
        break missingId;
      }

      missingId = "activityDoctorInfoTvGood";
      TextView activityDoctorInfoTvGood = rootView.findViewById(R.id.activity_doctor_info_tv_good);
      if (activityDoctorInfoTvGood == null) {
        break missingId;
      }

      missingId = "activityDoctorInfoTvHospital";
      TextView activityDoctorInfoTvHospital = rootView.findViewById(R.id.activity_doctor_info_tv_hospital);
      if (activityDoctorInfoTvHospital == null) {
        break missingId;
      }

      missingId = "activityDoctorInfoTvLearnTitle";
      TextView activityDoctorInfoTvLearnTitle = rootView.findViewById(R.id.activity_doctor_info_tv_learn_title);
      if (activityDoctorInfoTvLearnTitle == null) {
        break missingId;
      }

      // Example: if the layout has no activity_doctor_info_tv_name, the twenty-two lookups before
      // this one succeed and missingId becomes "activityDoctorInfoTvName". The check below then
      // breaks out, and the exception reads "Missing required view with ID:
      // activityDoctorInfoTvName".
      missingId = "activityDoctorInfoTvName";
      TextView activityDoctorInfoTvName = rootView.findViewById(R.id.activity_doctor_info_tv_name);
      if (activityDoctorInfoTvName == null) {
        break missingId;
      }

      missingId = "activityDoctorInfoTvProfile";
      TextView activityDoctorInfoTvProfile = rootView.findViewById(R.id.activity_doctor_info_tv_profile);
      if (activityDoctorInfoTvProfile == null) {
        break missingId;
      }

      missingId = "activityDoctorInfoTvSchool";
      TextView activityDoctorInfoTvSchool = rootView.findViewById(R.id.activity_doctor_info_tv_school);
      if (activityDoctorInfoTvSchool == null) {
        break missingId;
      }

      missingId = "activityDoctorInfoTvTitle";
      TextView activityDoctorInfoTvTitle = rootView.findViewById(R.id.activity_doctor_info_tv_title);
      if (activityDoctorInfoTvTitle == null) {
        break missingId;
      }

      missingId = "activityDoctorInfoViewLine";
      // Typed as plain View, so any widget class under activity_doctor_info_view_line satisfies
      // this lookup.
      View activityDoctorInfoViewLine = rootView.findViewById(R.id.activity_doctor_info_view_line);
      if (activityDoctorInfoViewLine == null) {
        break missingId;
      }

      missingId = "ivIcon";
      ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      // The cast requires the given root itself to be a ScrollView. Binding a different tree fails
      // here with ClassCastException even when every child was found.
      return new ActivityDoctorInfoLayoutBinding((ScrollView) rootView,
          activityDoctorInfoIvCertifiedStatus, activityDoctorInfoIvClose, activityDoctorInfoIvHead,
          activityDoctorInfoIvHearArrows, activityDoctorInfoLlAdministrationTitle,
          activityDoctorInfoLlCertifiedStatus, activityDoctorInfoLlClass, activityDoctorInfoLlGood,
          activityDoctorInfoLlHead, activityDoctorInfoLlHospital, activityDoctorInfoLlLearnTitle,
          activityDoctorInfoLlName, activityDoctorInfoLlProfile, activityDoctorInfoLlSchool,
          activityDoctorInfoLlTitle, activityDoctorInfoRlPrompt,
          activityDoctorInfoTvAdministrationTitle, activityDoctorInfoTvCertifiedStatus,
          activityDoctorInfoTvClass, activityDoctorInfoTvGood, activityDoctorInfoTvHospital,
          activityDoctorInfoTvLearnTitle, activityDoctorInfoTvName, activityDoctorInfoTvProfile,
          activityDoctorInfoTvSchool, activityDoctorInfoTvTitle, activityDoctorInfoViewLine,
          ivIcon);
    }
    // missingId always holds the name assigned just before the failed lookup, because each
    // assignment comes before its findViewById call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
