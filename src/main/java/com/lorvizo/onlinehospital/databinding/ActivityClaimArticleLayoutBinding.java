/*
 * Binds the claim-article layout to typed fields. Either inflate method builds the view tree from
 * the layout resource and then calls bind. bind looks up a web view, a bottom bar, a loading
 * overlay and two text buttons by id, and stops at the first one that is absent. Callers use the
 * public final fields to reach those views and getRoot() to reach the top of the tree.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityClaimArticleLayoutBinding implements ViewBinding {

    /**
     * bind casts the view it is given to ConstraintLayout, so the top element of the layout must
     * be that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * 文章详情内容
     */
    @NonNull
    public final WebView editWebview;

    /**
     * 底部认领取消按钮
     */
    @NonNull
    public final LinearLayout editorBottomLl;

    /**
     * 文章详情正在加载布局
     */
    @NonNull
    public final RelativeLayout editorLoadingRl;

    /**
     * 取消认领文章的按钮
     */
    @NonNull
    public final TextView tvCancelClaim;

    /**
     * 认领文章
     */
    @NonNull
    public final TextView tvClaim;

    /**
     * Only bind calls this constructor, and only after every lookup found its view, so no field of
     * an existing instance is null.
     */
    private ActivityClaimArticleLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull WebView editWebview, @NonNull LinearLayout editorBottomLl,
            @NonNull RelativeLayout editorLoadingRl, @NonNull TextView tvCancelClaim,
            @NonNull TextView tvClaim) {
        this.rootView = rootView;
        this.editWebview = editWebview;
        this.editorBottomLl = editorBottomLl;
        this.editorLoadingRl = editorLoadingRl;
        this.tvCancelClaim = tvCancelClaim;
        this.tvClaim = tvClaim;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityClaimArticleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityClaimArticleLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build fitting layout params for the root.
        // Attaching is done by hand below, so if attachToParent is true, parent must not be null
        // or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_claim_article_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityClaimArticleLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        String missingId;
        // Each step sets missingId before it searches, so a break leaves the name of the first
        // absent view. For example, if edit_webview is found but editor_bottom_ll is not, the
        // message ends with editorBottomLl and the later ids are never searched.
        missingId: {
            id = R.id.edit_webview;
            missingId = "editWebview";
            WebView editWebview = rootView.findViewById(id);
            if (editWebview == null) {
                break missingId;
            }

            id = R.id.editor_bottom_ll;
            missingId = "editorBottomLl";
            LinearLayout editorBottomLl = rootView.findViewById(id);
            if (editorBottomLl == null) {
                break missingId;
            }

            id = R.id.editor_loading_rl;
            missingId = "editorLoadingRl";
            RelativeLayout editorLoadingRl = rootView.findViewById(id);
            if (editorLoadingRl == null) {
                break missingId;
            }

            id = R.id.tv_cancel_claim;
            missingId = "tvCancelClaim";
            TextView tvCancelClaim = rootView.findViewById(id);
            if (tvCancelClaim == null) {
                break missingId;
            }

            id = R.id.tv_claim;
            missingId = "tvClaim";
            TextView tvClaim = rootView.findViewById(id);
            if (tvClaim == null) {
                break missingId;
            }

            // Reached only when all five views were found; the cast still throws
            // ClassCastException if rootView is not a ConstraintLayout.
            return new ActivityClaimArticleLayoutBinding((ConstraintLayout) rootView, editWebview,
                    editorBottomLl, editorLoadingRl, tvCancelClaim, tvClaim);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
