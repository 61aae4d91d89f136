/*
 * Binds the views of the dialog_ant_add_symptom resource, rooted at a RelativeLayout, to final
 * fields of one object. Both inflate overloads build the tree and hand its root to bind, the only
 * caller of the private constructor. bind resolves eight child views in a fixed order, including a
 * progress bar whose ID comes from another package's R class. The first ID that cannot be found
 * aborts bind with an exception naming it, so a returned binding never has a null field.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.CleanableEditText;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;

public final class DialogAntAddSymptomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CleanableEditText symptomInput;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout addSymptomLayout;

  /**
   * Typed as ContentLoadingProgressBar, so the view under that ID must be one, or its assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final RecyclerView searchSymptomList;

  @NonNull
  public final MediumBoldTextView titleText;

  /**
   * divider1 and divider2 are plain View fields, so the layout may use any widget for
   * viewDivider01 and viewDivider02.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  private DialogAntAddSymptomBinding(@NonNull RelativeLayout rootView,
      @NonNull CleanableEditText symptomInput, @NonNull ImageView closeImage,
      @NonNull LinearLayout addSymptomLayout, @NonNull ContentLoadingProgressBar progressBar,
      @NonNull RecyclerView searchSymptomList, @NonNull MediumBoldTextView titleText,
      @NonNull View divider1, @NonNull View divider2) {
    this.rootView = rootView;
    this.symptomInput = symptomInput;
    this.closeImage = closeImage;
    this.addSymptomLayout = addSymptomLayout;
    this.progressBar = progressBar;
    this.searchSymptomList = searchSymptomList;
    this.titleText = titleText;
    this.divider1 = divider1;
    this.divider2 = divider2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAntAddSymptomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned detached, with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAntAddSymptomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the RelativeLayout root rather than the parent, which is
    // what bind casts.
    View root = inflater.inflate(R.layout.dialog_ant_add_symptom, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAntAddSymptomBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first one missing is named in the exception.
    String missingId;
    // Lookups follow field order and stop at the first miss; for example, if rvSearchSymptom is
    // absent, the four earlier checks pass and the message ends in rvSearchSymptom, even if
    // tvTitle is missing too.
    missingId: {
      missingId = "etSymptom";
      CleanableEditText symptomInput = rootView.findViewById(R.id.etSymptom);
      if (symptomInput == null) {
        break missingId;
      }

      missingId = "ivCloseDialog";
      ImageView closeImage = rootView.findViewById(R.id.ivCloseDialog);
      if (closeImage == null) {
        break missingId;
      }

      missingId = "layoutAddSymptom";
      LinearLayout addSymptomLayout = rootView.findViewById(R.id.layoutAddSymptom);
      if (addSymptomLayout == null) {
        break missingId;
      }

      missingId = "progressBar";
      // Unlike the others, this ID comes from com.selrero.imui.R, so it must be declared in that
      // package's resources.
      ContentLoadingProgressBar progressBar = rootView.findViewById(com.selrero.imui.R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      missingId = "rvSearchSymptom";
      RecyclerView searchSymptomList = rootView.findViewById(R.id.rvSearchSymptom);
      if (searchSymptomList == null) {
        break missingId;
      }

      missingId = "tvTitle";
      MediumBoldTextView titleText = rootView.findViewById(R.id.tvTitle);
      if (titleText == null) {
        break missingId;
      }

      missingId = "viewDivider01";
      View divider1 = rootView.findViewById(R.id.viewDivider01);
      if (divider1 == null) {
        break missingId;
      }

      missingId = "viewDivider02";
      View divider2 = rootView.findViewById(R.id.viewDivider02);
      if (divider2 == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new DialogAntAddSymptomBinding((RelativeLayout) rootView, symptomInput, closeImage,
          addSymptomLayout, progressBar, searchSymptomList, titleText, divider1, divider2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
