/*
 * Builds a configurable dialog from one shared layout: a title, a message, an input field and up
 * to two buttons, or a custom content view in place of the body. Callers chain Builder setters and
 * call build(), which inflates the layout, shows or hides each section based on what was set, and
 * wires button clicks to the matching listener. Each wired button passes the typed input, or an
 * empty string when there is no input, to its listener and then dismisses the dialog.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;

public class CommonDialog extends Dialog {

    public CommonDialog(Context context) {
        super(context);
    }

    /**
     * build() uses this constructor with the CustomDialogStyle theme.
     */
    public CommonDialog(Context context, int theme) {
        super(context, theme);
        TextView textView = new TextView(context);
    }

    /**
     * Only collects settings; nothing is inflated until build(), so the order of setter calls does
     * not matter.
     */
    public final static class Builder {
        private Context context;
        private String primaryText;
        private String title;
        private String leftText;
        private String message;
        private String secondaryText;
        private PrimaryClickListener primaryListener;
        private CancelClickListener cancelListener;
        private SecondaryClickListener secondaryListener;
        private DialogInterface.OnKeyListener mOnKeyListener;
        private String inputHint;
        private ViewGroup.LayoutParams layoutParams;//title的布局
        private boolean showTitleLine = false;//是否显示title下边的线
        private boolean hasTitle = false;//是否有题目
        private boolean hasMessage = false;//是否有信息
        private boolean hasInput = false;//是否有输入框
        private View contentView;
        private int messagePaddingTop;//dialog_message_layout 的paddingTop

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTitleLayoutParams(ViewGroup.LayoutParams layoutParams) {
            this.layoutParams = layoutParams;
            return this;
        }

        public Builder setShowTitleLine(boolean showTitleLine) {
            this.showTitleLine = showTitleLine;
            return this;
        }

        /**
         * Forces the title area visible even with no title text; build() also sets this true
         * whenever title text is non-empty, so passing false cannot hide a set title.
         */
        public Builder setHasTitle(boolean hasTitle) {
            this.hasTitle = hasTitle;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        // 设置 dialog_message_layout 的paddingTop
        public Builder setMessagePaddingTop(int padding) {
            // Only values above 0 are applied, and then build() also sets left and right padding
            // to the 70px dimen and bottom padding to the 40px dimen.
            this.messagePaddingTop = padding;
            return this;
        }

        public Builder setInputHint(String hint) {
            this.inputHint = hint;
            return this;
        }

        /**
         * Shows the message text even when none is set; build() sets this true on its own when
         * message text is non-empty.
         */
        public Builder setHasMessage(boolean hasMessage) {
            this.hasMessage = hasMessage;
            return this;
        }

        /**
         * Shows the EditText and makes each button pass its current text to its listener; a
         * non-empty input hint turns this on in build().
         */
        public Builder setHasInput(boolean hasInput) {
            this.hasInput = hasInput;
            return this;
        }


        /**
         * Used only when no primary text is set; it then labels the right button and routes its
         * click to the secondary listener.
         */
        public Builder setSecondaryText(String text) {
            this.secondaryText = text;
            return this;
        }

        /**
         * Left button label; it has no effect when primary text is set, because the left button is
         * hidden then.
         */
        public Builder setLeftText(String text) {
            this.leftText = text;
            return this;
        }

        public Builder setPrimaryText(String text) {
            this.primaryText = text;
            return this;
        }

        /**
         * The view replaces everything inside layout_common_dialog and is sized to fill it.
         */
        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        public Builder setSecondaryListener(SecondaryClickListener listener) {
            this.secondaryListener = listener;
            return this;
        }

        public Builder setCancelListener(CancelClickListener listener) {
            this.cancelListener = listener;
            return this;
        }

        public Builder setPrimaryListener(PrimaryClickListener listener) {
            this.primaryListener = listener;
            return this;
        }

        /**
         * OnKeyListener here resolves to DialogInterface.OnKeyListener, in scope through Dialog.
         */
        public Builder setOnKeyListener(OnKeyListener listener) {
            this.mOnKeyListener = listener;
            return this;
        }

        /**
         * Applies settings in a fixed order: title, title line, message, padding, input, buttons,
         * then content view.
         */
        public CommonDialog build() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final CommonDialog dialog = new CommonDialog(context, R.style.CustomDialogStyle);
            // Touching outside does not close the dialog, so the buttons or the key listener are
            // the way out.
            dialog.setCanceledOnTouchOutside(false);
            if (null != mOnKeyListener) {
                dialog.setOnKeyListener(mOnKeyListener);
            }
            dialog.setOnDismissListener(new OnDismissListener() {
                public void onDismiss(DialogInterface dialog) {
                    if (null != dialog) {
                        dialog.dismiss();
                    }
                }

            });

            // Inflated with no parent and added with full width and wrapped height; setContentView
            // at the end installs the same view.
            View rootView = inflater.inflate(R.layout.dialog_common_layout, null);
            dialog.addContentView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            // Non-empty title text switches hasTitle on, so the title area shows even after
            // setHasTitle(false).
            if (!TextUtils.isEmpty(title)) {
                ((TextView) rootView.findViewById(R.id.dialog_title)).setText(title);
                hasTitle = true;
            }
            if (hasTitle) {
                rootView.findViewById(R.id.ll_title_layout).setVisibility(View.VISIBLE);
            } else {
                rootView.findViewById(R.id.ll_title_layout).setVisibility(View.GONE);
            }
            if (null != layoutParams) {
                ((TextView) rootView.findViewById(R.id.dialog_title)).setLayoutParams(layoutParams);
            }
            // The line under the title shows only when a title and showTitleLine are both set;
            // showTitleLine true with no title leaves it hidden.
            if (hasTitle && showTitleLine) {
                rootView.findViewById(R.id.picker_dialog_title_line).setVisibility(View.VISIBLE);
            } else {
                rootView.findViewById(R.id.picker_dialog_title_line).setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(message)) {
                hasMessage = true;
                ((TextView) rootView.findViewById(R.id.dialog_message)).setText(message);
            }
            // When hasMessage is false only the message text is hidden; dialog_message_layout
            // keeps its layout visibility, and the input branch below may make it visible.
            if (hasMessage) {
                rootView.findViewById(R.id.dialog_message_layout).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.dialog_message).setVisibility(View.VISIBLE);
                ((TextView) rootView.findViewById(R.id.dialog_message)).setText(message);
            } else {
                rootView.findViewById(R.id.dialog_message).setVisibility(View.GONE);
            }
            // Example: messagePaddingTop 30 gives padding (70px dimen, 30, 70px dimen, 40px
            // dimen); the top value is used as raw pixels.
            if (messagePaddingTop > 0) {
                rootView.findViewById(R.id.dialog_message_layout).setPadding((int) context.getResources().getDimension(R.dimen.dimen_70px), messagePaddingTop,
                        (int) context.getResources().getDimension(R.dimen.dimen_70px), (int) context.getResources().getDimension(R.dimen.dimen_40px));
            }
            if (!TextUtils.isEmpty(inputHint)) {
                hasInput = true;
                ((EditText) rootView.findViewById(R.id.edt_message)).setHint(inputHint);
            }
            if (hasInput) {
                rootView.findViewById(R.id.dialog_message_layout).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.edt_message).setVisibility(View.VISIBLE);
            } else {
                rootView.findViewById(R.id.edt_message).setVisibility(View.GONE);
            }
            // Primary text makes this a single-button dialog: the right button gets the primary
            // label and listener, and the left button and the divider between the buttons are
            // hidden.
            if (!TextUtils.isEmpty(primaryText)) {
                ((TextView) rootView.findViewById(R.id.right_btn)).setText(primaryText);
                rootView.findViewById(R.id.right_btn_layout).setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // The input is read at click time, so it holds what the user typed, and
                        // the listener runs before dismiss.
                        String inputStr = "";
                        if (hasInput) {
                            inputStr = ((EditText) rootView.findViewById(R.id.edt_message)).getText().toString();
                        }
                        if (primaryListener != null) {
                            primaryListener.onClick(dialog, inputStr);
                        }
                        dialog.dismiss();
                    }
                });
                rootView.findViewById(R.id.left_btn_layout).setVisibility(View.GONE);
                rootView.findViewById(R.id.dialog_bottom_middle_view_line).setVisibility(View.GONE);
            } else {
                // Without primary text, secondaryText drives the right button and leftText the
                // left; a button whose text is empty keeps whatever the layout defines and gets no
                // click handler here.
                if (!TextUtils.isEmpty(secondaryText)) {
                    ((TextView) rootView.findViewById(R.id.right_btn))
                            .setText(secondaryText);
                    rootView.findViewById(R.id.right_btn_layout).setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            String inputStr = "";
                            if (hasInput) {
                                inputStr = ((EditText) rootView.findViewById(R.id.edt_message)).getText().toString();
                            }
                            if (secondaryListener != null) {
                                secondaryListener.onClick(dialog, inputStr);
                            }
                            dialog.dismiss();
                        }
                    });
                }
                if (!TextUtils.isEmpty(leftText)) {
                    ((TextView) rootView.findViewById(R.id.left_btn)).setText(leftText);
                    rootView.findViewById(R.id.left_btn_layout).setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            String inputStr = "";
                            if (hasInput) {
                                inputStr = ((EditText) rootView.findViewById(R.id.edt_message)).getText().toString();
                            }
                            // The left button reports to cancelListener; there is no separate left
                            // listener.
                            if (cancelListener != null) {
                                cancelListener.onClick(dialog, inputStr);
                            }
                            dialog.dismiss();
                        }
                    });
                }
            }
            // Runs after all other steps, so it discards whatever they configured inside
            // layout_common_dialog.
            if (null != contentView) {
                ((RelativeLayout) rootView.findViewById(R.id.layout_common_dialog)).removeAllViews();
                ((RelativeLayout) rootView.findViewById(R.id.layout_common_dialog)).addView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            dialog.setContentView(rootView);
            return dialog;
        }

        /**
         * The three listener types have identical signatures; the type only decides which button a
         * listener can be attached to.
         */
        public interface CancelClickListener {
            public void onClick(Dialog dialog, String inputText);
        }

        public interface SecondaryClickListener {
            public void onClick(Dialog dialog, String inputText);
        }

        public interface PrimaryClickListener {
            public void onClick(Dialog dialog, String inputText);
        }
    }

}
