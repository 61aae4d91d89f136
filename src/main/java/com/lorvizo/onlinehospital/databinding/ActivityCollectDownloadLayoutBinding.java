/*
 * Holds the views of a tabbed page under a LinearLayout root: a title bar with a back icon, a
 * TabLayout and a ViewPager2. inflate creates the tree from the layout resource, and bind resolves
 * each view by id in a fixed order, stopping at the first one that is missing. The tab strip and
 * the pager are only exposed as fields; nothing here connects them to each other.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorvizo.onlinehospital.R;

/**收藏页布局**/
public final class ActivityCollectDownloadLayoutBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * 返回
     */
    @NonNull
    public final ImageView ivLeftBack;

    /**
     * 标题栏
     */
    @NonNull
    public final RelativeLayout rlTitle;

    /**
     * 选项卡
     */
    @NonNull
    public final TabLayout tabLayout;

    /**
     * fragment页面
     */
    @NonNull
    public final ViewPager2 viewPager2;

    /**
     * Fields are filled only from the path in bind where every lookup succeeded, so each one is
     * non-null.
     */
    private ActivityCollectDownloadLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivLeftBack, @NonNull RelativeLayout rlTitle,
            @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.ivLeftBack = ivLeftBack;
        this.rlTitle = rlTitle;
        this.tabLayout = tabLayout;
        this.viewPager2 = viewPager2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCollectDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCollectDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed, so the inflater itself never attaches the root. attachToParent true
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_collect_download_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCollectDownloadLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        String missingId;
        // Lookups run in the order ivLeftBack, rlTitle, tabLayout, viewPager2. If tabLayout and
        // viewPager2 are both absent, the message names only tabLayout, because the search stops
        // at the first miss.
        missingId: {
            // This id is read from com.selrero.perfectdoctor.R, while the others use this module's
            // R. A rename of iv_left_back there must be matched here.
            id = com.selrero.perfectdoctor.R.id.iv_left_back;
            missingId = "ivLeftBack";
            ImageView ivLeftBack = rootView.findViewById(id);
            if (ivLeftBack == null) {
                break missingId;
            }

            id = R.id.rl_title;
            missingId = "rlTitle";
            RelativeLayout rlTitle = rootView.findViewById(id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            missingId = "tabLayout";
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager2;
            missingId = "viewPager2";
            ViewPager2 viewPager2 = rootView.findViewById(id);
            if (viewPager2 == null) {
                break missingId;
            }

            // A root that is not a LinearLayout passes all four lookups but fails here with
            // ClassCastException.
            return new ActivityCollectDownloadLayoutBinding((LinearLayout) rootView, ivLeftBack,
                    rlTitle, tabLayout, viewPager2);
        }
        // The message holds only the view name, not the numeric id, so the failing view is found
        // by that name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
