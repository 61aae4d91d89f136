/*
 * Inflates the adapter_search_doctor_v2 layout and keeps each required child view in a typed final
 * field, so callers can fill in names, tags, prices, images and the nested service list without
 * searching the tree again. Both inflate overloads end in bind, which finds every child by ID
 * under the given root. Only bind calls the private constructor, so an instance exists only after
 * every lookup has returned a view. A missing child ends binding with a NullPointerException that
 * names the field, and a root that is not a LinearLayout fails the cast.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.CircleImageView;
import com.lorvizo.onlinehospital.widget.EllipsizeLayout;
import com.lorvizo.onlinehospital.widget.ExpandView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class AdapterSearchDoctorV2Binding implements ViewBinding {
  /**
   * Returned by getRoot; typed LinearLayout because bind casts whatever root it receives to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final RelativeLayout flHead;

  @NonNull
  public final ImageView ivHeadDecorate;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final LinearLayout llDoctorHonor;

  @NonNull
  public final EllipsizeLayout llHospitalAddress;

  @NonNull
  public final LinearLayout llOpenService;

  @NonNull
  public final LinearLayout llPraiseRate;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final ConstraintLayout llServicePrice;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RTextView rtvTagExpert;

  @NonNull
  public final RTextView rtvTagFamousDoctor;

  @NonNull
  public final RTextView rtvTagThreeLevel;

  /**
   * Only the reference is held; nothing here sets an adapter or layout manager on this nested
   * list, so the caller must do that before it can show items.
   */
  @NonNull
  public final RecyclerView rvDoctorService;

  @NonNull
  public final TextView tvBanner;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorOpen;

  @NonNull
  public final TextView tvDoctorTitle;

  /**
   * Declared as ExpandView rather than TextView despite its prefix, so bind needs the tv_good_at
   * view to be of that type.
   */
  @NonNull
  public final ExpandView tvGoodAt;

  @NonNull
  public final TextView tvHospitalAddress;

  @NonNull
  public final TextView tvPraiseRate;

  @NonNull
  public final RTextView tvRecommend;

  @NonNull
  public final TextView tvServiceCount;

  @NonNull
  public final TextView tvServicePrice;

  /**
   * Declared as a TextView, so bind fails if the view carrying ID view1 is of any other type.
   */
  @NonNull
  public final TextView view1;

  @NonNull
  public final RLinearLayout viewOnline;

  /**
   * Private and reached only from bind, after every lookup has returned non-null. The argument
   * order must match the call at the end of bind, because many parameters share a type and a swap
   * would compile but wire the wrong view to a field.
   */
  private AdapterSearchDoctorV2Binding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civHead, @NonNull RelativeLayout flHead,
      @NonNull ImageView ivHeadDecorate, @NonNull LinearLayout llBanner,
      @NonNull LinearLayout llDoctorHonor, @NonNull EllipsizeLayout llHospitalAddress,
      @NonNull LinearLayout llOpenService, @NonNull LinearLayout llPraiseRate,
      @NonNull LinearLayout llService, @NonNull ConstraintLayout llServicePrice,
      @NonNull LinearLayout llTitle, @NonNull RelativeLayout rlHead,
      @NonNull RTextView rtvTagExpert, @NonNull RTextView rtvTagFamousDoctor,
      @NonNull RTextView rtvTagThreeLevel, @NonNull RecyclerView rvDoctorService,
      @NonNull TextView tvBanner, @NonNull TextView tvDepartment, @NonNull TextView tvDoctorName,
      @NonNull TextView tvDoctorOpen, @NonNull TextView tvDoctorTitle,
      @NonNull ExpandView tvGoodAt, @NonNull TextView tvHospitalAddress,
      @NonNull TextView tvPraiseRate, @NonNull RTextView tvRecommend,
      @NonNull TextView tvServiceCount, @NonNull TextView tvServicePrice, @NonNull TextView view1,
      @NonNull RLinearLayout viewOnline) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.flHead = flHead;
    this.ivHeadDecorate = ivHeadDecorate;
    this.llBanner = llBanner;
    this.llDoctorHonor = llDoctorHonor;
    this.llHospitalAddress = llHospitalAddress;
    this.llOpenService = llOpenService;
    this.llPraiseRate = llPraiseRate;
    this.llService = llService;
    this.llServicePrice = llServicePrice;
    this.llTitle = llTitle;
    this.rlHead = rlHead;
    this.rtvTagExpert = rtvTagExpert;
    this.rtvTagFamousDoctor = rtvTagFamousDoctor;
    this.rtvTagThreeLevel = rtvTagThreeLevel;
    this.rvDoctorService = rvDoctorService;
    this.tvBanner = tvBanner;
    this.tvDepartment = tvDepartment;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorOpen = tvDoctorOpen;
    this.tvDoctorTitle = tvDoctorTitle;
    this.tvGoodAt = tvGoodAt;
    this.tvHospitalAddress = tvHospitalAddress;
    this.tvPraiseRate = tvPraiseRate;
    this.tvRecommend = tvRecommend;
    this.tvServiceCount = tvServiceCount;
    this.tvServicePrice = tvServicePrice;
    this.view1 = view1;
    this.viewOnline = viewOnline;
  }

  /**
   * Hands back the exact root given to bind, so adding it to a parent attaches the whole row
   * together with every field above.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. With a null parent, LayoutInflater builds no
   * LayoutParams from the root's layout_ attributes, so the row's XML width and height take effect
   * only once something supplies params.
   */
  @NonNull
  public static AdapterSearchDoctorV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root's layout_ attributes become
   * LayoutParams, and attachToRoot is always false. Attaching is done by hand below. A
   * RecyclerView adapter must pass false here, because the RecyclerView adds rows itself.
   */
  @NonNull
  public static AdapterSearchDoctorV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_search_doctor_v2, parent, false);
    // Despite @Nullable, parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if an ID is missing the inflated root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a LinearLayout holding all the required IDs, not only one made
   * by inflate. findViewById searches the root and all of its descendants and returns the first
   * match, so if an ID appears twice, the first view found is bound.
   */
  @NonNull
  public static AdapterSearchDoctorV2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its name in id.
    String id;
    missingId: {
      id = "civHead";
      // Assigning to a typed local casts the found view. A view with this ID but of a different
      // type throws ClassCastException here instead of taking the missing-ID path.
      CircleImageView civHead = rootView.findViewById(R.id.civ_head);
      if (civHead == null) {
        break missingId;
      }

      id = "flHead";
      RelativeLayout flHead = rootView.findViewById(R.id.fl_head);
      if (flHead == null) {
        break missingId;
      }

      id = "ivHeadDecorate";
      ImageView ivHeadDecorate = rootView.findViewById(R.id.iv_head_decorate);
      if (ivHeadDecorate == null) {
        break missingId;
      }

      id = "llBanner";
      LinearLayout llBanner = rootView.findViewById(R.id.ll_banner);
      if (llBanner == null) {
        break missingId;
      }

      id = "llDoctorHonor";
      LinearLayout llDoctorHonor = rootView.findViewById(R.id.ll_doctor_honor);
      if (llDoctorHonor == null) {
        break missingId;
      }

      id = "llHospitalAddress";
      EllipsizeLayout llHospitalAddress = rootView.findViewById(R.id.ll_hospital_address);
      if (llHospitalAddress == null) {
        break missingId;
      }

      id = "llOpenService";
      LinearLayout llOpenService = rootView.findViewById(R.id.ll_open_service);
      if (llOpenService == null) {
        break missingId;
      }

      id = "llPraiseRate";
      LinearLayout llPraiseRate = rootView.findViewById(R.id.ll_praise_rate);
      if (llPraiseRate == null) {
        break missingId;
      }

      id = "llService";
      LinearLayout llService = rootView.findViewById(R.id.ll_service);
      if (llService == null) {
        break missingId;
      }

      id = "llServicePrice";
      ConstraintLayout llServicePrice = rootView.findViewById(R.id.ll_service_price);
      if (llServicePrice == null) {
        break missingId;
      }

      id = "llTitle";
      LinearLayout llTitle = rootView.findViewById(R.id.ll_title);
      if (llTitle == null) {
        break missingId;
      }

      id = "rlHead";
      RelativeLayout rlHead = rootView.findViewById(R.id.rl_head);
      if (rlHead == null) {
        break missingId;
      }

      id = "rtvTagExpert";
      RTextView rtvTagExpert = rootView.findViewById(R.id.rtv_tag_expert);
      if (rtvTagExpert == null) {
        break missingId;
      }

      id = "rtvTagFamousDoctor";
      RTextView rtvTagFamousDoctor = rootView.findViewById(R.id.rtv_tag_famous_doctor);
      if (rtvTagFamousDoctor == null) {
        break missingId;
      }

      id = "rtvTagThreeLevel";
      RTextView rtvTagThreeLevel = rootView.findViewById(R.id.rtv_tag_three_level);
      if (rtvTagThreeLevel == null) {
        break missingId;
      }

      id = "rvDoctorService";
      RecyclerView rvDoctorService = rootView.findViewById(R.id.rv_doctor_service);
      if (rvDoctorService == null) {
        break missingId;
      }

      id = "tvBanner";
      TextView tvBanner = rootView.findViewById(R.id.tv_banner);
      if (tvBanner == null) {
        break missingId;
      }

      id = "tvDepartment";
      TextView tvDepartment = rootView.findViewById(R.id.tv_department);
      if (tvDepartment == null) {
        break missingId;
      }

      id = "tvDoctorName";
      // This ID constant comes from another package's R class; the search still covers only this
      // root's tree, so the constant's value must match a view inside this layout.
      TextView tvDoctorName = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_doctor_name);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = "tvDoctorOpen";
      TextView tvDoctorOpen = rootView.findViewById(R.id.tv_doctor_open);
      if (tvDoctorOpen == null) {
        break missingId;
      }

      id = "tvDoctorTitle";
      TextView tvDoctorTitle = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_doctor_title);
      if (tvDoctorTitle == null) {
        break missingId;
      }

      id = "tvGoodAt";
      ExpandView tvGoodAt = rootView.findViewById(R.id.tv_good_at);
      if (tvGoodAt == null) {
        break missingId;
      }

      id = "tvHospitalAddress";
      TextView tvHospitalAddress = rootView.findViewById(R.id.tv_hospital_address);
      if (tvHospitalAddress == null) {
        break missingId;
      }

      id = "tvPraiseRate";
      TextView tvPraiseRate = rootView.findViewById(R.id.tv_praise_rate);
      if (tvPraiseRate == null) {
        break missingId;
      }

      id = "tvRecommend";
      RTextView tvRecommend = rootView.findViewById(R.id.tv_recommend);
      if (tvRecommend == null) {
        break missingId;
      }

      id = "tvServiceCount";
      TextView tvServiceCount = rootView.findViewById(R.id.tv_service_count);
      if (tvServiceCount == null) {
        break missingId;
      }

      id = "tvServicePrice";
      TextView tvServicePrice = rootView.findViewById(R.id.tv_service_price);
      if (tvServicePrice == null) {
        break missingId;
      }

      id = "view1";
      TextView view1 = rootView.findViewById(R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      id = "viewOnline";
      RLinearLayout viewOnline = rootView.findViewById(R.id.view_online);
      if (viewOnline == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all children are found, so a wrong root type
      // shows up as ClassCastException even when every ID is present.
      return new AdapterSearchDoctorV2Binding((LinearLayout) rootView, civHead, flHead,
          ivHeadDecorate, llBanner, llDoctorHonor, llHospitalAddress, llOpenService, llPraiseRate,
          llService, llServicePrice, llTitle, rlHead, rtvTagExpert, rtvTagFamousDoctor,
          rtvTagThreeLevel, rvDoctorService, tvBanner, tvDepartment, tvDoctorName, tvDoctorOpen,
          tvDoctorTitle, tvGoodAt, tvHospitalAddress, tvPraiseRate, tvRecommend, tvServiceCount,
          tvServicePrice, view1, viewOnline);
    }
    // Example: every lookup through tvBanner succeeds but tv_department is absent, so id holds
    // "tvDepartment" and the message reads "Missing required view with ID: tvDepartment"; views
    // after it are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
