/* Stand-in for the Gensee SDK's MyTextViewEx (com.gensee.view): a TextView that shows a chat message's rich text (HTML markup as styled text). */
package com.gensee.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.TextView;

public class MyTextViewEx extends TextView {

    public MyTextViewEx(Context context) {
        this(context, null);
    }

    public MyTextViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the message; the sender's avatar address is not drawn in the text. */
    public void setChatContent(String content, String avatarUrl) {
        setText(content == null ? "" : Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY));
    }
}
