/*
 * Binds the search bar, result list, empty view, refresh container, bottom total bar and title of
 * the activity_yl_drugs_search_layout layout to typed fields. It also nests a
 * DrugsListSearchLayoutBinding for the search view. Both inflate overloads end in bind, which
 * looks up nineteen ids in a fixed order and breaks out on the first one that is absent, so the
 * thrown message names it. The search view is bound through its own binding partway through the
 * sequence, before the remaining lookups continue. An instance exists only if every lookup
 * succeeds.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityYlDrugsSearchLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a RelativeLayout. It is separate from allContent, which bind finds
   * by its own id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout allContent;

  @NonNull
  public final EditText edtTerm;

  @NonNull
  public final ImageView ivLeftBack;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Declared as RelativeLayout, so the element with activity_drugs_list_ll_empty must be a
   * RelativeLayout, or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llEmpty;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llTopSearch;

  @NonNull
  public final RecyclerView lvContent;

  /**
   * Holds a nested binding rather than a View. The views inside the search include are reached
   * through this object's fields.
   */
  @NonNull
  public final DrugsListSearchLayoutBinding search;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final ConstraintLayout bottomCl;

  @NonNull
  public final RelativeLayout bottomView1;

  @NonNull
  public final ImageView bottomView2;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView drugsNumTv;

  @NonNull
  public final TextView drugsPriceTv;

  @NonNull
  public final TextView drugsSubmitTv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order differs from the field order: llTitle comes after drugsSubmitTv here. An
   * argument added in bind must follow this list, not the field declarations.
   */
  private ActivityYlDrugsSearchLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allContent, @NonNull EditText edtTerm, @NonNull ImageView ivLeftBack,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout llEmpty,
      @NonNull LinearLayout llTop, @NonNull LinearLayout llTopSearch,
      @NonNull RecyclerView lvContent, @NonNull DrugsListSearchLayoutBinding search,
      @NonNull TextView tvCancel, @NonNull ConstraintLayout bottomCl,
      @NonNull RelativeLayout bottomView1, @NonNull ImageView bottomView2,
      @NonNull TextView drugsNumTv, @NonNull TextView drugsPriceTv, @NonNull TextView drugsSubmitTv,
      @NonNull LinearLayout llTitle, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.allContent = allContent;
    this.edtTerm = edtTerm;
    this.ivLeftBack = ivLeftBack;
    this.llContent = llContent;
    this.llEmpty = llEmpty;
    this.llTop = llTop;
    this.llTopSearch = llTopSearch;
    this.lvContent = lvContent;
    this.search = search;
    this.tvCancel = tvCancel;
    this.bottomCl = bottomCl;
    this.bottomView1 = bottomView1;
    this.bottomView2 = bottomView2;
    this.drugsNumTv = drugsNumTv;
    this.drugsPriceTv = drugsPriceTv;
    this.drugsSubmitTv = drugsSubmitTv;
    this.llTitle = llTitle;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYlDrugsSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are generated for the root at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYlDrugsSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. attachToParent true with a null parent makes addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_yl_drugs_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYlDrugsSearchLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block lets any failed lookup jump straight to the throw below, with missingId
    // naming the step. For example, if every view through bottom_cl is found but bottom_view1 is
    // not, the message ends in bottomView1.
    missingId: {
      missingId = "activityDrugsListAllContent";
      RelativeLayout allContent = rootView.findViewById(R.id.activity_drugs_list_all_content);
      if (allContent == null) {
        break missingId;
      }

      missingId = "activityDrugsListEdtTerm";
      EditText edtTerm = rootView.findViewById(R.id.activity_drugs_list_edt_term);
      if (edtTerm == null) {
        break missingId;
      }

      missingId = "activityDrugsListIvLeftBack";
      ImageView ivLeftBack = rootView.findViewById(R.id.activity_drugs_list_iv_left_back);
      if (ivLeftBack == null) {
        break missingId;
      }

      missingId = "activityDrugsListLlContent";
      LinearLayout llContent = rootView.findViewById(R.id.activity_drugs_list_ll_content);
      if (llContent == null) {
        break missingId;
      }

      missingId = "activityDrugsListLlEmpty";
      RelativeLayout llEmpty = rootView.findViewById(R.id.activity_drugs_list_ll_empty);
      if (llEmpty == null) {
        break missingId;
      }

      missingId = "activityDrugsListLlTop";
      LinearLayout llTop = rootView.findViewById(R.id.activity_drugs_list_ll_top);
      if (llTop == null) {
        break missingId;
      }

      missingId = "activityDrugsListLlTopSearch";
      LinearLayout llTopSearch = rootView.findViewById(R.id.activity_drugs_list_ll_top_search);
      if (llTopSearch == null) {
        break missingId;
      }

      missingId = "activityDrugsListLvContent";
      RecyclerView lvContent = rootView.findViewById(R.id.activity_drugs_list_lv_content);
      if (lvContent == null) {
        break missingId;
      }

      missingId = "activityDrugsListSearch";
      // Fetched as a plain View because it is passed on to a nested binding. An absent search
      // include is reported as activityDrugsListSearch before the nested bind runs.
      View search = rootView.findViewById(R.id.activity_drugs_list_search);
      if (search == null) {
        break missingId;
      }
      // The nested bind is not wrapped in the labeled block's checks. Any exception it throws
      // escapes this method directly and does not go through the missingId message.
      DrugsListSearchLayoutBinding binding_search = DrugsListSearchLayoutBinding.bind(search);

      missingId = "activityDrugsListTvCancel";
      TextView tvCancel = rootView.findViewById(R.id.activity_drugs_list_tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "bottomCl";
      ConstraintLayout bottomCl = rootView.findViewById(R.id.bottom_cl);
      if (bottomCl == null) {
        break missingId;
      }

      missingId = "bottomView1";
      RelativeLayout bottomView1 = rootView.findViewById(R.id.bottom_view1);
      if (bottomView1 == null) {
        break missingId;
      }

      missingId = "bottomView2";
      ImageView bottomView2 = rootView.findViewById(R.id.bottom_view2);
      if (bottomView2 == null) {
        break missingId;
      }

      missingId = "drugsNumTv";
      TextView drugsNumTv = rootView.findViewById(R.id.drugs_num_tv);
      if (drugsNumTv == null) {
        break missingId;
      }

      missingId = "drugsPriceTv";
      TextView drugsPriceTv = rootView.findViewById(R.id.drugs_price_tv);
      if (drugsPriceTv == null) {
        break missingId;
      }

      missingId = "drugsSubmitTv";
      TextView drugsSubmitTv = rootView.findViewById(R.id.drugs_submit_tv);
      if (drugsSubmitTv == null) {
        break missingId;
      }

      missingId = "llTitle";
      LinearLayout llTitle = rootView.findViewById(R.id.ll_title);
      if (llTitle == null) {
        break missingId;
      }

      missingId = "smartRefreshLayout";
      // This id comes from this module's R, unlike the title lookup below.
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(R.id.smart_refresh_layout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      missingId = "tvTitle";
      // This id is taken from com.selrero.imui.R rather than this module's R. The lookup succeeds
      // only if the title element in this layout carries that id.
      TextView tvTitle = rootView.findViewById(com.selrero.imui.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, where llTitle comes after drugsSubmitTv. The
      // cast throws ClassCastException if the layout's root element is not a RelativeLayout.
      return new ActivityYlDrugsSearchLayoutBinding((RelativeLayout) rootView, allContent, edtTerm,
          ivLeftBack, llContent, llEmpty, llTop, llTopSearch, lvContent, binding_search, tvCancel,
          bottomCl, bottomView1, bottomView2, drugsNumTv, drugsPriceTv, drugsSubmitTv, llTitle,
          smartRefreshLayout, tvTitle);
    }
    // Reached only by a break. The message is the fixed prefix followed by the name recorded just
    // before the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
