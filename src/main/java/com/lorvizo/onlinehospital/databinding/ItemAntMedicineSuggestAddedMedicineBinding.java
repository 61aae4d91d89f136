/*
 * Binds the item_ant_medicine_suggest_added_medicine row, whose root is a SwipeMenuLayout. inflate
 * builds the tree from that layout, and bind finds thirteen child views by id in a fixed order,
 * then passes them with the root to the private constructor. The first id not found stops the
 * lookups, and bind throws NullPointerException naming it. Once bind succeeds, every view is
 * reachable as a final public field.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.ui.DTextView;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;

public final class ItemAntMedicineSuggestAddedMedicineBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to SwipeMenuLayout, so the layout's top
   * element must be that class.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final EditText medicineNumInput;

  @NonNull
  public final ImageView addMedicineNumIcon;

  @NonNull
  public final RImageView drugHead;

  @NonNull
  public final ImageView minusMedicineNumIcon;

  @NonNull
  public final RLinearLayout controlNumLayout;

  /**
   * Found by id like any child. Since findViewById also checks rootView itself, this field and
   * rootView are the same object if the root carries the id swipe_layout.
   */
  @NonNull
  public final SwipeMenuLayout swipeLayout;

  /**
   * Held as a plain View, so any view class with id template_view2 satisfies the lookup.
   */
  @NonNull
  public final View templateView;

  @NonNull
  public final DTextView deleteMedicineText;

  @NonNull
  public final DTextView editMedicineText;

  @NonNull
  public final TextView menuDeleteText;

  @NonNull
  public final MediumBoldTextView title;

  @NonNull
  public final MediumBoldTextView usageAndDosage;

  @NonNull
  public final MediumBoldTextView usageAndDosageTitle;

  /**
   * Called only from bind, with views it has already found. Several parameters share types, so
   * their order must match bind's call exactly.
   */
  private ItemAntMedicineSuggestAddedMedicineBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull EditText medicineNumInput, @NonNull ImageView addMedicineNumIcon,
      @NonNull RImageView drugHead, @NonNull ImageView minusMedicineNumIcon,
      @NonNull RLinearLayout controlNumLayout, @NonNull SwipeMenuLayout swipeLayout,
      @NonNull View templateView, @NonNull DTextView deleteMedicineText,
      @NonNull DTextView editMedicineText, @NonNull TextView menuDeleteText,
      @NonNull MediumBoldTextView title, @NonNull MediumBoldTextView usageAndDosage,
      @NonNull MediumBoldTextView usageAndDosageTitle) {
    this.rootView = rootView;
    this.medicineNumInput = medicineNumInput;
    this.addMedicineNumIcon = addMedicineNumIcon;
    this.drugHead = drugHead;
    this.minusMedicineNumIcon = minusMedicineNumIcon;
    this.controlNumLayout = controlNumLayout;
    this.swipeLayout = swipeLayout;
    this.templateView = templateView;
    this.deleteMedicineText = deleteMedicineText;
    this.editMedicineText = editMedicineText;
    this.menuDeleteText = menuDeleteText;
    this.title = title;
    this.usageAndDosage = usageAndDosage;
    this.usageAndDosageTitle = usageAndDosageTitle;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAntMedicineSuggestAddedMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without parent-built layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAntMedicineSuggestAddedMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is never told to attach, so that addView can do it below. attachToParent true with
    // a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_ant_medicine_suggest_added_medicine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAntMedicineSuggestAddedMedicineBinding bind(@NonNull View rootView) {
    // The first required view that is not found is reported by its binding name.
    String missingId;
    // missingId is reassigned before each lookup, so after a break it names the failed view. For
    // example, without layout_control_num the message ends in layoutControlNum, and later views
    // are not looked up.
    missingId: {
      missingId = "etMedicineNum";
      // Unlike every other lookup here, this id is read from com.selrero.perfectdoctor.R. That
      // ties this binding to that resource class as well as its own.
      EditText medicineNumInput =
          rootView.findViewById(com.selrero.perfectdoctor.R.id.etMedicineNum);
      if (medicineNumInput == null) {
        break missingId;
      }

      missingId = "ivAddMedicineNum";
      ImageView addMedicineNumIcon = rootView.findViewById(R.id.ivAddMedicineNum);
      if (addMedicineNumIcon == null) {
        break missingId;
      }

      missingId = "ivDrugHead";
      RImageView drugHead = rootView.findViewById(R.id.iv_drug_head);
      if (drugHead == null) {
        break missingId;
      }

      missingId = "ivMinusMedicineNum";
      ImageView minusMedicineNumIcon = rootView.findViewById(R.id.ivMinusMedicineNum);
      if (minusMedicineNumIcon == null) {
        break missingId;
      }

      missingId = "layoutControlNum";
      RLinearLayout controlNumLayout = rootView.findViewById(R.id.layout_control_num);
      if (controlNumLayout == null) {
        break missingId;
      }

      missingId = "swipeLayout";
      SwipeMenuLayout swipeLayout = rootView.findViewById(R.id.swipe_layout);
      if (swipeLayout == null) {
        break missingId;
      }

      // The reported name templateView2 follows the id template_view2, not the field templateView.
      missingId = "templateView2";
      View templateView = rootView.findViewById(R.id.template_view2);
      if (templateView == null) {
        break missingId;
      }

      missingId = "tvDeleteMedicine";
      DTextView deleteMedicineText = rootView.findViewById(R.id.tvDeleteMedicine);
      if (deleteMedicineText == null) {
        break missingId;
      }

      missingId = "tvEditMedicine";
      DTextView editMedicineText = rootView.findViewById(R.id.tvEditMedicine);
      if (editMedicineText == null) {
        break missingId;
      }

      missingId = "tvMenuDelete";
      TextView menuDeleteText = rootView.findViewById(R.id.tvMenuDelete);
      if (menuDeleteText == null) {
        break missingId;
      }

      missingId = "tvTitle";
      // tvTitle, tvUsageAndDosage and tvUsageAndDosageTitle must be MediumBoldTextView in this
      // layout, or the assignment throws ClassCastException.
      MediumBoldTextView title = rootView.findViewById(R.id.tvTitle);
      if (title == null) {
        break missingId;
      }

      missingId = "tvUsageAndDosage";
      MediumBoldTextView usageAndDosage = rootView.findViewById(R.id.tvUsageAndDosage);
      if (usageAndDosage == null) {
        break missingId;
      }

      missingId = "tvUsageAndDosageTitle";
      MediumBoldTextView usageAndDosageTitle = rootView.findViewById(R.id.tvUsageAndDosageTitle);
      if (usageAndDosageTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view.
      return new ItemAntMedicineSuggestAddedMedicineBinding((SwipeMenuLayout) rootView,
          medicineNumInput, addMedicineNumIcon, drugHead, minusMedicineNumIcon, controlNumLayout,
          swipeLayout, templateView, deleteMedicineText, editMedicineText, menuDeleteText, title,
          usageAndDosage, usageAndDosageTitle);
    }
    // Only a break reaches this throw, so missingId is always assigned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
