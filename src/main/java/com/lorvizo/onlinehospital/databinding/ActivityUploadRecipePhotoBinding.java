/*
 * Gives typed access to the seventeen child views of the recipe photo upload layout, whose root is
 * a NestedScrollView. Both inflate overloads build R.layout.activity_upload_recipe_photo and pass
 * its root to bind. bind looks up every child by ID and constructs the binding only when all are
 * found; otherwise it throws, naming the first missing one. The field names are shorter than the
 * IDs, so the names reported in errors differ from the fields they fill.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.lorvizo.onlinehospital.R;

/**
 * Immutable once built: the private constructor is reached only from bind, and every field is
 * final.
 */
public final class ActivityUploadRecipePhotoBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to NestedScrollView; getRoot returns it with that type rather
   * than plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView bottomHint01;

  @NonNull
  public final TextView bottomHint02;

  @NonNull
  public final TextView bottomHint03;

  @NonNull
  public final EditText consultFeeEdt;

  @NonNull
  public final ImageView img01;

  @NonNull
  public final ImageView img02;

  @NonNull
  public final ImageView img03;

  @NonNull
  public final ImageView imgAdd;

  /**
   * A FlexboxLayout from the flexbox library, which wraps its children onto new lines when a line
   * runs out of space.
   */
  @NonNull
  public final FlexboxLayout imgContainer;

  @NonNull
  public final ImageView imgDemo;

  @NonNull
  public final TextView pharmacyTv;

  @NonNull
  public final TextView postFeeTv;

  @NonNull
  public final TextView storeNameTv;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final RelativeLayout usageFl;

  @NonNull
  public final TextView usageTitleTv;

  @NonNull
  public final TextView usageTv;

  /**
   * Arguments arrive in the same order as bind's lookups, and all have been checked non-null
   * before this runs.
   */
  private ActivityUploadRecipePhotoBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView bottomHint01, @NonNull TextView bottomHint02,
      @NonNull TextView bottomHint03, @NonNull EditText consultFeeEdt, @NonNull ImageView img01,
      @NonNull ImageView img02, @NonNull ImageView img03, @NonNull ImageView imgAdd,
      @NonNull FlexboxLayout imgContainer, @NonNull ImageView imgDemo, @NonNull TextView pharmacyTv,
      @NonNull TextView postFeeTv, @NonNull TextView storeNameTv, @NonNull Button submitBtn,
      @NonNull RelativeLayout usageFl, @NonNull TextView usageTitleTv, @NonNull TextView usageTv) {
    this.rootView = rootView;
    this.bottomHint01 = bottomHint01;
    this.bottomHint02 = bottomHint02;
    this.bottomHint03 = bottomHint03;
    this.consultFeeEdt = consultFeeEdt;
    this.img01 = img01;
    this.img02 = img02;
    this.img03 = img03;
    this.imgAdd = imgAdd;
    this.imgContainer = imgContainer;
    this.imgDemo = imgDemo;
    this.pharmacyTv = pharmacyTv;
    this.postFeeTv = postFeeTv;
    this.storeNameTv = storeNameTv;
    this.submitBtn = submitBtn;
    this.usageFl = usageFl;
    this.usageTitleTv = usageTitleTv;
    this.usageTv = usageTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attaching, so the root's layout_ attributes are
   * ignored.
   */
  @NonNull
  public static ActivityUploadRecipePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadRecipePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and addView is called separately, so the returned view is the
    // layout root that bind needs rather than the parent.
    View root = inflater.inflate(R.layout.activity_upload_recipe_photo, parent, false);
    // Callers passing true must also pass a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadRecipePhotoBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing
    String missingId;
    // Any lookup that returns null breaks out of this labelled block to the throw, skipping the
    // remaining lookups and the constructor.
    missingId: {
      // Reported names follow the resource IDs, e.g. activityUploadRecipeBottomHint01 rather than
      // the field name bottomHint01, so a crash message has to be matched against the layout by
      // ID.
      missingId = "activityUploadRecipeBottomHint01";
      TextView bottomHint01 = rootView.findViewById(R.id.activity_upload_recipe_bottom_hint_01);
      if (bottomHint01 == null) {
        break missingId;
      }

      missingId = "activityUploadRecipeBottomHint02";
      TextView bottomHint02 = rootView.findViewById(R.id.activity_upload_recipe_bottom_hint_02);
      if (bottomHint02 == null) {
        break missingId;
      }

      missingId = "activityUploadRecipeBottomHint03";
      TextView bottomHint03 = rootView.findViewById(R.id.activity_upload_recipe_bottom_hint_03);
      if (bottomHint03 == null) {
        break missingId;
      }

      missingId = "activityUploadRecipeConsultFeeEdt";
      EditText consultFeeEdt = rootView.findViewById(R.id.activity_upload_recipe_consult_fee_edt);
      if (consultFeeEdt == null) {
        break missingId;
      }

      missingId = "activityUploadRecipeImg01";
      ImageView img01 = rootView.findViewById(R.id.activity_upload_recipe_img_01);
      if (img01 == null) {
        break missingId;
      }

      missingId = "activityUploadRecipeImg02";
      ImageView img02 = rootView.findViewById(R.id.activity_upload_recipe_img_02);
      if (img02 == null) {
        break missingId;
      }

      missingId = "activityUploadRecipeImg03";
      ImageView img03 = rootView.findViewById(R.id.activity_upload_recipe_img_03);
      if (img03 == null) {
        break missingId;
      }

      missingId = "activityUploadRecipeImgAdd";
      ImageView imgAdd = rootView.findViewById(R.id.activity_upload_recipe_img_add);
      if (imgAdd == null) {
        break missingId;
      }

      missingId = "activityUploadRecipeImgContainer";
      FlexboxLayout imgContainer = rootView.findViewById(R.id.activity_upload_recipe_img_container);
      if (imgContainer == null) {
        break missingId;
      }

      missingId = "activityUploadRecipeImgDemo";
      ImageView imgDemo = rootView.findViewById(R.id.activity_upload_recipe_img_demo);
      if (imgDemo == null) {
        break missingId;
      }

      missingId = "activityUploadRecipePharmacyTv";
      TextView pharmacyTv = rootView.findViewById(R.id.activity_upload_recipe_pharmacy_tv);
      if (pharmacyTv == null) {
        break missingId;
      }

      missingId = "activityUploadRecipePostFeeTv";
      TextView postFeeTv = rootView.findViewById(R.id.activity_upload_recipe_post_fee_tv);
      if (postFeeTv == null) {
        break missingId;
      }

      missingId = "activityUploadRecipeStoreNameTv";
      TextView storeNameTv = rootView.findViewById(R.id.activity_upload_recipe_store_name_tv);
      if (storeNameTv == null) {
        break missingId;
      }

      missingId = "activityUploadRecipeSubmitBtn";
      Button submitBtn = rootView.findViewById(R.id.activity_upload_recipe_submit_btn);
      if (submitBtn == null) {
        break missingId;
      }

      missingId = "activityUploadRecipeUsageFl";
      RelativeLayout usageFl = rootView.findViewById(R.id.activity_upload_recipe_usage_fl);
      if (usageFl == null) {
        break missingId;
      }

      missingId = "activityUploadRecipeUsageTitleTv";
      TextView usageTitleTv = rootView.findViewById(R.id.activity_upload_recipe_usage_title_tv);
      if (usageTitleTv == null) {
        break missingId;
      }

      missingId = "activityUploadRecipeUsageTv";
      TextView usageTv = rootView.findViewById(R.id.activity_upload_recipe_usage_tv);
      if (usageTv == null) {
        break missingId;
      }

      // The cast needs the layout root to be a NestedScrollView; another root type fails with
      // ClassCastException after all lookups succeed.
      return new ActivityUploadRecipePhotoBinding((NestedScrollView) rootView, bottomHint01,
          bottomHint02, bottomHint03, consultFeeEdt, img01, img02, img03, imgAdd, imgContainer,
          imgDemo, pharmacyTv, postFeeTv, storeNameTv, submitBtn, usageFl, usageTitleTv, usageTv);
    }
    // Only reachable via break; a layout lacking activity_upload_recipe_submit_btn yields a
    // message ending in activityUploadRecipeSubmitBtn, and usageFl, usageTitleTv and usageTv are
    // never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
