/*
 * Builds a single-button dialog through a fluent Builder: the setters only store values, and
 * create() inflates the layout, fills the title, message and button, and wires the click. The
 * setters that take a resource id resolve their text through the context given to the Builder, so
 * that context must be usable when they are called.
 */
package com.lorvizo.onlinehospital.app.face.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;

public class DefaultDialog extends Dialog {
    public DefaultDialog(Context context) {
        super(context);
    }

    public DefaultDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private String buttonText;
        private String title;
        private OnClickListener buttonListener;
        private Context context;
        private String message;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * The resource must be plain text, because the CharSequence from getText is cast straight
         * to String.
         */
        public Builder setMessageRes(int res) {
            this.message = (String) context.getText(res);
            return this;
        }

        public Builder setTitleRes(int res){
            this.title = (String) context.getText(res);
            return this;

        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Either setButton overload replaces both the text and the listener set by an earlier
         * call.
         */
        public Builder setButton(int s, OnClickListener listener) {
            this.buttonText = (String) context.getText(s);
            this.buttonListener = listener;
            return this;
        }

        public Builder setButton(String s, OnClickListener listener) {
            this.buttonText = s;
            this.buttonListener = listener;
            return this;
        }

        /**
         * Each call inflates a fresh view and returns a new, unshown dialog, so the caller must
         * call show() itself.
         */
        public DefaultDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final DefaultDialog dialog = new DefaultDialog(context, R.style.DefaultDialog);
            // Inflating with a null parent drops the root layout params from the XML, which is why
            // explicit WRAP_CONTENT params are passed on the next line.
            View view = inflater.inflate(R.layout.widget_face_dialog, null);
            dialog.addContentView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            ((TextView) view.findViewById(R.id.dialog_title)).setText(title);
            // set the confirm button
            if (buttonText != null) {
                ((TextView) view.findViewById(R.id.dialog_button))
                        .setText(buttonText);
                // Button text without a listener leaves a visible button that does nothing when
                // tapped.
                if (buttonListener != null) {
                    view.findViewById(R.id.dialog_button)
                            .setOnClickListener(
                                    new View.OnClickListener() {
                                        public void onClick(View v) {
                                            // The click is reported as BUTTON_NEGATIVE, and
                                            // nothing here dismisses the dialog, so the listener
                                            // must close it if it should go away.
                                            buttonListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                                        }
                                    });
                }
            } else {
                // if no confirm button just set the visibility to GONE
                view.findViewById(R.id.dialog_button).setVisibility(
                        View.GONE);
            }
            // set the message text
            if (message != null) {
                ((TextView) view.findViewById(R.id.dialog_message))
                        .setText(message);
            }
            dialog.setContentView(view);
            return dialog;
        }
    }
}
