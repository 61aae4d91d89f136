/*
 * Binds dialog_boards_operation_layout, a LinearLayout of nine text views. Each view is a separate
 * action, plus one cancel entry. The inflate overloads turn the layout into views and always end
 * in bind. bind resolves every action by ID before it constructs the binding, so a layout that
 * leaves out even one action cannot be bound and throws with that action's name. The binding only
 * holds the views. Hiding actions that do not apply or wiring their clicks is left to the caller.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class DialogBoardsOperationLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView addFriendOrMessageView;

    @NonNull
    public final TextView adoptView;

    @NonNull
    public final TextView complaintView;

    /**
     * Bound from tv_dialog_cancel and reported as "tvDialogCancel". It is looked up fourth,
     * between the complaint and exceptional entries.
     */
    @NonNull
    public final TextView cancelView;

    @NonNull
    public final TextView exceptionalView;

    @NonNull
    public final TextView focusOnAuthorView;

    @NonNull
    public final TextView notSeeView;

    @NonNull
    public final TextView setHotCommentsView;

    @NonNull
    public final TextView setTopView;

    private DialogBoardsOperationLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView addFriendOrMessageView, @NonNull TextView adoptView,
            @NonNull TextView complaintView, @NonNull TextView cancelView,
            @NonNull TextView exceptionalView, @NonNull TextView focusOnAuthorView,
            @NonNull TextView notSeeView, @NonNull TextView setHotCommentsView,
            @NonNull TextView setTopView) {
        this.rootView = rootView;
        this.addFriendOrMessageView = addFriendOrMessageView;
        this.adoptView = adoptView;
        this.complaintView = complaintView;
        this.cancelView = cancelView;
        this.exceptionalView = exceptionalView;
        this.focusOnAuthorView = focusOnAuthorView;
        this.notSeeView = notSeeView;
        this.setHotCommentsView = setHotCommentsView;
        this.setTopView = setTopView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Exposes the root with its LinearLayout type so callers need no cast.
        return rootView;
    }

    @NonNull
    public static DialogBoardsOperationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is detached and has no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBoardsOperationLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the parent, if any, only shapes the layout params.
        // Attaching happens below when requested.
        View root = inflater.inflate(R.layout.dialog_boards_operation_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBoardsOperationLayoutBinding bind(@NonNull View rootView) {
        // Name of the required view being looked up; reported if it is missing.
        String missingId;
        // The nine lookups run in alphabetical order of their reported names, from
        // tvAddFriendOrSendMessage to tvSetTop. The first null stops the sequence.
        missingId: {
            missingId = "tvAddFriendOrSendMessage";
            TextView addFriendOrMessageView = rootView.findViewById(R.id.tv_add_friend_or_send_message);
            if (addFriendOrMessageView == null) {
                break missingId;
            }

            missingId = "tvAdoptTa";
            TextView adoptView = rootView.findViewById(R.id.tv_adopt_ta);
            if (adoptView == null) {
                break missingId;
            }

            missingId = "tvComplaintTa";
            TextView complaintView = rootView.findViewById(R.id.tv_complaint_ta);
            if (complaintView == null) {
                break missingId;
            }

            missingId = "tvDialogCancel";
            // The cancel entry's field name drops the Dialog part of its ID, so error messages and
            // fields use different names for this view.
            TextView cancelView = rootView.findViewById(R.id.tv_dialog_cancel);
            if (cancelView == null) {
                break missingId;
            }

            missingId = "tvExceptionalTa";
            TextView exceptionalView = rootView.findViewById(R.id.tv_exceptional_ta);
            if (exceptionalView == null) {
                break missingId;
            }

            missingId = "tvFocusOnAuthor";
            TextView focusOnAuthorView = rootView.findViewById(R.id.tv_focus_on_author);
            if (focusOnAuthorView == null) {
                break missingId;
            }

            missingId = "tvNotSeeTa";
            TextView notSeeView = rootView.findViewById(R.id.tv_not_see_ta);
            if (notSeeView == null) {
                break missingId;
            }

            missingId = "tvSetHotComments";
            TextView setHotCommentsView = rootView.findViewById(R.id.tv_set_hot_comments);
            if (setHotCommentsView == null) {
                break missingId;
            }

            missingId = "tvSetTop";
            TextView setTopView = rootView.findViewById(R.id.tv_set_top);
            if (setTopView == null) {
                break missingId;
            }

            // Reached only when all nine views are non-null. The constructor argument order must
            // match its parameter list, because all nine share the TextView type and a swap would
            // still compile.
            return new DialogBoardsOperationLayoutBinding((LinearLayout) rootView,
                    addFriendOrMessageView, adoptView, complaintView, cancelView, exceptionalView,
                    focusOnAuthorView, notSeeView, setHotCommentsView, setTopView);
        }
        // For example, a layout without tv_set_hot_comments but with every other view throws
        // "Missing required view with ID: tvSetHotComments".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
