/*
 * Gives the activity_real_name_audit layout's views to callers as typed fields, so no lookups are
 * repeated. An instance comes from inflate, which builds the layout and passes its root to bind,
 * or from calling bind directly on a root that is already inflated. bind looks up each required
 * child by ID in a fixed order. It then either hands every view to the private constructor or
 * throws, naming the first view that is absent. Each field is final and set once, and getRoot
 * returns the root, which has to be a RelativeLayout for bind's cast to succeed.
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
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.CircleImageView;
import com.lorvizo.onlinehospital.widget.RoundRectImageView;
import com.lorvizo.onlinehospital.widget.SteadyGridView;

/**
 * Only the static factories create instances, because the constructor is private. There are no
 * setters, so a binding keeps pointing at the views found when bind ran.
 */
public final class ActivityRealNameAuditBinding implements ViewBinding {
  /**
   * This is the same object bind received, after the cast to RelativeLayout. It is kept private
   * and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the non-null result of bind's lookup of its ID. For example,
   * gvCertificate comes from R.id.gv_certificate, and the same underscore-to-camel-case pattern
   * holds for the other grids.
   */
  @NonNull
  public final SteadyGridView gvCertificate;

  @NonNull
  public final SteadyGridView gvPractice;

  @NonNull
  public final SteadyGridView gvTechnical;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final RoundRectImageView ivIdIv01;

  @NonNull
  public final RoundRectImageView ivIdIv02;

  @NonNull
  public final ImageView ivLeftBack;

  /**
   * The three line views are typed as plain View, so the layout can use any view class for them
   * and the lookups in bind still succeed.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final View lineView2;

  @NonNull
  public final View lineView3;

  @NonNull
  public final LinearLayout llAudit;

  @NonNull
  public final LinearLayout llCard;

  /**
   * The not_pass views are required just like the rest. findViewById ignores visibility, so a view
   * that is hidden in the layout still passes bind's checks, but removing it makes bind throw.
   */
  @NonNull
  public final SteadyGridView notPassGv;

  @NonNull
  public final LinearLayout notPassLl;

  @NonNull
  public final TextView notPassTvBack;

  @NonNull
  public final TextView notPassTvContent;

  @NonNull
  public final TextView notPassTvPhone;

  @NonNull
  public final TextView notPassTvTitle;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Each numbered text view maps onto an ID with an underscore before the number: tv1 comes from
   * R.id.tv_1 and tv10 from R.id.tv_10.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAuditPhone;

  @NonNull
  public final TextView tvCertificate;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailTitle;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvGoodAtTitle;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvKeshi;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPractice;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvRightHelp;

  @NonNull
  public final TextView tvTechnical;

  @NonNull
  public final TextView tvZhicheng;

  private ActivityRealNameAuditBinding(@NonNull RelativeLayout rootView,
      @NonNull SteadyGridView gvCertificate, @NonNull SteadyGridView gvPractice,
      @NonNull SteadyGridView gvTechnical, @NonNull CircleImageView ivHead,
      @NonNull RoundRectImageView ivIdIv01, @NonNull RoundRectImageView ivIdIv02,
      @NonNull ImageView ivLeftBack, @NonNull View lineView, @NonNull View lineView2,
      @NonNull View lineView3, @NonNull LinearLayout llAudit, @NonNull LinearLayout llCard,
      @NonNull SteadyGridView notPassGv, @NonNull LinearLayout notPassLl,
      @NonNull TextView notPassTvBack, @NonNull TextView notPassTvContent,
      @NonNull TextView notPassTvPhone, @NonNull TextView notPassTvTitle,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tv1, @NonNull TextView tv10,
      @NonNull TextView tv11, @NonNull TextView tv12, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tv8,
      @NonNull TextView tvAddress, @NonNull TextView tvAuditPhone, @NonNull TextView tvCertificate,
      @NonNull TextView tvEmail, @NonNull TextView tvEmailTitle, @NonNull TextView tvGood,
      @NonNull TextView tvGoodAtTitle, @NonNull TextView tvHead, @NonNull TextView tvKeshi,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvPractice,
      @NonNull TextView tvProfile, @NonNull TextView tvRightHelp, @NonNull TextView tvTechnical,
      @NonNull TextView tvZhicheng) {
    this.rootView = rootView;
    this.gvCertificate = gvCertificate;
    this.gvPractice = gvPractice;
    this.gvTechnical = gvTechnical;
    this.ivHead = ivHead;
    this.ivIdIv01 = ivIdIv01;
    this.ivIdIv02 = ivIdIv02;
    this.ivLeftBack = ivLeftBack;
    this.lineView = lineView;
    this.lineView2 = lineView2;
    this.lineView3 = lineView3;
    this.llAudit = llAudit;
    this.llCard = llCard;
    this.notPassGv = notPassGv;
    this.notPassLl = notPassLl;
    this.notPassTvBack = notPassTvBack;
    this.notPassTvContent = notPassTvContent;
    this.notPassTvPhone = notPassTvPhone;
    this.notPassTvTitle = notPassTvTitle;
    this.rlTitle = rlTitle;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv8 = tv8;
    this.tvAddress = tvAddress;
    this.tvAuditPhone = tvAuditPhone;
    this.tvCertificate = tvCertificate;
    this.tvEmail = tvEmail;
    this.tvEmailTitle = tvEmailTitle;
    this.tvGood = tvGood;
    this.tvGoodAtTitle = tvGoodAtTitle;
    this.tvHead = tvHead;
    this.tvKeshi = tvKeshi;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPractice = tvPractice;
    this.tvProfile = tvProfile;
    this.tvRightHelp = tvRightHelp;
    this.tvTechnical = tvTechnical;
    this.tvZhicheng = tvZhicheng;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored reference rather than searching, so the result is the exact view that
    // bind received.
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root is not attached and its XML layout params have no
   * container to resolve against. The caller has to place the root itself.
   */
  @NonNull
  public static ActivityRealNameAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attachToParent is true. That way the inflater
   * returns the layout's own root rather than parent, and bind needs that root. The parent, if
   * given, still provides layout params. If attachToParent is true, parent must be non-null,
   * otherwise addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityRealNameAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_real_name_audit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment. If an ID is missing, the exception comes after the root has
    // already been added to parent, and no binding is returned.
    return bind(root);
  }

  /**
   * All 45 lookups run inside the labeled block. The first null lookup records that field's name
   * and breaks straight to the throw. Because of this, only one missing view is reported per call,
   * and the lookups after it never run.
   */
  @NonNull
  public static ActivityRealNameAuditBinding bind(@NonNull View rootView) {
    // Assigned only on the paths that break out, which is why it is definitely set when the throw
    // below runs.
    String missingId;
    missingId: {
      // findViewById checks rootView itself and then its descendants, so a matching ID anywhere
      // under the root is enough. If an ID is duplicated, the first match found is used.
      SteadyGridView gvCertificate = rootView.findViewById(R.id.gv_certificate);
      if (gvCertificate == null) {
        missingId = "gvCertificate";
        break missingId;
      }

      SteadyGridView gvPractice = rootView.findViewById(R.id.gv_practice);
      if (gvPractice == null) {
        missingId = "gvPractice";
        break missingId;
      }

      SteadyGridView gvTechnical = rootView.findViewById(R.id.gv_technical);
      if (gvTechnical == null) {
        missingId = "gvTechnical";
        break missingId;
      }

      // This lookup, like the one for ivLeftBack, uses the ID constant from
      // com.selrero.perfectdoctor.R instead of the imported R. It succeeds only if that constant
      // equals the ID the inflated layout gives this view.
      CircleImageView ivHead = rootView.findViewById(com.selrero.perfectdoctor.R.id.iv_head);
      if (ivHead == null) {
        missingId = "ivHead";
        break missingId;
      }

      // The assignment casts the found view to RoundRectImageView. A view with this ID but a
      // different class fails here with a ClassCastException, not with the missing-ID error.
      RoundRectImageView ivIdIv01 = rootView.findViewById(R.id.iv_idIv01);
      if (ivIdIv01 == null) {
        missingId = "ivIdIv01";
        break missingId;
      }

      RoundRectImageView ivIdIv02 = rootView.findViewById(R.id.iv_idIv02);
      if (ivIdIv02 == null) {
        missingId = "ivIdIv02";
        break missingId;
      }

      ImageView ivLeftBack = rootView.findViewById(com.selrero.perfectdoctor.R.id.iv_left_back);
      if (ivLeftBack == null) {
        missingId = "ivLeftBack";
        break missingId;
      }

      View lineView = rootView.findViewById(R.id.line_view);
      if (lineView == null) {
        missingId = "lineView";
        break missingId;
      }

      View lineView2 = rootView.findViewById(R.id.line_view_2);
      if (lineView2 == null) {
        missingId = "lineView2";
        break missingId;
      }

      View lineView3 = rootView.findViewById(R.id.line_view_3);
      if (lineView3 == null) {
        missingId = "lineView3";
        break missingId;
      }

      LinearLayout llAudit = rootView.findViewById(R.id.ll_audit);
      if (llAudit == null) {
        missingId = "llAudit";
        break missingId;
      }

      LinearLayout llCard = rootView.findViewById(R.id.ll_card);
      if (llCard == null) {
        missingId = "llCard";
        break missingId;
      }

      SteadyGridView notPassGv = rootView.findViewById(R.id.not_pass_gv);
      if (notPassGv == null) {
        missingId = "notPassGv";
        break missingId;
      }

      LinearLayout notPassLl = rootView.findViewById(R.id.not_pass_ll);
      if (notPassLl == null) {
        missingId = "notPassLl";
        break missingId;
      }

      TextView notPassTvBack = rootView.findViewById(R.id.not_pass_tv_back);
      if (notPassTvBack == null) {
        missingId = "notPassTvBack";
        break missingId;
      }

      TextView notPassTvContent = rootView.findViewById(R.id.not_pass_tv_content);
      if (notPassTvContent == null) {
        missingId = "notPassTvContent";
        break missingId;
      }

      TextView notPassTvPhone = rootView.findViewById(R.id.not_pass_tv_phone);
      if (notPassTvPhone == null) {
        missingId = "notPassTvPhone";
        break missingId;
      }

      TextView notPassTvTitle = rootView.findViewById(R.id.not_pass_tv_title);
      if (notPassTvTitle == null) {
        missingId = "notPassTvTitle";
        break missingId;
      }

      RelativeLayout rlTitle = rootView.findViewById(R.id.rl_title);
      if (rlTitle == null) {
        missingId = "rlTitle";
        break missingId;
      }

      // The numbered views are checked in string order: tv1, tv10, tv11, tv12, then tv2 through
      // tv8. When several are absent, the name reported is the first one in that order.
      TextView tv1 = rootView.findViewById(R.id.tv_1);
      if (tv1 == null) {
        missingId = "tv1";
        break missingId;
      }

      TextView tv10 = rootView.findViewById(R.id.tv_10);
      if (tv10 == null) {
        missingId = "tv10";
        break missingId;
      }

      TextView tv11 = rootView.findViewById(R.id.tv_11);
      if (tv11 == null) {
        missingId = "tv11";
        break missingId;
      }

      TextView tv12 = rootView.findViewById(R.id.tv_12);
      if (tv12 == null) {
        missingId = "tv12";
        break missingId;
      }

      TextView tv2 = rootView.findViewById(R.id.tv_2);
      if (tv2 == null) {
        missingId = "tv2";
        break missingId;
      }

      TextView tv3 = rootView.findViewById(R.id.tv_3);
      if (tv3 == null) {
        missingId = "tv3";
        break missingId;
      }

      TextView tv4 = rootView.findViewById(R.id.tv_4);
      if (tv4 == null) {
        missingId = "tv4";
        break missingId;
      }

      TextView tv5 = rootView.findViewById(R.id.tv_5);
      if (tv5 == null) {
        missingId = "tv5";
        break missingId;
      }

      TextView tv6 = rootView.findViewById(R.id.tv_6);
      if (tv6 == null) {
        missingId = "tv6";
        break missingId;
      }

      TextView tv8 = rootView.findViewById(R.id.tv_8);
      if (tv8 == null) {
        missingId = "tv8";
        break missingId;
      }

      TextView tvAddress = rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        missingId = "tvAddress";
        break missingId;
      }

      TextView tvAuditPhone = rootView.findViewById(R.id.tv_audit_phone);
      if (tvAuditPhone == null) {
        missingId = "tvAuditPhone";
        break missingId;
      }

      TextView tvCertificate = rootView.findViewById(R.id.tv_certificate);
      if (tvCertificate == null) {
        missingId = "tvCertificate";
        break missingId;
      }

      TextView tvEmail = rootView.findViewById(R.id.tv_email);
      if (tvEmail == null) {
        missingId = "tvEmail";
        break missingId;
      }

      TextView tvEmailTitle = rootView.findViewById(R.id.tv_email_title);
      if (tvEmailTitle == null) {
        missingId = "tvEmailTitle";
        break missingId;
      }

      TextView tvGood = rootView.findViewById(R.id.tv_good);
      if (tvGood == null) {
        missingId = "tvGood";
        break missingId;
      }

      TextView tvGoodAtTitle = rootView.findViewById(R.id.tv_good_at_title);
      if (tvGoodAtTitle == null) {
        missingId = "tvGoodAtTitle";
        break missingId;
      }

      TextView tvHead = rootView.findViewById(R.id.tv_head);
      if (tvHead == null) {
        missingId = "tvHead";
        break missingId;
      }

      TextView tvKeshi = rootView.findViewById(R.id.tv_keshi);
      if (tvKeshi == null) {
        missingId = "tvKeshi";
        break missingId;
      }

      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        missingId = "tvName";
        break missingId;
      }

      TextView tvPhone = rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        missingId = "tvPhone";
        break missingId;
      }

      TextView tvPractice = rootView.findViewById(R.id.tv_practice);
      if (tvPractice == null) {
        missingId = "tvPractice";
        break missingId;
      }

      TextView tvProfile = rootView.findViewById(R.id.tv_profile);
      if (tvProfile == null) {
        missingId = "tvProfile";
        break missingId;
      }

      TextView tvRightHelp = rootView.findViewById(R.id.tv_right_help);
      if (tvRightHelp == null) {
        missingId = "tvRightHelp";
        break missingId;
      }

      TextView tvTechnical = rootView.findViewById(R.id.tv_technical);
      if (tvTechnical == null) {
        missingId = "tvTechnical";
        break missingId;
      }

      TextView tvZhicheng = rootView.findViewById(R.id.tv_zhicheng);
      if (tvZhicheng == null) {
        missingId = "tvZhicheng";
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast requires the layout's root to be
      // a RelativeLayout. Any other root type throws a ClassCastException here, even though all
      // the IDs were found.
      return new ActivityRealNameAuditBinding((RelativeLayout) rootView, gvCertificate, gvPractice,
          gvTechnical, ivHead, ivIdIv01, ivIdIv02, ivLeftBack, lineView, lineView2, lineView3,
          llAudit, llCard, notPassGv, notPassLl, notPassTvBack, notPassTvContent, notPassTvPhone,
          notPassTvTitle, rlTitle, tv1, tv10, tv11, tv12, tv2, tv3, tv4, tv5, tv6, tv8, tvAddress,
          tvAuditPhone, tvCertificate, tvEmail, tvEmailTitle, tvGood, tvGoodAtTitle, tvHead,
          tvKeshi, tvName, tvPhone, tvPractice, tvProfile, tvRightHelp, tvTechnical, tvZhicheng);
    }
    // For example, if gv_certificate exists but gv_practice does not, the message is "Missing
    // required view with ID: gvPractice". The message names the field, not the resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
