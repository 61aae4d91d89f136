/*
 * bind checks eleven ids in a fixed nested order and builds the object only when all of them are
 * present, keeping each view in a public final field. Otherwise it throws, naming the first id
 * that is absent, and no object is built. inflate always goes through bind, so a binding from
 * either entry point holds the same set of views. getRoot returns the same object as
 * getRootLayout.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.SteadySwipeMenuListview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_live_back. It looks up the same live_trailer_* and lorvizo_* ids as
 * FragmentLiveTrailerBinding, so this layout must define all of them too. Its root must be a
 * RelativeLayout.
 */
public final class FragmentLiveBackBinding implements ViewBinding {
    /**
     * Found under lv_content. The cast needs the app's SteadySwipeMenuListview class, or a
     * subclass, in the layout.
     */
    @NonNull
    public final SteadySwipeMenuListview contentListView;
    @NonNull
    public final LinearLayout bottomButtonLayout;
    @NonNull
    public final LinearLayout dataReleaseLayout;
    /**
     * Holds the TextView with id lorvizo_tv_data_immediately.
     */
    @NonNull
    public final TextView dataImmediatelyText;
    @NonNull
    public final RelativeLayout dataLayout;
    @NonNull
    public final RelativeLayout emptyLayout;
    @NonNull
    public final ImageView emptyIcon;
    /**
     * Holds the TextView with id live_trailer_tv_empty_immediately, not tv_empty_icon. The two
     * empty-state text fields are matched to their ids only in bind, so go by the ids there.
     */
    @NonNull
    public final TextView emptyIconText;
    @NonNull
    public final LinearLayout emptyReleaseLayout;
    /**
     * Holds the TextView with id tv_empty_icon.
     */
    @NonNull
    public final TextView emptyImmediatelyText;
    /**
     * Found under smart_refresh_layout in this module's own R.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    private final RelativeLayout rootLayout;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * The parameters follow bind's lookup order, not the field order. The single call in bind
     * passes them positionally, and several share a type: three TextViews, three LinearLayouts and
     * three RelativeLayouts including the root. A swap would therefore still compile but store the
     * wrong views.
     */
    private FragmentLiveBackBinding(@NonNull RelativeLayout rootView, @NonNull ImageView emptyIcon, @NonNull LinearLayout emptyReleaseLayout, @NonNull RelativeLayout dataLayout, @NonNull RelativeLayout emptyLayout, @NonNull TextView emptyIconText, @NonNull SteadySwipeMenuListview contentListView, @NonNull LinearLayout bottomButtonLayout, @NonNull LinearLayout dataReleaseLayout, @NonNull TextView dataImmediatelyText, @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView emptyImmediatelyText) {
        this.rootLayout = rootView;
        this.emptyIcon = emptyIcon;
        this.emptyReleaseLayout = emptyReleaseLayout;
        this.dataLayout = dataLayout;
        this.emptyLayout = emptyLayout;
        this.emptyIconText = emptyIconText;
        this.contentListView = contentListView;
        this.bottomButtonLayout = bottomButtonLayout;
        this.dataReleaseLayout = dataReleaseLayout;
        this.dataImmediatelyText = dataImmediatelyText;
        this.refreshLayout = refreshLayout;
        this.emptyImmediatelyText = emptyImmediatelyText;
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return this.rootLayout;
    }

    @NonNull
    public static FragmentLiveBackBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent. The root comes back detached, and the caller
        // adds it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLiveBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the root. When attachToParent is true it is added to parent
        // afterwards, so parent must then be non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_live_back, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLiveBackBinding bind(@NonNull View rootView) {
        // Set on each failing branch before the nesting unwinds to the throw.
        String missingId;
        // Each lookup runs only after the previous view was found. The first null fixes missingId
        // and skips every later lookup.
        ImageView emptyIcon = (ImageView) rootView.findViewById(R.id.iv_empty_icon);
        if (emptyIcon == null) {
            missingId = "ivEmptyIcon";
        } else {
            LinearLayout emptyReleaseLayout = (LinearLayout) rootView.findViewById(R.id.live_trailer_ll_empty_release);
            if (emptyReleaseLayout == null) {
                missingId = "liveTrailerLlEmptyRelease";
            } else {
                RelativeLayout dataLayout = (RelativeLayout) rootView.findViewById(R.id.live_trailer_rl_data);
                if (dataLayout == null) {
                    missingId = "liveTrailerRlData";
                } else {
                    RelativeLayout emptyLayout = (RelativeLayout) rootView.findViewById(R.id.live_trailer_rl_empty);
                    if (emptyLayout == null) {
                        missingId = "liveTrailerRlEmpty";
                    } else {
                        TextView emptyIconText = (TextView) rootView.findViewById(R.id.live_trailer_tv_empty_immediately);
                        if (emptyIconText == null) {
                            missingId = "liveTrailerTvEmptyImmediately";
                        } else {
                            SteadySwipeMenuListview contentListView = (SteadySwipeMenuListview) rootView.findViewById(R.id.lv_content);
                            if (contentListView == null) {
                                missingId = "lvContent";
                            } else {
                                LinearLayout bottomButtonLayout = (LinearLayout) rootView.findViewById(R.id.lorvizo_ll_bottom_btn);
                                if (bottomButtonLayout == null) {
                                    missingId = "lorvizoLlBottomBtn";
                                } else {
                                    LinearLayout dataReleaseLayout = (LinearLayout) rootView.findViewById(R.id.lorvizo_ll_data_release);
                                    if (dataReleaseLayout == null) {
                                        missingId = "lorvizoLlDataRelease";
                                    } else {
                                        TextView dataImmediatelyText = (TextView) rootView.findViewById(R.id.lorvizo_tv_data_immediately);
                                        if (dataImmediatelyText == null) {
                                            missingId = "lorvizoTvDataImmediately";
                                        } else {
                                            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.smart_refresh_layout);
                                            if (refreshLayout == null) {
                                                missingId = "smartRefreshLayout";
                                            } else {
                                                TextView emptyImmediatelyText = (TextView) rootView.findViewById(R.id.tv_empty_icon);
                                                if (emptyImmediatelyText == null) {
                                                    missingId = "tvEmptyIcon";
                                                } else {
                                                    // Reached only when all eleven lookups returned
                                                    // views. The cast of rootView throws a
                                                    // ClassCastException if the layout root is not a
                                                    // RelativeLayout.
                                                    return new FragmentLiveBackBinding((RelativeLayout) rootView, emptyIcon, emptyReleaseLayout, dataLayout, emptyLayout, emptyIconText, contentListView, bottomButtonLayout, dataReleaseLayout, dataImmediatelyText, refreshLayout, emptyImmediatelyText);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports only the first missing id in lookup order, camelCased, e.g.
        // lorvizo_ll_bottom_btn gives "lorvizoLlBottomBtn".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
