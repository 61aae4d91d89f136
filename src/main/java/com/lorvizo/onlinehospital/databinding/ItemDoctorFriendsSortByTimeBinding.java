/*
 * Wraps the item_doctor_friends_sort_by_time layout in an object holding its LinearLayout root and
 * eight child views as typed, final fields. Either inflate overload creates the view tree and
 * forwards it to bind, which can also be used alone on a view that already exists. bind resolves
 * the children by ID in sequence and builds the object once all are present, or throws a
 * NullPointerException naming the first absent ID.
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
 * 医生好友列表按照时间排序的子Item布局
 */
public final class ItemDoctorFriendsSortByTimeBinding implements ViewBinding {

    /**
     * Private root; getRootLayout returns it typed as LinearLayout and getRoot returns the same
     * object as a View.
     */
    private final LinearLayout rootLayout;
    public final ImageView headBlueVIcon;
    public final RelativeLayout headLayout;
    public final RImageView doctorHeadImage;
    public final MediumBoldTextView doctorNameView;
    public final TextView doctorTitleView;
    public final TextView subheadView;
    public final TextView timeView;
    public final View dividerView;

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * Private, so every instance comes from bind, which has confirmed each child argument is
     * non-null before calling it.
     */
    private ItemDoctorFriendsSortByTimeBinding(LinearLayout rootLayout,
                                               ImageView headBlueVIcon,
                                               RelativeLayout headLayout,
                                               RImageView doctorHeadImage,
                                               MediumBoldTextView doctorNameView,
                                               TextView doctorTitleView,
                                               TextView subheadView,
                                               TextView timeView,
                                               View dividerView) {
        this.rootLayout = rootLayout;
        this.headBlueVIcon = headBlueVIcon;
        this.headLayout = headLayout;
        this.doctorHeadImage = doctorHeadImage;
        this.doctorNameView = doctorNameView;
        this.doctorTitleView = doctorTitleView;
        this.subheadView = subheadView;
        this.timeView = timeView;
        this.dividerView = dividerView;
    }

    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    public static ItemDoctorFriendsSortByTimeBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and no attachment, so the returned root has no container layout
        // params until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    public static ItemDoctorFriendsSortByTimeBinding inflate(LayoutInflater inflater,
                                                             ViewGroup parent,
                                                             boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view the item root; attaching
        // happens separately below so bind still receives that root.
        View root = inflater.inflate(R.layout.item_doctor_friends_sort_by_time, parent, false);
        // When this is true the parent must be non-null, otherwise addView is invoked on null and
        // throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The checks run head icon, head layout, head image, name, title, subhead, time, divider. For
     * example, if every view exists except tvTime, the call throws Missing required view with ID:
     * tvTime and viewDivider is never looked up.
     */
    public static ItemDoctorFriendsSortByTimeBinding bind(View rootView) {
        // A view carrying this ID but of an unrelated class throws ClassCastException at this
        // assignment rather than being reported as missing.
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
                            TextView subheadView = rootView.findViewById(R.id.tvSubhead);
                            if (subheadView != null) {
                                TextView timeView = rootView.findViewById(R.id.tvTime);
                                if (timeView != null) {
                                    View dividerView = rootView.findViewById(R.id.viewDivider);
                                    if (dividerView != null) {
                                        // Casting rootView requires the layout root to be a
                                        // LinearLayout; otherwise ClassCastException is thrown
                                        // even though every child was found.
                                        return new ItemDoctorFriendsSortByTimeBinding((LinearLayout) rootView,
                                                headBlueVIcon,
                                                headLayout,
                                                doctorHeadImage,
                                                doctorNameView,
                                                doctorTitleView,
                                                subheadView,
                                                timeView,
                                                dividerView);
                                    }
                                    missingId = "viewDivider";
                                } else {
                                    missingId = "tvTime";
                                }
                            } else {
                                missingId = "tvSubhead";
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
        // missingId is always set on the paths that reach here, because each failing branch
        // assigns it before falling through.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
