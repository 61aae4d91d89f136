/*
 * Supplies the rows of a scrolling marquee of patient activity messages. It inflates one item
 * layout per row and binds text, an unread marker and an avatar from the superclass's mDatas list.
 * Clicks reach MarqueeClickListener as a position only, so the listener must look up the entry
 * itself.
 */
package com.lorvizo.onlinehospital.app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.data.bean.HomeServiceUserLogBean;
import com.lorvizo.onlinehospital.utils.request.ImageLoaderKt;
import com.lorvizo.onlinehospital.widget.loopermessage.LooperMessageAdapter;
import com.lorvizo.onlinehospital.widget.loopermessage.XMarqueeView;

import java.util.List;

/**
 * 描述:       首页-动态 滚动消息适配器
 */
public class MarqueeAdapter extends LooperMessageAdapter<HomeServiceUserLogBean> {

    private MarqueeClickListener clickListener;
    private Context mContext;

    public void setOnItemClickListener(MarqueeClickListener listener) {
        clickListener = listener;
    }

    public MarqueeAdapter(List<HomeServiceUserLogBean> list, Context context) {
        super(list);
        mContext = context;
    }


    @Override
    public View onCreateView(XMarqueeView marqueeView) {
        // The marquee view is used here only for its context.
        return LayoutInflater.from(marqueeView.getContext()).inflate(R.layout.marqueeview_item,null);
    }

    @Override
    public void onBindView(View parent, View mView, final int position) {
        TextView msg_text = (TextView) mView.findViewById(R.id.marqueeview_item_tv);
        ImageView msg_iv = (ImageView) mView.findViewById(R.id.marqueeview_item_iv);
        View tipsView = mView.findViewById(R.id.tips_view);
        final HomeServiceUserLogBean bean = mDatas.get(position);
        // The listener field is read at click time, so a listener set after binding still receives
        // the clicks.
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(clickListener!=null) {
                    clickListener.onClick(position);
                }
            }
        });
        // Only the exact string "1" counts as read; any other value shows the unread marker.
        if(bean.isread.equals("1")) {
            tipsView.setVisibility(View.GONE);
        }else {
            tipsView.setVisibility(View.VISIBLE);
        }
        String info = bean.content;
        // When content is missing, a message is built from the patient name for types 1 to 4: for
        // example, type 2 with the name A gives 患者"A"给您五星好评. Any other type leaves the text null
        // or empty.
        if(info==null||info.isEmpty()){
            if("1".equals(bean.type)) {
                info = "患者\"" + bean.user_name + "\"给您送了锦旗";
            }else if("2".equals(bean.type)) {
                info = "患者\"" + bean.user_name + "\"给您五星好评";
            }else if("3".equals(bean.type)) {
                info = "患者\"" + bean.user_name + "\"给您写了感谢信";
            }else if("4".equals(bean.type)) {
                info = "患者\"" + bean.user_name + "\"给您写了留言";
            }

        }
        msg_text.setText(info);
        ImageLoaderKt.loadImage(bean.avatar,msg_iv);
    }

    public interface MarqueeClickListener {
        void onClick(int position);
    }

}
