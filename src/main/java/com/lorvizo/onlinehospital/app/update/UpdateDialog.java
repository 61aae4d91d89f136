/*
 * Builds the upgrade-prompt dialog. The Builder collects an optional title image, title, subtitle,
 * message, version line, size line, two labelled buttons, a key listener and an optional
 * replacement view. create() then inflates dialog_update_layout and fills it. Each text row and
 * button is shown only when its text is non-empty, and the image only when its resource id is
 * non-zero. Button listeners receive the built dialog plus BUTTON_POSITIVE or BUTTON_NEGATIVE, so
 * callers close it themselves.
 */
package com.lorvizo.onlinehospital.app.update;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;

/**
 * Adds no behaviour to Dialog. Builder.create uses the themed constructor.
 */
public class UpdateDialog extends Dialog {

    public UpdateDialog(Context context) {
        super(context);
    }

    public UpdateDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Setters only store values and return the builder for chaining; no view is touched until
     * create(). Setting the same field twice keeps the last value.
     */
    public static class Builder {
        private Context context;
        private String title;
        private String message;
        private String leftButtonText;
        private String rightButtonText;
        private OnClickListener leftListener;
        private OnClickListener rightListener;
        private View contentView;
        private OnKeyListener mOnKeyListener;
        /**
         * Zero means no image, and create() hides the image view in that case.
         */
        private int titleImageRes = 0;
        private String subTitle;
        private String version;
        private String capacityText;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitleImage(int id) {
            this.titleImageRes = id;
            return this;
        }

        public Builder setSubTitle(String subtitle) {
            this.subTitle = subtitle;
            return this;
        }

        public Builder setSubTitleRes(int id) {
            // Context.getString returns plain text, so any styling in the resource is dropped.
            // The same applies to every *Res setter here.
            this.subTitle = context.getString(id);
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setMessageRes(int message) {
            this.message = context.getString(message);
            return this;
        }

        public Builder setVersion(String version) {
            this.version = version;
            return this;
        }

        public Builder setVersionRes(int version) {
            this.version = context.getString(version);
            return this;
        }

        public Builder setCapacity(String capacity) {
            this.capacityText = capacity;
            return this;
        }

        public Builder setCapacityRes(int capacity) {
            this.capacityText = context.getString(capacity);
            return this;
        }

        public Builder setTitleRes(int title) {
            this.title = context.getString(title);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * When set, create() replaces all children of the layout_update_dialog container with this
         * view, filling it in both directions.
         */
        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        /**
         * An empty label hides the button in create() even if a listener is given. The listener
         * receives BUTTON_NEGATIVE.
         */
        public Builder setLeftButton(int textRes, final OnClickListener listener) {
            this.leftButtonText = context.getString(textRes);
            this.leftListener = listener;
            return this;
        }

        public Builder setLeftButton(String text, final OnClickListener listener) {
            this.leftButtonText = text;
            this.leftListener = listener;
            return this;
        }

        /**
         * The listener receives BUTTON_POSITIVE. Like the left button, an empty label hides it.
         */
        public Builder setRightButton(int textRes, final OnClickListener listener) {
            this.rightButtonText = context.getString(textRes);
            this.rightListener = listener;
            return this;
        }

        public Builder setRightButton(String text, final OnClickListener listener) {
            this.rightButtonText = text;
            this.rightListener = listener;
            return this;
        }

        /**
         * Applied to the dialog only when non-null. Without it, the back key cancels the dialog by
         * Dialog's default.
         */
        public Builder setOnKeyListener(OnKeyListener l) {
            this.mOnKeyListener = l;
            return this;
        }

        /**
         * Each call inflates a fresh layout and builds a new dialog, so one builder can produce
         * several dialogs with the same settings.
         */
        public UpdateDialog create() {
            final LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final UpdateDialog dialog = new UpdateDialog(context, R.style.CustomDialogStyle);
            // Touches outside the window never close it. Only the buttons, the key listener or a
            // back-key cancel do.
            dialog.setCanceledOnTouchOutside(false);
            if (mOnKeyListener != null) {
                dialog.setOnKeyListener(mOnKeyListener);
            }
            // Dismissal calls dismiss() once more on the same dialog. Dialog returns early when it
            // is no longer showing.
            dialog.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    if (dialogInterface != null) {
                        dialogInterface.dismiss();
                    }
                }
            });
            View layout = inflater.inflate(R.layout.dialog_update_layout, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Resource id zero, the field's default, hides the image; any other id is loaded into
            // it.
            if (titleImageRes != 0) {
                ((ImageView) layout.findViewById(R.id.img_title_image)).setVisibility(View.VISIBLE);
                ((ImageView) layout.findViewById(R.id.img_title_image)).setImageResource(titleImageRes);
            } else {
                ((ImageView) layout.findViewById(R.id.img_title_image)).setVisibility(View.GONE);
            }
            // TextUtils.isEmpty treats null and "" alike, so an unset title and an empty one both
            // hide the row.
            if (!TextUtils.isEmpty(title)) {
                ((TextView) layout.findViewById(R.id.dialog_title)).setText(title);
            } else {
                ((TextView) layout.findViewById(R.id.dialog_title)).setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(subTitle)) {
                ((TextView) layout.findViewById(R.id.tv_sub_title)).setText(subTitle);
            } else {
                ((TextView) layout.findViewById(R.id.tv_sub_title)).setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(rightButtonText)) {
                ((TextView) layout.findViewById(R.id.right_btn)).setText(rightButtonText);
                // A listener is wired only when the label is present. With a label but no
                // listener, the button shows and does nothing on click.
                if (rightListener != null) {
                    ((TextView) layout.findViewById(R.id.right_btn)).setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // Passes the built dialog rather than the clicked view, so the
                            // caller's dialog.dismiss() closes this window.
                            rightListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                        }
                    });
                }
            } else {
                layout.findViewById(R.id.right_btn).setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(leftButtonText)) {
                ((TextView) layout.findViewById(R.id.left_btn)).setText(leftButtonText);
                if (leftListener != null) {
                    ((TextView) layout.findViewById(R.id.left_btn)).setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            leftListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                        }
                    });
                }
            } else {
                layout.findViewById(R.id.left_btn).setVisibility(View.GONE);
            }
            // Shown verbatim; callers prepend their own label, as UpdateActivity does for version
            // and size.
            if (!TextUtils.isEmpty(version)) {
                ((TextView) layout.findViewById(R.id.tv_version)).setText(version);
            } else {
                layout.findViewById(R.id.tv_version).setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(capacityText)) {
                ((TextView) layout.findViewById(R.id.tv_capacity)).setText(capacityText);
            } else {
                layout.findViewById(R.id.tv_capacity).setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(message)) {
                ((TextView) layout.findViewById(R.id.dialog_message)).setText(message);
            } else {
                layout.findViewById(R.id.dialog_message).setVisibility(View.GONE);
            }

            // Runs after the rows above are filled, so anything inside this container is discarded
            // in favour of contentView.
            if (contentView != null) {
                ((LinearLayout) layout.findViewById(R.id.layout_update_dialog)).removeAllViews();
                ((LinearLayout) layout.findViewById(R.id.layout_update_dialog)).addView(contentView,
                        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
            }
            // The returned dialog is not shown yet; the caller must call show().
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
