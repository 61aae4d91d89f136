/*
 * Binds a record row, whose root is a LinearLayout, to ten child views: text fields for the
 * button, creation time, explanation, remarks and state, plus two RelativeLayouts, an explanation
 * LinearLayout and a tab icon. The inflate overloads inflate the fixed layout and delegate to
 * bind. bind looks up all ten by ID in field-name order and builds the binding only if every one
 * exists, so every public field of an instance is non-null.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

@SuppressWarnings("ALL")
public final class AdapterRecordItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it comes from bind's cast, so the layout's top element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView completeBut;

  @NonNull
  public final RelativeLayout completeLayout;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView explainContent;

  @NonNull
  public final LinearLayout explainLayout;

  @NonNull
  public final TextView explainTitle;

  @NonNull
  public final TextView remarksText;

  @NonNull
  public final TextView stateRecord;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final RelativeLayout tabLayout;

  /**
   * Private and called only from bind, with every argument already checked against null.
   */
  private AdapterRecordItemBinding(@NonNull LinearLayout rootView, @NonNull TextView completeBut,
      @NonNull RelativeLayout completeLayout, @NonNull TextView createTimeText,
      @NonNull TextView explainContent, @NonNull LinearLayout explainLayout,
      @NonNull TextView explainTitle, @NonNull TextView remarksText, @NonNull TextView stateRecord,
      @NonNull ImageView tabIcon, @NonNull RelativeLayout tabLayout) {
    this.rootView = rootView;
    this.completeBut = completeBut;
    this.completeLayout = completeLayout;
    this.createTimeText = createTimeText;
    this.explainContent = explainContent;
    this.explainLayout = explainLayout;
    this.explainTitle = explainTitle;
    this.remarksText = remarksText;
    this.stateRecord = stateRecord;
    this.tabIcon = tabIcon;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the row root rather than the parent, while still letting the
    // parent shape layout params.
    View root = inflater.inflate(R.layout.adapter_record_item, parent, false);
    // When true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecordItemBinding bind(@NonNull View rootView) {
    // Holds the binding field name of the first required view that is not found.
    String missingId;
    // Ten lookups run in a fixed order, from completeBut to tabLayout, and the first null one
    // breaks out. For example, a layout missing both remarks_text and tab_icon reports
    // remarksText, because the lookup for remarks_text comes first and the later ones are skipped.
    missing: {
      missingId = "completeBut";
      TextView completeBut = rootView.findViewById(R.id.complete_but);
      if (completeBut == null) {
        break missing;
      }

      missingId = "completeLayout";
      RelativeLayout completeLayout = rootView.findViewById(R.id.complete_layout);
      if (completeLayout == null) {
        break missing;
      }

      missingId = "createTimeText";
      TextView createTimeText = rootView.findViewById(R.id.create_time_text);
      if (createTimeText == null) {
        break missing;
      }

      missingId = "explainContent";
      TextView explainContent = rootView.findViewById(R.id.explain_content);
      if (explainContent == null) {
        break missing;
      }

      missingId = "explainLayout";
      LinearLayout explainLayout = rootView.findViewById(R.id.explain_layout);
      if (explainLayout == null) {
        break missing;
      }

      missingId = "explainTitle";
      TextView explainTitle = rootView.findViewById(R.id.explain_title);
      if (explainTitle == null) {
        break missing;
      }

      missingId = "remarksText";
      TextView remarksText = rootView.findViewById(R.id.remarks_text);
      if (remarksText == null) {
        break missing;
      }

      missingId = "stateRecord";
      TextView stateRecord = rootView.findViewById(R.id.state_record);
      if (stateRecord == null) {
        break missing;
      }

      missingId = "tabIcon";
      ImageView tabIcon = rootView.findViewById(R.id.tab_icon);
      if (tabIcon == null) {
        break missing;
      }

      missingId = "tabLayout";
      RelativeLayout tabLayout = rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        break missing;
      }

      // Reached only when all ten views exist; the arguments are passed in the constructor's
      // parameter order.
      return new AdapterRecordItemBinding((LinearLayout) rootView, completeBut, completeLayout,
          createTimeText, explainContent, explainLayout, explainTitle, remarksText, stateRecord,
          tabIcon, tabLayout);
    }
    // Only a break leads here, so the message always names the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
