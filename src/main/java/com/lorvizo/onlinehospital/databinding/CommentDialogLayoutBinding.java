/*
 * Binds comment_dialog_layout, whose RelativeLayout root holds a TextView, an EditText, a nested
 * RelativeLayout and an ImageView, each looked up by id. The inflate overloads create the tree and
 * delegate to bind. bind checks the four ids in declaration order and throws on the first missing
 * one, and the resulting fields stay fixed for the life of the binding.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class CommentDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final TextView dialogCommentBt;

    @NonNull
    public final EditText dialogCommentEt;

    /**
     * This is a RelativeLayout child distinct from rootLayout; it comes from the face_lay id,
     * whereas the root is whatever view bind was given.
     */
    @NonNull
    public final RelativeLayout faceLay;

    @NonNull
    public final ImageView ivExpression;

    private CommentDialogLayoutBinding(@NonNull RelativeLayout rootLayout,
            @NonNull TextView dialogCommentBt, @NonNull EditText dialogCommentEt,
            @NonNull RelativeLayout faceLay, @NonNull ImageView ivExpression) {
        this.rootLayout = rootLayout;
        this.dialogCommentBt = dialogCommentBt;
        this.dialogCommentEt = dialogCommentEt;
        this.faceLay = faceLay;
        this.ivExpression = ivExpression;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static CommentDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // This builds a detached tree with no parent, so the root's layout_ attributes are not
        // applied as layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommentDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated with attaching off so the returned view is the dialog layout's
        // root, not the parent. A true attachToParent adds it afterward and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.comment_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommentDialogLayoutBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is named in the exception.
        String missingId;
        missingView: {
            missingId = "dialogCommentBt";
            TextView dialogCommentBt = (TextView) rootView.findViewById(R.id.dialog_comment_bt);
            if (dialogCommentBt == null) {
                break missingView;
            }

            missingId = "dialogCommentEt";
            // The view under dialog_comment_et must be an EditText, or the cast fails before the
            // null check is reached.
            EditText dialogCommentEt = (EditText) rootView.findViewById(R.id.dialog_comment_et);
            if (dialogCommentEt == null) {
                break missingView;
            }

            missingId = "faceLay";
            RelativeLayout faceLay = (RelativeLayout) rootView.findViewById(R.id.face_lay);
            if (faceLay == null) {
                break missingView;
            }

            missingId = "ivExpression";
            ImageView ivExpression = (ImageView) rootView.findViewById(R.id.iv_expression);
            if (ivExpression == null) {
                break missingView;
            }

            // The root cast means this layout's top view must be a RelativeLayout. It runs only
            // after all four children were found.
            return new CommentDialogLayoutBinding((RelativeLayout) rootView, dialogCommentBt,
                    dialogCommentEt, faceLay, ivExpression);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
