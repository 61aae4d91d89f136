/*
 * Keeps typed references to the views of the certified home layout so a screen can reach each one
 * as a field instead of calling findViewById. Both inflate overloads inflate the layout and pass
 * its root to bind, and bind can also be called directly on a tree inflated elsewhere. bind looks
 * up 41 views in a fixed order. It either builds an instance holding all of them or throws a
 * NullPointerException naming the first one it could not find, so no instance ever holds a null
 * field. The fields are final and are set once in the private constructor.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

/**
 * Instances come only from bind, called directly or through inflate, and each one wraps a single
 * view tree; inflating again produces a separate instance with its own references and never
 * updates an existing one.
 */
public final class ActivityHomeCertifiedLayoutBinding implements ViewBinding {
    /**
     * The root is not looked up by id: it is the view passed to bind, cast to RelativeLayout, and
     * outside code reaches it only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Declared as plain View, so bind applies no cast for it and accepts whatever view type
     * carries this id in the layout; the same holds for line and realLine.
     */
    @NonNull
    public final View commonLine;
    @NonNull
    public final TextView commonContent;
    @NonNull
    public final TextView commonScienceTitle;
    @NonNull
    public final TextView commonTitle;
    @NonNull
    public final ImageView internetArrows;
    @NonNull
    public final RelativeLayout internetBottomLayout;
    @NonNull
    public final RelativeLayout internetTopLayout;
    @NonNull
    public final TextView internetTitle;
    @NonNull
    public final ImageView leftBack;
    @NonNull
    public final ImageView realArrows;
    @NonNull
    public final ImageView typeImage;
    @NonNull
    public final View line;
    @NonNull
    public final View realLine;
    @NonNull
    public final TextView realTitle;
    @NonNull
    public final RelativeLayout commonLayout;
    @NonNull
    public final RelativeLayout internetLayout;
    @NonNull
    public final RelativeLayout realLayout;
    @NonNull
    public final RelativeLayout realBottomLayout;
    @NonNull
    public final RelativeLayout realTopLayout;
    @NonNull
    public final TextView commonName;
    @NonNull
    public final TextView doctorTop;
    @NonNull
    public final TextView doctorTopType;
    @NonNull
    public final TextView internetName;
    @NonNull
    public final TextView realName;
    @NonNull
    public final TextView realTop;
    @NonNull
    public final TextView realTopType;
    @NonNull
    public final TextView serviceHint;
    @NonNull
    public final TextView type;
    /**
     * This field and the twelve after it are found under ids with the doctor_certified_ and
     * real_certified_ prefixes rather than activity_home_certified_, so search the layout under
     * those prefixes when renaming or removing them.
     */
    @NonNull
    public final TextView doctorDzcf;
    @NonNull
    public final TextView doctorDzfw;
    @NonNull
    public final TextView doctorFfwz;
    @NonNull
    public final TextView doctorJswz;
    @NonNull
    public final TextView doctorMp;
    @NonNull
    public final TextView doctorSccf;
    @NonNull
    public final TextView doctorZnxz;
    @NonNull
    public final TextView doctorZxjh;
    @NonNull
    public final TextView realFfwz;
    @NonNull
    public final TextView realMp;
    @NonNull
    public final TextView realSccf;
    @NonNull
    public final TextView realZnxz;
    @NonNull
    public final TextView realZzjh;

    /**
     * Stores the arguments without checking them, because bind has already rejected nulls. bind
     * passes all 42 values by position, and most of them are TextViews, so swapping two same-typed
     * parameters here or in that call still compiles but wires fields to the wrong views; change
     * both places together.
     */
    private ActivityHomeCertifiedLayoutBinding(@NonNull RelativeLayout rootLayout,
                @NonNull View commonLine, @NonNull TextView commonContent,
                @NonNull TextView commonScienceTitle, @NonNull TextView commonTitle,
                @NonNull ImageView internetArrows, @NonNull RelativeLayout internetBottomLayout,
                @NonNull RelativeLayout internetTopLayout, @NonNull TextView internetTitle,
                @NonNull ImageView leftBack, @NonNull ImageView realArrows,
                @NonNull ImageView typeImage, @NonNull View line, @NonNull View realLine,
                @NonNull TextView realTitle, @NonNull RelativeLayout commonLayout,
                @NonNull RelativeLayout internetLayout, @NonNull RelativeLayout realLayout,
                @NonNull RelativeLayout realBottomLayout, @NonNull RelativeLayout realTopLayout,
                @NonNull TextView commonName, @NonNull TextView doctorTop,
                @NonNull TextView doctorTopType, @NonNull TextView internetName,
                @NonNull TextView realName, @NonNull TextView realTop,
                @NonNull TextView realTopType, @NonNull TextView serviceHint,
                @NonNull TextView type, @NonNull TextView doctorDzcf, @NonNull TextView doctorDzfw,
                @NonNull TextView doctorFfwz, @NonNull TextView doctorJswz,
                @NonNull TextView doctorMp, @NonNull TextView doctorSccf,
                @NonNull TextView doctorZnxz, @NonNull TextView doctorZxjh,
                @NonNull TextView realFfwz, @NonNull TextView realMp, @NonNull TextView realSccf,
                @NonNull TextView realZnxz, @NonNull TextView realZzjh) {
        this.rootLayout = rootLayout;
        this.commonLine = commonLine;
        this.commonContent = commonContent;
        this.commonScienceTitle = commonScienceTitle;
        this.commonTitle = commonTitle;
        this.internetArrows = internetArrows;
        this.internetBottomLayout = internetBottomLayout;
        this.internetTopLayout = internetTopLayout;
        this.internetTitle = internetTitle;
        this.leftBack = leftBack;
        this.realArrows = realArrows;
        this.typeImage = typeImage;
        this.line = line;
        this.realLine = realLine;
        this.realTitle = realTitle;
        this.commonLayout = commonLayout;
        this.internetLayout = internetLayout;
        this.realLayout = realLayout;
        this.realBottomLayout = realBottomLayout;
        this.realTopLayout = realTopLayout;
        this.commonName = commonName;
        this.doctorTop = doctorTop;
        this.doctorTopType = doctorTopType;
        this.internetName = internetName;
        this.realName = realName;
        this.realTop = realTop;
        this.realTopType = realTopType;
        this.serviceHint = serviceHint;
        this.type = type;
        this.doctorDzcf = doctorDzcf;
        this.doctorDzfw = doctorDzfw;
        this.doctorFfwz = doctorFfwz;
        this.doctorJswz = doctorJswz;
        this.doctorMp = doctorMp;
        this.doctorSccf = doctorSccf;
        this.doctorZnxz = doctorZnxz;
        this.doctorZxjh = doctorZxjh;
        this.realFfwz = realFfwz;
        this.realMp = realMp;
        this.realSccf = realSccf;
        this.realZnxz = realZnxz;
        this.realZzjh = realZzjh;
    }

    /**
     * Returns the exact view that was given to bind; when the instance was built through inflate,
     * this is the inflated layout root, never the parent it may have been added to.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * Same as the three-argument overload with a null parent and no attaching. With no parent the
     * inflater has nothing to build layout params from, so the root gets them later from whatever
     * container the caller adds it to.
     */
    @NonNull
    public static ActivityHomeCertifiedLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it. When
     * false, a non-null parent still lets the inflater create layout params that match that
     * parent's type, without adding the view. The inflated root is then bound, so a layout missing
     * a required id fails here with bind's exception.
     */
    @NonNull
    public static ActivityHomeCertifiedLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater: with true it would return the parent instead of the
        // layout root, and bind needs the layout root, so attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_home_certified_layout, parent, false);
        if (attachToParent) {
            // addView without an index appends the root after the parent's existing children.
            parent.addView(root);
        }
        // bind runs after the optional attach, so if bind throws, the root has already been added
        // to parent.
        return bind(root);
    }

    /**
     * rootView must be the root of this layout: the lookups search it and its descendants, and the
     * final cast needs it to be a RelativeLayout, otherwise a ClassCastException is thrown after
     * every lookup has succeeded.
     */
    @NonNull
    public static ActivityHomeCertifiedLayoutBinding bind(@NonNull View rootView) {
        // Set to a name before each lookup; when a lookup fails, it still holds that lookup's
        // name, which the exception then reports.
        String missingId;
        // A labeled block, not a loop: any break jumps past the return and lands on the throw
        // below. The label and the string variable share a name, which Java allows because labels
        // live in their own namespace.
        missingId: {
            missingId = "activityHomeCertifiedCommonLine";
            View commonLine = rootView.findViewById(R.id.activity_home_certified_common_line);
            if (commonLine == null) {
                break missingId;
            }

            // Worked case: if the common line is found but this content view is not, missingId is
            // "activityHomeCertifiedCommonTvContent" when the break runs. The message then reads
            // "Missing required view with ID: activityHomeCertifiedCommonTvContent", and none of
            // the later lookups happen.
            missingId = "activityHomeCertifiedCommonTvContent";
            // The cast checks the type: a view with this id that is not a TextView raises
            // ClassCastException instead of the missing-view exception.
            TextView commonContent = (TextView) rootView.findViewById(R.id.activity_home_certified_common_tv_content);
            if (commonContent == null) {
                break missingId;
            }

            missingId = "activityHomeCertifiedCommonTvScienceTitle";
            TextView commonScienceTitle = (TextView) rootView.findViewById(R.id.activity_home_certified_common_tv_science_title);
            if (commonScienceTitle == null) {
                break missingId;
            }

            missingId = "activityHomeCertifiedCommonTvTitle";
            // The reported name is the camel-cased resource id, not the field name: this lookup
            // reports "activityHomeCertifiedCommonTvTitle" although the field is commonTitle, so
            // match error messages against ids.
            TextView commonTitle = (TextView) rootView.findViewById(R.id.activity_home_certified_common_tv_title);
            if (commonTitle == null) {
                break missingId;
            }

            missingId = "activityHomeCertifiedInternetIvArrows";
            ImageView internetArrows = (ImageView) rootView.findViewById(R.id.activity_home_certified_internet_iv_arrows);
            if (internetArrows == null) {
                break missingId;
            }

            missingId = "activityHomeCertifiedInternetRlBottom";
            // Cast to RelativeLayout, so the view with this id must be a RelativeLayout or a
            // subclass of it.
            RelativeLayout internetBottomLayout = (RelativeLayout) rootView.findViewById(R.id.activity_home_certified_internet_rl_bottom);
            if (internetBottomLayout == null) {
                break missingId;
            }

            missingId = "activityHomeCertifiedInternetRlTop";
            RelativeLayout internetTopLayout = (RelativeLayout) rootView.findViewById(R.id.activity_home_certified_internet_rl_top);
            if (internetTopLayout == null) {
                break missingId;
            }

            missingId = "activityHomeCertifiedInternetTvTitle";
            TextView internetTitle = (TextView) rootView.findViewById(R.id.activity_home_certified_internet_tv_title);
            if (internetTitle == null) {
                break missingId;
            }

            missingId = "activityHomeCertifiedIvLeftBack";
            ImageView leftBack = (ImageView) rootView.findViewById(R.id.activity_home_certified_iv_left_back);
            if (leftBack == null) {
                break missingId;
            }

            missingId = "activityHomeCertifiedIvRealArrows";
            ImageView realArrows = (ImageView) rootView.findViewById(R.id.activity_home_certified_iv_real_arrows);
            if (realArrows == null) {
                break missingId;
            }

            missingId = "activityHomeCertifiedIvType";
            ImageView typeImage = (ImageView) rootView.findViewById(R.id.activity_home_certified_iv_type);
            if (typeImage == null) {
                break missingId;
            }

            missingId = "activityHomeCertifiedLine";
            View line = rootView.findViewById(R.id.activity_home_certified_line);
            if (line == null) {
                break missingId;
            }

            missingId = "activityHomeCertifiedRealLine";
            View realLine = rootView.findViewById(R.id.activity_home_certified_real_line);
            if (realLine == null) {
                break missingId;
            }

            missingId = "activityHomeCertifiedRealTvTitle";
            TextView realTitle = (TextView) rootView.findViewById(R.id.activity_home_certified_real_tv_title);
            if (realTitle == null) {
                break missingId;
            }

            missingId = "activityHomeCertifiedRlCommon";
            RelativeLayout commonLayout = (RelativeLayout) rootView.findViewById(R.id.activity_home_certified_rl_common);
            if (commonLayout == null) {
                break missingId;
            }

            missingId = "activityHomeCertifiedRlInternet";
            RelativeLayout internetLayout = (RelativeLayout) rootView.findViewById(R.id.activity_home_certified_rl_internet);
            if (internetLayout == null) {
                break missingId;
            }

            missingId = "activityHomeCertifiedRlReal";
            RelativeLayout realLayout = (RelativeLayout) rootView.findViewById(R.id.activity_home_certified_rl_real);
            if (realLayout == null) {
                break missingId;
            }

            missingId = "activityHomeCertifiedRlRealBottom";
            RelativeLayout realBottomLayout = (RelativeLayout) rootView.findViewById(R.id.activity_home_certified_rl_real_bottom);
            if (realBottomLayout == null) {
                break missingId;
            }

            missingId = "activityHomeCertifiedRlRealTop";
            RelativeLayout realTopLayout = (RelativeLayout) rootView.findViewById(R.id.activity_home_certified_rl_real_top);
            if (realTopLayout == null) {
                break missingId;
            }

            missingId = "activityHomeCertifiedTvCommonName";
            TextView commonName = (TextView) rootView.findViewById(R.id.activity_home_certified_tv_common_name);
            if (commonName == null) {
                break missingId;
            }

            missingId = "activityHomeCertifiedTvDoctorTop";
            TextView doctorTop = (TextView) rootView.findViewById(R.id.activity_home_certified_tv_doctor_top);
            if (doctorTop == null) {
                break missingId;
            }

            missingId = "activityHomeCertifiedTvDoctorTopType";
            TextView doctorTopType = (TextView) rootView.findViewById(R.id.activity_home_certified_tv_doctor_top_type);
            if (doctorTopType == null) {
                break missingId;
            }

            missingId = "activityHomeCertifiedTvInternetName";
            TextView internetName = (TextView) rootView.findViewById(R.id.activity_home_certified_tv_internet_name);
            if (internetName == null) {
                break missingId;
            }

            missingId = "activityHomeCertifiedTvRealName";
            TextView realName = (TextView) rootView.findViewById(R.id.activity_home_certified_tv_real_name);
            if (realName == null) {
                break missingId;
            }

            missingId = "activityHomeCertifiedTvRealTop";
            TextView realTop = (TextView) rootView.findViewById(R.id.activity_home_certified_tv_real_top);
            if (realTop == null) {
                break missingId;
            }

            missingId = "activityHomeCertifiedTvRealTopType";
            TextView realTopType = (TextView) rootView.findViewById(R.id.activity_home_certified_tv_real_top_type);
            if (realTopType == null) {
                break missingId;
            }

            missingId = "activityHomeCertifiedTvServiceHint";
            // This resource id already has a camel-case tail, and its reported name follows the
            // same rule as the others, giving "activityHomeCertifiedTvServiceHint".
            TextView serviceHint = (TextView) rootView.findViewById(R.id.activity_home_certified_tv_serviceHint);
            if (serviceHint == null) {
                break missingId;
            }

            missingId = "activityHomeCertifiedTvType";
            TextView type = (TextView) rootView.findViewById(R.id.activity_home_certified_tv_type);
            if (type == null) {
                break missingId;
            }

            missingId = "doctorCertifiedDzcf";
            // From here on the ids use other prefixes, and the reported names again follow the id:
            // doctor_certified_dzcf is reported as "doctorCertifiedDzcf".
            TextView doctorDzcf = (TextView) rootView.findViewById(R.id.doctor_certified_dzcf);
            if (doctorDzcf == null) {
                break missingId;
            }

            missingId = "doctorCertifiedDzfw";
            TextView doctorDzfw = (TextView) rootView.findViewById(R.id.doctor_certified_dzfw);
            if (doctorDzfw == null) {
                break missingId;
            }

            missingId = "doctorCertifiedFfwz";
            TextView doctorFfwz = (TextView) rootView.findViewById(R.id.doctor_certified_ffwz);
            if (doctorFfwz == null) {
                break missingId;
            }

            missingId = "doctorCertifiedJswz";
            TextView doctorJswz = (TextView) rootView.findViewById(R.id.doctor_certified_jswz);
            if (doctorJswz == null) {
                break missingId;
            }

            missingId = "doctorCertifiedMp";
            TextView doctorMp = (TextView) rootView.findViewById(R.id.doctor_certified_mp);
            if (doctorMp == null) {
                break missingId;
            }

            missingId = "doctorCertifiedSccf";
            TextView doctorSccf = (TextView) rootView.findViewById(R.id.doctor_certified_sccf);
            if (doctorSccf == null) {
                break missingId;
            }

            missingId = "doctorCertifiedZnxz";
            TextView doctorZnxz = (TextView) rootView.findViewById(R.id.doctor_certified_znxz);
            if (doctorZnxz == null) {
                break missingId;
            }

            missingId = "doctorCertifiedZxjh";
            TextView doctorZxjh = (TextView) rootView.findViewById(R.id.doctor_certified_zxjh);
            if (doctorZxjh == null) {
                break missingId;
            }

            missingId = "realCertifiedFfwz";
            TextView realFfwz = (TextView) rootView.findViewById(R.id.real_certified_ffwz);
            if (realFfwz == null) {
                break missingId;
            }

            missingId = "realCertifiedMp";
            TextView realMp = (TextView) rootView.findViewById(R.id.real_certified_mp);
            if (realMp == null) {
                break missingId;
            }

            missingId = "realCertifiedSccf";
            TextView realSccf = (TextView) rootView.findViewById(R.id.real_certified_sccf);
            if (realSccf == null) {
                break missingId;
            }

            missingId = "realCertifiedZnxz";
            TextView realZnxz = (TextView) rootView.findViewById(R.id.real_certified_znxz);
            if (realZnxz == null) {
                break missingId;
            }

            missingId = "realCertifiedZzjh";
            // Last lookup; reaching the return below means every one of the 41 views was found.
            TextView realZzjh = (TextView) rootView.findViewById(R.id.real_certified_zzjh);
            if (realZzjh == null) {
                break missingId;
            }

            // Reached only when no break ran. The cast of rootView is the one type assumption
            // still unchecked, and the argument order must match the constructor's parameter list
            // exactly.
            return new ActivityHomeCertifiedLayoutBinding((RelativeLayout) rootView, commonLine,
                    commonContent, commonScienceTitle, commonTitle, internetArrows,
                    internetBottomLayout, internetTopLayout, internetTitle, leftBack, realArrows,
                    typeImage, line, realLine, realTitle, commonLayout, internetLayout, realLayout,
                    realBottomLayout, realTopLayout, commonName, doctorTop, doctorTopType,
                    internetName, realName, realTop, realTopType, serviceHint, type, doctorDzcf,
                    doctorDzfw, doctorFfwz, doctorJswz, doctorMp, doctorSccf, doctorZnxz,
                    doctorZxjh, realFfwz, realMp, realSccf, realZnxz, realZzjh);
        }
        // Reached only through a break, so missingId always names the lookup that failed;
        // NullPointerException is unchecked, so callers need no throws clause.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
