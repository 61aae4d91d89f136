/*
 * Inflates or wraps the personal center layout, exposing a head image, name and type texts, a
 * version label, a top background area and seven menu rows as final fields. Both inflate overloads
 * call bind, which resolves each child by id under the root and throws a NullPointerException
 * naming the first one it cannot find. The root LinearLayout stays private and is handed out
 * through getRootLayout and getRoot.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.ui.DTextView;
import com.ruffian.library.widget.RImageView;

public final class FragmentPersonalCenterLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * The avatar view, looked up with the id iv_head.
     */
    @NonNull
    public final RImageView headImage;

    @NonNull
    public final LinearLayout aboutLayout;

    @NonNull
    public final LinearLayout currentVersionLayout;

    @NonNull
    public final LinearLayout privacyLayout;

    @NonNull
    public final LinearLayout serviceLayout;

    @NonNull
    public final LinearLayout settingLayout;

    @NonNull
    public final LinearLayout shareLayout;

    @NonNull
    public final LinearLayout switchAccountLayout;

    @NonNull
    public final RelativeLayout topBackgroundLayout;

    /**
     * Declared as plain View, so whatever view carries top_bg_view is accepted.
     */
    @NonNull
    public final View topBackgroundView;

    /**
     * nameText and typeText share the DTextView type and are filled from tv_name and tv_type
     * respectively.
     */
    @NonNull
    public final DTextView nameText;

    @NonNull
    public final DTextView typeText;

    @NonNull
    public final TextView versionNumberText;

    /**
     * Fields are filled purely by argument position. Seven LinearLayout parameters follow one
     * another, as do the two DTextView ones, so any reordering in the call from bind would still
     * compile but attach listeners or text to the wrong row.
     */
    private FragmentPersonalCenterLayoutBinding(@NonNull LinearLayout rootView, @NonNull RImageView ivHead, @NonNull LinearLayout llAbout, @NonNull LinearLayout llCurrentVersion, @NonNull LinearLayout llPrivacy, @NonNull LinearLayout llService, @NonNull LinearLayout llSetting, @NonNull LinearLayout llShare, @NonNull LinearLayout llSwitchAccount, @NonNull RelativeLayout rlTopBg, @NonNull View topBgView, @NonNull DTextView tvName, @NonNull DTextView tvType, @NonNull TextView tvVersionNumber) {
        this.rootLayout = rootView;
        this.headImage = ivHead;
        this.aboutLayout = llAbout;
        this.currentVersionLayout = llCurrentVersion;
        this.privacyLayout = llPrivacy;
        this.serviceLayout = llService;
        this.settingLayout = llSetting;
        this.shareLayout = llShare;
        this.switchAccountLayout = llSwitchAccount;
        this.topBackgroundLayout = rlTopBg;
        this.topBackgroundView = topBgView;
        this.nameText = tvName;
        this.typeText = tvType;
        this.versionNumberText = tvVersionNumber;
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
    public static FragmentPersonalCenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPersonalCenterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_personal_center_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentPersonalCenterLayoutBinding bind(@NonNull View rootView) {
        // Only this id comes from com.selrero.perfectdoctor.R; the rest use this module's R. The
        // layout must declare each one exactly as referenced.
        int id = com.selrero.perfectdoctor.R.id.iv_head;
        RImageView ivHead = rootView.findViewById(id);
        if (ivHead == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("ivHead"));
        }

        id = R.id.ll_about;
        LinearLayout llAbout = rootView.findViewById(id);
        if (llAbout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("llAbout"));
        }

        id = R.id.ll_current_version;
        LinearLayout llCurrentVersion = rootView.findViewById(id);
        if (llCurrentVersion == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("llCurrentVersion"));
        }

        id = R.id.ll_privacy;
        LinearLayout llPrivacy = rootView.findViewById(id);
        if (llPrivacy == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("llPrivacy"));
        }

        id = R.id.ll_service;
        LinearLayout llService = rootView.findViewById(id);
        if (llService == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("llService"));
        }

        id = R.id.ll_setting;
        LinearLayout llSetting = rootView.findViewById(id);
        if (llSetting == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("llSetting"));
        }

        id = R.id.ll_share;
        LinearLayout llShare = rootView.findViewById(id);
        if (llShare == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("llShare"));
        }

        id = R.id.ll_switch_account;
        LinearLayout llSwitchAccount = rootView.findViewById(id);
        if (llSwitchAccount == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("llSwitchAccount"));
        }

        id = R.id.rl_top_bg;
        RelativeLayout rlTopBg = rootView.findViewById(id);
        if (rlTopBg == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("rlTopBg"));
        }

        // Any class passes this lookup because the local is a plain View.
        id = R.id.top_bg_view;
        View topBgView = rootView.findViewById(id);
        if (topBgView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("topBgView"));
        }

        id = R.id.tv_name;
        DTextView tvName = rootView.findViewById(id);
        if (tvName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvName"));
        }

        id = R.id.tv_type;
        DTextView tvType = rootView.findViewById(id);
        if (tvType == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvType"));
        }

        id = R.id.tv_version_number;
        TextView tvVersionNumber = rootView.findViewById(id);
        if (tvVersionNumber == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvVersionNumber"));
        }

        // The layout root must be a LinearLayout; any other type throws ClassCastException after
        // every child check has passed.
        return new FragmentPersonalCenterLayoutBinding((LinearLayout) rootView, ivHead, llAbout, llCurrentVersion, llPrivacy, llService, llSetting, llShare, llSwitchAccount, rlTopBg, topBgView, tvName, tvType, tvVersionNumber);
    }
}
