/*
 * Renders a two-field custom chat message, a title and a body, into a layout chosen by whether the
 * message is the user's own. The static inflater builds the view from XML and records its side and
 * parent. onFinishInflate then looks up the text views, and render fills them from the message, so
 * render depends on inflation having finished first.
 */
package com.brivazo.tt.ui.widget.message;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivazo.tt.DB.entity.MessageEntity;
import com.brivazo.tt.DB.entity.UserEntity;
import com.brivazo.tt.R;
import com.brivazo.tt.imservice.entity.CustomType02Message;

public class Custom02RenderView extends BaseMsgRenderView {

    private TextView messageContent;
    private View contentLayout;
    private TextView messageTitle;

    /**
     * Passing false for attachToRoot leaves the view unattached: viewGroup only supplies layout
     * parameters and is kept as the parent, and the caller adds the view itself. The cast requires
     * the root element of each chosen layout to be this class.
     */
    public static Custom02RenderView inflater(Context context, ViewGroup viewGroup, boolean isMine) {
        int layout ;
        if (isMine) {
            layout = R.layout.tt_mine_custom_02_message_item;
        }else{
            layout = R.layout.tt_other_custom_02_message_item;

        }
        Custom02RenderView customRenderView = (Custom02RenderView)  LayoutInflater.from(context).inflate(layout, viewGroup, false);
        customRenderView.setMine(isMine);
        customRenderView.setParentView(viewGroup);
        return customRenderView;
    }

    public Custom02RenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        messageContent = (TextView) findViewById(R.id.message_content);
        contentLayout = findViewById(R.id.custom_02_content_layout);
        messageTitle = (TextView) findViewById(R.id.message_content_title);
    }

    @Override
    public void render(final MessageEntity msgInfo, UserEntity user , Context context) {
        super.render(msgInfo, user, context);
        CustomType02Message message = (CustomType02Message) msgInfo;

        String content = message.getMsgContent();
        messageContent.setText(content);

        messageTitle.setText(message.getMsgTitle());
    }

    @Override
    public void msgFailure(MessageEntity msgInfo) {
		super.msgFailure(msgInfo);

    }
    public TextView getMessageContent() {
        return messageContent;
    }

    public View getMessageLayout() { return contentLayout; }

    public void setMessageContent(TextView messageContent) {
        this.messageContent = messageContent;
    }

    /**
     * isMine and parentView are fields inherited from BaseMsgRenderView.
     */
    public boolean isMine() {
        return isMine;
    }

    public void setMine(boolean isMine) {
        this.isMine = isMine;
    }

    public ViewGroup getParentView() {
        return parentView;
    }

    public void setParentView(ViewGroup parentView) {
        this.parentView = parentView;
    }
}
