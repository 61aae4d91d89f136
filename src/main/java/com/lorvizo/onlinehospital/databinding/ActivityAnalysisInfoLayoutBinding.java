/*
 * Binds the activity_analysis_info_layout layout: five TextViews and four LinearLayouts become
 * public final fields. Both inflate overloads inflate the layout resource and pass its root to
 * bind. bind resolves the nine views by id in a fixed order and returns a binding only when all
 * are present. At the first missing id, bind throws NullPointerException naming it. The root is
 * cast to LinearLayout and exposed through getRoot.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityAnalysisInfoLayoutBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot. bind fills it by casting the view passed in.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * actionMechanism, actionResult, idReference, idSource and myDataTitle are TextViews. The
   * text-prefixed fields below are LinearLayouts despite their names.
   */
  @NonNull
  public final TextView actionMechanism;

  @NonNull
  public final TextView actionResult;

  @NonNull
  public final TextView idReference;

  @NonNull
  public final TextView idSource;

  @NonNull
  public final TextView myDataTitle;

  /**
   * Declared as LinearLayout, so bind throws ClassCastException if the view under
   * text_action_mechanism is another type.
   */
  @NonNull
  public final LinearLayout textActionMechanism;

  @NonNull
  public final LinearLayout textActionResult;

  @NonNull
  public final LinearLayout textIdReference;

  @NonNull
  public final LinearLayout textIdSource;

  /**
   * Five TextView and four LinearLayout parameters sit next to others of the same type. Their
   * order must match the positional call at the end of bind, or fields would be silently swapped.
   */
  private ActivityAnalysisInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionMechanism, @NonNull TextView actionResult,
      @NonNull TextView idReference, @NonNull TextView idSource, @NonNull TextView myDataTitle,
      @NonNull LinearLayout textActionMechanism, @NonNull LinearLayout textActionResult,
      @NonNull LinearLayout textIdReference, @NonNull LinearLayout textIdSource) {
    this.rootView = rootView;
    this.actionMechanism = actionMechanism;
    this.actionResult = actionResult;
    this.idReference = idReference;
    this.idSource = idSource;
    this.myDataTitle = myDataTitle;
    this.textActionMechanism = textActionMechanism;
    this.textActionResult = textActionResult;
    this.textIdReference = textIdReference;
    this.textIdSource = textIdSource;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnalysisInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnalysisInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows layout params from parent. Attaching is done by addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_analysis_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnalysisInfoLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      // Every id in this binding is read from the com.selrero.perfectdoctor R class, while the
      // layout itself comes from this package's R.
      id = com.selrero.perfectdoctor.R.id.action_mechanism;
      // The generic findViewById result is typed to the variable. A view with this id that is not
      // a TextView throws ClassCastException here and is not reported as missing.
      TextView actionMechanism = rootView.findViewById(id);
      if (actionMechanism == null) {
        missingId = "actionMechanism";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.action_result;
      TextView actionResult = rootView.findViewById(id);
      if (actionResult == null) {
        missingId = "actionResult";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.id_reference;
      TextView idReference = rootView.findViewById(id);
      if (idReference == null) {
        missingId = "idReference";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.id_source;
      TextView idSource = rootView.findViewById(id);
      if (idSource == null) {
        missingId = "idSource";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.my_data_title;
      TextView myDataTitle = rootView.findViewById(id);
      if (myDataTitle == null) {
        missingId = "myDataTitle";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.text_action_mechanism;
      // The first LinearLayout lookup. A null here reports textActionMechanism, and the remaining
      // three checks are skipped.
      LinearLayout textActionMechanism = rootView.findViewById(id);
      if (textActionMechanism == null) {
        missingId = "textActionMechanism";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.text_action_result;
      LinearLayout textActionResult = rootView.findViewById(id);
      if (textActionResult == null) {
        missingId = "textActionResult";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.text_id_reference;
      LinearLayout textIdReference = rootView.findViewById(id);
      if (textIdReference == null) {
        missingId = "textIdReference";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.text_id_source;
      LinearLayout textIdSource = rootView.findViewById(id);
      if (textIdSource == null) {
        missingId = "textIdSource";
        break missingId;
      }

      // All nine lookups returned non-null views, so every field of the new binding is set. The
      // cast still requires the root to be a LinearLayout.
      return new ActivityAnalysisInfoLayoutBinding((LinearLayout) rootView, actionMechanism,
          actionResult, idReference, idSource, myDataTitle, textActionMechanism, textActionResult,
          textIdReference, textIdSource);
    }
    // missingId is set before every break. For example, an absent id_source yields "Missing
    // required view with ID: idSource".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
