/*
 * Inflates or wraps the patient screen layout and holds thirteen child views as public final
 * fields: an app bar with a collapsing toolbar and title, a tab bar with a ViewPager2, and several
 * tappable LinearLayout rows. Both inflate overloads funnel into bind, which looks up each view
 * under the root and fails fast on the first missing one. The root LinearLayout is kept private
 * and reached through getRootLayout or getRoot.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RTextView;

public final class FragmentPatientBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView addPatientText;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final LinearLayout consultationFormLayout;

    @NonNull
    public final LinearLayout followUpLayout;

    @NonNull
    public final LinearLayout groupMsgLayout;

    @NonNull
    public final LinearLayout kepuWenzhangLayout;

    @NonNull
    public final RTextView openNotificationText;

    @NonNull
    public final LinearLayout setNotificationLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView titleContentText;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Filled from the view with id viewPager2, so failures for it report viewPager2, not
     * viewPager.
     */
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Arguments map to fields by position only. Four LinearLayout parameters sit side by side, so
     * swapping two of them in the call from bind would compile and silently bind the wrong rows.
     * Parameter names ending in Tv or Lay become fields ending in Text or Layout.
     */
    private FragmentPatientBinding(@NonNull LinearLayout rootView, @NonNull TextView addPatientTv, @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull LinearLayout consultationFormLay, @NonNull LinearLayout followUpLay, @NonNull LinearLayout groupMsgLay, @NonNull LinearLayout kepuWenzhangLay, @NonNull RTextView openNotificationTv, @NonNull LinearLayout setNotificationLay, @NonNull TabLayout tabLayout, @NonNull TextView titleContentTv, @NonNull Toolbar toolbar, @NonNull ViewPager2 viewPager) {
        this.rootLayout = rootView;
        this.addPatientText = addPatientTv;
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.consultationFormLayout = consultationFormLay;
        this.followUpLayout = followUpLay;
        this.groupMsgLayout = groupMsgLay;
        this.kepuWenzhangLayout = kepuWenzhangLay;
        this.openNotificationText = openNotificationTv;
        this.setNotificationLayout = setNotificationLay;
        this.tabLayout = tabLayout;
        this.titleContentText = titleContentTv;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentPatientBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPatientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_patient, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentPatientBinding bind(@NonNull View rootView) {
        int id = R.id.add_patient_tv;
        TextView addPatientTv = rootView.findViewById(id);
        if (addPatientTv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("addPatientTv"));
        }

        id = R.id.appBarLayout;
        AppBarLayout appBarLayout = rootView.findViewById(id);
        if (appBarLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("appBarLayout"));
        }

        id = R.id.collapsing_toolbar;
        CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
        if (collapsingToolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("collapsingToolbar"));
        }

        id = R.id.consultation_form_lay;
        LinearLayout consultationFormLay = rootView.findViewById(id);
        if (consultationFormLay == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("consultationFormLay"));
        }

        id = R.id.follow_up_lay;
        LinearLayout followUpLay = rootView.findViewById(id);
        if (followUpLay == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("followUpLay"));
        }

        id = R.id.group_msg_lay;
        LinearLayout groupMsgLay = rootView.findViewById(id);
        if (groupMsgLay == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("groupMsgLay"));
        }

        id = R.id.kepu_wenzhang_lay;
        LinearLayout kepuWenzhangLay = rootView.findViewById(id);
        if (kepuWenzhangLay == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("kepuWenzhangLay"));
        }

        id = R.id.open_notification_tv;
        // Declared as RTextView, so a plain TextView with this id fails the assignment.
        RTextView openNotificationTv = rootView.findViewById(id);
        if (openNotificationTv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("openNotificationTv"));
        }

        id = R.id.set_notification_lay;
        LinearLayout setNotificationLay = rootView.findViewById(id);
        if (setNotificationLay == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("setNotificationLay"));
        }

        id = R.id.tabLayout;
        TabLayout tabLayout = rootView.findViewById(id);
        if (tabLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tabLayout"));
        }

        // This id is taken from com.selrero.perfectdoctor.R, not this module's R, so the layout
        // must use that id.
        id = com.selrero.perfectdoctor.R.id.title_content_tv;
        TextView titleContentTv = rootView.findViewById(id);
        if (titleContentTv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("titleContentTv"));
        }

        // The local is the androidx.appcompat Toolbar, so a platform android.widget.Toolbar with
        // this id would not match.
        id = R.id.toolbar;
        Toolbar toolbar = rootView.findViewById(id);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("toolbar"));
        }

        id = R.id.viewPager2;
        ViewPager2 viewPager2 = rootView.findViewById(id);
        if (viewPager2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("viewPager2"));
        }

        // The root must be a LinearLayout, or this cast throws ClassCastException after all child
        // lookups have already succeeded.
        return new FragmentPatientBinding((LinearLayout) rootView, addPatientTv, appBarLayout, collapsingToolbar, consultationFormLay, followUpLay, groupMsgLay, kepuWenzhangLay, openNotificationTv, setNotificationLay, tabLayout, titleContentTv, toolbar, viewPager2);
    }
}
