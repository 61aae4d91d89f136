/*
 * Builds the chat row for a custom type-01 message, in a sender-side or receiver-side layout
 * chosen by ownership. The static inflater inflates the row and records ownership and parent, then
 * inflation completion caches the text view and two icon drawables. render relies on that state:
 * it writes the message text and places one of the two icons at the text's right end.
 */
package com.brivazo.tt.ui.widget.message;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivazo.tt.DB.entity.MessageEntity;
import com.brivazo.tt.DB.entity.UserEntity;
import com.brivazo.tt.R;
import com.brivazo.tt.imservice.entity.CustomType01Message;

public class Custom01RenderView extends BaseMsgRenderView {
	private TextView messageContent;
	
	Drawable playDrawable = null;
	Drawable articleDrawable = null;

	public Custom01RenderView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * isMine picks the layout, so the inflated root must be a Custom01RenderView for the cast
	 * below to succeed.
	 */
	public static Custom01RenderView inflater(Context context, ViewGroup parent,
			boolean isMine) {
		int resource = R.layout.tt_other_custom_01_message_item;
		if (isMine) {
			resource = R.layout.tt_mine_custom_01_message_item;
		}
		Custom01RenderView view = (Custom01RenderView) LayoutInflater.from(context).inflate(
				resource, parent, false);
		view.setMine(isMine);
		view.setParentView(parent);
		return view;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		messageContent = (TextView) findViewById(R.id.message_content);
		playDrawable = getResources().getDrawable(R.drawable.tt_custom_msg_play_icon);
		// setCompoundDrawables draws with the drawable's own bounds, so they are set here to the
		// intrinsic size once and reused on every render.
		playDrawable.setBounds(0, 0, playDrawable.getIntrinsicWidth(),
                playDrawable.getIntrinsicHeight());
		articleDrawable = getResources().getDrawable(R.drawable.tt_custom_msg_article_icon);
		articleDrawable.setBounds(0, 0, articleDrawable.getIntrinsicWidth(),
                articleDrawable.getIntrinsicHeight());
	}

	@Override
	public void render(MessageEntity messageEntity, UserEntity entity, Context context) {
		super.render(messageEntity,entity,context);
		// The cast assumes every message routed here is a CustomType01Message; any other entity
		// throws ClassCastException.
		CustomType01Message customType01Message = ( CustomType01Message )messageEntity;
		String msg = customType01Message.getMsgContent();
		messageContent.setText(msg);
		// Calling equals on the literal tolerates a null type id, which, like any value other than
		// "1", falls to the play icon.
		if("1".equals(customType01Message.getTypeid())){
			//文章
			messageContent.setCompoundDrawables(null, null, articleDrawable, null); 
		}else{
			messageContent.setCompoundDrawables(null, null, playDrawable, null); 
		}
		
		
	}
	
	@Override
	public void msgFailure(MessageEntity messageEntity) {
		super.msgFailure(messageEntity);
	}

	// -------------------getter and setter---------------
	public TextView getMessageContent() {
		return messageContent;
	}

	public void setMessageContent(TextView messageText) {
		this.messageContent= messageText;
	}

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
