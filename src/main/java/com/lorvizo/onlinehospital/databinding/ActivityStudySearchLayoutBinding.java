/*
 * Binds the study search layout. It has a LinearLayout root with a search EditText, two
 * TagFlowLayout tag areas, cancel and history-delete icons, several LinearLayout containers, a
 * TabLayout, a cancel TextView and a ViewPager2. Both inflate overloads end in bind, which
 * resolves these thirteen views one by one and builds the binding only after all are found. Ids
 * are taken from two R classes, so the inflated layout must carry ids matching both. Any missing
 * view aborts with a NullPointerException naming its binding name.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.flowlayout.TagFlowLayout;

public final class ActivityStudySearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names differ from the names used in errors: searchKeyEdit is reported as edtSearchKey,
   * cancelIcon as ivSearchCancel and viewPager as viewPager2. Search error messages by the
   * id-derived name.
   */
  @NonNull
  public final EditText searchKeyEdit;

  /**
   * Both TagFlowLayout fields are found by id: searchHistoryLayout by fl_search_history and
   * hottestLayout by fl_search_hottest. The LinearLayouts searchHistoryContainer and
   * hottestSearchLayout are separate lookups.
   */
  @NonNull
  public final TagFlowLayout searchHistoryLayout;

  @NonNull
  public final TagFlowLayout hottestLayout;

  @NonNull
  public final ImageView cancelIcon;

  @NonNull
  public final ImageView historyDeleteIcon;

  @NonNull
  public final LinearLayout hottestSearchLayout;

  @NonNull
  public final LinearLayout searchLayout;

  /**
   * Despite the similar name, this is the LinearLayout found by ll_search_history, not the
   * TagFlowLayout held in searchHistoryLayout.
   */
  @NonNull
  public final LinearLayout searchHistoryContainer;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Arguments must match the lookup order in bind. Many parameters share the LinearLayout or
   * ImageView type, so a swap would compile but bind the wrong views.
   */
  private ActivityStudySearchLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText searchKeyEdit, @NonNull TagFlowLayout searchHistoryLayout,
      @NonNull TagFlowLayout hottestLayout, @NonNull ImageView cancelIcon,
      @NonNull ImageView historyDeleteIcon, @NonNull LinearLayout hottestSearchLayout,
      @NonNull LinearLayout searchLayout, @NonNull LinearLayout searchHistoryContainer,
      @NonNull LinearLayout topLayout, @NonNull LinearLayout tabContainer,
      @NonNull TabLayout tabLayout, @NonNull TextView cancelText, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.searchKeyEdit = searchKeyEdit;
    this.searchHistoryLayout = searchHistoryLayout;
    this.hottestLayout = hottestLayout;
    this.cancelIcon = cancelIcon;
    this.historyDeleteIcon = historyDeleteIcon;
    this.hottestSearchLayout = hottestSearchLayout;
    this.searchLayout = searchLayout;
    this.searchHistoryContainer = searchHistoryContainer;
    this.topLayout = topLayout;
    this.tabContainer = tabContainer;
    this.tabLayout = tabLayout;
    this.cancelText = cancelText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudySearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudySearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the layout root that bind searches and casts. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_study_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudySearchLayoutBinding bind(@NonNull View rootView) {
    // missingId holds the binding name of the view currently being looked up
    int id;
    String missingId;
    missingId: {
      // This id, and those for flSearchHistory, flSearchHottest, llHottestSearch and
      // llSearchHistory, comes from com.selrero.perfectdoctor.R, not the imported R. Each lookup
      // succeeds only if that constant equals the id actually in the inflated layout.
      id = com.selrero.perfectdoctor.R.id.edt_search_key;
      missingId = "edtSearchKey";
      EditText searchKeyEdit = rootView.findViewById(id);
      if (searchKeyEdit == null) {
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.fl_search_history;
      missingId = "flSearchHistory";
      TagFlowLayout searchHistoryLayout = rootView.findViewById(id);
      if (searchHistoryLayout == null) {
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.fl_search_hottest;
      missingId = "flSearchHottest";
      TagFlowLayout hottestLayout = rootView.findViewById(id);
      if (hottestLayout == null) {
        break missingId;
      }

      // From here the imported R supplies the id again, and the lookups switch between the two R
      // classes. A missing constant in either class fails to compile rather than failing in bind.
      id = R.id.iv_search_cancel;
      missingId = "ivSearchCancel";
      ImageView cancelIcon = rootView.findViewById(id);
      if (cancelIcon == null) {
        break missingId;
      }

      id = R.id.iv_search_history_delete;
      missingId = "ivSearchHistoryDelete";
      ImageView historyDeleteIcon = rootView.findViewById(id);
      if (historyDeleteIcon == null) {
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.ll_hottest_search;
      missingId = "llHottestSearch";
      LinearLayout hottestSearchLayout = rootView.findViewById(id);
      if (hottestSearchLayout == null) {
        break missingId;
      }

      // The id llSearch is written in camel case, and the binding name in missingId keeps exactly
      // that spelling.
      id = R.id.llSearch;
      missingId = "llSearch";
      LinearLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.ll_search_history;
      missingId = "llSearchHistory";
      LinearLayout searchHistoryContainer = rootView.findViewById(id);
      if (searchHistoryContainer == null) {
        break missingId;
      }

      id = R.id.ll_search_top;
      missingId = "llSearchTop";
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.ll_tabLayout;
      missingId = "llTabLayout";
      LinearLayout tabContainer = rootView.findViewById(id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      missingId = "tabLayout";
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_search_cancel;
      missingId = "tvSearchCancel";
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      missingId = "viewPager2";
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Otherwise this cast throws ClassCastException after all
      // thirteen lookups have passed.
      return new ActivityStudySearchLayoutBinding((LinearLayout) rootView, searchKeyEdit,
          searchHistoryLayout, hottestLayout, cancelIcon, historyDeleteIcon, hottestSearchLayout,
          searchLayout, searchHistoryContainer, topLayout, tabContainer, tabLayout, cancelText,
          viewPager);
    }
    // Example: with the text field, tag areas, icons and containers present but no ll_tabLayout,
    // the message ends in llTabLayout, and tabLayout, tv_search_cancel and viewPager2 are never
    // searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
