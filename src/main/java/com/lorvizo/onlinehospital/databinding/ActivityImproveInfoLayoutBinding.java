/*
 * Wraps the view tree of the activity_improve_info_layout layout, whose root is a ScrollView, and
 * exposes two edit fields, four arrow images, four RelativeLayout rows and fourteen text views as
 * final fields. inflate builds the tree and hands its root to bind, and bind can also be called
 * directly on a tree inflated elsewhere. bind looks up all twenty-four views in a fixed order and
 * constructs the object only if each one is present, so code holding an instance can use every
 * field without a null check. Every id comes from this package's R, the same class that supplies
 * the layout.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityImproveInfoLayoutBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the root to that class, and any other root type fails
   * at that cast.
   */
  private final ScrollView rootView;

  /**
   * Each public field is set once in the constructor and never reassigned, so it points at the
   * view found during bind for as long as the binding lives.
   */
  public final EditText activityImproveInfoEdtEmail;

  public final EditText activityImproveInfoEdtName;

  public final ImageView activityImproveInfoIvClassArrow;

  public final ImageView activityImproveInfoIvHospitalArrow;

  public final ImageView activityImproveInfoIvJobArrow;

  public final ImageView activityImproveInfoIvTitleArrow;

  public final RelativeLayout activityImproveInfoRlClass;

  public final RelativeLayout activityImproveInfoRlHospital;

  public final RelativeLayout activityImproveInfoRlJob;

  public final RelativeLayout activityImproveInfoRlTitle;

  public final TextView activityImproveInfoTvClass;

  public final TextView activityImproveInfoTvClassPrompt;

  public final TextView activityImproveInfoTvHospital;

  public final TextView activityImproveInfoTvHospitalPrompt;

  public final TextView activityImproveInfoTvJob;

  public final TextView activityImproveInfoTvJobPrompt;

  public final TextView activityImproveInfoTvLogout;

  public final TextView activityImproveInfoTvNext;

  public final TextView activityImproveInfoTvTitle;

  public final TextView activityImproveInfoTvTitlePrompt;

  /**
   * The four star text views use the plain ids tv_star to tv_star4, without the
   * activity_improve_info prefix that the other ids share.
   */
  public final TextView tvStar;

  public final TextView tvStar2;

  public final TextView tvStar3;

  public final TextView tvStar4;

  /**
   * Private; the parameter order must match the single call in bind, so adding a view means
   * changing the field list, this parameter list and that call together.
   */
  private ActivityImproveInfoLayoutBinding(ScrollView rootView,
      EditText activityImproveInfoEdtEmail, EditText activityImproveInfoEdtName,
      ImageView activityImproveInfoIvClassArrow,
      ImageView activityImproveInfoIvHospitalArrow,
      ImageView activityImproveInfoIvJobArrow,
      ImageView activityImproveInfoIvTitleArrow,
      RelativeLayout activityImproveInfoRlClass,
      RelativeLayout activityImproveInfoRlHospital,
      RelativeLayout activityImproveInfoRlJob,
      RelativeLayout activityImproveInfoRlTitle,
      TextView activityImproveInfoTvClass,
      TextView activityImproveInfoTvClassPrompt,
      TextView activityImproveInfoTvHospital,
      TextView activityImproveInfoTvHospitalPrompt,
      TextView activityImproveInfoTvJob,
      TextView activityImproveInfoTvJobPrompt,
      TextView activityImproveInfoTvLogout, TextView activityImproveInfoTvNext,
      TextView activityImproveInfoTvTitle,
      TextView activityImproveInfoTvTitlePrompt, TextView tvStar,
      TextView tvStar2, TextView tvStar3, TextView tvStar4) {
    this.rootView = rootView;
    this.activityImproveInfoEdtEmail = activityImproveInfoEdtEmail;
    this.activityImproveInfoEdtName = activityImproveInfoEdtName;
    this.activityImproveInfoIvClassArrow = activityImproveInfoIvClassArrow;
    this.activityImproveInfoIvHospitalArrow = activityImproveInfoIvHospitalArrow;
    this.activityImproveInfoIvJobArrow = activityImproveInfoIvJobArrow;
    this.activityImproveInfoIvTitleArrow = activityImproveInfoIvTitleArrow;
    this.activityImproveInfoRlClass = activityImproveInfoRlClass;
    this.activityImproveInfoRlHospital = activityImproveInfoRlHospital;
    this.activityImproveInfoRlJob = activityImproveInfoRlJob;
    this.activityImproveInfoRlTitle = activityImproveInfoRlTitle;
    this.activityImproveInfoTvClass = activityImproveInfoTvClass;
    this.activityImproveInfoTvClassPrompt = activityImproveInfoTvClassPrompt;
    this.activityImproveInfoTvHospital = activityImproveInfoTvHospital;
    this.activityImproveInfoTvHospitalPrompt = activityImproveInfoTvHospitalPrompt;
    this.activityImproveInfoTvJob = activityImproveInfoTvJob;
    this.activityImproveInfoTvJobPrompt = activityImproveInfoTvJobPrompt;
    this.activityImproveInfoTvLogout = activityImproveInfoTvLogout;
    this.activityImproveInfoTvNext = activityImproveInfoTvNext;
    this.activityImproveInfoTvTitle = activityImproveInfoTvTitle;
    this.activityImproveInfoTvTitlePrompt = activityImproveInfoTvTitlePrompt;
    this.tvStar = tvStar;
    this.tvStar2 = tvStar2;
    this.tvStar3 = tvStar3;
    this.tvStar4 = tvStar4;
  }

  @Override
  public View getRoot() {
    // Returns the same ScrollView as getRootScrollView, widened to View for the ViewBinding
    // interface.
    return getRootScrollView();
  }

  public ScrollView getRootScrollView() {
    return rootView;
  }

  public static ActivityImproveInfoLayoutBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the layout params of the root are not resolved against a container
    // and the tree is left unattached.
    return inflate(inflater, null, false);
  }

  public static ActivityImproveInfoLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root. With true, the inflater would
    // return parent, and bind would search from the parent and cast it to ScrollView. Attaching
    // happens in the next lines instead, and a null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_improve_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityImproveInfoLayoutBinding bind(View rootView) {
    int id;
    // Assigned just before each break, so the compiler accepts its use after the block: the block
    // can only be left without returning by a break that has set it.
    String missingId;
    // Breaks out with the name of the first view that is missing.
    missingId: {
      // Lookups run in the same order as the field declarations, so the first absent view in that
      // order decides the message.
      id = R.id.activity_improve_info_edt_email;
      EditText activityImproveInfoEdtEmail = (EditText) rootView.findViewById(id);
      if (activityImproveInfoEdtEmail == null) {
        missingId = "activityImproveInfoEdtEmail";
        // A break skips every later lookup and the constructor, which leaves the throw at the end
        // as the only way out.
        break missingId;
      }

      id = R.id.activity_improve_info_edt_name;
      EditText activityImproveInfoEdtName = (EditText) rootView.findViewById(id);
      if (activityImproveInfoEdtName == null) {
        missingId = "activityImproveInfoEdtName";
        break missingId;
      }

      id = R.id.activity_improve_info_iv_class_arrow;
      // If a view exists under this id but is not an ImageView, the cast throws ClassCastException
      // instead of reaching the null check, so the exception type tells a wrong type apart from a
      // missing view.
      ImageView activityImproveInfoIvClassArrow = (ImageView) rootView.findViewById(id);
      if (activityImproveInfoIvClassArrow == null) {
        missingId = "activityImproveInfoIvClassArrow";
        break missingId;
      }

      id = R.id.activity_improve_info_iv_hospital_arrow;
      ImageView activityImproveInfoIvHospitalArrow = (ImageView) rootView.findViewById(id);
      if (activityImproveInfoIvHospitalArrow == null) {
        missingId = "activityImproveInfoIvHospitalArrow";
        break missingId;
      }

      id = R.id.activity_improve_info_iv_job_arrow;
      ImageView activityImproveInfoIvJobArrow = (ImageView) rootView.findViewById(id);
      if (activityImproveInfoIvJobArrow == null) {
        missingId = "activityImproveInfoIvJobArrow";
        break missingId;
      }

      id = R.id.activity_improve_info_iv_title_arrow;
      ImageView activityImproveInfoIvTitleArrow = (ImageView) rootView.findViewById(id);
      if (activityImproveInfoIvTitleArrow == null) {
        missingId = "activityImproveInfoIvTitleArrow";
        break missingId;
      }

      id = R.id.activity_improve_info_rl_class;
      // Example: if both edit fields and all four arrows are present but the class row is absent,
      // the block exits here and the message reads "Missing required view with ID:
      // activityImproveInfoRlClass".
      RelativeLayout activityImproveInfoRlClass = (RelativeLayout) rootView.findViewById(id);
      if (activityImproveInfoRlClass == null) {
        missingId = "activityImproveInfoRlClass";
        break missingId;
      }

      id = R.id.activity_improve_info_rl_hospital;
      RelativeLayout activityImproveInfoRlHospital = (RelativeLayout) rootView.findViewById(id);
      if (activityImproveInfoRlHospital == null) {
        missingId = "activityImproveInfoRlHospital";
        break missingId;
      }

      id = R.id.activity_improve_info_rl_job;
      RelativeLayout activityImproveInfoRlJob = (RelativeLayout) rootView.findViewById(id);
      if (activityImproveInfoRlJob == null) {
        missingId = "activityImproveInfoRlJob";
        break missingId;
      }

      id = R.id.activity_improve_info_rl_title;
      RelativeLayout activityImproveInfoRlTitle = (RelativeLayout) rootView.findViewById(id);
      if (activityImproveInfoRlTitle == null) {
        missingId = "activityImproveInfoRlTitle";
        break missingId;
      }

      id = R.id.activity_improve_info_tv_class;
      // From here on, the fourteen text view checks share one shape: look up, cast to TextView,
      // test for null, and record the field name on failure.
      TextView activityImproveInfoTvClass = (TextView) rootView.findViewById(id);
      if (activityImproveInfoTvClass == null) {
        missingId = "activityImproveInfoTvClass";
        break missingId;
      }

      id = R.id.activity_improve_info_tv_class_prompt;
      TextView activityImproveInfoTvClassPrompt = (TextView) rootView.findViewById(id);
      if (activityImproveInfoTvClassPrompt == null) {
        missingId = "activityImproveInfoTvClassPrompt";
        break missingId;
      }

      id = R.id.activity_improve_info_tv_hospital;
      TextView activityImproveInfoTvHospital = (TextView) rootView.findViewById(id);
      if (activityImproveInfoTvHospital == null) {
        missingId = "activityImproveInfoTvHospital";
        break missingId;
      }

      id = R.id.activity_improve_info_tv_hospital_prompt;
      TextView activityImproveInfoTvHospitalPrompt = (TextView) rootView.findViewById(id);
      if (activityImproveInfoTvHospitalPrompt == null) {
        missingId = "activityImproveInfoTvHospitalPrompt";
        break missingId;
      }

      id = R.id.activity_improve_info_tv_job;
      TextView activityImproveInfoTvJob = (TextView) rootView.findViewById(id);
      if (activityImproveInfoTvJob == null) {
        missingId = "activityImproveInfoTvJob";
        break missingId;
      }

      id = R.id.activity_improve_info_tv_job_prompt;
      TextView activityImproveInfoTvJobPrompt = (TextView) rootView.findViewById(id);
      if (activityImproveInfoTvJobPrompt == null) {
        missingId = "activityImproveInfoTvJobPrompt";
        break missingId;
      }

      id = R.id.activity_improve_info_tv_logout;
      TextView activityImproveInfoTvLogout = (TextView) rootView.findViewById(id);
      if (activityImproveInfoTvLogout == null) {
        missingId = "activityImproveInfoTvLogout";
        break missingId;
      }

      id = R.id.activity_improve_info_tv_next;
      TextView activityImproveInfoTvNext = (TextView) rootView.findViewById(id);
      if (activityImproveInfoTvNext == null) {
        missingId = "activityImproveInfoTvNext";
        break missingId;
      }

      id = R.id.activity_improve_info_tv_title;
      TextView activityImproveInfoTvTitle = (TextView) rootView.findViewById(id);
      if (activityImproveInfoTvTitle == null) {
        missingId = "activityImproveInfoTvTitle";
        break missingId;
      }

      id = R.id.activity_improve_info_tv_title_prompt;
      TextView activityImproveInfoTvTitlePrompt = (TextView) rootView.findViewById(id);
      if (activityImproveInfoTvTitlePrompt == null) {
        missingId = "activityImproveInfoTvTitlePrompt";
        break missingId;
      }

      // findViewById returns a single view even if several views in the tree share this id, so
      // only one match is bound.
      id = R.id.tv_star;
      TextView tvStar = (TextView) rootView.findViewById(id);
      if (tvStar == null) {
        missingId = "tvStar";
        break missingId;
      }

      id = R.id.tv_star2;
      TextView tvStar2 = (TextView) rootView.findViewById(id);
      if (tvStar2 == null) {
        missingId = "tvStar2";
        break missingId;
      }

      id = R.id.tv_star3;
      TextView tvStar3 = (TextView) rootView.findViewById(id);
      if (tvStar3 == null) {
        missingId = "tvStar3";
        break missingId;
      }

      id = R.id.tv_star4;
      TextView tvStar4 = (TextView) rootView.findViewById(id);
      if (tvStar4 == null) {
        missingId = "tvStar4";
        // Last check; reaching past it means all twenty-four lookups returned views.
        break missingId;
      }

      // The root cast happens only after every child is found. A tree whose root is not a
      // ScrollView but whose children are all present therefore fails here with
      // ClassCastException, not with the NullPointerException below.
      return new ActivityImproveInfoLayoutBinding((ScrollView) rootView,
          activityImproveInfoEdtEmail, activityImproveInfoEdtName, activityImproveInfoIvClassArrow,
          activityImproveInfoIvHospitalArrow, activityImproveInfoIvJobArrow,
          activityImproveInfoIvTitleArrow, activityImproveInfoRlClass,
          activityImproveInfoRlHospital, activityImproveInfoRlJob, activityImproveInfoRlTitle,
          activityImproveInfoTvClass, activityImproveInfoTvClassPrompt,
          activityImproveInfoTvHospital, activityImproveInfoTvHospitalPrompt,
          activityImproveInfoTvJob, activityImproveInfoTvJobPrompt, activityImproveInfoTvLogout,
          activityImproveInfoTvNext, activityImproveInfoTvTitle, activityImproveInfoTvTitlePrompt,
          tvStar, tvStar2, tvStar3, tvStar4);
    }
    // Example message when only the third star is absent: "Missing required view with ID:
    // tvStar3". It names the Java field, not the resource id tv_star3.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
