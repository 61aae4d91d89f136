/*
 * Binds the views of the fragment_live_list_layout layout. inflate reads the layout and passes the
 * root to bind, which looks up an empty-state LinearLayout, a RecyclerView, a SmartRefreshLayout
 * and a prompt TextView in that order and keeps them with the RelativeLayout root. A missing id
 * stops the lookups and is reported in a NullPointerException. Otherwise the private constructor
 * stores all five views in final fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentLiveListLayoutBinding implements ViewBinding {
    /**
     * Looked up last in bind, under tv_empty_prompt, so it is reported missing only when the other
     * three views exist.
     */
    @NonNull
    public final TextView emptyPromptText;
    @NonNull
    public final LinearLayout contentEmptyLayout;
    @NonNull
    public final RecyclerView contentList;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    private final RelativeLayout rootLayout;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    private FragmentLiveListLayoutBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout contentEmptyLayout, @NonNull RecyclerView contentList, @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView emptyPromptText) {
        this.rootLayout = rootView;
        this.contentEmptyLayout = contentEmptyLayout;
        this.contentList = contentList;
        this.refreshLayout = refreshLayout;
        this.emptyPromptText = emptyPromptText;
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return this.rootLayout;
    }

    @NonNull
    public static FragmentLiveListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLiveListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the root. With attachToParent true it is added to parent
        // afterwards, so a null parent then makes addView throw.
        View root = inflater.inflate(R.layout.fragment_live_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLiveListLayoutBinding bind(@NonNull View rootView) {
        String missingId;
        // Each lookup is entered only when the previous one found its view, so missingId holds the
        // first absent name in this order.
        LinearLayout contentEmptyLayout = (LinearLayout) rootView.findViewById(R.id.ll_content_empty);
        if (contentEmptyLayout == null) {
            missingId = "llContentEmpty";
        } else {
            RecyclerView contentList = (RecyclerView) rootView.findViewById(R.id.rv_content);
            if (contentList == null) {
                missingId = "rvContent";
            } else {
                // Resolved through com.selrero.perfectdoctor.R rather than the module's own R.
                SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(com.selrero.perfectdoctor.R.id.smartRefreshLayout);
                if (refreshLayout == null) {
                    missingId = "smartRefreshLayout";
                } else {
                    TextView emptyPromptText = (TextView) rootView.findViewById(R.id.tv_empty_prompt);
                    if (emptyPromptText != null) {
                        // The root is cast to RelativeLayout here, so changing the layout's root
                        // class makes bind throw a ClassCastException.
                        return new FragmentLiveListLayoutBinding((RelativeLayout) rootView, contentEmptyLayout, contentList, refreshLayout, emptyPromptText);
                    }
                    missingId = "tvEmptyPrompt";
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
