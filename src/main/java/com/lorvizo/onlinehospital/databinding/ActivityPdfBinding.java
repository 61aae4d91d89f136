/*
 * Binds the views of R.layout.activity_pdf to fourteen final fields. These cover a PDFView from
 * the barteksc PDF viewer library and a progress bar, a head bar with a back area, and a foot bar
 * with catalog, collect and email areas. They also cover a catalog panel with its own list and
 * back button, and a thumbnail list. inflate leads into bind, which finds every child in a fixed
 * order and throws at the first one missing. bind is the only caller of the private constructor,
 * so a returned instance has every field set. getRoot returns the RelativeLayout that bind casts
 * the root to.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.lorvizo.onlinehospital.R;

public final class ActivityPdfBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed to match the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView pdfCatalogBack;

  @NonNull
  public final LinearLayout pdfCatalogLayout;

  @NonNull
  public final RecyclerView pdfCatalogList;

  @NonNull
  public final LinearLayout pdfFootCatalogLayout;

  @NonNull
  public final ImageView pdfFootCollectImg;

  @NonNull
  public final LinearLayout pdfFootCollectLayout;

  @NonNull
  public final TextView pdfFootCollectTv;

  @NonNull
  public final LinearLayout pdfFootEmailLayout;

  @NonNull
  public final RelativeLayout pdfFootLayout;

  @NonNull
  public final RelativeLayout pdfHeadBackLayout;

  @NonNull
  public final RelativeLayout pdfHeadLayout;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView thumbnailList;

  /**
   * Private; bind supplies every argument after its null checks.
   */
  private ActivityPdfBinding(@NonNull RelativeLayout rootView, @NonNull ImageView pdfCatalogBack,
      @NonNull LinearLayout pdfCatalogLayout, @NonNull RecyclerView pdfCatalogList,
      @NonNull LinearLayout pdfFootCatalogLayout, @NonNull ImageView pdfFootCollectImg,
      @NonNull LinearLayout pdfFootCollectLayout, @NonNull TextView pdfFootCollectTv,
      @NonNull LinearLayout pdfFootEmailLayout, @NonNull RelativeLayout pdfFootLayout,
      @NonNull RelativeLayout pdfHeadBackLayout, @NonNull RelativeLayout pdfHeadLayout,
      @NonNull PDFView pdfView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView thumbnailList) {
    this.rootView = rootView;
    this.pdfCatalogBack = pdfCatalogBack;
    this.pdfCatalogLayout = pdfCatalogLayout;
    this.pdfCatalogList = pdfCatalogList;
    this.pdfFootCatalogLayout = pdfFootCatalogLayout;
    this.pdfFootCollectImg = pdfFootCollectImg;
    this.pdfFootCollectLayout = pdfFootCollectLayout;
    this.pdfFootCollectTv = pdfFootCollectTv;
    this.pdfFootEmailLayout = pdfFootEmailLayout;
    this.pdfFootLayout = pdfFootLayout;
    this.pdfHeadBackLayout = pdfHeadBackLayout;
    this.pdfHeadLayout = pdfHeadLayout;
    this.pdfView = pdfView;
    this.progressBar = progressBar;
    this.thumbnailList = thumbnailList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params built from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false; the parent, if any, only shapes the root's layout params. The manual
    // add below keeps the inflated root, not the parent, as the value passed to bind.
    View root = inflater.inflate(R.layout.activity_pdf, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with the name of its binding field.
    int id;
    String missingId;
    missingId: {
      // Every id except progressBar is read from com.selrero.perfectdoctor.R. The inflated layout
      // must carry views with those same id values, or the lookups return null.
      id = com.selrero.perfectdoctor.R.id.pdf_catalog_back;
      // Lookups stop at the first null. For example, if pdf_catalog_back and pdf_catalog_layout
      // are found but pdf_catalog_list is absent, the exception names "pdfCatalogList" and the
      // eleven later ids are not searched.
      ImageView pdfCatalogBack = rootView.findViewById(id);
      if (pdfCatalogBack == null) {
        missingId = "pdfCatalogBack";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.pdf_catalog_layout;
      LinearLayout pdfCatalogLayout = rootView.findViewById(id);
      if (pdfCatalogLayout == null) {
        missingId = "pdfCatalogLayout";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.pdf_catalog_list;
      RecyclerView pdfCatalogList = rootView.findViewById(id);
      if (pdfCatalogList == null) {
        missingId = "pdfCatalogList";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.pdf_foot_catalog_layout;
      LinearLayout pdfFootCatalogLayout = rootView.findViewById(id);
      if (pdfFootCatalogLayout == null) {
        missingId = "pdfFootCatalogLayout";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.pdf_foot_collect_img;
      ImageView pdfFootCollectImg = rootView.findViewById(id);
      if (pdfFootCollectImg == null) {
        missingId = "pdfFootCollectImg";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.pdf_foot_collect_layout;
      LinearLayout pdfFootCollectLayout = rootView.findViewById(id);
      if (pdfFootCollectLayout == null) {
        missingId = "pdfFootCollectLayout";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.pdf_foot_collect_tv;
      TextView pdfFootCollectTv = rootView.findViewById(id);
      if (pdfFootCollectTv == null) {
        missingId = "pdfFootCollectTv";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.pdf_foot_email_layout;
      LinearLayout pdfFootEmailLayout = rootView.findViewById(id);
      if (pdfFootEmailLayout == null) {
        missingId = "pdfFootEmailLayout";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.pdf_foot_layout;
      RelativeLayout pdfFootLayout = rootView.findViewById(id);
      if (pdfFootLayout == null) {
        missingId = "pdfFootLayout";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.pdf_head_back_layout;
      RelativeLayout pdfHeadBackLayout = rootView.findViewById(id);
      if (pdfHeadBackLayout == null) {
        missingId = "pdfHeadBackLayout";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.pdf_head_layout;
      RelativeLayout pdfHeadLayout = rootView.findViewById(id);
      if (pdfHeadLayout == null) {
        missingId = "pdfHeadLayout";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.pdfView;
      // The view with this id must be a PDFView or a subclass; another class fails the assignment
      // with ClassCastException instead of reaching the null check.
      PDFView pdfView = rootView.findViewById(id);
      if (pdfView == null) {
        missingId = "pdfView";
        break missingId;
      }

      // This id is read from com.selrero.imui.R, unlike the others in this class. The layout's
      // progress bar must use that id.
      id = com.selrero.imui.R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        missingId = "progressBar";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.thumbnail_list;
      // Both RecyclerView fields, this one and pdfCatalogList, need distinct ids that resolve to
      // RecyclerView instances in the layout.
      RecyclerView thumbnailList = rootView.findViewById(id);
      if (thumbnailList == null) {
        missingId = "thumbnailList";
        break missingId;
      }

      // Requires the root passed to bind to be a RelativeLayout; otherwise this cast throws
      // ClassCastException after all fourteen lookups pass.
      return new ActivityPdfBinding((RelativeLayout) rootView, pdfCatalogBack, pdfCatalogLayout,
          pdfCatalogList, pdfFootCatalogLayout, pdfFootCollectImg, pdfFootCollectLayout,
          pdfFootCollectTv, pdfFootEmailLayout, pdfFootLayout, pdfHeadBackLayout, pdfHeadLayout,
          pdfView, progressBar, thumbnailList);
    }
    // Only a break reaches this line, so missingId always holds a field name here, such as
    // "thumbnailList".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
