/*
 * Holds typed references to the views of the dialog_usage_dosage_layout resource, so dialog code
 * can read and wire them without its own lookups. Control flows one way. Either inflate overload
 * inflates the resource, optionally attaches it to a parent, and passes the root to bind. bind
 * finds each child by ID, stops at the first one that is absent, and only then calls the private
 * constructor. So an instance exists only when every field is non-null, and since the fields are
 * final their references never change. getRoot and getRootView return the same root: the first as
 * a plain View for the ViewBinding interface, the second with its concrete type.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.ExpandTextView;
import com.ruffian.library.widget.RRelativeLayout;

public final class DialogUsageDosageLayoutBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRootView and getRoot. bind fills it by casting the View
     * it was given, so the layout's root element must be an RRelativeLayout.
     */
    @NonNull
    private final RRelativeLayout rootView;

    @NonNull
    public final ConstraintLayout bottomView;

    @NonNull
    public final TextView cancelTv;

    /**
     * bind looks this up under the resource ID closeIV, with a capital V. The field name does not
     * match that ID, so search for closeIV when editing the layout.
     */
    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final TextView detailTv;

    /**
     * This is the only field of the project's own widget type. bind's lookup casts whatever view
     * carries the dosageTv ID to ExpandTextView, so changing that element's class in the layout
     * breaks bind at runtime, not at compile time.
     */
    @NonNull
    public final ExpandTextView dosageTv;

    @NonNull
    public final ImageView doseAddIv;

    @NonNull
    public final ConstraintLayout doseCl;

    @NonNull
    public final ImageView doseDoubtIv;

    @NonNull
    public final EditText doseEt;

    @NonNull
    public final ImageView doseReduceIv;

    @NonNull
    public final LinearLayout doseSelectLl;

    @NonNull
    public final TextView doseTv;

    @NonNull
    public final TextView doseView1;

    @NonNull
    public final LinearLayout doseView2;

    @NonNull
    public final ImageView drugAddIv;

    @NonNull
    public final ImageView drugIv;

    @NonNull
    public final EditText drugNumEt;

    @NonNull
    public final ImageView drugReduceIv;

    @NonNull
    public final TextView drugTitleTv;

    @NonNull
    public final ConstraintLayout frequencyCl;

    @NonNull
    public final LinearLayout frequencySelectLl;

    @NonNull
    public final TextView frequencyTv;

    @NonNull
    public final TextView frequencyView1;

    @NonNull
    public final TextView indicationTv;

    @NonNull
    public final TextView inventoryTv;

    /**
     * Typed as a plain View, so the layout can use any view class at line1 and bind still accepts
     * it.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final TextView nonDrugDescTv;

    @NonNull
    public final EditText nonDrugEt;

    @NonNull
    public final LinearLayout nonDrugSetLl;

    @NonNull
    public final ConstraintLayout numDayCl;

    @NonNull
    public final EditText numDayEt;

    @NonNull
    public final LinearLayout numDaySelectLl;

    @NonNull
    public final TextView numDayView1;

    @NonNull
    public final TextView priceTv;

    @NonNull
    public final LinearLayout promptLl;

    @NonNull
    public final ConstraintLayout recipeSetLl;

    @NonNull
    public final ImageView recipeTypeIv;

    /**
     * Bound from the resource ID reduce_ll, not from an ID spelled like the field.
     */
    @NonNull
    public final LinearLayout reduceLl;

    @NonNull
    public final TextView saveTv;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView tipsTv;

    @NonNull
    public final TextView titleTv;

    /**
     * Bound from the resource ID view1. A missing view is reported as view1.
     */
    @NonNull
    public final ConstraintLayout view1Layout;

    /**
     * Bound from the resource ID view2. A missing view is reported as view2.
     */
    @NonNull
    public final TextView view2Text;

    @NonNull
    public final ConstraintLayout wayCl;

    @NonNull
    public final LinearLayout waySelectLl;

    @NonNull
    public final TextView wayTv;

    @NonNull
    public final TextView wayView1;

    /**
     * Satisfies ViewBinding's View-typed contract by delegating to getRootView. Both methods
     * therefore return the same object.
     */
    @Override
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    /**
     * Every argument is matched by position in the single call in bind. Many neighbours share a
     * type, such as the runs of TextView and ImageView, so swapping two of them in either list
     * still compiles but binds the wrong views.
     */
    private DialogUsageDosageLayoutBinding(@NonNull RRelativeLayout rootView,
            @NonNull ConstraintLayout bottomView, @NonNull TextView cancelTv,
            @NonNull ImageView closeIv, @NonNull TextView detailTv, @NonNull ExpandTextView dosageTv,
            @NonNull ImageView doseAddIv, @NonNull ConstraintLayout doseCl,
            @NonNull ImageView doseDoubtIv, @NonNull EditText doseEt, @NonNull ImageView doseReduceIv,
            @NonNull LinearLayout doseSelectLl, @NonNull TextView doseTv, @NonNull TextView doseView1,
            @NonNull LinearLayout doseView2, @NonNull ImageView drugAddIv, @NonNull ImageView drugIv,
            @NonNull EditText drugNumEt, @NonNull ImageView drugReduceIv,
            @NonNull TextView drugTitleTv, @NonNull ConstraintLayout frequencyCl,
            @NonNull LinearLayout frequencySelectLl, @NonNull TextView frequencyTv,
            @NonNull TextView frequencyView1, @NonNull TextView indicationTv,
            @NonNull TextView inventoryTv, @NonNull View line1, @NonNull TextView nonDrugDescTv,
            @NonNull EditText nonDrugEt, @NonNull LinearLayout nonDrugSetLl,
            @NonNull ConstraintLayout numDayCl, @NonNull EditText numDayEt,
            @NonNull LinearLayout numDaySelectLl, @NonNull TextView numDayView1,
            @NonNull TextView priceTv, @NonNull LinearLayout promptLl,
            @NonNull ConstraintLayout recipeSetLl, @NonNull ImageView recipeTypeIv,
            @NonNull LinearLayout reduceLl, @NonNull TextView saveTv, @NonNull NestedScrollView scrollView,
            @NonNull TextView tipsTv, @NonNull TextView titleTv, @NonNull ConstraintLayout view1Layout,
            @NonNull TextView view2Text, @NonNull ConstraintLayout wayCl,
            @NonNull LinearLayout waySelectLl, @NonNull TextView wayTv,
            @NonNull TextView wayView1) {
        this.rootView = rootView;
        this.bottomView = bottomView;
        this.cancelTv = cancelTv;
        this.closeIv = closeIv;
        this.detailTv = detailTv;
        this.dosageTv = dosageTv;
        this.doseAddIv = doseAddIv;
        this.doseCl = doseCl;
        this.doseDoubtIv = doseDoubtIv;
        this.doseEt = doseEt;
        this.doseReduceIv = doseReduceIv;
        this.doseSelectLl = doseSelectLl;
        this.doseTv = doseTv;
        this.doseView1 = doseView1;
        this.doseView2 = doseView2;
        this.drugAddIv = drugAddIv;
        this.drugIv = drugIv;
        this.drugNumEt = drugNumEt;
        this.drugReduceIv = drugReduceIv;
        this.drugTitleTv = drugTitleTv;
        this.frequencyCl = frequencyCl;
        this.frequencySelectLl = frequencySelectLl;
        this.frequencyTv = frequencyTv;
        this.frequencyView1 = frequencyView1;
        this.indicationTv = indicationTv;
        this.inventoryTv = inventoryTv;
        this.line1 = line1;
        this.nonDrugDescTv = nonDrugDescTv;
        this.nonDrugEt = nonDrugEt;
        this.nonDrugSetLl = nonDrugSetLl;
        this.numDayCl = numDayCl;
        this.numDayEt = numDayEt;
        this.numDaySelectLl = numDaySelectLl;
        this.numDayView1 = numDayView1;
        this.priceTv = priceTv;
        this.promptLl = promptLl;
        this.recipeSetLl = recipeSetLl;
        this.recipeTypeIv = recipeTypeIv;
        this.reduceLl = reduceLl;
        this.saveTv = saveTv;
        this.scrollView = scrollView;
        this.tipsTv = tipsTv;
        this.titleTv = titleTv;
        this.view1Layout = view1Layout;
        this.view2Text = view2Text;
        this.wayCl = wayCl;
        this.waySelectLl = waySelectLl;
        this.wayTv = wayTv;
        this.wayView1 = wayView1;
    }

    /**
     * Returns the root with its concrete RRelativeLayout type, for callers that need its API.
     * getRoot only offers View.
     */
    @NonNull
    public RRelativeLayout getRootView() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. The root therefore gets no LayoutParams from a
     * container and must be added somewhere by the caller, for example as a dialog's content view.
     */
    @NonNull
    public static DialogUsageDosageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because parent.addView is then called on
     * it directly. With false, parent may be null and serves only to shape the root's layout
     * parameters.
     */
    @NonNull
    public static DialogUsageDosageLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the inflater build LayoutParams suited
        // to that parent without adding the view. Attaching here instead would make inflate return
        // the parent rather than the layout root, and bind would then cast the wrong view.
        View root = inflater.inflate(R.layout.dialog_usage_dosage_layout, parent, false);
        // Attachment happens by hand after inflation, so the returned root is always the layout's
        // own root view, whichever way the flag is set.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment. A missing view therefore throws after the root has
        // already been added to parent.
        return bind(root);
    }

    /**
     * Works on any already-inflated view tree, not only ones from inflate, provided the tree holds
     * every required ID and its root is an RRelativeLayout. findViewById also checks rootView
     * itself, so a child ID that happens to sit on the root would match the root.
     */
    @NonNull
    public static DialogUsageDosageLayoutBinding bind(@NonNull View rootView) {
        // Each view is looked up in order; the first missing one is named in the exception.
        String missingId;
        // The labelled block gives a single failure exit. Any break skips the final return and
        // falls through to the throw below it, so reaching the constructor call proves that no
        // lookup returned null.
        missingId: {
            // The name is set before each lookup, so when a break fires, missingId already holds
            // the failed view's name. For example, if the layout lacks doseEt, every lookup from
            // bottomView to doseDoubtIv succeeds, missingId becomes doseEt, and the exception
            // reads "Missing required view with ID: doseEt".
            missingId = "bottomView";
            // findViewById's generic return type is assigned to the declared type without an
            // explicit cast. A view of a different class under this ID throws ClassCastException
            // here instead of taking the null branch.
            ConstraintLayout bottomView = rootView.findViewById(R.id.bottomView);
            if (bottomView == null) {
                break missingId;
            }

            missingId = "cancelTv";
            TextView cancelTv = rootView.findViewById(R.id.cancelTv);
            if (cancelTv == null) {
                break missingId;
            }

            // The message string is closeIV, matching the resource ID rather than the field name
            // closeIv.
            missingId = "closeIV";
            ImageView closeIv = rootView.findViewById(R.id.closeIV);
            if (closeIv == null) {
                break missingId;
            }

            missingId = "detailTv";
            TextView detailTv = rootView.findViewById(R.id.detailTv);
            if (detailTv == null) {
                break missingId;
            }

            // A plain TextView at dosageTv would fail the implicit cast here with
            // ClassCastException. It would not be reported through missingId.
            missingId = "dosageTv";
            ExpandTextView dosageTv = rootView.findViewById(R.id.dosageTv);
            if (dosageTv == null) {
                break missingId;
            }

            missingId = "doseAddIv";
            ImageView doseAddIv = rootView.findViewById(R.id.doseAddIv);
            if (doseAddIv == null) {
                break missingId;
            }

            missingId = "doseCl";
            ConstraintLayout doseCl = rootView.findViewById(R.id.doseCl);
            if (doseCl == null) {
                break missingId;
            }

            missingId = "doseDoubtIv";
            ImageView doseDoubtIv = rootView.findViewById(R.id.doseDoubtIv);
            if (doseDoubtIv == null) {
                break missingId;
            }

            missingId = "doseEt";
            EditText doseEt = rootView.findViewById(R.id.doseEt);
            if (doseEt == null) {
                break missingId;
            }

            missingId = "doseReduceIv";
            ImageView doseReduceIv = rootView.findViewById(R.id.doseReduceIv);
            if (doseReduceIv == null) {
                break missingId;
            }

            missingId = "doseSelectLl";
            LinearLayout doseSelectLl = rootView.findViewById(R.id.doseSelectLl);
            if (doseSelectLl == null) {
                break missingId;
            }

            missingId = "doseTv";
            TextView doseTv = rootView.findViewById(R.id.doseTv);
            if (doseTv == null) {
                break missingId;
            }

            missingId = "doseView1";
            TextView doseView1 = rootView.findViewById(R.id.doseView1);
            if (doseView1 == null) {
                break missingId;
            }

            missingId = "doseView2";
            LinearLayout doseView2 = rootView.findViewById(R.id.doseView2);
            if (doseView2 == null) {
                break missingId;
            }

            missingId = "drugAddIv";
            ImageView drugAddIv = rootView.findViewById(R.id.drugAddIv);
            if (drugAddIv == null) {
                break missingId;
            }

            missingId = "drugIv";
            ImageView drugIv = rootView.findViewById(R.id.drugIv);
            if (drugIv == null) {
                break missingId;
            }

            missingId = "drugNumEt";
            EditText drugNumEt = rootView.findViewById(R.id.drugNumEt);
            if (drugNumEt == null) {
                break missingId;
            }

            missingId = "drugReduceIv";
            ImageView drugReduceIv = rootView.findViewById(R.id.drugReduceIv);
            if (drugReduceIv == null) {
                break missingId;
            }

            missingId = "drugTitleTv";
            TextView drugTitleTv = rootView.findViewById(R.id.drugTitleTv);
            if (drugTitleTv == null) {
                break missingId;
            }

            missingId = "frequencyCl";
            ConstraintLayout frequencyCl = rootView.findViewById(R.id.frequencyCl);
            if (frequencyCl == null) {
                break missingId;
            }

            missingId = "frequencySelectLl";
            LinearLayout frequencySelectLl = rootView.findViewById(R.id.frequencySelectLl);
            if (frequencySelectLl == null) {
                break missingId;
            }

            missingId = "frequencyTv";
            TextView frequencyTv = rootView.findViewById(R.id.frequencyTv);
            if (frequencyTv == null) {
                break missingId;
            }

            missingId = "frequencyView1";
            TextView frequencyView1 = rootView.findViewById(R.id.frequencyView1);
            if (frequencyView1 == null) {
                break missingId;
            }

            missingId = "indicationTv";
            TextView indicationTv = rootView.findViewById(R.id.indicationTv);
            if (indicationTv == null) {
                break missingId;
            }

            missingId = "inventoryTv";
            TextView inventoryTv = rootView.findViewById(R.id.inventoryTv);
            if (inventoryTv == null) {
                break missingId;
            }

            // Because the variable is typed View, this lookup can fail only by returning null,
            // never by a type mismatch.
            missingId = "line1";
            View line1 = rootView.findViewById(R.id.line1);
            if (line1 == null) {
                break missingId;
            }

            missingId = "nonDrugDescTv";
            TextView nonDrugDescTv = rootView.findViewById(R.id.nonDrugDescTv);
            if (nonDrugDescTv == null) {
                break missingId;
            }

            missingId = "nonDrugEt";
            EditText nonDrugEt = rootView.findViewById(R.id.nonDrugEt);
            if (nonDrugEt == null) {
                break missingId;
            }

            missingId = "nonDrugSetLl";
            LinearLayout nonDrugSetLl = rootView.findViewById(R.id.nonDrugSetLl);
            if (nonDrugSetLl == null) {
                break missingId;
            }

            missingId = "numDayCl";
            ConstraintLayout numDayCl = rootView.findViewById(R.id.numDayCl);
            if (numDayCl == null) {
                break missingId;
            }

            missingId = "numDayEt";
            EditText numDayEt = rootView.findViewById(R.id.numDayEt);
            if (numDayEt == null) {
                break missingId;
            }

            missingId = "numDaySelectLl";
            LinearLayout numDaySelectLl = rootView.findViewById(R.id.numDaySelectLl);
            if (numDaySelectLl == null) {
                break missingId;
            }

            missingId = "numDayView1";
            TextView numDayView1 = rootView.findViewById(R.id.numDayView1);
            if (numDayView1 == null) {
                break missingId;
            }

            missingId = "priceTv";
            TextView priceTv = rootView.findViewById(R.id.priceTv);
            if (priceTv == null) {
                break missingId;
            }

            missingId = "promptLl";
            LinearLayout promptLl = rootView.findViewById(R.id.promptLl);
            if (promptLl == null) {
                break missingId;
            }

            missingId = "recipeSetLl";
            ConstraintLayout recipeSetLl = rootView.findViewById(R.id.recipeSetLl);
            if (recipeSetLl == null) {
                break missingId;
            }

            missingId = "recipeTypeIv";
            ImageView recipeTypeIv = rootView.findViewById(R.id.recipeTypeIv);
            if (recipeTypeIv == null) {
                break missingId;
            }

            // The message names reduceLl, while the resource searched is reduce_ll.
            missingId = "reduceLl";
            LinearLayout reduceLl = rootView.findViewById(R.id.reduce_ll);
            if (reduceLl == null) {
                break missingId;
            }

            missingId = "saveTv";
            TextView saveTv = rootView.findViewById(R.id.saveTv);
            if (saveTv == null) {
                break missingId;
            }

            missingId = "scrollView";
            NestedScrollView scrollView = rootView.findViewById(R.id.scrollView);
            if (scrollView == null) {
                break missingId;
            }

            missingId = "tipsTv";
            TextView tipsTv = rootView.findViewById(R.id.tipsTv);
            if (tipsTv == null) {
                break missingId;
            }

            missingId = "titleTv";
            TextView titleTv = rootView.findViewById(R.id.titleTv);
            if (titleTv == null) {
                break missingId;
            }

            // Here the message and the resource ID are both view1, while the local variable and
            // field are named view1Layout.
            missingId = "view1";
            ConstraintLayout view1Layout = rootView.findViewById(R.id.view1);
            if (view1Layout == null) {
                break missingId;
            }

            // The view2 ID must be on a TextView or a subclass, because the result is stored as
            // view2Text.
            missingId = "view2";
            TextView view2Text = rootView.findViewById(R.id.view2);
            if (view2Text == null) {
                break missingId;
            }

            missingId = "wayCl";
            ConstraintLayout wayCl = rootView.findViewById(R.id.wayCl);
            if (wayCl == null) {
                break missingId;
            }

            missingId = "waySelectLl";
            LinearLayout waySelectLl = rootView.findViewById(R.id.waySelectLl);
            if (waySelectLl == null) {
                break missingId;
            }

            missingId = "wayTv";
            TextView wayTv = rootView.findViewById(R.id.wayTv);
            if (wayTv == null) {
                break missingId;
            }

            // This is the last lookup. Past this check every local is known to be non-null, which
            // is what allows the constructor's @NonNull parameters to be met.
            missingId = "wayView1";
            TextView wayView1 = rootView.findViewById(R.id.wayView1);
            if (wayView1 == null) {
                break missingId;
            }

            // The root cast is checked only after every child lookup has succeeded. A layout whose
            // root is not an RRelativeLayout therefore fails with ClassCastException, not with the
            // NullPointerException below.
            return new DialogUsageDosageLayoutBinding((RRelativeLayout) rootView, bottomView,
                    cancelTv, closeIv, detailTv, dosageTv, doseAddIv, doseCl, doseDoubtIv, doseEt,
                    doseReduceIv, doseSelectLl, doseTv, doseView1, doseView2, drugAddIv, drugIv,
                    drugNumEt, drugReduceIv, drugTitleTv, frequencyCl, frequencySelectLl,
                    frequencyTv, frequencyView1, indicationTv, inventoryTv, line1, nonDrugDescTv,
                    nonDrugEt, nonDrugSetLl, numDayCl, numDayEt, numDaySelectLl, numDayView1,
                    priceTv, promptLl, recipeSetLl, recipeTypeIv, reduceLl, saveTv, scrollView,
                    tipsTv, titleTv, view1Layout, view2Text, wayCl, waySelectLl, wayTv, wayView1);
        }
        // This line is reached only through a break, so missingId always names the first view that
        // could not be found in lookup order.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
