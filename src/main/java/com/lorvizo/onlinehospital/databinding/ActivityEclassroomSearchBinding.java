/*
 * Binds the views of R.layout.activity_eclassroom_search, rooted in a LinearLayout, to typed
 * fields. These include a RecyclerView, a SmartRefreshLayout, a TagFlowLayout, an EditText and
 * four numbered groups of layout, line and title views. The inflate overloads inflate the layout
 * and hand its root to bind. bind resolves ids one after another, mostly from this package's R but
 * two from another R class, and builds the instance through the private constructor only when none
 * is missing. Several field names differ from the names in bind's error messages, so trace a
 * failure through bind rather than by field name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.flowlayout.TagFlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityEclassroomSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.eclass_search_back_ll; if that view is missing, bind reports
   * eclassSearchBackLl, not backLayout.
   */
  @NonNull
  public final LinearLayout backLayout;

  /**
   * Bound from R.id.eclass_search_cancel_tv and reported as eclassSearchCancelTv when absent.
   */
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final LinearLayout eclassSearchHistoryLay;

  /**
   * Bound from R.id.empty_lay, reported as emptyLay when absent, and cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout emptyLayout;

  /**
   * Typed as this app's TagFlowLayout widget, whose id bind reads from another R class; the view
   * under that id must be a TagFlowLayout or a subclass.
   */
  @NonNull
  public final TagFlowLayout flSearchHistory;

  @NonNull
  public final ImageView ivSearchHistoryDelete;

  /**
   * Bound from R.id.list and reported as list when absent; the cast requires a RecyclerView.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout searchHeadLay;

  @NonNull
  public final LinearLayout searchHistoryLay;

  @NonNull
  public final EditText searchKeyEdt;

  /**
   * Bound from R.id.tab1_lay and reported as tab1Lay; tab2Layout to tab4Layout follow the same
   * pattern with their own ids.
   */
  @NonNull
  public final RelativeLayout tab1Layout;

  /**
   * Typed as plain View, so bind assigns the lookup without a cast and accepts any widget type
   * under R.id.tab1_line; the same holds for the other tab line fields.
   */
  @NonNull
  public final View tab1Line;

  @NonNull
  public final TextView tab1Title;

  @NonNull
  public final RelativeLayout tab2Layout;

  @NonNull
  public final View tab2Line;

  @NonNull
  public final TextView tab2Title;

  @NonNull
  public final RelativeLayout tab3Layout;

  @NonNull
  public final View tab3Line;

  @NonNull
  public final TextView tab3Title;

  @NonNull
  public final RelativeLayout tab4Layout;

  @NonNull
  public final View tab4Line;

  @NonNull
  public final TextView tab4Title;

  @NonNull
  public final TextView toutiaoTv;

  @NonNull
  public final TextView yikeTv;

  @NonNull
  public final TextView zhinanTv;

  /**
   * Parameter order matches the single call in bind, so adding a view means updating the field,
   * this signature and that call together.
   */
  private ActivityEclassroomSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backLayout, @NonNull TextView cancelTv,
      @NonNull LinearLayout eclassSearchHistoryLay, @NonNull RelativeLayout emptyLayout,
      @NonNull TagFlowLayout flSearchHistory, @NonNull ImageView ivSearchHistoryDelete,
      @NonNull RecyclerView listView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout searchHeadLay, @NonNull LinearLayout searchHistoryLay,
      @NonNull EditText searchKeyEdt, @NonNull RelativeLayout tab1Layout, @NonNull View tab1Line,
      @NonNull TextView tab1Title, @NonNull RelativeLayout tab2Layout, @NonNull View tab2Line,
      @NonNull TextView tab2Title, @NonNull RelativeLayout tab3Layout, @NonNull View tab3Line,
      @NonNull TextView tab3Title, @NonNull RelativeLayout tab4Layout, @NonNull View tab4Line,
      @NonNull TextView tab4Title, @NonNull TextView toutiaoTv, @NonNull TextView yikeTv,
      @NonNull TextView zhinanTv) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.cancelTv = cancelTv;
    this.eclassSearchHistoryLay = eclassSearchHistoryLay;
    this.emptyLayout = emptyLayout;
    this.flSearchHistory = flSearchHistory;
    this.ivSearchHistoryDelete = ivSearchHistoryDelete;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.searchHeadLay = searchHeadLay;
    this.searchHistoryLay = searchHistoryLay;
    this.searchKeyEdt = searchKeyEdt;
    this.tab1Layout = tab1Layout;
    this.tab1Line = tab1Line;
    this.tab1Title = tab1Title;
    this.tab2Layout = tab2Layout;
    this.tab2Line = tab2Line;
    this.tab2Title = tab2Title;
    this.tab3Layout = tab3Layout;
    this.tab3Line = tab3Line;
    this.tab3Title = tab3Title;
    this.tab4Layout = tab4Layout;
    this.tab4Line = tab4Line;
    this.tab4Title = tab4Title;
    this.toutiaoTv = toutiaoTv;
    this.yikeTv = yikeTv;
    this.zhinanTv = zhinanTv;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, the type bind cast the root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEclassroomSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEclassroomSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, so bind can cast it to
    // LinearLayout; attaching happens only through addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_eclassroom_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEclassroomSearchBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its binding name.
    int id;
    String missingId;
    // A break from any of the checks below jumps past the return to the throw; the block cannot
    // complete normally because it ends in a return.
    missingId: {
      id = R.id.eclass_search_back_ll;
      LinearLayout backLayout = (LinearLayout) rootView.findViewById(id);
      if (backLayout == null) {
        missingId = "eclassSearchBackLl";
        break missingId;
      }

      id = R.id.eclass_search_cancel_tv;
      TextView cancelTv = (TextView) rootView.findViewById(id);
      if (cancelTv == null) {
        missingId = "eclassSearchCancelTv";
        break missingId;
      }

      id = R.id.eclass_search_history_lay;
      LinearLayout eclassSearchHistoryLay = (LinearLayout) rootView.findViewById(id);
      if (eclassSearchHistoryLay == null) {
        missingId = "eclassSearchHistoryLay";
        break missingId;
      }

      id = R.id.empty_lay;
      RelativeLayout emptyLayout = (RelativeLayout) rootView.findViewById(id);
      if (emptyLayout == null) {
        missingId = "emptyLay";
        break missingId;
      }

      // This id comes from com.selrero.perfectdoctor.R rather than this package's R, so the lookup
      // uses that class's value.
      id = com.selrero.perfectdoctor.R.id.fl_search_history;
      TagFlowLayout flSearchHistory = (TagFlowLayout) rootView.findViewById(id);
      if (flSearchHistory == null) {
        missingId = "flSearchHistory";
        break missingId;
      }

      id = R.id.iv_search_history_delete;
      ImageView ivSearchHistoryDelete = (ImageView) rootView.findViewById(id);
      if (ivSearchHistoryDelete == null) {
        missingId = "ivSearchHistoryDelete";
        break missingId;
      }

      id = R.id.list;
      RecyclerView listView = (RecyclerView) rootView.findViewById(id);
      if (listView == null) {
        missingId = "list";
        break missingId;
      }

      // Also read from com.selrero.perfectdoctor.R, and the view under it must be a
      // SmartRefreshLayout for the cast to succeed.
      id = com.selrero.perfectdoctor.R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        missingId = "refreshLayout";
        break missingId;
      }

      id = R.id.search_head_lay;
      LinearLayout searchHeadLay = (LinearLayout) rootView.findViewById(id);
      if (searchHeadLay == null) {
        missingId = "searchHeadLay";
        break missingId;
      }

      id = R.id.search_history_lay;
      LinearLayout searchHistoryLay = (LinearLayout) rootView.findViewById(id);
      if (searchHistoryLay == null) {
        missingId = "searchHistoryLay";
        break missingId;
      }

      id = R.id.search_key_edt;
      EditText searchKeyEdt = (EditText) rootView.findViewById(id);
      if (searchKeyEdt == null) {
        missingId = "searchKeyEdt";
        break missingId;
      }

      id = R.id.tab1_lay;
      RelativeLayout tab1Layout = (RelativeLayout) rootView.findViewById(id);
      if (tab1Layout == null) {
        missingId = "tab1Lay";
        break missingId;
      }

      id = R.id.tab1_line;
      // There is no cast and no type check here, so the null check is the only requirement for
      // this view.
      View tab1Line = rootView.findViewById(id);
      if (tab1Line == null) {
        missingId = "tab1Line";
        break missingId;
      }

      id = R.id.tab1_title;
      TextView tab1Title = (TextView) rootView.findViewById(id);
      if (tab1Title == null) {
        missingId = "tab1Title";
        break missingId;
      }

      id = R.id.tab2_lay;
      RelativeLayout tab2Layout = (RelativeLayout) rootView.findViewById(id);
      if (tab2Layout == null) {
        missingId = "tab2Lay";
        break missingId;
      }

      id = R.id.tab2_line;
      View tab2Line = rootView.findViewById(id);
      if (tab2Line == null) {
        missingId = "tab2Line";
        break missingId;
      }

      id = R.id.tab2_title;
      TextView tab2Title = (TextView) rootView.findViewById(id);
      if (tab2Title == null) {
        missingId = "tab2Title";
        break missingId;
      }

      id = R.id.tab3_lay;
      RelativeLayout tab3Layout = (RelativeLayout) rootView.findViewById(id);
      if (tab3Layout == null) {
        missingId = "tab3Lay";
        break missingId;
      }

      id = R.id.tab3_line;
      View tab3Line = rootView.findViewById(id);
      if (tab3Line == null) {
        missingId = "tab3Line";
        break missingId;
      }

      id = R.id.tab3_title;
      TextView tab3Title = (TextView) rootView.findViewById(id);
      if (tab3Title == null) {
        missingId = "tab3Title";
        break missingId;
      }

      id = R.id.tab4_lay;
      RelativeLayout tab4Layout = (RelativeLayout) rootView.findViewById(id);
      if (tab4Layout == null) {
        missingId = "tab4Lay";
        break missingId;
      }

      id = R.id.tab4_line;
      View tab4Line = rootView.findViewById(id);
      if (tab4Line == null) {
        missingId = "tab4Line";
        break missingId;
      }

      id = R.id.tab4_title;
      TextView tab4Title = (TextView) rootView.findViewById(id);
      if (tab4Title == null) {
        missingId = "tab4Title";
        break missingId;
      }

      // toutiaoTv, yikeTv and zhinanTv are the last three lookups, and their reported names match
      // their field names.
      id = R.id.toutiao_tv;
      TextView toutiaoTv = (TextView) rootView.findViewById(id);
      if (toutiaoTv == null) {
        missingId = "toutiaoTv";
        break missingId;
      }

      id = R.id.yike_tv;
      TextView yikeTv = (TextView) rootView.findViewById(id);
      if (yikeTv == null) {
        missingId = "yikeTv";
        break missingId;
      }

      id = R.id.zhinan_tv;
      TextView zhinanTv = (TextView) rootView.findViewById(id);
      if (zhinanTv == null) {
        missingId = "zhinanTv";
        break missingId;
      }

      // The root cast comes last, so a layout whose top element is not a LinearLayout fails with
      // ClassCastException only after all child lookups succeed.
      return new ActivityEclassroomSearchBinding((LinearLayout) rootView, backLayout, cancelTv,
          eclassSearchHistoryLay, emptyLayout, flSearchHistory, ivSearchHistoryDelete, listView,
          refreshLayout, searchHeadLay, searchHistoryLay, searchKeyEdt, tab1Layout, tab1Line,
          tab1Title, tab2Layout, tab2Line, tab2Title, tab3Layout, tab3Line, tab3Title, tab4Layout,
          tab4Line, tab4Title, toutiaoTv, yikeTv, zhinanTv);
    }
    // missingId holds the name set by the failing check, which for renamed fields is the id-based
    // name; for example, a missing R.id.tab3_lay gives a message ending in tab3Lay.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
