/*
 * Wraps the item_doctor_homepage_appointment_service layout in an object holding its RLinearLayout
 * root and twelve child views as typed, final fields. The two inflate overloads create the tree
 * and forward it to bind; bind can also be called on an existing view. bind resolves the twelve
 * children by ID in a fixed order and constructs the object only if all are present, otherwise it
 * throws a NullPointerException whose message names the first absent view. The root and several
 * children use RLinearLayout, RRelativeLayout and RTextView from the com.ruffian widget library
 * rather than the framework classes.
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
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

/**
 * 医生首页邀约项目Item布局
 */
public final class ItemDoctorHomepageAppointmentServiceBinding implements ViewBinding {

    /**
     * Private root, typed as RLinearLayout; getRootLayout returns it with that type and getRoot
     * returns the same object as a plain View.
     */
    private final RLinearLayout rootLayout;
    public final ImageView serviceImage;
    /**
     * findViewById also matches rootView itself, so if the layout root carries the layout_item ID
     * this field and the root refer to the same object.
     */
    public final RLinearLayout itemLayout;
    public final LinearLayout statusClosedLayout;
    public final RRelativeLayout serviceViewLayout;
    public final RTextView closeButton;
    public final TextView inviteTextView;
    public final TextView lookInviteView;
    public final TextView serviceContentView;
    public final MediumBoldTextView servicePriceView;
    public final MediumBoldTextView serviceTitleView;
    public final MediumBoldTextView serviceTotalTitleView;
    public final RelativeLayout selectedView;

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * Private, so every instance is built by bind after it has confirmed each of the twelve child
     * arguments is non-null.
     */
    private ItemDoctorHomepageAppointmentServiceBinding(RLinearLayout rootLayout,
                                                        ImageView serviceImage,
                                                        RLinearLayout itemLayout,
                                                        LinearLayout statusClosedLayout,
                                                        RRelativeLayout serviceViewLayout,
                                                        RTextView closeButton,
                                                        TextView inviteTextView,
                                                        TextView lookInviteView,
                                                        TextView serviceContentView,
                                                        MediumBoldTextView servicePriceView,
                                                        MediumBoldTextView serviceTitleView,
                                                        MediumBoldTextView serviceTotalTitleView,
                                                        RelativeLayout selectedView) {
        this.rootLayout = rootLayout;
        this.serviceImage = serviceImage;
        this.itemLayout = itemLayout;
        this.statusClosedLayout = statusClosedLayout;
        this.serviceViewLayout = serviceViewLayout;
        this.closeButton = closeButton;
        this.inviteTextView = inviteTextView;
        this.lookInviteView = lookInviteView;
        this.serviceContentView = serviceContentView;
        this.servicePriceView = servicePriceView;
        this.serviceTitleView = serviceTitleView;
        this.serviceTotalTitleView = serviceTotalTitleView;
        this.selectedView = selectedView;
    }

    public RLinearLayout getRootLayout() {
        return rootLayout;
    }

    public static ItemDoctorHomepageAppointmentServiceBinding inflate(LayoutInflater inflater) {
        // With no parent the root is attached nowhere and receives no container layout params; the
        // caller must add it to a parent later.
        return inflate(inflater, null, false);
    }

    public static ItemDoctorHomepageAppointmentServiceBinding inflate(LayoutInflater inflater,
                                                                      ViewGroup parent,
                                                                      boolean attachToParent) {
        // attachToRoot is false even when attaching, so inflate returns the item root itself,
        // which bind needs; the parent only supplies layout params.
        View root = inflater.inflate(R.layout.item_doctor_homepage_appointment_service, parent, false);
        // A true flag requires a non-null parent, otherwise addView is invoked on null and throws
        // a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each check depends on the one before it, so the first absent ID decides the message. For
     * example, if iv_service_image, layout_item and ll_status_closed are found but rl_view_service
     * is not, the call throws Missing required view with ID: rlViewService and the remaining eight
     * IDs are never looked up.
     */
    public static ItemDoctorHomepageAppointmentServiceBinding bind(View rootView) {
        // A view carrying this ID but of an incompatible class throws ClassCastException at the
        // assignment instead of reaching the null check; the same holds for every lookup below.
        ImageView serviceImage = rootView.findViewById(R.id.iv_service_image);
        String missingId;
        if (serviceImage != null) {
            RLinearLayout itemLayout = rootView.findViewById(R.id.layout_item);
            if (itemLayout != null) {
                LinearLayout statusClosedLayout = rootView.findViewById(R.id.ll_status_closed);
                if (statusClosedLayout != null) {
                    RRelativeLayout serviceViewLayout = rootView.findViewById(R.id.rl_view_service);
                    if (serviceViewLayout != null) {
                        RTextView closeButton = rootView.findViewById(R.id.rtv_close);
                        if (closeButton != null) {
                            TextView inviteTextView = rootView.findViewById(R.id.tv_invite_text);
                            if (inviteTextView != null) {
                                TextView lookInviteView = rootView.findViewById(R.id.tv_look_invite);
                                if (lookInviteView != null) {
                                    TextView serviceContentView = rootView.findViewById(R.id.tv_service_content);
                                    if (serviceContentView != null) {
                                        // Price, title and total title are all MediumBoldTextView,
                                        // so a plain TextView under any of these three IDs fails
                                        // with ClassCastException here.
                                        MediumBoldTextView servicePriceView = rootView.findViewById(R.id.tv_service_price);
                                        if (servicePriceView != null) {
                                            MediumBoldTextView serviceTitleView = rootView.findViewById(R.id.tv_service_title);
                                            if (serviceTitleView != null) {
                                                MediumBoldTextView serviceTotalTitleView = rootView.findViewById(R.id.tv_service_total_title);
                                                if (serviceTotalTitleView != null) {
                                                    RelativeLayout selectedView = rootView.findViewById(R.id.view_service_selected);
                                                    if (selectedView != null) {
                                                        // Casting rootView requires the layout root to be an
                                                        // RLinearLayout; a plain LinearLayout or any other
                                                        // root class throws ClassCastException even after
                                                        // all twelve children were found.
                                                        return new ItemDoctorHomepageAppointmentServiceBinding((RLinearLayout) rootView,
                                                                serviceImage,
                                                                itemLayout,
                                                                statusClosedLayout,
                                                                serviceViewLayout,
                                                                closeButton,
                                                                inviteTextView,
                                                                lookInviteView,
                                                                serviceContentView,
                                                                servicePriceView,
                                                                serviceTitleView,
                                                                serviceTotalTitleView,
                                                                selectedView);
                                                    }
                                                    // Reached when only view_service_selected is absent,
                                                    // since every other lookup must have succeeded to
                                                    // get here.
                                                    missingId = "viewServiceSelected";
                                                } else {
                                                    missingId = "tvServiceTotalTitle";
                                                }
                                            } else {
                                                missingId = "tvServiceTitle";
                                            }
                                        } else {
                                            missingId = "tvServicePrice";
                                        }
                                    } else {
                                        missingId = "tvServiceContent";
                                    }
                                } else {
                                    missingId = "tvLookInvite";
                                }
                            } else {
                                missingId = "tvInviteText";
                            }
                        } else {
                            missingId = "rtvClose";
                        }
                    } else {
                        missingId = "rlViewService";
                    }
                } else {
                    missingId = "llStatusClosed";
                }
            } else {
                missingId = "layoutItem";
            }
        } else {
            missingId = "ivServiceImage";
        }
        // The names in these messages are camel-case forms of the snake_case resource IDs, so a
        // report of tvLookInvite refers to R.id.tv_look_invite and view_service_selected is
        // reported as viewServiceSelected; searching the layout XML for the reported string will
        // not find it. Renaming an ID means updating its literal here by hand.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
