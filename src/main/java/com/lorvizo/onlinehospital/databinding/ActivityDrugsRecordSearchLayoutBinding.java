/*
 * Binds the views of R.layout.activity_drugs_record_search_layout, rooted in a RelativeLayout, to
 * typed fields, including an EditText, an ImageView, a ListView and several layouts. The inflate
 * overloads inflate the layout and pass its root to bind. bind looks up each id under that root
 * and casts it; once all views are found, it builds the instance through the private constructor,
 * and it throws on the first absent view. Fields are final and set once, so a binding keeps
 * referring to the view tree it was built from.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityDrugsRecordSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind casts the view under R.id.activity_drugs_record_search_edt_term to EditText, so that
   * element must be an EditText or a subclass of it.
   */
  @NonNull
  public final EditText activityDrugsRecordSearchEdtTerm;

  @NonNull
  public final ImageView activityDrugsRecordSearchIvBack;

  @NonNull
  public final LinearLayout activityDrugsRecordSearchLlEmpty;

  @NonNull
  public final LinearLayout activityDrugsRecordSearchLlTop;

  @NonNull
  public final ListView activityDrugsRecordSearchLvContent;

  @NonNull
  public final RelativeLayout activityDrugsRecordSearchRlSearch;

  @NonNull
  public final TextView activityDrugsRecordSearchTvCancel;

  /**
   * Only bind calls this, after confirming that every view exists, so the non-null annotations
   * hold for all stored fields.
   */
  private ActivityDrugsRecordSearchLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText activityDrugsRecordSearchEdtTerm,
      @NonNull ImageView activityDrugsRecordSearchIvBack,
      @NonNull LinearLayout activityDrugsRecordSearchLlEmpty,
      @NonNull LinearLayout activityDrugsRecordSearchLlTop,
      @NonNull ListView activityDrugsRecordSearchLvContent,
      @NonNull RelativeLayout activityDrugsRecordSearchRlSearch,
      @NonNull TextView activityDrugsRecordSearchTvCancel) {
    this.rootView = rootView;
    this.activityDrugsRecordSearchEdtTerm = activityDrugsRecordSearchEdtTerm;
    this.activityDrugsRecordSearchIvBack = activityDrugsRecordSearchIvBack;
    this.activityDrugsRecordSearchLlEmpty = activityDrugsRecordSearchLlEmpty;
    this.activityDrugsRecordSearchLlTop = activityDrugsRecordSearchLlTop;
    this.activityDrugsRecordSearchLvContent = activityDrugsRecordSearchLvContent;
    this.activityDrugsRecordSearchRlSearch = activityDrugsRecordSearchRlSearch;
    this.activityDrugsRecordSearchTvCancel = activityDrugsRecordSearchTvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrugsRecordSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place getRoot in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrugsRecordSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself rather than the parent,
    // which bind needs so it can cast it to RelativeLayout; the root is attached only through
    // addView below.
    View root = inflater.inflate(R.layout.activity_drugs_record_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrugsRecordSearchLayoutBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its binding name.
    int id;
    String missingId;
    // A break from any check skips the return and lands on the throw, with missingId naming the
    // view that was not found.
    missingId: {
      id = R.id.activity_drugs_record_search_edt_term;
      EditText activityDrugsRecordSearchEdtTerm = (EditText) rootView.findViewById(id);
      if (activityDrugsRecordSearchEdtTerm == null) {
        missingId = "activityDrugsRecordSearchEdtTerm";
        break missingId;
      }

      id = R.id.activity_drugs_record_search_iv_back;
      ImageView activityDrugsRecordSearchIvBack = (ImageView) rootView.findViewById(id);
      if (activityDrugsRecordSearchIvBack == null) {
        missingId = "activityDrugsRecordSearchIvBack";
        break missingId;
      }

      id = R.id.activity_drugs_record_search_ll_empty;
      LinearLayout activityDrugsRecordSearchLlEmpty = (LinearLayout) rootView.findViewById(id);
      if (activityDrugsRecordSearchLlEmpty == null) {
        missingId = "activityDrugsRecordSearchLlEmpty";
        break missingId;
      }

      id = R.id.activity_drugs_record_search_ll_top;
      LinearLayout activityDrugsRecordSearchLlTop = (LinearLayout) rootView.findViewById(id);
      if (activityDrugsRecordSearchLlTop == null) {
        missingId = "activityDrugsRecordSearchLlTop";
        break missingId;
      }

      id = R.id.activity_drugs_record_search_lv_content;
      ListView activityDrugsRecordSearchLvContent = (ListView) rootView.findViewById(id);
      if (activityDrugsRecordSearchLvContent == null) {
        missingId = "activityDrugsRecordSearchLvContent";
        break missingId;
      }

      id = R.id.activity_drugs_record_search_rl_search;
      // If a view of another type carries R.id.activity_drugs_record_search_rl_search, this cast
      // throws ClassCastException before the null check is reached.
      RelativeLayout activityDrugsRecordSearchRlSearch = (RelativeLayout) rootView.findViewById(id);
      if (activityDrugsRecordSearchRlSearch == null) {
        missingId = "activityDrugsRecordSearchRlSearch";
        break missingId;
      }

      id = R.id.activity_drugs_record_search_tv_cancel;
      TextView activityDrugsRecordSearchTvCancel = (TextView) rootView.findViewById(id);
      if (activityDrugsRecordSearchTvCancel == null) {
        missingId = "activityDrugsRecordSearchTvCancel";
        break missingId;
      }

      // rootView is cast only after all child lookups succeed, so a root of the wrong type shows
      // up as a ClassCastException, not as a missing view.
      return new ActivityDrugsRecordSearchLayoutBinding((RelativeLayout) rootView,
          activityDrugsRecordSearchEdtTerm, activityDrugsRecordSearchIvBack,
          activityDrugsRecordSearchLlEmpty, activityDrugsRecordSearchLlTop,
          activityDrugsRecordSearchLvContent, activityDrugsRecordSearchRlSearch,
          activityDrugsRecordSearchTvCancel);
    }
    // For example, a layout without R.id.activity_drugs_record_search_tv_cancel yields a message
    // ending in activityDrugsRecordSearchTvCancel.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
