/*
 * Binds the views of the fragment_live_trailer layout. inflate reads the layout and gives its root
 * to bind, which looks up eleven views by id in a fixed nested order. Only if every one is found
 * does bind pass them, with the RelativeLayout root, to the private constructor. The first id not
 * found is named in a NullPointerException and no object is built. FragmentLiveBackBinding checks
 * the same ids in the same order into the same field names, so both layouts must keep these ids.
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

public final class FragmentLiveTrailerBinding implements ViewBinding {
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
    @NonNull
    public final TextView dataImmediatelyText;
    @NonNull
    public final RelativeLayout dataLayout;
    @NonNull
    public final RelativeLayout emptyLayout;
    @NonNull
    public final ImageView emptyIcon;
    /**
     * Holds the view with id live_trailer_tv_empty_immediately. emptyImmediatelyText below holds
     * tv_empty_icon, so match these two fields by the ids in bind.
     */
    @NonNull
    public final TextView emptyIconText;
    @NonNull
    public final LinearLayout emptyReleaseLayout;
    @NonNull
    public final TextView emptyImmediatelyText;
    /**
     * Looked up by smart_refresh_layout from this module's R, unlike the live care and live list
     * bindings, which use a smartRefreshLayout id from another R.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Exposed through getRootLayout as a RelativeLayout and through getRoot as a View. Both return
     * this same field.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * The parameters follow bind's lookup order, not the field order, and the one call in bind
     * passes them positionally. Three TextViews, three LinearLayouts and three RelativeLayouts
     * share types, so a swapped argument would still compile but bind the wrong view to a field.
     */
    private FragmentLiveTrailerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView emptyIcon, @NonNull LinearLayout emptyReleaseLayout, @NonNull RelativeLayout dataLayout, @NonNull RelativeLayout emptyLayout, @NonNull TextView emptyIconText, @NonNull SteadySwipeMenuListview contentListView, @NonNull LinearLayout bottomButtonLayout, @NonNull LinearLayout dataReleaseLayout, @NonNull TextView dataImmediatelyText, @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView emptyImmediatelyText) {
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
    public static FragmentLiveTrailerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach. The caller adds the returned root to a hierarchy
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLiveTrailerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and then added to parent only when attachToParent is
        // true. Passing true with a null parent makes addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_live_trailer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLiveTrailerBinding bind(@NonNull View rootView) {
        // Assigned on the branch where a lookup returns null. Every non-returning path sets it, so
        // the throw always has a name.
        String missingId;
        // Lookups run in nested order, each only if the one before found its view. For example, a
        // layout lacking only tv_empty_icon passes ten lookups and then throws with "tvEmptyIcon".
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
                                                    // Reached only after all eleven lookups succeed. The
                                                    // cast of rootView throws a ClassCastException if
                                                    // the layout root is not a RelativeLayout.
                                                    return new FragmentLiveTrailerBinding((RelativeLayout) rootView, emptyIcon, emptyReleaseLayout, dataLayout, emptyLayout, emptyIconText, contentListView, bottomButtonLayout, dataReleaseLayout, dataImmediatelyText, refreshLayout, emptyImmediatelyText);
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
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
