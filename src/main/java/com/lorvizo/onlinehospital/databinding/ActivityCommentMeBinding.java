/*
 * Binds a comment-list screen that pairs a SmartRefreshLayout and a RecyclerView with two
 * sub-layouts, one for a loading indicator and one for an empty state. bind resolves each part by
 * id. For the two sub-layouts it finds their root view and passes it to the matching binding
 * class's bind, then stores that nested binding rather than the raw view. Callers therefore reach
 * the views inside those sub-layouts through a second level of fields.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**我的评论**/
public final class ActivityCommentMeBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    /**
     * 页面载入圈圈
     */
    @NonNull
    public final ProgressBarLayoutBinding pageLoadingBinding;

    /**
     * 无数据展示
     */
    @NonNull
    public final NoDataLayoutBinding pageNoDataBinding;

    /**
     * 我的评论的文章RecyclerView
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * 下拉刷新布局
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * Two of the arguments are nested bindings rather than views, so their roots are reached
     * through their own getRoot.
     */
    private ActivityCommentMeBinding(@NonNull RelativeLayout rootView,
            @NonNull ProgressBarLayoutBinding pageLoadingBinding,
            @NonNull NoDataLayoutBinding pageNoDataBinding, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.pageLoadingBinding = pageLoadingBinding;
        this.pageNoDataBinding = pageNoDataBinding;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCommentMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommentMeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached. If attachToParent is true, parent must be non-null,
        // since addView is then called on it.
        View root = inflater.inflate(R.layout.activity_comment_me, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCommentMeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        String missingId;
        missingId: {
            // The include ids and the recycler id come from com.selrero.perfectdoctor.R. Only
            // smart_refresh_layout comes from this module's R.
            id = com.selrero.perfectdoctor.R.id.page_loading_view;
            missingId = "pageLoadingView";
            // The label here is pageLoadingView, the name of the view being looked up, not
            // pageLoadingBinding, the field that stores its binding.
            View pageLoadingView = rootView.findViewById(id);
            if (pageLoadingView == null) {
                break missingId;
            }
            // The nested bind runs before the later lookups, so any exception it throws surfaces
            // before the recycler or refresh layout is checked.
            ProgressBarLayoutBinding pageLoadingBinding = ProgressBarLayoutBinding.bind(pageLoadingView);

            id = com.selrero.perfectdoctor.R.id.page_no_data_view;
            missingId = "pageNoDataView";
            View pageNoDataView = rootView.findViewById(id);
            if (pageNoDataView == null) {
                break missingId;
            }
            // Same pattern for the empty-state view; a failure to find it is reported as
            // pageNoDataView.
            NoDataLayoutBinding pageNoDataBinding = NoDataLayoutBinding.bind(pageNoDataView);

            id = com.selrero.perfectdoctor.R.id.recycler_view;
            missingId = "recyclerView";
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.smart_refresh_layout;
            missingId = "smartRefreshLayout";
            SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            // All four parts were found by this point; the cast still requires a RelativeLayout
            // root.
            return new ActivityCommentMeBinding((RelativeLayout) rootView, pageLoadingBinding,
                    pageNoDataBinding, recyclerView, smartRefreshLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
