/*
 * Binds a submission-success screen built on a ConstraintLayout root, with a title bar, back
 * controls, an image and several text views, one of them for a phone number. inflate creates the
 * tree from the layout resource. bind then resolves eleven views by id, in field order, before it
 * builds the instance.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

/**提交成功页**/
public final class ActivityCommitSuccessBinding implements ViewBinding {

    /**
     * bind casts the given view to this type, so the root of the layout must be a
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * 返回按钮
     */
    @NonNull
    public final Button btnBack;

    /**
     * Like every field here, this view is required by bind, and its absence stops binding with an
     * exception.
     */
    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final ImageView ivBack;

    /**
     * 标题栏父布局
     */
    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    /**
     * 拨打电话
     */
    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvXiaomiao;

    /**
     * Takes eleven views plus the root, in the same order as the lookups in bind. Adding a view
     * means updating the fields, this signature and the call at the end of bind together.
     */
    private ActivityCommitSuccessBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnBack, @NonNull ImageView imageView1, @NonNull ImageView ivBack,
            @NonNull RelativeLayout rlTitle, @NonNull TextView textView1,
            @NonNull TextView textView2, @NonNull TextView textView4, @NonNull TextView textView5,
            @NonNull TextView textView6, @NonNull TextView tvPhone, @NonNull TextView tvXiaomiao) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.imageView1 = imageView1;
        this.ivBack = ivBack;
        this.rlTitle = rlTitle;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.tvPhone = tvPhone;
        this.tvXiaomiao = tvXiaomiao;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCommitSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root stays detached and gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommitSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_commit_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCommitSuccessBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        String missingId;
        missingId: {
            // The ids for btnBack, ivBack, tvPhone and tvXiaomiao come from
            // com.selrero.perfectdoctor.R. The rest come from this module's R, so both resource
            // sets must keep their ids.
            id = com.selrero.perfectdoctor.R.id.btnBack;
            missingId = "btnBack";
            Button btnBack = rootView.findViewById(id);
            if (btnBack == null) {
                break missingId;
            }

            // Each step runs only when every earlier lookup found its view, so a missing btnBack
            // has already stopped the search before this point.
            id = R.id.imageView1;
            missingId = "imageView1";
            ImageView imageView1 = rootView.findViewById(id);
            if (imageView1 == null) {
                break missingId;
            }

            id = com.selrero.perfectdoctor.R.id.iv_back;
            missingId = "ivBack";
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.rl_title;
            missingId = "rlTitle";
            RelativeLayout rlTitle = rootView.findViewById(id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.textView1;
            missingId = "textView1";
            TextView textView1 = rootView.findViewById(id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.textView2;
            missingId = "textView2";
            TextView textView2 = rootView.findViewById(id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView4;
            missingId = "textView4";
            TextView textView4 = rootView.findViewById(id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.textView5;
            missingId = "textView5";
            TextView textView5 = rootView.findViewById(id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.textView6;
            missingId = "textView6";
            TextView textView6 = rootView.findViewById(id);
            if (textView6 == null) {
                break missingId;
            }

            // If tvPhone and tvXiaomiao are both absent, the message ends with tvPhone, the first
            // of the two tried.
            id = com.selrero.perfectdoctor.R.id.tvPhone;
            missingId = "tvPhone";
            TextView tvPhone = rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            id = com.selrero.perfectdoctor.R.id.tv_xiaomiao;
            missingId = "tvXiaomiao";
            TextView tvXiaomiao = rootView.findViewById(id);
            if (tvXiaomiao == null) {
                break missingId;
            }

            // All eleven lookups succeeded, but a root that is not a ConstraintLayout still fails
            // here with ClassCastException.
            return new ActivityCommitSuccessBinding((ConstraintLayout) rootView, btnBack, imageView1,
                    ivBack, rlTitle, textView1, textView2, textView4, textView5, textView6, tvPhone,
                    tvXiaomiao);
        }
        // The message carries only the view name; for instance, a missing rl_title yields "Missing
        // required view with ID: rlTitle".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
