/*
 * Wraps a chat message whose content is a JSON object framed by fixed start and end markers,
 * carrying a text, two URLs and a typeid. parseFromNet and parseFromDB copy a base MessageEntity,
 * strip the markers and read the JSON into fields. buildForSend goes the other way: it fills those
 * fields and builds the framed content through buildJsonContent. getSendContent turns that content
 * into bytes for sending, and both parsers throw a RuntimeException when a marker is missing.
 */
package com.brivazo.tt.imservice.entity;

import com.brivazo.tt.DB.entity.MessageEntity;
import com.brivazo.tt.DB.entity.PeerEntity;
import com.brivazo.tt.DB.entity.UserEntity;
import com.brivazo.tt.Security;
import com.brivazo.tt.app.IMApplication;
import com.brivazo.tt.imservice.support.SequenceNumberMaker;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomType01Message extends MessageEntity{
    /**
     * These fields are filled from or alongside content, but the setters do not rewrite content,
     * so changing one later does not change what getSendContent sends.
     */
    private String url;
    private String msgContent;
    private String url2;
    private String typeid;

    public CustomType01Message(){
        super();
        // Only this public constructor draws a new local id; the copying constructor keeps the
        // source entity's msgId instead.
        setMsgId(SequenceNumberMaker.getInstance().makelocalUniqueMsgId());
    }

    /****
     * 解析来自网络的数据的
     * 权当成一个简单的工程方法
     * @param entity
     * @return
     */
    public  static  CustomType01Message parseFromNet(MessageEntity entity) throws JSONException{
        String content= entity.getContent();
        // 进行格式检查
        if(content.startsWith("&$#~@&@[{:") && content.endsWith(":}]#$&~@$@")){
            CustomType01Message structMsg=new CustomType01Message(entity);
            // Both markers are 10 characters long, so a 30-character content keeps characters 10
            // to 19 as the JSON text.
            String json = content.substring("&$#~@&@[{:".length(), content.length() - ":}]#$&~@$@".length());
            // Malformed JSON makes JSONObject throw JSONException, which propagates to the caller.
            JSONObject jsonObject = new JSONObject(json);
            // optString yields "" for a missing key, so absent fields become empty strings, not
            // null.
            structMsg.setUrl(jsonObject.optString("url"));
            structMsg.setUrl2(jsonObject.optString("url2"));
            structMsg.setTypeid(jsonObject.optString("typeid"));
            structMsg.setMsgContent(jsonObject.optString("msg"));
            // Network messages are forced to status 3 and display type 6, whatever the incoming
            // entity had.
            structMsg.setStatus(3);
            structMsg.setDisplayType(6);
            return structMsg;
        }
        // Content lacking either marker is rejected with an unchecked exception, not
        // JSONException.
        throw new RuntimeException("custom msg type is wrong!");
    }

    /**
     * Field-by-field copy of the base entity; content is copied with its markers still in place.
     */
    private CustomType01Message(MessageEntity entity){
       // 浅克隆
        this.setId(entity.getId());
        this.setMsgId(entity.getMsgId());
        this.setFromId(entity.getFromId());
        this.setToId(entity.getToId());
        this.setSessionKey(entity.getSessionKey());
        this.setContent(entity.getContent());
        this.setMsgType(entity.getMsgType());
        this.setDisplayType(entity.getDisplayType());
        this.setStatus(entity.getStatus());
        this.setCreated(entity.getCreated());
        this.setUpdated(entity.getUpdated());
    }
    /**
     * 本地数据库获取时调用
     * @param entity
     * @return
     */
    public  static CustomType01Message parseFromDB(MessageEntity entity) throws JSONException {
        // Accepts display type 6 or 7 only, and the parsed copy is then normalised to 6.
        if(entity.getDisplayType() != 6 && entity.getDisplayType() != 7){
            throw new RuntimeException("#CustomType01Message# parseFromDB,not SHOW_CUSTOM_TYPE");
        }
        String content= entity.getContent();
        if(content.startsWith("&$#~@&@[{:") && content.endsWith(":}]#$&~@$@")){
            CustomType01Message structMsg=new CustomType01Message(entity);
            String json = content.substring("&$#~@&@[{:".length(), content.length() - ":}]#$&~@$@".length());
            JSONObject jsonObject = new JSONObject(json);
            // Status is left as stored, unlike parseFromNet, which overwrites it.
            structMsg.setDisplayType(6);
            structMsg.setUrl(jsonObject.optString("url"));
            structMsg.setUrl2(jsonObject.optString("url2"));
            structMsg.setTypeid(jsonObject.optString("typeid"));
            structMsg.setMsgContent(jsonObject.optString("msg"));
            return structMsg;
        }
        throw new RuntimeException("custom msg type is wrong!");
    }


    /***
     * 通过各种参数
     * 构建本地消息
     * @param url
     * @param msgData
     * @return
     */
    public static CustomType01Message buildForSend(String url ,String url2 ,String typeid , String msgData, UserEntity fromUser, PeerEntity peerEntity ){
        CustomType01Message customMessage = new CustomType01Message();
        customMessage.setUrl(url);
        customMessage.setUrl2(url2);
        customMessage.setTypeid(typeid);
        customMessage.setMsgContent(msgData);

        // Created and updated share one timestamp in whole seconds, cast to int.
        int nowTime = (int) (System.currentTimeMillis() / 1000);
        customMessage.setFromId(fromUser.getPeerId());
        customMessage.setToId(peerEntity.getPeerId());
        customMessage.setUpdated(nowTime);
        customMessage.setCreated(nowTime);
        customMessage.setDisplayType(6);
        customMessage.setGIfEmo(true);
        // 群会话为17，否则为1
        int msgType = peerEntity.getType() == 2 ? 17 : 1;
        customMessage.setMsgType(msgType);
        // Outgoing messages start at status 1, where received ones get 3.
        customMessage.setStatus(1);
        String content = buildJsonContent(url,url2,typeid,msgData);
        customMessage.setContent(content);
        // buildSessionKey runs last, once sender, receiver and message type are set.
        customMessage.buildSessionKey(true);
        return customMessage;
    }


   /*****
     * 构建成一个json的文本消息格式: &$#~@&@[{: {"type":1, "msg":"", "url":"", "url2":"", "typeid":""} :}]#$&~@$@
     */
    public static String buildJsonContent(String url,String url2,String typeid,String data ){
        // If serialisation throws, this initial value is what gets returned.
        String value = "";
        try {
            JSONObject json = new JSONObject();
            // The "type" key is always 1 and neither parser reads it back; a null argument makes
            // JSONObject.put drop its key, so parsing later yields "" for that field.
            json.put("type",1);
            json.put("msg",data); // 文本内容
            json.put("url", url);
            json.put("url2", url2);
            json.put("typeid", typeid);
            value = "&$#~@&@[{:"  + json.toString()
                    + ":}]#$&~@$@";

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return  value;
    }


    @Override
    public String getContent() {
        return content;
    }
    /**
     * 加密后的消息内容，发送时使用
     * @return
     */
    @Override
    public byte[] getSendContent() {
        // Passes the framed content through Security.EncryptMsg with IMApplication.aesKey, makes a
        // String of the result with the platform default charset, then re-encodes it as UTF-8;
        // returns null if UTF-8 is reported unsupported.
        String text =  new String(Security.getInstance().EncryptMsg(IMApplication.aesKey,this.content));
        try {
            return text.getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public String getUrl2() {
        return url2;
    }

    public void setUrl2(String url2) {
        this.url2 = url2;
    }

    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }
}
