/*
 * Binds one return-visit template row whose root is a swipe menu, exposing its title, choose and
 * edit labels, delete text, and the reminder address and content blocks as typed fields. inflate
 * builds the view tree and always passes it to bind, which resolves all eleven children in a fixed
 * order. Construction succeeds only when every lookup returns a view. The first absent ID ends the
 * lookups and is reported in a NullPointerException, so a partly bound instance never exists.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.ExpandTextView;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;

public final class AdapterReturnVisitTemplateLayoutBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ConstraintLayout clRemindAddress;

  @NonNull
  public final ConstraintLayout clRemindContent;

  @NonNull
  public final ExpandTextView etvRemindContent;

  @NonNull
  public final MediumBoldTextView mbtvTemplateTitle;

  @NonNull
  public final MediumBoldTextView mtvChooseTemplate;

  @NonNull
  public final MediumBoldTextView mtvEditor;

  @NonNull
  public final SwipeMenuLayout smlLayout;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvRemindAddress;

  @NonNull
  public final TextView tvRemindAddressTitle;

  @NonNull
  public final TextView tvRemindContentTitle;

  private AdapterReturnVisitTemplateLayoutBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ConstraintLayout clRemindAddress, @NonNull ConstraintLayout clRemindContent,
      @NonNull ExpandTextView etvRemindContent, @NonNull MediumBoldTextView mbtvTemplateTitle,
      @NonNull MediumBoldTextView mtvChooseTemplate, @NonNull MediumBoldTextView mtvEditor,
      @NonNull SwipeMenuLayout smlLayout, @NonNull TextView tvDelete,
      @NonNull TextView tvRemindAddress, @NonNull TextView tvRemindAddressTitle,
      @NonNull TextView tvRemindContentTitle) {
    this.rootView = rootView;
    this.clRemindAddress = clRemindAddress;
    this.clRemindContent = clRemindContent;
    this.etvRemindContent = etvRemindContent;
    this.mbtvTemplateTitle = mbtvTemplateTitle;
    this.mtvChooseTemplate = mtvChooseTemplate;
    this.mtvEditor = mtvEditor;
    this.smlLayout = smlLayout;
    this.tvDelete = tvDelete;
    this.tvRemindAddress = tvRemindAddress;
    this.tvRemindAddressTitle = tvRemindAddressTitle;
    this.tvRemindContentTitle = tvRemindContentTitle;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReturnVisitTemplateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters because the inflater is told not to attach. When
   * attachToParent is true the root is added with addView, which requires a non-null parent.
   */
  @NonNull
  public static AdapterReturnVisitTemplateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_return_visit_template_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReturnVisitTemplateLayoutBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up; reported if that view is missing.
    String missingId;
    // Here the reported names match the field names, so the message points straight at the field
    // that could not be filled. For example, a layout lacking tv_delete yields "Missing required
    // view with ID: tvDelete", and the three remaining reminder lookups are skipped.
    missingId: {
      missingId = "clRemindAddress";
      ConstraintLayout clRemindAddress = rootView.findViewById(R.id.cl_remind_address);
      if (clRemindAddress == null) {
        break missingId;
      }

      missingId = "clRemindContent";
      ConstraintLayout clRemindContent = rootView.findViewById(R.id.cl_remind_content);
      if (clRemindContent == null) {
        break missingId;
      }

      missingId = "etvRemindContent";
      ExpandTextView etvRemindContent = rootView.findViewById(R.id.etv_remind_content);
      if (etvRemindContent == null) {
        break missingId;
      }

      missingId = "mbtvTemplateTitle";
      MediumBoldTextView mbtvTemplateTitle = rootView.findViewById(R.id.mbtv_template_title);
      if (mbtvTemplateTitle == null) {
        break missingId;
      }

      missingId = "mtvChooseTemplate";
      MediumBoldTextView mtvChooseTemplate = rootView.findViewById(R.id.mtv_choose_template);
      if (mtvChooseTemplate == null) {
        break missingId;
      }

      missingId = "mtvEditor";
      MediumBoldTextView mtvEditor = rootView.findViewById(R.id.mtv_editor);
      if (mtvEditor == null) {
        break missingId;
      }

      missingId = "smlLayout";
      // findViewById also matches the view it is called on. If sml_layout is the ID of the root
      // itself, smlLayout and rootView are the same SwipeMenuLayout object.
      SwipeMenuLayout smlLayout = rootView.findViewById(R.id.sml_layout);
      if (smlLayout == null) {
        break missingId;
      }

      missingId = "tvDelete";
      TextView tvDelete = rootView.findViewById(R.id.tv_delete);
      if (tvDelete == null) {
        break missingId;
      }

      missingId = "tvRemindAddress";
      TextView tvRemindAddress = rootView.findViewById(R.id.tv_remind_address);
      if (tvRemindAddress == null) {
        break missingId;
      }

      missingId = "tvRemindAddressTitle";
      TextView tvRemindAddressTitle = rootView.findViewById(R.id.tv_remind_address_title);
      if (tvRemindAddressTitle == null) {
        break missingId;
      }

      missingId = "tvRemindContentTitle";
      TextView tvRemindContentTitle = rootView.findViewById(R.id.tv_remind_content_title);
      if (tvRemindContentTitle == null) {
        break missingId;
      }

      // The root is cast to SwipeMenuLayout, so a layout with a different root type fails with
      // ClassCastException after all lookups have passed.
      return new AdapterReturnVisitTemplateLayoutBinding((SwipeMenuLayout) rootView, clRemindAddress,
          clRemindContent, etvRemindContent, mbtvTemplateTitle, mtvChooseTemplate, mtvEditor,
          smlLayout, tvDelete, tvRemindAddress, tvRemindAddressTitle, tvRemindContentTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
