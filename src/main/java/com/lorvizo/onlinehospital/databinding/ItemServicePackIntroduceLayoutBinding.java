/*
 * Gives typed access to the views of item_service_pack_introduce_layout. The inflate overloads
 * create that tree and call bind; bind finds every required child by ID and rejects a missing one
 * with a NullPointerException. The private constructor then stores the results in public final
 * fields, and the holder keeps no other state. Several RConstraintLayout fields (itemEditCl,
 * itemQrCl, itemShelfCl, itemNumCl, itemStatusCl) sit alongside text views with matching names,
 * and each container and its text is a separate view reference.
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
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

public final class ItemServicePackIntroduceLayoutBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract; it
     * is the same object that bind searched.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * 服务描述
     */
    @NonNull
    public final TextView itemDescTv;

    /**
     * 信息
     */
    @NonNull
    public final TextView itemDoctorInfo;

    /**
     * itemEditCl is a container and itemEditTv is text bound separately; both must exist under
     * their own IDs, and losing either from the layout makes bind throw.
     */
    @NonNull
    public final RConstraintLayout itemEditCl;

    /**
     * 编辑
     */
    @NonNull
    public final MediumBoldTextView itemEditTv;

    @NonNull
    public final RConstraintLayout itemNumCl;

    /**
     * Cast to TextView, so any TextView subclass the layout declares under R.id.itemNumTv also
     * binds.
     */
    @NonNull
    public final TextView itemNumTv;

    /**
     * 服务海报
     */
    @NonNull
    public final ImageView itemPosterIv;

    @NonNull
    public final RConstraintLayout itemQrCl;

    /**
     * 查看二维码
     */
    @NonNull
    public final MediumBoldTextView itemQrTv;

    @NonNull
    public final RConstraintLayout itemShelfCl;

    /**
     * 上架/下架
     */
    @NonNull
    public final MediumBoldTextView itemShelfTv;

    @NonNull
    public final RConstraintLayout itemStatusCl;

    /**
     * bind casts to RTextView, so the layout must declare that class or a subclass under this ID,
     * otherwise bind throws ClassCastException.
     */
    @NonNull
    public final RTextView itemStatusTv;

    /**
     * 标题
     */
    @NonNull
    public final MediumBoldTextView itemTitleTv;

    /**
     * view1 and view2 are TextView, and view4 and view8 are MediumBoldTextView. The numbers are
     * only part of the ID names; lookup is by ID, so they impose no order on the layout.
     */
    @NonNull
    public final TextView view1;

    @NonNull
    public final TextView view2;

    /**
     * view3 and view5 are typed as View, so their lookups skip the cast and accept any view class.
     */
    @NonNull
    public final View view3;

    @NonNull
    public final MediumBoldTextView view4;

    @NonNull
    public final View view5;

    /**
     * view6, view7 and view9 are separate ImageView references; each ID must be present, and bind
     * reports the first missing one in that order.
     */
    @NonNull
    public final ImageView view6;

    @NonNull
    public final ImageView view7;

    @NonNull
    public final MediumBoldTextView view8;

    @NonNull
    public final ImageView view9;

    /**
     * Parameters follow the same order as the arguments in bind. Many adjacent ones share a type
     * (view6 and view7 are both ImageView, itemEditTv and itemQrTv both MediumBoldTextView), so a
     * reordering mistake compiles and silently binds the wrong view.
     */
    private ItemServicePackIntroduceLayoutBinding(@NonNull ConstraintLayout rootView,
                                                  @NonNull TextView itemDescTv,
                                                  @NonNull TextView itemDoctorInfo,
                                                  @NonNull RConstraintLayout itemEditCl,
                                                  @NonNull MediumBoldTextView itemEditTv,
                                                  @NonNull RConstraintLayout itemNumCl,
                                                  @NonNull TextView itemNumTv,
                                                  @NonNull ImageView itemPosterIv,
                                                  @NonNull RConstraintLayout itemQrCl,
                                                  @NonNull MediumBoldTextView itemQrTv,
                                                  @NonNull RConstraintLayout itemShelfCl,
                                                  @NonNull MediumBoldTextView itemShelfTv,
                                                  @NonNull RConstraintLayout itemStatusCl,
                                                  @NonNull RTextView itemStatusTv,
                                                  @NonNull MediumBoldTextView itemTitleTv,
                                                  @NonNull TextView view1, @NonNull TextView view2,
                                                  @NonNull View view3,
                                                  @NonNull MediumBoldTextView view4,
                                                  @NonNull View view5, @NonNull ImageView view6,
                                                  @NonNull ImageView view7,
                                                  @NonNull MediumBoldTextView view8,
                                                  @NonNull ImageView view9) {
        this.rootView = rootView;
        this.itemDescTv = itemDescTv;
        this.itemDoctorInfo = itemDoctorInfo;
        this.itemEditCl = itemEditCl;
        this.itemEditTv = itemEditTv;
        this.itemNumCl = itemNumCl;
        this.itemNumTv = itemNumTv;
        this.itemPosterIv = itemPosterIv;
        this.itemQrCl = itemQrCl;
        this.itemQrTv = itemQrTv;
        this.itemShelfCl = itemShelfCl;
        this.itemShelfTv = itemShelfTv;
        this.itemStatusCl = itemStatusCl;
        this.itemStatusTv = itemStatusTv;
        this.itemTitleTv = itemTitleTv;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
        this.view8 = view8;
        // The fields are final, so if a view is later replaced in the hierarchy under the same ID,
        // this holder still points at the old one.
        this.view9 = view9;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // If bind was given null it fails at its first findViewById call, so a constructed holder
        // always has a root.
        return rootView;
    }

    @NonNull
    public static ItemServicePackIntroduceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument call with a null parent; the result is detached, and
        // the caller adds getRoot() to a container itself if needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemServicePackIntroduceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes layout params here. Attaching is done below so that
        // the value passed to bind is the inflated root, not the parent that inflate would return
        // when attaching.
        View root = inflater.inflate(R.layout.item_service_pack_introduce_layout, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; parent must then be non-null or this call
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemServicePackIntroduceLayoutBinding bind(@NonNull View rootView) {
        // Lookups run in field order, so with both itemDescTv and itemDoctorInfo missing, the
        // exception names only itemDescTv.
        TextView itemDescTv = (TextView) rootView.findViewById(R.id.itemDescTv);
        if (itemDescTv == null) {
            // For example, the thrown message reads "Missing required view with ID: itemDescTv",
            // built from the field name.
            throw new NullPointerException("Missing required view with ID: ".concat("itemDescTv"));
        }

        TextView itemDoctorInfo = (TextView) rootView.findViewById(R.id.itemDoctorInfo);
        if (itemDoctorInfo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("itemDoctorInfo"));
        }

        RConstraintLayout itemEditCl = (RConstraintLayout) rootView.findViewById(R.id.itemEditCl);
        if (itemEditCl == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("itemEditCl"));
        }

        MediumBoldTextView itemEditTv = (MediumBoldTextView) rootView.findViewById(R.id.itemEditTv);
        if (itemEditTv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("itemEditTv"));
        }

        RConstraintLayout itemNumCl = (RConstraintLayout) rootView.findViewById(R.id.itemNumCl);
        if (itemNumCl == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("itemNumCl"));
        }

        TextView itemNumTv = (TextView) rootView.findViewById(R.id.itemNumTv);
        if (itemNumTv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("itemNumTv"));
        }

        ImageView itemPosterIv = (ImageView) rootView.findViewById(R.id.itemPosterIv);
        if (itemPosterIv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("itemPosterIv"));
        }

        RConstraintLayout itemQrCl = (RConstraintLayout) rootView.findViewById(R.id.itemQrCl);
        if (itemQrCl == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("itemQrCl"));
        }

        MediumBoldTextView itemQrTv = (MediumBoldTextView) rootView.findViewById(R.id.itemQrTv);
        if (itemQrTv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("itemQrTv"));
        }

        RConstraintLayout itemShelfCl = (RConstraintLayout) rootView.findViewById(R.id.itemShelfCl);
        if (itemShelfCl == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("itemShelfCl"));
        }

        MediumBoldTextView itemShelfTv = (MediumBoldTextView) rootView.findViewById(R.id.itemShelfTv);
        if (itemShelfTv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("itemShelfTv"));
        }

        RConstraintLayout itemStatusCl = (RConstraintLayout) rootView.findViewById(R.id.itemStatusCl);
        if (itemStatusCl == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("itemStatusCl"));
        }

        RTextView itemStatusTv = (RTextView) rootView.findViewById(R.id.itemStatusTv);
        if (itemStatusTv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("itemStatusTv"));
        }

        MediumBoldTextView itemTitleTv = (MediumBoldTextView) rootView.findViewById(R.id.itemTitleTv);
        if (itemTitleTv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("itemTitleTv"));
        }

        TextView view1 = (TextView) rootView.findViewById(R.id.view1);
        if (view1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("view1"));
        }

        TextView view2 = (TextView) rootView.findViewById(R.id.view2);
        if (view2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("view2"));
        }

        View view3 = rootView.findViewById(R.id.view3);
        if (view3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("view3"));
        }

        MediumBoldTextView view4 = (MediumBoldTextView) rootView.findViewById(R.id.view4);
        if (view4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("view4"));
        }

        View view5 = rootView.findViewById(R.id.view5);
        if (view5 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("view5"));
        }

        ImageView view6 = (ImageView) rootView.findViewById(R.id.view6);
        if (view6 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("view6"));
        }

        ImageView view7 = (ImageView) rootView.findViewById(R.id.view7);
        if (view7 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("view7"));
        }

        MediumBoldTextView view8 = (MediumBoldTextView) rootView.findViewById(R.id.view8);
        if (view8 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("view8"));
        }

        ImageView view9 = (ImageView) rootView.findViewById(R.id.view9);
        if (view9 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("view9"));
        }

        // All child references are known non-null here. The root cast comes last, so a root that
        // is not a ConstraintLayout throws ClassCastException only after every child ID was found.
        return new ItemServicePackIntroduceLayoutBinding((ConstraintLayout) rootView, itemDescTv,
                itemDoctorInfo, itemEditCl, itemEditTv, itemNumCl, itemNumTv, itemPosterIv,
                itemQrCl, itemQrTv, itemShelfCl, itemShelfTv, itemStatusCl, itemStatusTv,
                itemTitleTv, view1, view2, view3, view4, view5, view6, view7, view8, view9);
    }
}
