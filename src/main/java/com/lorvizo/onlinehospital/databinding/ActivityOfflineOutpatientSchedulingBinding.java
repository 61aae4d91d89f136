/*
 * Holds the twenty views that the activity_offline_outpatient_scheduling layout must contain,
 * under a ScrollView root. Both inflate overloads end in bind, which finds each view by id in the
 * order the fields are declared and checks each result for null. If every view is present, bind
 * passes all twenty positionally to the private constructor. The first absent view stops bind with
 * a NullPointerException naming its field, so later views are not searched and no partial binding
 * is returned. The object keeps no other state, and each field is final and set once.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.MyGridView;

public final class ActivityOfflineOutpatientSchedulingBinding implements ViewBinding {
  /**
   * Exposed by getRoot. bind casts its argument to ScrollView, so binding a root of another type
   * throws ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * bind casts the found view to MyGridView, so the layout must use that widget or a subclass of
   * it under this id, not a plain GridView.
   */
  @NonNull
  public final MyGridView offlineOutpatientSchedulingGv;

  /**
   * The image fields are cast to ImageView in bind, so each id must name an ImageView, or a
   * subclass such as ImageButton, in the layout.
   */
  @NonNull
  public final ImageView offlineOutpatientSchedulingIvNext;

  @NonNull
  public final ImageView offlineOutpatientSchedulingIvOffline;

  @NonNull
  public final ImageView offlineOutpatientSchedulingIvOnline;

  @NonNull
  public final ImageView offlineOutpatientSchedulingIvPre;

  @NonNull
  public final LinearLayout offlineOutpatientSchedulingLlWeek;

  /**
   * Despite the Rl in their names, these two fields and their casts in bind are LinearLayout, so
   * the layout's views under these ids must be LinearLayouts.
   */
  @NonNull
  public final LinearLayout offlineOutpatientSchedulingRlOffline;

  @NonNull
  public final LinearLayout offlineOutpatientSchedulingRlOnline;

  /**
   * Each text field, including tv1 through tv6 and tvModelContent, is cast to TextView, so an
   * EditText or Button under the id would also pass, since both extend TextView.
   */
  @NonNull
  public final TextView offlineOutpatientSchedulingTvDesc;

  @NonNull
  public final TextView offlineOutpatientSchedulingTvMonth;

  @NonNull
  public final TextView offlineOutpatientSchedulingTvOffline;

  @NonNull
  public final TextView offlineOutpatientSchedulingTvOnline;

  @NonNull
  public final TextView offlineOutpatientSchedulingTvSetting;

  /**
   * Typed as plain View and looked up without a cast, so any view class under the strut id
   * satisfies bind.
   */
  @NonNull
  public final View strut;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tvModelContent;

  /**
   * Takes twenty-one arguments by position, many of them sharing the type TextView or ImageView. A
   * reordering that keeps the types lined up still compiles but assigns views to the wrong fields,
   * so bind's call must follow this order exactly.
   */
  private ActivityOfflineOutpatientSchedulingBinding(@NonNull ScrollView rootView,
      @NonNull MyGridView offlineOutpatientSchedulingGv,
      @NonNull ImageView offlineOutpatientSchedulingIvNext,
      @NonNull ImageView offlineOutpatientSchedulingIvOffline,
      @NonNull ImageView offlineOutpatientSchedulingIvOnline,
      @NonNull ImageView offlineOutpatientSchedulingIvPre,
      @NonNull LinearLayout offlineOutpatientSchedulingLlWeek,
      @NonNull LinearLayout offlineOutpatientSchedulingRlOffline,
      @NonNull LinearLayout offlineOutpatientSchedulingRlOnline,
      @NonNull TextView offlineOutpatientSchedulingTvDesc,
      @NonNull TextView offlineOutpatientSchedulingTvMonth,
      @NonNull TextView offlineOutpatientSchedulingTvOffline,
      @NonNull TextView offlineOutpatientSchedulingTvOnline,
      @NonNull TextView offlineOutpatientSchedulingTvSetting, @NonNull View strut,
      @NonNull TextView tv1, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tv6, @NonNull TextView tvModelContent) {
    this.rootView = rootView;
    this.offlineOutpatientSchedulingGv = offlineOutpatientSchedulingGv;
    this.offlineOutpatientSchedulingIvNext = offlineOutpatientSchedulingIvNext;
    this.offlineOutpatientSchedulingIvOffline = offlineOutpatientSchedulingIvOffline;
    this.offlineOutpatientSchedulingIvOnline = offlineOutpatientSchedulingIvOnline;
    this.offlineOutpatientSchedulingIvPre = offlineOutpatientSchedulingIvPre;
    this.offlineOutpatientSchedulingLlWeek = offlineOutpatientSchedulingLlWeek;
    this.offlineOutpatientSchedulingRlOffline = offlineOutpatientSchedulingRlOffline;
    this.offlineOutpatientSchedulingRlOnline = offlineOutpatientSchedulingRlOnline;
    this.offlineOutpatientSchedulingTvDesc = offlineOutpatientSchedulingTvDesc;
    this.offlineOutpatientSchedulingTvMonth = offlineOutpatientSchedulingTvMonth;
    this.offlineOutpatientSchedulingTvOffline = offlineOutpatientSchedulingTvOffline;
    this.offlineOutpatientSchedulingTvOnline = offlineOutpatientSchedulingTvOnline;
    this.offlineOutpatientSchedulingTvSetting = offlineOutpatientSchedulingTvSetting;
    this.strut = strut;
    this.tv1 = tv1;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvModelContent = tvModelContent;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attaching. The root's layout_*
   * attributes then have no parent to build params from.
   */
  @NonNull
  public static ActivityOfflineOutpatientSchedulingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach false and adds the root itself, so bind runs on a view that may
   * already sit in parent.
   */
  @NonNull
  public static ActivityOfflineOutpatientSchedulingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_offline_outpatient_scheduling, parent, false);
    // Needs a non-null parent whenever attachToParent is true, or addView throws
    // NullPointerException. Adding happens before bind, so a bind failure leaves the view
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById checks rootView and all its descendants, so the views can sit at any depth inside
   * the ScrollView. Example: if every lookup succeeds up to tv_model_content and that one is
   * absent, nineteen views are found and then dropped, and the message ends in "tvModelContent",
   * the field's name rather than the layout id.
   */
  @NonNull
  public static ActivityOfflineOutpatientSchedulingBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its name for the error message.
    int id;
    String missingId;
    missingId: {
      // Ids that come from the com.selrero.perfectdoctor R class must match the id values the
      // layout assigns. Otherwise the lookup returns null and bind throws.
      id = com.selrero.perfectdoctor.R.id.offline_outpatient_scheduling_gv;
      MyGridView offlineOutpatientSchedulingGv = (MyGridView) rootView.findViewById(id);
      if (offlineOutpatientSchedulingGv == null) {
        missingId = "offlineOutpatientSchedulingGv";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.offline_outpatient_scheduling_iv_next;
      ImageView offlineOutpatientSchedulingIvNext = (ImageView) rootView.findViewById(id);
      if (offlineOutpatientSchedulingIvNext == null) {
        missingId = "offlineOutpatientSchedulingIvNext";
        break missingId;
      }

      // This icon and the next are read from the imported R, while the lookups around them use
      // com.selrero.perfectdoctor ids.
      id = R.id.offline_outpatient_scheduling_iv_offline;
      ImageView offlineOutpatientSchedulingIvOffline = (ImageView) rootView.findViewById(id);
      if (offlineOutpatientSchedulingIvOffline == null) {
        missingId = "offlineOutpatientSchedulingIvOffline";
        break missingId;
      }

      id = R.id.offline_outpatient_scheduling_iv_online;
      ImageView offlineOutpatientSchedulingIvOnline = (ImageView) rootView.findViewById(id);
      if (offlineOutpatientSchedulingIvOnline == null) {
        missingId = "offlineOutpatientSchedulingIvOnline";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.offline_outpatient_scheduling_iv_pre;
      ImageView offlineOutpatientSchedulingIvPre = (ImageView) rootView.findViewById(id);
      if (offlineOutpatientSchedulingIvPre == null) {
        missingId = "offlineOutpatientSchedulingIvPre";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.offline_outpatient_scheduling_ll_week;
      LinearLayout offlineOutpatientSchedulingLlWeek = (LinearLayout) rootView.findViewById(id);
      if (offlineOutpatientSchedulingLlWeek == null) {
        missingId = "offlineOutpatientSchedulingLlWeek";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.offline_outpatient_scheduling_rl_offline;
      LinearLayout offlineOutpatientSchedulingRlOffline = (LinearLayout) rootView.findViewById(id);
      if (offlineOutpatientSchedulingRlOffline == null) {
        missingId = "offlineOutpatientSchedulingRlOffline";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.offline_outpatient_scheduling_rl_online;
      LinearLayout offlineOutpatientSchedulingRlOnline = (LinearLayout) rootView.findViewById(id);
      if (offlineOutpatientSchedulingRlOnline == null) {
        missingId = "offlineOutpatientSchedulingRlOnline";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.offline_outpatient_scheduling_tv_desc;
      TextView offlineOutpatientSchedulingTvDesc = (TextView) rootView.findViewById(id);
      if (offlineOutpatientSchedulingTvDesc == null) {
        missingId = "offlineOutpatientSchedulingTvDesc";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.offline_outpatient_scheduling_tv_month;
      TextView offlineOutpatientSchedulingTvMonth = (TextView) rootView.findViewById(id);
      if (offlineOutpatientSchedulingTvMonth == null) {
        missingId = "offlineOutpatientSchedulingTvMonth";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.offline_outpatient_scheduling_tv_offline;
      TextView offlineOutpatientSchedulingTvOffline = (TextView) rootView.findViewById(id);
      if (offlineOutpatientSchedulingTvOffline == null) {
        missingId = "offlineOutpatientSchedulingTvOffline";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.offline_outpatient_scheduling_tv_online;
      TextView offlineOutpatientSchedulingTvOnline = (TextView) rootView.findViewById(id);
      if (offlineOutpatientSchedulingTvOnline == null) {
        missingId = "offlineOutpatientSchedulingTvOnline";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.offline_outpatient_scheduling_tv_setting;
      TextView offlineOutpatientSchedulingTvSetting = (TextView) rootView.findViewById(id);
      if (offlineOutpatientSchedulingTvSetting == null) {
        missingId = "offlineOutpatientSchedulingTvSetting";
        break missingId;
      }

      // The one lookup with no cast; only its presence is checked.
      id = R.id.strut;
      View strut = rootView.findViewById(id);
      if (strut == null) {
        missingId = "strut";
        break missingId;
      }

      // From here through tv6 the ids come from the imported R; tv_model_content below returns to
      // com.selrero.perfectdoctor.
      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        missingId = "tv1";
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = (TextView) rootView.findViewById(id);
      if (tv3 == null) {
        missingId = "tv3";
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = (TextView) rootView.findViewById(id);
      if (tv4 == null) {
        missingId = "tv4";
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = (TextView) rootView.findViewById(id);
      if (tv5 == null) {
        missingId = "tv5";
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = (TextView) rootView.findViewById(id);
      if (tv6 == null) {
        missingId = "tv6";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.tv_model_content;
      TextView tvModelContent = (TextView) rootView.findViewById(id);
      if (tvModelContent == null) {
        missingId = "tvModelContent";
        break missingId;
      }

      // Reached only when all twenty lookups returned views. rootView is cast to ScrollView here,
      // and that cast is what enforces the root type.
      return new ActivityOfflineOutpatientSchedulingBinding((ScrollView) rootView,
          offlineOutpatientSchedulingGv, offlineOutpatientSchedulingIvNext,
          offlineOutpatientSchedulingIvOffline, offlineOutpatientSchedulingIvOnline,
          offlineOutpatientSchedulingIvPre, offlineOutpatientSchedulingLlWeek,
          offlineOutpatientSchedulingRlOffline, offlineOutpatientSchedulingRlOnline,
          offlineOutpatientSchedulingTvDesc, offlineOutpatientSchedulingTvMonth,
          offlineOutpatientSchedulingTvOffline, offlineOutpatientSchedulingTvOnline,
          offlineOutpatientSchedulingTvSetting, strut, tv1, tv3, tv4, tv5, tv6, tvModelContent);
    }
    // Only a break reaches this line, so missingId always names the first absent view in lookup
    // order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
