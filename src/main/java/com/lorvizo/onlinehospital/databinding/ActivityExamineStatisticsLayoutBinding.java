/*
 * Binds the examine statistics screen. Under a RelativeLayout root it holds a nested empty-view
 * layout, a header, a RadioGroup, four RRadioButtons, a SmartRefreshLayout, two RecyclerViews, and
 * remind and title texts. inflate builds activity_examine_statistics_layout and passes its root to
 * bind, which looks up fifteen views in a fixed order. The empty layout is not stored as a view:
 * it is passed to LayoutEmptyViewBinding.bind, and the emptyView field holds that nested binding.
 * The first view not found ends the search and is named in a NullPointerException.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RRadioButton;
import com.ruffian.library.widget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityExamineStatisticsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A binding, not a view. bind wraps the view found under empty_layout with
   * LayoutEmptyViewBinding.bind before storing it.
   */
  @NonNull
  public final LayoutEmptyViewBinding emptyView;

  @NonNull
  public final RelativeLayout inquiryTableTop;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * The four buttons are looked up separately from radioGroup. bind does not check that they sit
   * inside it.
   */
  @NonNull
  public final RRadioButton radioButton1;

  @NonNull
  public final RRadioButton radioButton2;

  @NonNull
  public final RRadioButton radioButton3;

  @NonNull
  public final RRadioButton radioButton4;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RelativeLayout remindLayout;

  @NonNull
  public final RecyclerView examineStatisticsRecycler;

  @NonNull
  public final RecyclerView examineStatisticsListRecycler;

  /**
   * An RTextView from the ruffian widget library. The lookup throws ClassCastException if
   * tv_remind is a plain TextView.
   */
  @NonNull
  public final RTextView remindText;

  @NonNull
  public final TextView titleText;

  /**
   * Receives the nested empty-view binding instead of its root view, along with fourteen checked
   * views.
   */
  private ActivityExamineStatisticsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutEmptyViewBinding emptyView, @NonNull RelativeLayout inquiryTableTop,
      @NonNull ImageView backButton, @NonNull LinearLayout topLayout,
      @NonNull RRadioButton radioButton1, @NonNull RRadioButton radioButton2,
      @NonNull RRadioButton radioButton3, @NonNull RRadioButton radioButton4,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RadioGroup radioGroup,
      @NonNull RelativeLayout remindLayout, @NonNull RecyclerView examineStatisticsRecycler,
      @NonNull RecyclerView examineStatisticsListRecycler, @NonNull RTextView remindText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.inquiryTableTop = inquiryTableTop;
    this.backButton = backButton;
    this.topLayout = topLayout;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.refreshLayout = refreshLayout;
    this.radioGroup = radioGroup;
    this.remindLayout = remindLayout;
    this.examineStatisticsRecycler = examineStatisticsRecycler;
    this.examineStatisticsListRecycler = examineStatisticsListRecycler;
    this.remindText = remindText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamineStatisticsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamineStatisticsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root stays the layout's own root. Attachment, if requested,
    // happens through addView.
    View root = inflater.inflate(R.layout.activity_examine_statistics_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamineStatisticsLayoutBinding bind(@NonNull View rootView) {
    // The name of each view is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      // Found as a plain View because only its binding is kept.
      missingId = "emptyLayout";
      View emptyView = rootView.findViewById(R.id.empty_layout);
      if (emptyView == null) {
        break missingId;
      }
      // Runs before the remaining lookups. Any exception from LayoutEmptyViewBinding.bind
      // propagates from here before later views are checked.
      LayoutEmptyViewBinding bindingEmptyView = LayoutEmptyViewBinding.bind(emptyView);

      missingId = "inquiryTableLlTop";
      RelativeLayout inquiryTableTop = rootView.findViewById(R.id.inquiry_table_ll_top);
      if (inquiryTableTop == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView backButton = rootView.findViewById(com.selrero.perfectdoctor.R.id.iv_back);
      if (backButton == null) {
        break missingId;
      }

      missingId = "llTop";
      LinearLayout topLayout = rootView.findViewById(R.id.ll_top);
      if (topLayout == null) {
        break missingId;
      }

      // rb1 to rb4 come from rb_1 to rb_4 and are reported without the underscore. For example, a
      // missing rb_3 gives "Missing required view with ID: rb3".
      missingId = "rb1";
      RRadioButton radioButton1 = rootView.findViewById(R.id.rb_1);
      if (radioButton1 == null) {
        break missingId;
      }

      missingId = "rb2";
      RRadioButton radioButton2 = rootView.findViewById(R.id.rb_2);
      if (radioButton2 == null) {
        break missingId;
      }

      missingId = "rb3";
      RRadioButton radioButton3 = rootView.findViewById(R.id.rb_3);
      if (radioButton3 == null) {
        break missingId;
      }

      missingId = "rb4";
      RRadioButton radioButton4 = rootView.findViewById(R.id.rb_4);
      if (radioButton4 == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      // IDs in this method come from three R classes: this package's, com.selrero.perfectdoctor.R
      // and, for the title, com.selrero.imui.R.
      SmartRefreshLayout refreshLayout = rootView.findViewById(com.selrero.perfectdoctor.R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "rg";
      RadioGroup radioGroup = rootView.findViewById(R.id.rg);
      if (radioGroup == null) {
        break missingId;
      }

      missingId = "rlRemind";
      RelativeLayout remindLayout = rootView.findViewById(R.id.rl_remind);
      if (remindLayout == null) {
        break missingId;
      }

      // Two recyclers have similar IDs. rv_examine_statistics is checked before
      // rv_examine_statistics_list and fills examineStatisticsRecycler.
      missingId = "rvExamineStatistics";
      RecyclerView examineStatisticsRecycler = rootView.findViewById(R.id.rv_examine_statistics);
      if (examineStatisticsRecycler == null) {
        break missingId;
      }

      missingId = "rvExamineStatisticsList";
      RecyclerView examineStatisticsListRecycler = rootView.findViewById(R.id.rv_examine_statistics_list);
      if (examineStatisticsListRecycler == null) {
        break missingId;
      }

      missingId = "tvRemind";
      RTextView remindText = rootView.findViewById(R.id.tv_remind);
      if (remindText == null) {
        break missingId;
      }

      missingId = "tvTitle";
      // tv_title is read from com.selrero.imui.R. Renaming it there changes which ID this lookup
      // uses.
      TextView titleText = rootView.findViewById(com.selrero.imui.R.id.tv_title);
      if (titleText == null) {
        break missingId;
      }

      // The root cast comes after all fifteen lookups, so missing views are reported before a
      // wrong root type.
      return new ActivityExamineStatisticsLayoutBinding((RelativeLayout) rootView,
          bindingEmptyView, inquiryTableTop, backButton, topLayout, radioButton1, radioButton2,
          radioButton3, radioButton4, refreshLayout, radioGroup, remindLayout,
          examineStatisticsRecycler, examineStatisticsListRecycler, remindText, titleText);
    }
    // Reached only through a break. The message names the first view that was null, using the
    // layout ID in camel case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
