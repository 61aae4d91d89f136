/*
 * Binds the views of the activity_examine_table_layout resource into final fields, so callers
 * reach each child through a field instead of looking it up by id. Callers either inflate the
 * layout with one of the two inflate methods, which both end in bind, or pass an already inflated
 * tree straight to bind. bind looks up each required child and throws at the first one that is
 * missing. Otherwise it passes every child to the private constructor. The fields are set once, so
 * a binding keeps pointing at the tree it was built from.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RTextView;

public final class ActivityExamineTableLayoutBinding implements ViewBinding {
  /**
   * Set only by the constructor and exposed through getRoot(). It holds the view passed to bind,
   * after the cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout allListLayout;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RTextView examineListButton;

  @NonNull
  public final RTextView examineStatisticsButton;

  @NonNull
  public final RTextView addButton;

  @NonNull
  public final TextView allListText;

  @NonNull
  public final TextView listText;

  @NonNull
  public final RelativeLayout listLayout;

  @NonNull
  public final View lineAllList;

  @NonNull
  public final View lineCenter;

  @NonNull
  public final View lineList;

  @NonNull
  public final RelativeLayout myTableLayout;

  /**
   * Filled from the view with id inquiry_table_ll_top. A missing view here is therefore reported
   * as inquiryTableLlTop, not as table.
   */
  @NonNull
  public final RelativeLayout table;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityExamineTableLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allListLayout, @NonNull ImageView backIcon,
      @NonNull RTextView examineListButton, @NonNull RTextView examineStatisticsButton,
      @NonNull RTextView addButton, @NonNull TextView allListText, @NonNull TextView listText,
      @NonNull RelativeLayout listLayout, @NonNull View lineAllList, @NonNull View lineCenter,
      @NonNull View lineList, @NonNull RelativeLayout myTableLayout,
      @NonNull RelativeLayout table, @NonNull TextView tvNew, @NonNull TextView tvSearch,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.allListLayout = allListLayout;
    this.backIcon = backIcon;
    this.examineListButton = examineListButton;
    this.examineStatisticsButton = examineStatisticsButton;
    this.addButton = addButton;
    this.allListText = allListText;
    this.listText = listText;
    this.listLayout = listLayout;
    this.lineAllList = lineAllList;
    this.lineCenter = lineCenter;
    this.lineList = lineList;
    this.myTableLayout = myTableLayout;
    this.table = table;
    this.tvNew = tvNew;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamineTableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamineTableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, only supplies layout params for
    // the root, so the view that reaches bind is the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_examine_table_layout, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamineTableLayoutBinding bind(@NonNull View rootView) {
    // Each lookup first records the view's name, which is reported if the view is missing.
    String id;
    // Every break jumps to the throw after this labeled block, and the successful path returns
    // from inside it, so the throw runs only when a lookup came back null. Lookups run in
    // alphabetical order of the reported names. If both tvNew and viewPager are absent, the
    // message names tvNew.
    missingId: {
      id = "inquiryTableLlTop";
      // findViewById is generic, so the cast to RelativeLayout happens at this assignment. A view
      // of another class under this id throws ClassCastException instead of being reported as
      // missing.
      RelativeLayout table = rootView.findViewById(R.id.inquiry_table_ll_top);
      if (table == null) {
        break missingId;
      }

      id = "ivBack";
      // This id comes from com.selrero.perfectdoctor.R, not this package's R. The layout must hold
      // a view with that resource id.
      ImageView backIcon = rootView.findViewById(com.selrero.perfectdoctor.R.id.iv_back);
      if (backIcon == null) {
        break missingId;
      }

      id = "lineAllList";
      View lineAllList = rootView.findViewById(R.id.line_all_list);
      if (lineAllList == null) {
        break missingId;
      }

      id = "lineCenter";
      View lineCenter = rootView.findViewById(R.id.line_center);
      if (lineCenter == null) {
        break missingId;
      }

      id = "lineList";
      View lineList = rootView.findViewById(R.id.line_list);
      if (lineList == null) {
        break missingId;
      }

      id = "llAllList";
      RelativeLayout allListLayout = rootView.findViewById(R.id.ll_all_list);
      if (allListLayout == null) {
        break missingId;
      }

      id = "llList";
      RelativeLayout listLayout = rootView.findViewById(R.id.ll_list);
      if (listLayout == null) {
        break missingId;
      }

      id = "llMyTable";
      RelativeLayout myTableLayout = rootView.findViewById(R.id.ll_my_table);
      if (myTableLayout == null) {
        break missingId;
      }

      id = "rtvExamineList";
      RTextView examineListButton = rootView.findViewById(R.id.rtv_examine_list);
      if (examineListButton == null) {
        break missingId;
      }

      id = "rtvExamineStatistics";
      RTextView examineStatisticsButton = rootView.findViewById(R.id.rtv_examine_statistics);
      if (examineStatisticsButton == null) {
        break missingId;
      }

      id = "tvAdd";
      RTextView addButton = rootView.findViewById(R.id.tv_add);
      if (addButton == null) {
        break missingId;
      }

      id = "tvAllList";
      TextView allListText = rootView.findViewById(R.id.tv_all_list);
      if (allListText == null) {
        break missingId;
      }

      id = "tvList";
      TextView listText = rootView.findViewById(R.id.tv_list);
      if (listText == null) {
        break missingId;
      }

      id = "tvNew";
      TextView tvNew = rootView.findViewById(R.id.tv_new);
      if (tvNew == null) {
        break missingId;
      }

      id = "tvSearch";
      TextView tvSearch = rootView.findViewById(R.id.tv_search);
      if (tvSearch == null) {
        break missingId;
      }

      id = "viewPager";
      ViewPager2 viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // The root itself is cast here. If the layout's top view is not a RelativeLayout, this
      // throws ClassCastException even though every child was found.
      return new ActivityExamineTableLayoutBinding((RelativeLayout) rootView, allListLayout,
          backIcon, examineListButton, examineStatisticsButton, addButton, allListText, listText,
          listLayout, lineAllList, lineCenter, lineList, myTableLayout, table, tvNew, tvSearch,
          viewPager);
    }
    // Reached only through a break. At that point id holds the name set just before the failed
    // lookup, for example lineCenter when line_center is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
