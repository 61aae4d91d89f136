/*
 * Binds the inflated service pack edit layout to typed, final references so callers reach each
 * view without repeated lookups. inflate loads activity_service_pack_edit, attaches it to the
 * parent if asked, and hands the root to bind. bind looks up each required view by id in a fixed
 * order and wraps the loading view and the title bar container in their own nested bindings. It
 * then passes everything to the private constructor. At the first lookup that returns null, bind
 * stops and throws a NullPointerException naming that view, so an instance it returns never holds
 * a null view field.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;
import com.lorvizo.onlinehospital.widget.flowlayout.TagFlowLayout;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;

public final class ActivityServicePackEditBinding implements ViewBinding {

  /**
   * Found under the id bottomCl, so a missing view is reported as bottomCl rather than by this
   * field's name.
   */
  public final ConstraintLayout bottomLayout;

  public final MediumBoldTextView createTv;

  /**
   * Found under the id itemNumCl and reported by that name when missing.
   */
  public final RConstraintLayout itemNumLayout;

  public final TextView itemNumTv;

  public final TextView itemPosterNameTv;

  public final TextView itemTitleTv;

  /**
   * Wraps the view with id page_loading_view. That id comes from the com.selrero.perfectdoctor R
   * class, not this package's R.
   */
  public final ProgressBarLayoutUnclickBinding pageLoadingBinding;

  public final MediumBoldTextView rackingTv;

  public final NestedScrollView scrollView;

  public final ConstraintLayout servicePackContentArticleAdd;

  public final MediumBoldTextView servicePackContentArticleAddTv;

  public final ConstraintLayout servicePackContentArticleCl;

  public final TextView servicePackContentArticleContent;

  public final TextView servicePackContentArticleDel;

  public final ConstraintLayout servicePackContentArticleIn;

  public final TextView servicePackContentArticleTitle;

  public final ConstraintLayout servicePackContentCl;

  public final ConstraintLayout servicePackContentDiagnoseAdd;

  public final MediumBoldTextView servicePackContentDiagnoseAddTv;

  public final ConstraintLayout servicePackContentDiagnoseCl;

  public final TagFlowLayout servicePackContentDiagnoseFlow;

  public final ConstraintLayout servicePackContentMedicineAdd;

  public final MediumBoldTextView servicePackContentMedicineAddTv;

  public final RecyclerView servicePackContentMedicineRcv;

  public final MediumBoldTextView servicePackContentView1;

  public final TextView servicePackContentView2;

  public final TextView servicePackContentView4;

  public final TextView servicePackContentView5;

  /**
   * Held only as a plain View, so anything beyond View methods needs a cast by the caller.
   */
  public final View servicePackContentView6;

  public final MediumBoldTextView servicePackContentView7;

  public final ConstraintLayout servicePackDescCl;

  public final AppCompatEditText servicePackDescEt;

  public final TextView servicePackDescNum;

  public final MediumBoldTextView servicePackDescView1;

  public final ConstraintLayout servicePackPosterBg;

  public final ConstraintLayout servicePackPosterCl;

  public final TextView servicePackPosterEdit;

  public final RImageView servicePackPosterIv;

  public final MediumBoldTextView servicePackPosterView1;

  public final ConstraintLayout servicePackPriceCl;

  public final MediumBoldTextView servicePackPriceTv;

  public final ConstraintLayout servicePackTitleCl;

  public final AppCompatEditText servicePackTitleEt;

  public final TextView servicePackTitleNum;

  public final MediumBoldTextView servicePackTitleView1;

  /**
   * A nested binding rather than a view: its root is the view found under title_bar_container, and
   * TopTitleLayoutBinding.bind reaches the views inside it.
   */
  public final TopTitleLayoutBinding titleBarBinding;

  public final TextView view1;

  public final TextView view2;

  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot and getRootLayout both return this
   * same object.
   */
  private final ConstraintLayout rootLayout;

  /**
   * Gives the root with its ConstraintLayout type, where getRoot returns it as a plain View.
   */
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  /**
   * Private, so instances come only from bind, either directly or through inflate. Arguments are
   * stored as passed with no null checks, because bind has already rejected every missing view
   * before calling this.
   */
  private ActivityServicePackEditBinding(ConstraintLayout rootLayout,
      ConstraintLayout bottomLayout, MediumBoldTextView createTv, RConstraintLayout itemNumLayout,
      TextView itemNumTv, TextView itemPosterNameTv, TextView itemTitleTv,
      ProgressBarLayoutUnclickBinding pageLoadingBinding, MediumBoldTextView rackingTv,
      NestedScrollView scrollView, ConstraintLayout servicePackContentArticleAdd,
      MediumBoldTextView servicePackContentArticleAddTv,
      ConstraintLayout servicePackContentArticleCl, TextView servicePackContentArticleContent,
      TextView servicePackContentArticleDel, ConstraintLayout servicePackContentArticleIn,
      TextView servicePackContentArticleTitle, ConstraintLayout servicePackContentCl,
      ConstraintLayout servicePackContentDiagnoseAdd,
      MediumBoldTextView servicePackContentDiagnoseAddTv,
      ConstraintLayout servicePackContentDiagnoseCl, TagFlowLayout servicePackContentDiagnoseFlow,
      ConstraintLayout servicePackContentMedicineAdd,
      MediumBoldTextView servicePackContentMedicineAddTv, RecyclerView servicePackContentMedicineRcv,
      MediumBoldTextView servicePackContentView1, TextView servicePackContentView2,
      TextView servicePackContentView4, TextView servicePackContentView5,
      View servicePackContentView6, MediumBoldTextView servicePackContentView7,
      ConstraintLayout servicePackDescCl, AppCompatEditText servicePackDescEt,
      TextView servicePackDescNum, MediumBoldTextView servicePackDescView1,
      ConstraintLayout servicePackPosterBg, ConstraintLayout servicePackPosterCl,
      TextView servicePackPosterEdit, RImageView servicePackPosterIv,
      MediumBoldTextView servicePackPosterView1, ConstraintLayout servicePackPriceCl,
      MediumBoldTextView servicePackPriceTv, ConstraintLayout servicePackTitleCl,
      AppCompatEditText servicePackTitleEt, TextView servicePackTitleNum,
      MediumBoldTextView servicePackTitleView1, TopTitleLayoutBinding titleBarBinding,
      TextView view1, TextView view2) {
    this.rootLayout = rootLayout;
    this.bottomLayout = bottomLayout;
    this.createTv = createTv;
    this.itemNumLayout = itemNumLayout;
    this.itemNumTv = itemNumTv;
    this.itemPosterNameTv = itemPosterNameTv;
    this.itemTitleTv = itemTitleTv;
    this.pageLoadingBinding = pageLoadingBinding;
    this.rackingTv = rackingTv;
    this.scrollView = scrollView;
    this.servicePackContentArticleAdd = servicePackContentArticleAdd;
    this.servicePackContentArticleAddTv = servicePackContentArticleAddTv;
    this.servicePackContentArticleCl = servicePackContentArticleCl;
    this.servicePackContentArticleContent = servicePackContentArticleContent;
    this.servicePackContentArticleDel = servicePackContentArticleDel;
    this.servicePackContentArticleIn = servicePackContentArticleIn;
    this.servicePackContentArticleTitle = servicePackContentArticleTitle;
    this.servicePackContentCl = servicePackContentCl;
    this.servicePackContentDiagnoseAdd = servicePackContentDiagnoseAdd;
    this.servicePackContentDiagnoseAddTv = servicePackContentDiagnoseAddTv;
    this.servicePackContentDiagnoseCl = servicePackContentDiagnoseCl;
    this.servicePackContentDiagnoseFlow = servicePackContentDiagnoseFlow;
    this.servicePackContentMedicineAdd = servicePackContentMedicineAdd;
    this.servicePackContentMedicineAddTv = servicePackContentMedicineAddTv;
    this.servicePackContentMedicineRcv = servicePackContentMedicineRcv;
    this.servicePackContentView1 = servicePackContentView1;
    this.servicePackContentView2 = servicePackContentView2;
    this.servicePackContentView4 = servicePackContentView4;
    this.servicePackContentView5 = servicePackContentView5;
    this.servicePackContentView6 = servicePackContentView6;
    this.servicePackContentView7 = servicePackContentView7;
    this.servicePackDescCl = servicePackDescCl;
    this.servicePackDescEt = servicePackDescEt;
    this.servicePackDescNum = servicePackDescNum;
    this.servicePackDescView1 = servicePackDescView1;
    this.servicePackPosterBg = servicePackPosterBg;
    this.servicePackPosterCl = servicePackPosterCl;
    this.servicePackPosterEdit = servicePackPosterEdit;
    this.servicePackPosterIv = servicePackPosterIv;
    this.servicePackPosterView1 = servicePackPosterView1;
    this.servicePackPriceCl = servicePackPriceCl;
    this.servicePackPriceTv = servicePackPriceTv;
    this.servicePackTitleCl = servicePackTitleCl;
    this.servicePackTitleEt = servicePackTitleEt;
    this.servicePackTitleNum = servicePackTitleNum;
    this.servicePackTitleView1 = servicePackTitleView1;
    this.titleBarBinding = titleBarBinding;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Meets the ViewBinding contract by delegating to getRootLayout, so both accessors return the
   * same object.
   */
  @Override
  public View getRoot() {
    return getRootLayout();
  }

  /**
   * Same as inflate(inflater, null, false): nothing is attached, and with no parent the root's
   * layout params from the layout file are not resolved against a container.
   */
  public static ActivityServicePackEditBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityServicePackEditBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, even when attachToParent is true. LayoutInflater.inflate with
    // attach set returns the parent rather than the inflated view, and bind needs the inflated
    // view itself as its root.
    View root = inflater.inflate(R.layout.activity_service_pack_edit, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is the root of this layout and is a ConstraintLayout. The lookups run
   * in a fixed order, and when several views are missing only the first one in that order is
   * reported.
   */
  public static ActivityServicePackEditBinding bind(View rootView) {
    int id;
    // Name reported when a required view is missing
    String missingName;
    // The labeled block has one normal exit, the return at its end. Every break skips that return
    // and falls through to the throw below, carrying the name set just before the failed lookup.
    missingId: {
      id = R.id.bottomCl;
      missingName = "bottomCl";
      // findViewById searches rootView and all its descendants and infers its return type from the
      // variable. A view found under this id but of another type fails here with a
      // ClassCastException, not the missing-view exception. The same holds for every lookup below.
      ConstraintLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.createTv;
      missingName = "createTv";
      MediumBoldTextView createTv = rootView.findViewById(id);
      if (createTv == null) {
        break missingId;
      }

      id = R.id.itemNumCl;
      missingName = "itemNumCl";
      RConstraintLayout itemNumLayout = rootView.findViewById(id);
      if (itemNumLayout == null) {
        break missingId;
      }

      id = R.id.itemNumTv;
      missingName = "itemNumTv";
      TextView itemNumTv = rootView.findViewById(id);
      if (itemNumTv == null) {
        break missingId;
      }

      id = R.id.itemPosterNameTv;
      missingName = "itemPosterNameTv";
      TextView itemPosterNameTv = rootView.findViewById(id);
      if (itemPosterNameTv == null) {
        break missingId;
      }

      id = R.id.itemTitleTv;
      missingName = "itemTitleTv";
      TextView itemTitleTv = rootView.findViewById(id);
      if (itemTitleTv == null) {
        break missingId;
      }

      // The id comes from the com.selrero.perfectdoctor R class. Here the view is only
      // null-checked; ProgressBarLayoutUnclickBinding.bind binds the views inside it.
      id = com.selrero.perfectdoctor.R.id.page_loading_view;
      // The reported name is pageLoadingView, so an error message here differs from the id
      // page_loading_view.
      missingName = "pageLoadingView";
      View pageLoadingView = rootView.findViewById(id);
      if (pageLoadingView == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a non-null view.
      // Any failure inside it comes from that binding's own checks, not from this method.
      ProgressBarLayoutUnclickBinding pageLoadingBinding = ProgressBarLayoutUnclickBinding.bind(pageLoadingView);

      id = R.id.rackingTv;
      missingName = "rackingTv";
      MediumBoldTextView rackingTv = rootView.findViewById(id);
      if (rackingTv == null) {
        break missingId;
      }

      id = R.id.scrollView;
      missingName = "scrollView";
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.servicePackContentArticleAdd;
      missingName = "servicePackContentArticleAdd";
      ConstraintLayout servicePackContentArticleAdd = rootView.findViewById(id);
      if (servicePackContentArticleAdd == null) {
        break missingId;
      }

      id = R.id.servicePackContentArticleAddTv;
      missingName = "servicePackContentArticleAddTv";
      MediumBoldTextView servicePackContentArticleAddTv = rootView.findViewById(id);
      if (servicePackContentArticleAddTv == null) {
        break missingId;
      }

      id = R.id.servicePackContentArticleCl;
      missingName = "servicePackContentArticleCl";
      ConstraintLayout servicePackContentArticleCl = rootView.findViewById(id);
      if (servicePackContentArticleCl == null) {
        break missingId;
      }

      id = R.id.servicePackContentArticleContent;
      missingName = "servicePackContentArticleContent";
      TextView servicePackContentArticleContent = rootView.findViewById(id);
      if (servicePackContentArticleContent == null) {
        break missingId;
      }

      id = R.id.servicePackContentArticleDel;
      missingName = "servicePackContentArticleDel";
      TextView servicePackContentArticleDel = rootView.findViewById(id);
      if (servicePackContentArticleDel == null) {
        break missingId;
      }

      id = R.id.servicePackContentArticleIn;
      missingName = "servicePackContentArticleIn";
      ConstraintLayout servicePackContentArticleIn = rootView.findViewById(id);
      if (servicePackContentArticleIn == null) {
        break missingId;
      }

      id = R.id.servicePackContentArticleTitle;
      missingName = "servicePackContentArticleTitle";
      TextView servicePackContentArticleTitle = rootView.findViewById(id);
      if (servicePackContentArticleTitle == null) {
        break missingId;
      }

      id = R.id.servicePackContentCl;
      missingName = "servicePackContentCl";
      ConstraintLayout servicePackContentCl = rootView.findViewById(id);
      if (servicePackContentCl == null) {
        break missingId;
      }

      id = R.id.servicePackContentDiagnoseAdd;
      missingName = "servicePackContentDiagnoseAdd";
      ConstraintLayout servicePackContentDiagnoseAdd = rootView.findViewById(id);
      if (servicePackContentDiagnoseAdd == null) {
        break missingId;
      }

      id = R.id.servicePackContentDiagnoseAddTv;
      missingName = "servicePackContentDiagnoseAddTv";
      MediumBoldTextView servicePackContentDiagnoseAddTv = rootView.findViewById(id);
      if (servicePackContentDiagnoseAddTv == null) {
        break missingId;
      }

      id = R.id.servicePackContentDiagnoseCl;
      missingName = "servicePackContentDiagnoseCl";
      ConstraintLayout servicePackContentDiagnoseCl = rootView.findViewById(id);
      if (servicePackContentDiagnoseCl == null) {
        break missingId;
      }

      id = R.id.servicePackContentDiagnoseFlow;
      missingName = "servicePackContentDiagnoseFlow";
      TagFlowLayout servicePackContentDiagnoseFlow = rootView.findViewById(id);
      if (servicePackContentDiagnoseFlow == null) {
        break missingId;
      }

      id = R.id.servicePackContentMedicineAdd;
      missingName = "servicePackContentMedicineAdd";
      ConstraintLayout servicePackContentMedicineAdd = rootView.findViewById(id);
      if (servicePackContentMedicineAdd == null) {
        break missingId;
      }

      id = R.id.servicePackContentMedicineAddTv;
      missingName = "servicePackContentMedicineAddTv";
      MediumBoldTextView servicePackContentMedicineAddTv = rootView.findViewById(id);
      if (servicePackContentMedicineAddTv == null) {
        break missingId;
      }

      id = R.id.servicePackContentMedicineRcv;
      missingName = "servicePackContentMedicineRcv";
      RecyclerView servicePackContentMedicineRcv = rootView.findViewById(id);
      if (servicePackContentMedicineRcv == null) {
        break missingId;
      }

      id = R.id.servicePackContentView1;
      missingName = "servicePackContentView1";
      MediumBoldTextView servicePackContentView1 = rootView.findViewById(id);
      if (servicePackContentView1 == null) {
        break missingId;
      }

      id = R.id.servicePackContentView2;
      missingName = "servicePackContentView2";
      TextView servicePackContentView2 = rootView.findViewById(id);
      if (servicePackContentView2 == null) {
        break missingId;
      }

      id = R.id.servicePackContentView4;
      missingName = "servicePackContentView4";
      TextView servicePackContentView4 = rootView.findViewById(id);
      if (servicePackContentView4 == null) {
        break missingId;
      }

      id = R.id.servicePackContentView5;
      missingName = "servicePackContentView5";
      TextView servicePackContentView5 = rootView.findViewById(id);
      if (servicePackContentView5 == null) {
        break missingId;
      }

      id = R.id.servicePackContentView6;
      missingName = "servicePackContentView6";
      // Looked up as a plain View, so any view type under this id passes the lookup.
      View servicePackContentView6 = rootView.findViewById(id);
      if (servicePackContentView6 == null) {
        break missingId;
      }

      id = R.id.servicePackContentView7;
      missingName = "servicePackContentView7";
      MediumBoldTextView servicePackContentView7 = rootView.findViewById(id);
      if (servicePackContentView7 == null) {
        break missingId;
      }

      id = R.id.servicePackDescCl;
      missingName = "servicePackDescCl";
      ConstraintLayout servicePackDescCl = rootView.findViewById(id);
      if (servicePackDescCl == null) {
        break missingId;
      }

      id = R.id.servicePackDescEt;
      missingName = "servicePackDescEt";
      AppCompatEditText servicePackDescEt = rootView.findViewById(id);
      if (servicePackDescEt == null) {
        break missingId;
      }

      id = R.id.servicePackDescNum;
      missingName = "servicePackDescNum";
      TextView servicePackDescNum = rootView.findViewById(id);
      if (servicePackDescNum == null) {
        break missingId;
      }

      id = R.id.servicePackDescView1;
      missingName = "servicePackDescView1";
      MediumBoldTextView servicePackDescView1 = rootView.findViewById(id);
      if (servicePackDescView1 == null) {
        break missingId;
      }

      id = R.id.servicePackPosterBg;
      missingName = "servicePackPosterBg";
      ConstraintLayout servicePackPosterBg = rootView.findViewById(id);
      if (servicePackPosterBg == null) {
        break missingId;
      }

      id = R.id.servicePackPosterCl;
      missingName = "servicePackPosterCl";
      ConstraintLayout servicePackPosterCl = rootView.findViewById(id);
      if (servicePackPosterCl == null) {
        break missingId;
      }

      id = R.id.servicePackPosterEdit;
      missingName = "servicePackPosterEdit";
      TextView servicePackPosterEdit = rootView.findViewById(id);
      if (servicePackPosterEdit == null) {
        break missingId;
      }

      id = R.id.servicePackPosterIv;
      missingName = "servicePackPosterIv";
      RImageView servicePackPosterIv = rootView.findViewById(id);
      if (servicePackPosterIv == null) {
        break missingId;
      }

      id = R.id.servicePackPosterView1;
      missingName = "servicePackPosterView1";
      MediumBoldTextView servicePackPosterView1 = rootView.findViewById(id);
      if (servicePackPosterView1 == null) {
        break missingId;
      }

      id = R.id.servicePackPriceCl;
      missingName = "servicePackPriceCl";
      ConstraintLayout servicePackPriceCl = rootView.findViewById(id);
      if (servicePackPriceCl == null) {
        break missingId;
      }

      id = R.id.servicePackPriceTv;
      missingName = "servicePackPriceTv";
      MediumBoldTextView servicePackPriceTv = rootView.findViewById(id);
      if (servicePackPriceTv == null) {
        break missingId;
      }

      id = R.id.servicePackTitleCl;
      missingName = "servicePackTitleCl";
      ConstraintLayout servicePackTitleCl = rootView.findViewById(id);
      if (servicePackTitleCl == null) {
        break missingId;
      }

      id = R.id.servicePackTitleEt;
      missingName = "servicePackTitleEt";
      AppCompatEditText servicePackTitleEt = rootView.findViewById(id);
      if (servicePackTitleEt == null) {
        break missingId;
      }

      id = R.id.servicePackTitleNum;
      missingName = "servicePackTitleNum";
      TextView servicePackTitleNum = rootView.findViewById(id);
      if (servicePackTitleNum == null) {
        break missingId;
      }

      id = R.id.servicePackTitleView1;
      missingName = "servicePackTitleView1";
      MediumBoldTextView servicePackTitleView1 = rootView.findViewById(id);
      if (servicePackTitleView1 == null) {
        break missingId;
      }

      id = R.id.title_bar_container;
      // The reported name is titleBarContainer, the camel-cased form of the id
      // title_bar_container.
      missingName = "titleBarContainer";
      View titleContainerView = rootView.findViewById(id);
      if (titleContainerView == null) {
        break missingId;
      }
      // Like the loading view, the container is only null-checked here, and its inner views are
      // bound by TopTitleLayoutBinding.bind.
      TopTitleLayoutBinding titleBarBinding = TopTitleLayoutBinding.bind(titleContainerView);

      id = R.id.view1;
      missingName = "view1";
      TextView view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      missingName = "view2";
      TextView view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. If rootView is not a ConstraintLayout, this cast
      // throws a ClassCastException instead of the missing-view exception.
      return new ActivityServicePackEditBinding((ConstraintLayout) rootView, bottomLayout,
          createTv, itemNumLayout, itemNumTv, itemPosterNameTv, itemTitleTv, pageLoadingBinding,
          rackingTv, scrollView, servicePackContentArticleAdd, servicePackContentArticleAddTv,
          servicePackContentArticleCl, servicePackContentArticleContent,
          servicePackContentArticleDel, servicePackContentArticleIn, servicePackContentArticleTitle,
          servicePackContentCl, servicePackContentDiagnoseAdd, servicePackContentDiagnoseAddTv,
          servicePackContentDiagnoseCl, servicePackContentDiagnoseFlow,
          servicePackContentMedicineAdd, servicePackContentMedicineAddTv,
          servicePackContentMedicineRcv, servicePackContentView1, servicePackContentView2,
          servicePackContentView4, servicePackContentView5, servicePackContentView6,
          servicePackContentView7, servicePackDescCl, servicePackDescEt, servicePackDescNum,
          servicePackDescView1, servicePackPosterBg, servicePackPosterCl, servicePackPosterEdit,
          servicePackPosterIv, servicePackPosterView1, servicePackPriceCl, servicePackPriceTv,
          servicePackTitleCl, servicePackTitleEt, servicePackTitleNum, servicePackTitleView1,
          titleBarBinding, view1, view2);
    }
    // Reached only through a break. For example, if servicePackDescEt is absent, the message is
    // "Missing required view with ID: servicePackDescEt", and the lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
