/*
 * Binds the views of the fragment_invite_my_friends_layout layout. inflate reads the layout and
 * passes its root to bind, which finds a refresh layout, a top RelativeLayout, two RecyclerViews,
 * a divider view, two TextViews and an EmptyView, and keeps each in a final field. The root must
 * be a ConstraintLayout, because bind casts it to one before calling the private constructor.
 * Callers reach the views through the public fields, and reach the root through getRoot or
 * getRootLayout, which return the same object.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentInviteMyFriendsLayoutBinding implements ViewBinding {
    @NonNull
    public final RecyclerView doctorFriendsList;
    @NonNull
    public final RecyclerView headList;
    /**
     * bind casts the v_empty view to the EmptyView class from the app's widget package, so the
     * layout must use that class or a subclass.
     */
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final TextView friendsCountText;
    @NonNull
    public final TextView oneKeyInviteText;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final RelativeLayout topLayout;
    /**
     * Held as a plain View, so the top_line element may be of any view class.
     */
    @NonNull
    public final View topLine;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    private FragmentInviteMyFriendsLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout topLayout, @NonNull RecyclerView doctorFriendsList, @NonNull RecyclerView headList, @NonNull View topLine, @NonNull TextView friendsCountText, @NonNull TextView oneKeyInviteText, @NonNull EmptyView emptyView) {
        this.rootLayout = rootView;
        this.refreshLayout = refreshLayout;
        this.topLayout = topLayout;
        this.doctorFriendsList = doctorFriendsList;
        this.headList = headList;
        this.topLine = topLine;
        this.friendsCountText = friendsCountText;
        this.oneKeyInviteText = oneKeyInviteText;
        this.emptyView = emptyView;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }

    @NonNull
    public static FragmentInviteMyFriendsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInviteMyFriendsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached during inflation. When attachToParent is true it is added to
        // parent afterwards, so parent must then be non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_invite_my_friends_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInviteMyFriendsLayoutBinding bind(@NonNull View rootView) {
        // Holds the camelCased name of the first id that was not found. Every path that does not
        // return sets it, so the throw below always has a value.
        String missingId;
        // This id comes from com.selrero.perfectdoctor.R, not the module's own R, so the layout
        // must use that id name for the lookup to succeed.
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(com.selrero.perfectdoctor.R.id.refreshLayout);
        if (refreshLayout == null) {
            missingId = "refreshLayout";
        } else {
            // The eight ids are looked up in a fixed order, and each nested branch runs only if
            // the previous view was found. So a layout missing both rl_top_invite and rv_head
            // reports only "rlTopInvite".
            RelativeLayout topLayout = (RelativeLayout) rootView.findViewById(R.id.rl_top_invite);
            if (topLayout == null) {
                missingId = "rlTopInvite";
            } else {
                RecyclerView doctorFriendsList = (RecyclerView) rootView.findViewById(R.id.rv_doctor_friends);
                if (doctorFriendsList == null) {
                    missingId = "rvDoctorFriends";
                } else {
                    RecyclerView headList = (RecyclerView) rootView.findViewById(R.id.rv_head);
                    if (headList == null) {
                        missingId = "rvHead";
                    } else {
                        View topLine = rootView.findViewById(R.id.top_line);
                        if (topLine == null) {
                            missingId = "topLine";
                        } else {
                            TextView friendsCountText = (TextView) rootView.findViewById(R.id.tv_invite_friends_count);
                            if (friendsCountText == null) {
                                missingId = "tvInviteFriendsCount";
                            } else {
                                TextView oneKeyInviteText = (TextView) rootView.findViewById(R.id.tv_one_key_invite);
                                if (oneKeyInviteText == null) {
                                    missingId = "tvOneKeyInvite";
                                } else {
                                    // The EmptyView is looked up last, so its absence is reported
                                    // only once every other view is present.
                                    EmptyView emptyView = (EmptyView) rootView.findViewById(R.id.v_empty);
                                    if (emptyView != null) {
                                        return new FragmentInviteMyFriendsLayoutBinding((ConstraintLayout) rootView, refreshLayout, topLayout, doctorFriendsList, headList, topLine, friendsCountText, oneKeyInviteText, emptyView);
                                    }
                                    missingId = "vEmpty";
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message joins a fixed prefix and the name, e.g. "Missing required view with ID:
        // vEmpty".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
