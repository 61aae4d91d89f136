/*
 * Binds the media area of a friend-circle list item. Its RelativeLayout root contains nine
 * RecycledRoundImageView cells (ivItem1 to ivItem9), ivSingle, ivVideo, the plain ImageView
 * ivVideoIcon, llGridView, and three LinearLayouts (llGroup1 to llGroup3). The inflate overloads
 * build the tree from R.layout.view_friend_circle_content and pass it to bind, which resolves all
 * sixteen child views before constructing the binding. Callers then reach each slot directly
 * through the public final fields instead of calling findViewById for each item. Nothing is shared
 * between instances; each binding belongs to one inflated tree.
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

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.RecycledRoundImageView;

/**
 * 朋友圈-item-图片视频混合布局
 * 用于显示朋友圈列表图片和视频
 */
public final class ViewFriendCircleContentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * ivItem1 through ivItem9 are nine separate cells, each resolved by its own ID in bind. Their
     * declaration order matches the lookup order there.
     */
    @NonNull
    public final RecycledRoundImageView ivItem1;

    @NonNull
    public final RecycledRoundImageView ivItem2;

    @NonNull
    public final RecycledRoundImageView ivItem3;

    @NonNull
    public final RecycledRoundImageView ivItem4;

    @NonNull
    public final RecycledRoundImageView ivItem5;

    @NonNull
    public final RecycledRoundImageView ivItem6;

    @NonNull
    public final RecycledRoundImageView ivItem7;

    @NonNull
    public final RecycledRoundImageView ivItem8;

    @NonNull
    public final RecycledRoundImageView ivItem9;

    /**
     * ivSingle and ivVideo share the RecycledRoundImageView type with the item cells, while
     * ivVideoIcon is a plain ImageView.
     */
    @NonNull
    public final RecycledRoundImageView ivSingle;

    @NonNull
    public final RecycledRoundImageView ivVideo;

    @NonNull
    public final ImageView ivVideoIcon;

    /**
     * llGridView and llGroup1 to llGroup3 are typed as LinearLayout. Their IDs must resolve to
     * LinearLayout instances, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout llGridView;

    @NonNull
    public final LinearLayout llGroup1;

    @NonNull
    public final LinearLayout llGroup2;

    @NonNull
    public final LinearLayout llGroup3;

    private ViewFriendCircleContentBinding(@NonNull RelativeLayout rootView,
                                           @NonNull RecycledRoundImageView ivItem1, @NonNull RecycledRoundImageView ivItem2,
                                           @NonNull RecycledRoundImageView ivItem3, @NonNull RecycledRoundImageView ivItem4,
                                           @NonNull RecycledRoundImageView ivItem5, @NonNull RecycledRoundImageView ivItem6,
                                           @NonNull RecycledRoundImageView ivItem7, @NonNull RecycledRoundImageView ivItem8,
                                           @NonNull RecycledRoundImageView ivItem9, @NonNull RecycledRoundImageView ivSingle,
                                           @NonNull RecycledRoundImageView ivVideo, @NonNull ImageView ivVideoIcon,
                                           @NonNull LinearLayout llGridView, @NonNull LinearLayout llGroup1,
                                           @NonNull LinearLayout llGroup2, @NonNull LinearLayout llGroup3) {
        // Fields are assigned one-to-one from the arguments with no checks, because bind has
        // already rejected every null.
        this.rootView = rootView;
        this.ivItem1 = ivItem1;
        this.ivItem2 = ivItem2;
        this.ivItem3 = ivItem3;
        this.ivItem4 = ivItem4;
        this.ivItem5 = ivItem5;
        this.ivItem6 = ivItem6;
        this.ivItem7 = ivItem7;
        this.ivItem8 = ivItem8;
        this.ivItem9 = ivItem9;
        this.ivSingle = ivSingle;
        this.ivVideo = ivVideo;
        this.ivVideoIcon = ivVideoIcon;
        this.llGridView = llGridView;
        this.llGroup1 = llGroup1;
        this.llGroup2 = llGroup2;
        this.llGroup3 = llGroup3;
    }

    /**
     * getRoot returns the RelativeLayout type rather than View, so callers can use RelativeLayout
     * methods without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, LayoutInflater cannot create layout params for the root. The layout_
     * attributes on the root element are therefore not applied until a container supplies params.
     */
    @NonNull
    public static ViewFriendCircleContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFriendCircleContentBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attach set to false lets the root take the parent's
        // layout params while keeping the inflated root as the return value. addView is then done
        // by hand when requested, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.view_friend_circle_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewFriendCircleContentBinding bind(@NonNull View rootView) {
        // The nested checks perform sixteen lookups in a fixed order: items 1 to 9, then single,
        // video, video icon, grid, and groups 1 to 3. They stop at the first null.
        String missingId;
        // Each lookup searches the whole subtree of rootView and takes the first match, so each
        // field gets the intended view only if IDs are unique within this layout.
        RecycledRoundImageView ivItem1 = rootView.findViewById(R.id.iv_friend_circle_item_1);
        if (ivItem1 != null) {
            RecycledRoundImageView ivItem2 = rootView.findViewById(R.id.iv_friend_circle_item_2);
            if (ivItem2 != null) {
                RecycledRoundImageView ivItem3 = rootView.findViewById(R.id.iv_friend_circle_item_3);
                if (ivItem3 != null) {
                    RecycledRoundImageView ivItem4 = rootView.findViewById(R.id.iv_friend_circle_item_4);
                    if (ivItem4 != null) {
                        RecycledRoundImageView ivItem5 = rootView.findViewById(R.id.iv_friend_circle_item_5);
                        if (ivItem5 != null) {
                            RecycledRoundImageView ivItem6 = rootView.findViewById(R.id.iv_friend_circle_item_6);
                            if (ivItem6 != null) {
                                RecycledRoundImageView ivItem7 = rootView.findViewById(R.id.iv_friend_circle_item_7);
                                if (ivItem7 != null) {
                                    RecycledRoundImageView ivItem8 = rootView.findViewById(R.id.iv_friend_circle_item_8);
                                    if (ivItem8 != null) {
                                        RecycledRoundImageView ivItem9 = rootView.findViewById(R.id.iv_friend_circle_item_9);
                                        if (ivItem9 != null) {
                                            // ivSingle is looked up only after all nine item cells
                                            // succeed. A missing item cell is therefore reported
                                            // even if ivSingle is also absent.
                                            RecycledRoundImageView ivSingle = rootView.findViewById(R.id.iv_friend_circle_single);
                                            if (ivSingle != null) {
                                                RecycledRoundImageView ivVideo = rootView.findViewById(R.id.iv_friend_circle_video);
                                                if (ivVideo != null) {
                                                    ImageView ivVideoIcon = rootView.findViewById(R.id.iv_friend_circle_video_icon);
                                                    if (ivVideoIcon != null) {
                                                        LinearLayout llGridView = rootView.findViewById(R.id.ll_friend_circle_grid_view);
                                                        if (llGridView != null) {
                                                            LinearLayout llGroup1 = rootView.findViewById(R.id.ll_friend_circle_group_1);
                                                            if (llGroup1 != null) {
                                                                LinearLayout llGroup2 = rootView.findViewById(R.id.ll_friend_circle_group_2);
                                                                if (llGroup2 != null) {
                                                                    LinearLayout llGroup3 = rootView.findViewById(R.id.ll_friend_circle_group_3);
                                                                    if (llGroup3 != null) {
                                                                        // This point is reached only when every lookup
                                                                        // returned non-null. The cast requires the layout's
                                                                        // root element to be a RelativeLayout.
                                                                        return new ViewFriendCircleContentBinding(
                                                                                (RelativeLayout) rootView,
                                                                                ivItem1, ivItem2, ivItem3, ivItem4,
                                                                                ivItem5, ivItem6, ivItem7, ivItem8,
                                                                                ivItem9, ivSingle, ivVideo,
                                                                                ivVideoIcon, llGridView, llGroup1,
                                                                                llGroup2, llGroup3);
                                                                    }
                                                                    missingId = "llFriendCircleGroup3";
                                                                } else {
                                                                    missingId = "llFriendCircleGroup2";
                                                                }
                                                            } else {
                                                                missingId = "llFriendCircleGroup1";
                                                            }
                                                        } else {
                                                            missingId = "llFriendCircleGridView";
                                                        }
                                                    } else {
                                                        missingId = "ivFriendCircleVideoIcon";
                                                    }
                                                } else {
                                                    missingId = "ivFriendCircleVideo";
                                                }
                                            } else {
                                                missingId = "ivFriendCircleSingle";
                                            }
                                        } else {
                                            missingId = "ivFriendCircleItem9";
                                        }
                                    } else {
                                        missingId = "ivFriendCircleItem8";
                                    }
                                } else {
                                    missingId = "ivFriendCircleItem7";
                                }
                            } else {
                                missingId = "ivFriendCircleItem6";
                            }
                        } else {
                            // Each else branch stores the name of the view that was missing. For
                            // example, if items 1 to 4 resolve but item 5 does not, control skips
                            // all remaining lookups and missingId becomes ivFriendCircleItem5.
                            missingId = "ivFriendCircleItem5";
                        }
                    } else {
                        missingId = "ivFriendCircleItem4";
                    }
                } else {
                    missingId = "ivFriendCircleItem3";
                }
            } else {
                missingId = "ivFriendCircleItem2";
            }
        } else {
            missingId = "ivFriendCircleItem1";
        }
        // Only the first missing view is reported, so adding that one view can reveal the next
        // missing one on the following run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
