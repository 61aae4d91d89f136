/*
 * Wraps the item_service_pack_content_layout view tree in an object whose public final fields
 * point at its child views, so callers reach them without repeated lookups. Either inflate
 * overload builds the tree from the layout resource and passes its root to bind. bind resolves
 * each child ID in a fixed order, throws on the first one missing, and only then calls the private
 * constructor. Because construction goes through bind alone, every field of an instance is
 * non-null, and getRoot returns the same view bind received. Binding again from the same root
 * yields a new holder over the same views.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;
import com.lorvizo.onlinehospital.widget.flowlayout.TagFlowLayout;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

public final class ItemServicePackContentLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up under R.id.itemChatTv; like every field here it is assigned once in the
     * constructor and keeps pointing at the same view for the life of this holder.
     */
    @NonNull
    public final TextView itemChatTv;

    /**
     * bind casts the findViewById result to RConstraintLayout, so the layout must use that class
     * under this ID, or bind fails with ClassCastException rather than the missing-view
     * NullPointerException.
     */
    @NonNull
    public final RConstraintLayout itemContentCl;

    /**
     * 删除
     */
    @NonNull
    public final RTextView itemDelTv;

    /**
     * 价格
     */
    @NonNull
    public final MediumBoldTextView itemPriceTv;

    /**
     * servicePackContentArticleCl and servicePackContentArticleIn are both ConstraintLayout and
     * are bound from separate IDs; whether one sits inside the other is decided by the layout, not
     * by this class.
     */
    @NonNull
    public final ConstraintLayout servicePackContentArticleCl;

    @NonNull
    public final TextView servicePackContentArticleContent;

    @NonNull
    public final ConstraintLayout servicePackContentArticleIn;

    @NonNull
    public final TextView servicePackContentArticleTitle;

    @NonNull
    public final ConstraintLayout servicePackContentDiagnoseCl;

    /**
     * Held as TagFlowLayout, a widget type from the app's own package; bind casts to it, so
     * changing the widget in the layout means changing this field and its cast together.
     */
    @NonNull
    public final TagFlowLayout servicePackContentDiagnoseFlow;

    /**
     * Only the RecyclerView reference is kept; this class attaches no adapter, so filling the list
     * is left to the caller.
     */
    @NonNull
    public final RecyclerView servicePackContentMedicineRcv;

    @NonNull
    public final TextView servicePackContentView2;

    @NonNull
    public final TextView servicePackContentView4;

    @NonNull
    public final TextView servicePackContentView5;

    /**
     * Typed as plain View, so bind skips the cast and accepts any view class under
     * R.id.servicePackContentView6.
     */
    @NonNull
    public final View servicePackContentView6;

    @NonNull
    public final MediumBoldTextView servicePackContentView7;

    @NonNull
    public final MediumBoldTextView view1;

    @NonNull
    public final ImageView view2;

    @NonNull
    public final RConstraintLayout view3;

    /**
     * Private so that instances come only from bind, which has already rejected null for every
     * argument. The parameter order must match the argument order at the end of bind, because
     * neighbouring parameters share a type (servicePackContentView2, View4 and View5 are all
     * TextView) and a swap would still compile.
     */
    private ItemServicePackContentLayoutBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull TextView itemChatTv, @NonNull RConstraintLayout itemContentCl,
                                                @NonNull RTextView itemDelTv, @NonNull MediumBoldTextView itemPriceTv,
                                                @NonNull ConstraintLayout servicePackContentArticleCl,
                                                @NonNull TextView servicePackContentArticleContent,
                                                @NonNull ConstraintLayout servicePackContentArticleIn,
                                                @NonNull TextView servicePackContentArticleTitle,
                                                @NonNull ConstraintLayout servicePackContentDiagnoseCl,
                                                @NonNull TagFlowLayout servicePackContentDiagnoseFlow,
                                                @NonNull RecyclerView servicePackContentMedicineRcv,
                                                @NonNull TextView servicePackContentView2,
                                                @NonNull TextView servicePackContentView4,
                                                @NonNull TextView servicePackContentView5,
                                                @NonNull View servicePackContentView6,
                                                @NonNull MediumBoldTextView servicePackContentView7,
                                                @NonNull MediumBoldTextView view1, @NonNull ImageView view2,
                                                @NonNull RConstraintLayout view3) {
        this.rootView = rootView;
        this.itemChatTv = itemChatTv;
        this.itemContentCl = itemContentCl;
        this.itemDelTv = itemDelTv;
        this.itemPriceTv = itemPriceTv;
        this.servicePackContentArticleCl = servicePackContentArticleCl;
        this.servicePackContentArticleContent = servicePackContentArticleContent;
        this.servicePackContentArticleIn = servicePackContentArticleIn;
        this.servicePackContentArticleTitle = servicePackContentArticleTitle;
        this.servicePackContentDiagnoseCl = servicePackContentDiagnoseCl;
        this.servicePackContentDiagnoseFlow = servicePackContentDiagnoseFlow;
        this.servicePackContentMedicineRcv = servicePackContentMedicineRcv;
        this.servicePackContentView2 = servicePackContentView2;
        this.servicePackContentView4 = servicePackContentView4;
        this.servicePackContentView5 = servicePackContentView5;
        this.servicePackContentView6 = servicePackContentView6;
        this.servicePackContentView7 = servicePackContentView7;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the exact view passed to bind, cast to ConstraintLayout there; for an inflated
        // item that is the layout's top-level view.
        return rootView;
    }

    @NonNull
    public static ItemServicePackContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so layout_ attributes on the layout's root are
        // not turned into layout params; use the three-argument overload with a parent when those
        // sizes matter.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemServicePackContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, even when attachToParent is true. Attaching here
        // would make inflate return the parent instead of the new root, and bind would search from
        // the wrong view; the parent is still consulted to create matching layout params.
        View root = inflater.inflate(R.layout.item_service_pack_content_layout, parent, false);
        if (attachToParent) {
            // Attaching happens by hand after inflation; with attachToParent true and a null
            // parent this line throws NullPointerException, so that combination needs a non-null
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemServicePackContentLayoutBinding bind(@NonNull View rootView) {
        // Each lookup searches rootView and its descendants by ID. The first ID not found stops
        // bind, so only that one name appears in the exception, even if later IDs are also absent.
        TextView itemChatTv = (TextView) rootView.findViewById(R.id.itemChatTv);
        if (itemChatTv == null) {
            // The message appends the field name, e.g. a missing itemChatTv gives "Missing
            // required view with ID: itemChatTv".
            throw new NullPointerException("Missing required view with ID: ".concat("itemChatTv"));
        }

        RConstraintLayout itemContentCl = (RConstraintLayout) rootView.findViewById(R.id.itemContentCl);
        if (itemContentCl == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("itemContentCl"));
        }

        RTextView itemDelTv = (RTextView) rootView.findViewById(R.id.itemDelTv);
        if (itemDelTv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("itemDelTv"));
        }

        MediumBoldTextView itemPriceTv = (MediumBoldTextView) rootView.findViewById(R.id.itemPriceTv);
        if (itemPriceTv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("itemPriceTv"));
        }

        ConstraintLayout servicePackContentArticleCl = (ConstraintLayout) rootView.findViewById(R.id.servicePackContentArticleCl);
        if (servicePackContentArticleCl == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("servicePackContentArticleCl"));
        }

        TextView servicePackContentArticleContent = (TextView) rootView.findViewById(R.id.servicePackContentArticleContent);
        if (servicePackContentArticleContent == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("servicePackContentArticleContent"));
        }

        ConstraintLayout servicePackContentArticleIn = (ConstraintLayout) rootView.findViewById(R.id.servicePackContentArticleIn);
        if (servicePackContentArticleIn == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("servicePackContentArticleIn"));
        }

        TextView servicePackContentArticleTitle = (TextView) rootView.findViewById(R.id.servicePackContentArticleTitle);
        if (servicePackContentArticleTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("servicePackContentArticleTitle"));
        }

        ConstraintLayout servicePackContentDiagnoseCl = (ConstraintLayout) rootView.findViewById(R.id.servicePackContentDiagnoseCl);
        if (servicePackContentDiagnoseCl == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("servicePackContentDiagnoseCl"));
        }

        TagFlowLayout servicePackContentDiagnoseFlow = (TagFlowLayout) rootView.findViewById(R.id.servicePackContentDiagnoseFlow);
        if (servicePackContentDiagnoseFlow == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("servicePackContentDiagnoseFlow"));
        }

        RecyclerView servicePackContentMedicineRcv = (RecyclerView) rootView.findViewById(R.id.servicePackContentMedicineRcv);
        if (servicePackContentMedicineRcv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("servicePackContentMedicineRcv"));
        }

        TextView servicePackContentView2 = (TextView) rootView.findViewById(R.id.servicePackContentView2);
        if (servicePackContentView2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("servicePackContentView2"));
        }

        TextView servicePackContentView4 = (TextView) rootView.findViewById(R.id.servicePackContentView4);
        if (servicePackContentView4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("servicePackContentView4"));
        }

        TextView servicePackContentView5 = (TextView) rootView.findViewById(R.id.servicePackContentView5);
        if (servicePackContentView5 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("servicePackContentView5"));
        }

        View servicePackContentView6 = rootView.findViewById(R.id.servicePackContentView6);
        if (servicePackContentView6 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("servicePackContentView6"));
        }

        MediumBoldTextView servicePackContentView7 = (MediumBoldTextView) rootView.findViewById(R.id.servicePackContentView7);
        if (servicePackContentView7 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("servicePackContentView7"));
        }

        MediumBoldTextView view1 = (MediumBoldTextView) rootView.findViewById(R.id.view1);
        if (view1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("view1"));
        }

        ImageView view2 = (ImageView) rootView.findViewById(R.id.view2);
        if (view2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("view2"));
        }

        RConstraintLayout view3 = (RConstraintLayout) rootView.findViewById(R.id.view3);
        if (view3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("view3"));
        }

        // rootView is cast here, after all child lookups, so a root that is not a ConstraintLayout
        // fails with ClassCastException only once every child has been found.
        return new ItemServicePackContentLayoutBinding((ConstraintLayout) rootView, itemChatTv,
                itemContentCl, itemDelTv, itemPriceTv, servicePackContentArticleCl,
                servicePackContentArticleContent, servicePackContentArticleIn,
                servicePackContentArticleTitle, servicePackContentDiagnoseCl,
                servicePackContentDiagnoseFlow, servicePackContentMedicineRcv,
                servicePackContentView2, servicePackContentView4, servicePackContentView5,
                servicePackContentView6, servicePackContentView7, view1, view2, view3);
    }
}
