/*
 * Turns chat text that may hold HTML anchor tags into display text. parserMessage replaces each
 * anchor with its link text wrapped in a clickable PDSpan, then passes the result through
 * Emoparser. parserListMessage keeps only the plain link text. Both walk the regex matches in
 * order and copy the text between them. Both drop anchors whose href contains rewardUrl, except
 * that parserMessage keeps them when the user type is 2 and the message is not the user's own. A
 * tapped span sends either a reward intent with the peer id or, for http and https links, a
 * web-view intent.
 */
package com.brivazo.tt.ui.helper;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import com.brivazo.tt.DB.entity.UserEntity;
import com.brivazo.tt.config.IntentConstant;
import com.brivazo.tt.utils.BaseIMConfig;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MessageParser {

    private Context mContext;
    private static MessageParser instance;
    private MessageParser(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Creates the shared instance from the first non-null context and ignores later contexts; a
     * null context before that returns null.
     */
    public static MessageParser getInstance(Context mContext){
        if(instance== null && mContext!=null){
            instance=new MessageParser(mContext);
        }
        return instance;
    }

    // 匹配 <a href="...">文本</a>，group(1) 为链接，group(2) 为文本
    private Pattern pattern = Pattern.compile("<[a|A][^>]+?href=[\"']?([^\"']+)[\"']?[^>]*>(.+?)</[a|A]>");
    /**
     * Matched as a substring, so any href containing this text anywhere counts as a reward link.
     */
    private String rewardUrl = "reward.example/wechat/my/reward";

    /**
     * 解析消息中的超链接并生成可点击文本
     */
    public CharSequence parserMessage(String message,boolean isMine,UserEntity entity){
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int lastPos = 0;
         // 查找字符串中是否有超链接
        Matcher matcher = pattern.matcher(message);
        while (matcher.find()) {
            builder.append(message.substring(lastPos, matcher.start()));
            // The span start is read after the in-between text is copied, so it covers only the
            // link text. For example, with "hi <a href='x'>go</a>" the builder holds "hi " and the
            // span runs from 3 to 5.
            int startPos = builder.length();

            String content = matcher.group(2);
            String href = matcher.group(1);

            // A reward anchor that fails the check below is dropped entirely, both markup and
            // text.
            if(href!=null && href.contains(rewardUrl)){
                // 打赏链接只对用户类型 2 且非自己发送的消息显示
                if(BaseIMConfig.getInstance().getUserType()==2 && !isMine){
                    builder.append(content).setSpan(new PDSpan(href,isMine,entity),startPos,
                            builder.length(),  Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }else {
                builder.append(content).setSpan(new PDSpan(href,isMine,entity),startPos,
                        builder.length(),  Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Moving past the whole match keeps the anchor markup out of the output.
            lastPos = matcher.end();
        }
        // 追加最后一个超链接之后的文本
        if (lastPos < message.length()) {
            builder.append(message.substring(lastPos));
        }

        return Emoparser.getInstance(mContext).emoCharsequence(builder);
    }

    /**
     * Same walk as parserMessage but builds no spans and does no emoji pass; the text of reward
     * links is removed.
     */
    public CharSequence parserListMessage(String message){
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int lastPos = 0;
        // 查找字符串中是否有超链接
        Matcher matcher = pattern.matcher(message);
        while (matcher.find()) {
            builder.append(message.substring(lastPos, matcher.start()));
            String content = matcher.group(2);
            String href = matcher.group(1);
            // 打赏链接的文本不显示
            if(href!=null && href.contains(rewardUrl)){
            }else {
                builder.append(content);
            }
            lastPos = matcher.end();
        }
        // 追加最后一个超链接之后的文本
        if (lastPos < message.length()) {
            builder.append(message.substring(lastPos));
        }

        return builder;
    }

    /**
     * 重写点击事件
     */
    class PDSpan extends ClickableSpan {
        String mHref = null;
        boolean isMine = false;
        UserEntity userEntity = null;

        public PDSpan(String mHref,boolean isMine,UserEntity entity) {
            this.mHref = mHref;
            this.isMine = isMine;
            this.userEntity = entity;
        }

        @Override
        public void onClick(View view) {
            // An empty href makes the tap do nothing.
            if(!TextUtils.isEmpty(mHref)){

                Intent i = null;
                if(mHref.contains(rewardUrl)){
                    // 打赏
                    i = new Intent(IntentConstant.INTENT_ACTION_REWARD);
                    // Reward spans need a non-null entity here; the peer id is sent as a string
                    // extra.
                    i.putExtra("doctor_id",String.valueOf(userEntity.getPeerId()));
                }else {
                    // Hrefs that are not reward links and have no http or https scheme, including
                    // relative ones, are ignored.
                    if (!isWebUrl(mHref)) {
                        return;
                    }
                    i = new Intent(IntentConstant.INTENT_ACTION_WEB_VIEW);
                    i.putExtra("short_url", "short_url");
                    i.putExtra("url", mHref);
                }


                // If no activity handles the action, startActivity throws; the exception is caught
                // so the tap fails without crashing.
                try {
                    view.getContext().startActivity(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        private boolean isWebUrl(String url) {
            String scheme = Uri.parse(url).getScheme();
            return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            if (isMine) {
                ds.setColor(Color.rgb(0, 122, 255));
            } else {
                ds.setColor(Color.rgb(28, 142, 230));
            }
            ds.setUnderlineText(true);
        }
    }
}
