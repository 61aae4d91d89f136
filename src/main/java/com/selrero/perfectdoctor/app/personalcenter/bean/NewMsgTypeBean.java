/*
 * Maps one row of the new_msg_type table, where each row pairs a string key with two int settings.
 * The getters and setters only read and write the fields.
 */
package com.selrero.perfectdoctor.app.personalcenter.bean;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;

@Table(name = "new_msg_type")
public class NewMsgTypeBean {
	/**
	 * Primary key, so each key value can appear in at most one row.
	 */
	@Id(column = "key")
	private String key;
	@Column(column = "receiveType")
	private int receiveType;
	@Column(column = "msgShowType")
	private int msgShowType;
	
	public String getKey() {
		return key;
	}
	public void setKey(String key) {
		this.key = key;
	}
	public int getReceiveType() {
		return receiveType;
	}
	public void setReceiveType(int receiveType) {
		this.receiveType = receiveType;
	}
	public int getMsgShowType() {
		return msgShowType;
	}
	public void setMsgShowType(int msgShowType) {
		this.msgShowType = msgShowType;
	}
}
