/*
 * Gives typed access to the views of the activity_medicine_advice_record layout. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up each required child by id in a
 * fixed order and wraps the loading and title containers in their own binding objects. A missing
 * view stops the lookups and throws instead of leaving a field null, so every field of a built
 * instance is set. getRoot returns the view given to bind, which must be a ConstraintLayout.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;

public final class ActivityMedicineAdviceRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addMedicineAdvice;

  @NonNull
  public final ProgressBarLayoutUnclickBinding pageLoading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MediumBoldTextView tipsTv;

  @NonNull
  public final TopTitleLayoutBinding titleBar;

  private ActivityMedicineAdviceRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addMedicineAdvice, @NonNull ProgressBarLayoutUnclickBinding pageLoading,
      @NonNull RecyclerView recyclerView, @NonNull MediumBoldTextView tipsTv,
      @NonNull TopTitleLayoutBinding titleBar) {
    this.rootView = rootView;
    this.addMedicineAdvice = addMedicineAdvice;
    this.pageLoading = pageLoading;
    this.recyclerView = recyclerView;
    this.tipsTv = tipsTv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicineAdviceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is inflated on its own, gets no layout params from a
    // parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicineAdviceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the inflated root instead of the
    // parent, which bind needs. Attaching is done by hand below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_medicine_advice_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicineAdviceRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingId;
    missingId: {
      missingId = "addMedicineAdvice";
      ConstraintLayout addMedicineAdvice = rootView.findViewById(R.id.add_medicine_advice);
      if (addMedicineAdvice == null) {
        break missingId;
      }

      missingId = "pageLoadingView";
      // This id comes from com.selrero.perfectdoctor.R, not this package's R, so the layout must
      // use that id.
      View pageLoadingView = rootView.findViewById(com.selrero.perfectdoctor.R.id.page_loading_view);
      if (pageLoadingView == null) {
        break missingId;
      }
      ProgressBarLayoutUnclickBinding pageLoading = ProgressBarLayoutUnclickBinding.bind(pageLoadingView);

      missingId = "recyclerView";
      // This id also comes from com.selrero.perfectdoctor.R, like the loading view above.
      RecyclerView recyclerView = rootView.findViewById(com.selrero.perfectdoctor.R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "tipsTv";
      MediumBoldTextView tipsTv = rootView.findViewById(R.id.tips_tv);
      if (tipsTv == null) {
        break missingId;
      }

      missingId = "titleBarContainer";
      View titleBarContainer = rootView.findViewById(R.id.title_bar_container);
      if (titleBarContainer == null) {
        break missingId;
      }
      TopTitleLayoutBinding titleBar = TopTitleLayoutBinding.bind(titleBarContainer);

      // Runs only after every lookup succeeds, and the cast still throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new ActivityMedicineAdviceRecordBinding((ConstraintLayout) rootView,
          addMedicineAdvice, pageLoading, recyclerView, tipsTv, titleBar);
    }
    // Reached only through a break. For example, if add_medicine_advice is found but the loading
    // view is not, the message ends in pageLoadingView, which is the container's name and not the
    // pageLoading field's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
