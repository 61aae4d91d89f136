/*
 * Binds the dialog_change_visit_layout layout, whose root is a ConstraintLayout holding a close
 * icon, DTextView texts, a list, a SmartRefreshLayout and two plain views. The layout also
 * contains a nested binding for an included loading layout. inflate creates the tree and hands its
 * root to bind. bind resolves the IDs in a fixed order and builds the nested binding as soon as
 * its view is found. It throws a NullPointerException naming the first ID it cannot find.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.ui.DTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * <p>A view binding class for the dialog_change_visit_layout.xml layout.</p>
 */
public final class DialogChangeVisitLayoutBinding implements ViewBinding {
  
  /**
   * Unlike the other dialog bindings here, the root is a ConstraintLayout; bind casts to that
   * type, so a different root type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootLayout;
  
  @NonNull
  public final ImageView closeIcon;
  
  @NonNull
  public final DTextView createVisitText;
  
  /**
   * A binding object rather than a view: the loading view is found first and then wrapped by
   * ProgressBarLayoutUnclickBinding.bind.
   */
  @NonNull
  public final ProgressBarLayoutUnclickBinding loadingBinding;
  
  @NonNull
  public final RecyclerView recyclerView;
  
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  
  /**
   * The XML ID is view1, but this field is a DTextView; the two views after it are taken as plain
   * View with no cast.
   */
  @NonNull
  public final DTextView firstText;
  
  @NonNull
  public final View secondView;
  
  @NonNull
  public final View thirdView;
  
  private DialogChangeVisitLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView closeIcon, @NonNull DTextView createVisitText,
      @NonNull ProgressBarLayoutUnclickBinding loadingBinding,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull DTextView firstText, @NonNull View secondView, @NonNull View thirdView) {
    this.rootLayout = rootLayout;
    this.closeIcon = closeIcon;
    this.createVisitText = createVisitText;
    this.loadingBinding = loadingBinding;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.firstText = firstText;
    this.secondView = secondView;
    this.thirdView = thirdView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static DialogChangeVisitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeVisitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and added afterwards if requested, so bind always
    // receives the ConstraintLayout root.
    View root = inflater.inflate(R.layout.dialog_change_visit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeVisitLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with the name of its ID.
    int id;
    String missingId;
    missingId: {
      id = R.id.close_iv;
      ImageView closeIcon = (ImageView) rootView.findViewById(id);
      if (closeIcon == null) {
        missingId = "closeIv";
        break missingId;
      }

      id = R.id.createVisitTv;
      DTextView createVisitText = (DTextView) rootView.findViewById(id);
      if (createVisitText == null) {
        missingId = "createVisitTv";
        break missingId;
      }

      // This ID and refreshLayout are resolved from the separately named R class, not the app's
      // own R, so those entries must exist there for the lookup to match.
      id = com.selrero.perfectdoctor.R.id.page_loading_view;
      View pageLoadingView = rootView.findViewById(id);
      if (pageLoadingView == null) {
        missingId = "pageLoadingView";
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from the nested bind escapes from here
      // and the views after it are never checked.
      ProgressBarLayoutUnclickBinding loadingBinding =
          ProgressBarLayoutUnclickBinding.bind(pageLoadingView);

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }

      // The refresh layout must be a SmartRefreshLayout, or the cast throws ClassCastException.
      id = com.selrero.perfectdoctor.R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        missingId = "refreshLayout";
        break missingId;
      }

      id = R.id.view1;
      DTextView firstText = (DTextView) rootView.findViewById(id);
      if (firstText == null) {
        missingId = "view1";
        break missingId;
      }

      // Plain View results need no cast, so any widget type under view2 or view3 is accepted.
      id = R.id.view2;
      View secondView = rootView.findViewById(id);
      if (secondView == null) {
        missingId = "view2";
        break missingId;
      }

      id = R.id.view3;
      View thirdView = rootView.findViewById(id);
      if (thirdView == null) {
        missingId = "view3";
        break missingId;
      }

      // All nine arguments are non-null once this point is reached; their order must match the
      // constructor's parameter order.
      return new DialogChangeVisitLayoutBinding((ConstraintLayout) rootView, closeIcon,
          createVisitText, loadingBinding, recyclerView, refreshLayout, firstText, secondView,
          thirdView);
    }
    // The name in the message is the XML ID, for example "view1" when firstText is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
