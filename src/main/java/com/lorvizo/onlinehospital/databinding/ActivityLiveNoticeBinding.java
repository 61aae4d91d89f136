/*
 * Holds direct references to the views of the activity_live_notice layout. inflate builds the
 * hierarchy from that layout and hands its root to bind, which looks up each required child by id
 * and passes them all to the private constructor. bind is the only way to get an instance, so
 * every public field is non-null once a binding exists. getRoot gives back the top
 * ConstraintLayout for use as a content view or child. Lookups run in a fixed order, and the first
 * view not found stops binding with an exception that names it.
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

import cn.iwgang.countdownview.CountdownView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.CircleImageView;

public final class ActivityLiveNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView doctorDepartment;

  @NonNull
  public final ConstraintLayout doctorInfoLayout;

  @NonNull
  public final CircleImageView doctorAvatar;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final ImageView doctorPageNextIcon;

  @NonNull
  public final TextView doctorPage;

  @NonNull
  public final TextView doctorTitle;

  @NonNull
  public final CountdownView liveDate;

  @NonNull
  public final TextView liveDoctor;

  @NonNull
  public final ConstraintLayout noticeLayout;

  @NonNull
  public final TextView noticeDate;

  @NonNull
  public final TextView noticeDateText;

  @NonNull
  public final TextView noticeDoctor;

  @NonNull
  public final TextView noticeDoctorText;

  @NonNull
  public final TextView noticeTheme;

  @NonNull
  public final TextView noticeThemeText;

  @NonNull
  public final TextView separatorView;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the constructor only stores the references.
   */
  private ActivityLiveNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView doctorDepartment, @NonNull ConstraintLayout doctorInfoLayout,
      @NonNull CircleImageView doctorAvatar, @NonNull TextView doctorName,
      @NonNull ImageView doctorPageNextIcon, @NonNull TextView doctorPage,
      @NonNull TextView doctorTitle, @NonNull CountdownView liveDate, @NonNull TextView liveDoctor,
      @NonNull ConstraintLayout noticeLayout, @NonNull TextView noticeDate,
      @NonNull TextView noticeDateText, @NonNull TextView noticeDoctor,
      @NonNull TextView noticeDoctorText, @NonNull TextView noticeTheme,
      @NonNull TextView noticeThemeText, @NonNull TextView separatorView) {
    this.rootView = rootView;
    this.doctorDepartment = doctorDepartment;
    this.doctorInfoLayout = doctorInfoLayout;
    this.doctorAvatar = doctorAvatar;
    this.doctorName = doctorName;
    this.doctorPageNextIcon = doctorPageNextIcon;
    this.doctorPage = doctorPage;
    this.doctorTitle = doctorTitle;
    this.liveDate = liveDate;
    this.liveDoctor = liveDoctor;
    this.noticeLayout = noticeLayout;
    this.noticeDate = noticeDate;
    this.noticeDateText = noticeDateText;
    this.noticeDoctor = noticeDoctor;
    this.noticeDoctorText = noticeDoctorText;
    this.noticeTheme = noticeTheme;
    this.noticeThemeText = noticeThemeText;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching and makes it return the layout's own top
    // view. With true it would return parent instead, and bind would search the wrong root. A
    // non-null parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.activity_live_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records the binding name of its view so a missing one can be reported.
    int id;
    String missingId;
    // Each failed lookup breaks out of this labelled block, which skips the return and reaches the
    // throw below. At that point missingId still holds the name of the view that was not found.
    missingId: {
      // Some ids are read from another package's R class and others from this package's R.
      // findViewById matches whichever integer is named, so each must equal the id of a view in
      // this layout, or the lookup returns null.
      id = com.selrero.perfectdoctor.R.id.doctor_department_tv;
      missingId = "doctorDepartmentTv";
      // findViewById searches rootView and its descendants. A view with this id but of another
      // class passes the null check and then fails the cast with ClassCastException.
      TextView doctorDepartment = (TextView) rootView.findViewById(id);
      if (doctorDepartment == null) {
        break missingId;
      }

      id = R.id.doctor_info_cl;
      missingId = "doctorInfoCl";
      ConstraintLayout doctorInfoLayout = (ConstraintLayout) rootView.findViewById(id);
      if (doctorInfoLayout == null) {
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.doctor_iv;
      missingId = "doctorIv";
      CircleImageView doctorAvatar = (CircleImageView) rootView.findViewById(id);
      if (doctorAvatar == null) {
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.doctor_name_tv;
      missingId = "doctorNameTv";
      TextView doctorName = (TextView) rootView.findViewById(id);
      if (doctorName == null) {
        break missingId;
      }

      id = R.id.doctor_page_next_iv;
      missingId = "doctorPageNextIv";
      ImageView doctorPageNextIcon = (ImageView) rootView.findViewById(id);
      if (doctorPageNextIcon == null) {
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.doctor_page_tv;
      missingId = "doctorPageTv";
      TextView doctorPage = (TextView) rootView.findViewById(id);
      if (doctorPage == null) {
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.doctor_title_tv;
      missingId = "doctorTitleTv";
      TextView doctorTitle = (TextView) rootView.findViewById(id);
      if (doctorTitle == null) {
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.live_date_tv;
      missingId = "liveDateTv";
      CountdownView liveDate = (CountdownView) rootView.findViewById(id);
      if (liveDate == null) {
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.live_doctor_tv;
      missingId = "liveDoctorTv";
      TextView liveDoctor = (TextView) rootView.findViewById(id);
      if (liveDoctor == null) {
        break missingId;
      }

      id = R.id.notice_cl;
      missingId = "noticeCl";
      ConstraintLayout noticeLayout = (ConstraintLayout) rootView.findViewById(id);
      if (noticeLayout == null) {
        break missingId;
      }

      id = R.id.notice_date;
      missingId = "noticeDate";
      TextView noticeDate = (TextView) rootView.findViewById(id);
      if (noticeDate == null) {
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.notice_date_tv;
      missingId = "noticeDateTv";
      TextView noticeDateText = (TextView) rootView.findViewById(id);
      if (noticeDateText == null) {
        break missingId;
      }

      id = R.id.notice_doctor;
      missingId = "noticeDoctor";
      TextView noticeDoctor = (TextView) rootView.findViewById(id);
      if (noticeDoctor == null) {
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.notice_doctor_tv;
      missingId = "noticeDoctorTv";
      TextView noticeDoctorText = (TextView) rootView.findViewById(id);
      if (noticeDoctorText == null) {
        break missingId;
      }

      id = R.id.notice_theme;
      missingId = "noticeTheme";
      TextView noticeTheme = (TextView) rootView.findViewById(id);
      if (noticeTheme == null) {
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.notice_theme_tv;
      missingId = "noticeThemeTv";
      TextView noticeThemeText = (TextView) rootView.findViewById(id);
      if (noticeThemeText == null) {
        break missingId;
      }

      id = R.id.view1;
      missingId = "view1";
      TextView separatorView = (TextView) rootView.findViewById(id);
      if (separatorView == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. Several arguments share the TextView
      // type, so the order must match the constructor's parameters exactly: a swap would still
      // compile but would bind the wrong views.
      return new ActivityLiveNoticeBinding((ConstraintLayout) rootView, doctorDepartment,
          doctorInfoLayout, doctorAvatar, doctorName, doctorPageNextIcon, doctorPage, doctorTitle,
          liveDate, liveDoctor, noticeLayout, noticeDate, noticeDateText, noticeDoctor,
          noticeDoctorText, noticeTheme, noticeThemeText, separatorView);
    }
    // Example: if every earlier view exists but notice_date does not, the message is "Missing
    // required view with ID: noticeDate", and the views after it are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
