/*
 * Wraps the item_doctor_friends_sort_by_letter layout in an object holding its LinearLayout root
 * and eight child views as typed, final fields. Both inflate overloads build the view tree and
 * pass it to bind, and bind can also be called directly on a view inflated elsewhere. bind looks
 * the children up by ID one after another and either builds the object or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;
import com.ruffian.library.widget.RImageView;

/**
 * 医生好友列表按字母排序的子Item布局
 */
public final class ItemDoctorFriendsSortByLetterBinding implements ViewBinding {

    /**
     * Kept private; callers reach it through getRootLayout, or as a plain View through getRoot.
     */
    private final LinearLayout rootLayout;
    public final ImageView headBlueVIcon;
    public final RelativeLayout headLayout;
    public final RImageView doctorHeadImage;
    public final MediumBoldTextView doctorNameView;
    public final TextView doctorTitleView;
    public final TextView letterView;
    public final TextView subheadView;
    public final View dividerView;

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    private ItemDoctorFriendsSortByLetterBinding(LinearLayout rootLayout,
                                                 ImageView headBlueVIcon,
                                                 RelativeLayout headLayout,
                                                 RImageView doctorHeadImage,
                                                 MediumBoldTextView doctorNameView,
                                                 TextView doctorTitleView,
                                                 TextView letterView,
                                                 TextView subheadView,
                                                 View dividerView) {
        this.rootLayout = rootLayout;
        this.headBlueVIcon = headBlueVIcon;
        this.headLayout = headLayout;
        this.doctorHeadImage = doctorHeadImage;
        this.doctorNameView = doctorNameView;
        this.doctorTitleView = doctorTitleView;
        this.letterView = letterView;
        this.subheadView = subheadView;
        this.dividerView = dividerView;
    }

    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    public static ItemDoctorFriendsSortByLetterBinding inflate(LayoutInflater inflater) {
        // With a null parent the root is attached nowhere and gets no layout params from a
        // container; whoever adds it later supplies those.
        return inflate(inflater, null, false);
    }

    public static ItemDoctorFriendsSortByLetterBinding inflate(LayoutInflater inflater,
                                                               ViewGroup parent,
                                                               boolean attachToParent) {
        // attachToRoot stays false even when attaching, so inflate returns the item root rather
        // than the parent, which bind needs; the parent only supplies layout params.
        View root = inflater.inflate(R.layout.item_doctor_friends_sort_by_letter, parent, false);
        // A true flag with a null parent throws a NullPointerException, since addView is invoked
        // on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in a fixed order and the first absent ID stops the search. For example, a row
     * that has ivHeadBlueV and layoutHead but lacks rivDoctorHead fails with Missing required view
     * with ID: rivDoctorHead, and the five later IDs are never looked up.
     */
    public static ItemDoctorFriendsSortByLetterBinding bind(View rootView) {
        // findViewById matches rootView itself as well as its descendants; a view with this ID but
        // an incompatible class throws ClassCastException on assignment instead of reaching the
        // null check.
        ImageView headBlueVIcon = rootView.findViewById(R.id.ivHeadBlueV);
        String missingId;
        if (headBlueVIcon != null) {
            RelativeLayout headLayout = rootView.findViewById(R.id.layoutHead);
            if (headLayout != null) {
                RImageView doctorHeadImage = rootView.findViewById(R.id.rivDoctorHead);
                if (doctorHeadImage != null) {
                    MediumBoldTextView doctorNameView = rootView.findViewById(R.id.tvDoctorName);
                    if (doctorNameView != null) {
                        TextView doctorTitleView = rootView.findViewById(R.id.tvDoctorTitle);
                        if (doctorTitleView != null) {
                            TextView letterView = rootView.findViewById(R.id.tvLetter);
                            if (letterView != null) {
                                TextView subheadView = rootView.findViewById(R.id.tvSubhead);
                                if (subheadView != null) {
                                    View dividerView = rootView.findViewById(R.id.viewDivider);
                                    if (dividerView != null) {
                                        // The root must be a LinearLayout; any other root class
                                        // throws ClassCastException here, after all eight children
                                        // were found.
                                        return new ItemDoctorFriendsSortByLetterBinding((LinearLayout) rootView,
                                                headBlueVIcon,
                                                headLayout,
                                                doctorHeadImage,
                                                doctorNameView,
                                                doctorTitleView,
                                                letterView,
                                                subheadView,
                                                dividerView);
                                    }
                                    missingId = "viewDivider";
                                } else {
                                    missingId = "tvSubhead";
                                }
                            } else {
                                missingId = "tvLetter";
                            }
                        } else {
                            missingId = "tvDoctorTitle";
                        }
                    } else {
                        missingId = "tvDoctorName";
                    }
                } else {
                    missingId = "rivDoctorHead";
                }
            } else {
                missingId = "layoutHead";
            }
        } else {
            missingId = "ivHeadBlueV";
        }
        // Each message literal must match the ID checked in its branch; renaming an ID in the
        // layout means renaming the matching literal too.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
