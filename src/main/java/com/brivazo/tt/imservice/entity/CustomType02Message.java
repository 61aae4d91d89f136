/*
 * Wraps a chat message whose content is JSON framed by the same start and end markers, holding a
 * nested "data" object with id, desc, age, sex and name. parseFromNet and parseFromDB copy a base
 * MessageEntity, strip the markers and keep the raw JSON in jsonMsg. They then read the nested
 * fields into this object. getMsgTitle, getMsgContent and getMsgDisplay assemble display text from
 * those fields, and getSendContent turns the framed content into bytes for sending.
 */
package com.brivazo.tt.imservice.entity;

import android.text.TextUtils;

import com.brivazo.tt.DB.entity.MessageEntity;
import com.brivazo.tt.Security;
import com.brivazo.tt.app.IMApplication;
import com.brivazo.tt.imservice.support.SequenceNumberMaker;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomType02Message extends MessageEntity{
    private String qid;
    private String desc;
    private String age;
    private String sex;
    private String name;
    /**
     * Holds the whole JSON text found between the markers, including the outer object, not just
     * the data part.
     */
    private String jsonMsg;

    public CustomType02Message(){
        super();
        // Only this constructor draws a new local id; the copying constructor keeps the source
        // entity's msgId.
        setMsgId(SequenceNumberMaker.getInstance().makelocalUniqueMsgId());
    }

    /****
     * 解析来自网络的数据的
     * 权当成一个简单的工程方法
     * @param entity
     * @return
     */
    public  static CustomType02Message parseFromNet(MessageEntity entity) throws JSONException{
        String content= entity.getContent();
        // 进行格式检查
        if(content.startsWith("&$#~@&@[{:") && content.endsWith(":}]#$&~@$@")){
            CustomType02Message structMsg=new CustomType02Message(entity);
            // With a 10-character marker on each side, content of length n keeps characters 10 up
            // to n-10 exclusive.
            String json = content.substring("&$#~@&@[{:".length(), content.length() - ":}]#$&~@$@".length());
            structMsg.setJsonMsg(json);

            JSONObject jsonObj = new JSONObject(json);
            // The fields sit one level down under "data", not at the top level as in the type 01
            // format.
            JSONObject jsonObject = jsonObj.optJSONObject("data");
            // The JSON key "id" is stored as qid; optString gives "" for any missing key.
            structMsg.setQid(jsonObject.optString("id"));
            structMsg.setDesc(jsonObject.optString("desc"));
            structMsg.setAge(jsonObject.optString("age"));
            structMsg.setSex(jsonObject.optString("sex"));
            structMsg.setName(jsonObject.optString("name"));
            // Received messages are set to status 3 and display type 9, whatever the source entity
            // had.
            structMsg.setStatus(3);
            structMsg.setDisplayType(9);
            return structMsg;
        }
        throw new RuntimeException("custom msg type is wrong!");
    }

    /**
     * Field-by-field copy of the base entity, keeping content with its markers.
     */
    private CustomType02Message(MessageEntity entity){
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
    public  static CustomType02Message parseFromDB(MessageEntity entity) throws JSONException {
        // Accepts display type 9 or 7 and later normalises the copy to 9; status stays as stored.
        if(entity.getDisplayType() != 9 && entity.getDisplayType() != 7){
            throw new RuntimeException("#CustomType02Message# parseFromDB,not SHOW_CUSTOM_TYPE_02");
        }
        String content= entity.getContent();
        if(content.startsWith("&$#~@&@[{:") && content.endsWith(":}]#$&~@$@")){
            CustomType02Message structMsg=new CustomType02Message(entity);
            String json = content.substring("&$#~@&@[{:".length(), content.length() - ":}]#$&~@$@".length());
            structMsg.setJsonMsg(json);

            JSONObject jsonObj = new JSONObject(json);
            structMsg.setDisplayType(9);
            JSONObject jsonObject = jsonObj.optJSONObject("data");
            structMsg.setQid(jsonObject.optString("id"));
            structMsg.setDesc(jsonObject.optString("desc"));
            structMsg.setAge(jsonObject.optString("age"));
            structMsg.setSex(jsonObject.optString("sex"));
            structMsg.setName(jsonObject.optString("name"));
            return structMsg;
        }
        throw new RuntimeException("custom msg type is wrong!");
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
        // Same send path as the type 01 message: the framed content goes through
        // Security.EncryptMsg with IMApplication.aesKey. The result becomes a String in the
        // default charset and is re-encoded as UTF-8, returning null if UTF-8 is unsupported.
        String text =  new String(Security.getInstance().EncryptMsg(IMApplication.aesKey,this.content));
        try {
            return text.getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getQid() {
        return qid;
    }

    public void setQid(String qid) {
        this.qid = qid;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Joins name, sex and age with two spaces between them, skipping any empty part. Sex appears
     * only when it equals 男 or 女. Example: name A, sex 男, age 30 gives "A  男  30"; with no name
     * and sex 女 it starts with the separator, as "  女".
     */
    public String getMsgTitle() {
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(this.name)) {
            builder.append(this.name);
        }
        if ("男".equals(this.sex)) {
            builder.append("  ");
            builder.append("男");
        } else if ("女".equals(this.sex)) {
            builder.append("  ");
            builder.append("女");
        }

        if (!TextUtils.isEmpty(this.age)) {
            builder.append("  ");
            builder.append(this.age);
        }
        return builder.toString();

    }

    public String getMsgContent() {
        // Parsed messages hold "" for a missing desc, so the result is then only the label.
        return "病情描述：" + this.desc;
    }


    /**
     * Builds the same text as getMsgTitle, then adds one space and the labelled description, so
     * the two copies of the name, sex and age logic must be changed together. Example: A, 男, 30
     * with desc X gives "A  男  30 病情描述：X".
     */
    public String getMsgDisplay() {
        StringBuilder builder = new StringBuilder();

        if (!TextUtils.isEmpty(this.name)) {
            builder.append(this.name);
        }
        if ("男".equals(this.sex)) {
            builder.append("  ");
            builder.append("男");
        } else if ("女".equals(this.sex)) {
            builder.append("  ");
            builder.append("女");
        }

        if (!TextUtils.isEmpty(this.age)) {
            builder.append("  ");
            builder.append(this.age);
        }

        builder.append(" ").append("病情描述：").append(this.desc);
        return builder.toString();
    }

    public String getJsonMsg() {
        return jsonMsg;
    }

    public void setJsonMsg(String jsonMsg) {
        this.jsonMsg = jsonMsg;
    }
}
