/*
 * Wraps a chat message whose content carries a prescription or medication-advice JSON payload
 * between fixed start and end markers. Received or stored messages go through parseFromNet or
 * parseFromDB: they copy the base message, strip the markers and hand the bare JSON to
 * parseJsonMsg, which fills the recipe fields and medicine list. buildForSend goes the other way:
 * it wraps caller JSON in the markers as content and then parses the same JSON to fill the fields.
 * getSendContent encrypts the wrapped content before transmission.
 */
package com.brivazo.tt.imservice.entity;

import com.brivazo.tt.DB.entity.MessageEntity;
import com.brivazo.tt.DB.entity.PeerEntity;
import com.brivazo.tt.DB.entity.UserEntity;
import com.brivazo.tt.Security;
import com.brivazo.tt.app.IMApplication;
import com.brivazo.tt.imservice.support.SequenceNumberMaker;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description 电子处方或用药建议
 */
public class CustomType03Message extends MessageEntity {
	/**
	 * Bare JSON text without the markers, stored by parseJsonMsg before any parsing, so it is set
	 * even when parsing later fails.
	 */
	private String jsonMsg;
	private String recipe_id;
	private String recipe_type;
	private String diagnosis;
	/**
	 * After parseJsonMsg this is a fresh list, empty when the payload has no medicines array.
	 */
	private List<Medicine> medicines;

	public CustomType03Message() {
		// Outgoing messages get a new local id, while the private copy constructor keeps the
		// source message's id.
		msgId = SequenceNumberMaker.getInstance().makelocalUniqueMsgId();
	}

	/**
	 * Copies only the base fields; the recipe fields stay null until parseJsonMsg runs.
	 */
	private CustomType03Message(MessageEntity msg) {
		id = msg.getId();
		msgId = msg.getMsgId();
		fromId = msg.getFromId();
		toId = msg.getToId();
		sessionKey = msg.getSessionKey();
		content = msg.getContent();
		msgType = msg.getMsgType();
		displayType = msg.getDisplayType();
		status = msg.getStatus();
		created = msg.getCreated();
		updated = msg.getUpdated();
	}

	public static MessageEntity parseFromNet(MessageEntity msg)
			throws JSONException {
		String strContent = msg.getContent();
		// the JSON payload is wrapped between fixed start and end markers
		if (strContent.startsWith("&$#~@&@[{:")
				&& strContent.endsWith(":}]#$&~@$@")) {
			CustomType03Message entity = new CustomType03Message(msg);
			// Trims exactly the marker lengths from each end, so marker + "{...}" + marker yields
			// "{...}".
			strContent = strContent.substring("&$#~@&@[{:".length(), strContent
					.length() - ":}]#$&~@$@".length());
			parseJsonMsg(strContent, entity);
			// Unlike parseFromDB, received messages are given status 3 here.
			entity.setStatus(3);
			return entity;
		} else {
			throw new RuntimeException("custom msg type is wrong!");
		}
	}

	public static MessageEntity parseFromDB(MessageEntity msg)
			throws JSONException {
		// Only display types 10 and 7 are accepted; any other type throws, and the stored status
		// is kept.
		if (msg.getDisplayType() == 10
				|| msg.getDisplayType() == 7) {
			String strContent = msg.getContent();
			if (strContent.startsWith("&$#~@&@[{:")
					&& strContent.endsWith(":}]#$&~@$@")) {
				CustomType03Message entity = new CustomType03Message(msg);
				strContent = strContent.substring("&$#~@&@[{:".length(),
						strContent.length() - ":}]#$&~@$@".length());
				parseJsonMsg(strContent, entity);
				return entity;
			} else {
				throw new RuntimeException("custom msg type is wrong!");
			}
		}
		throw new RuntimeException(
				"#CustomType03Message# parseFromDB,not SHOW_CUSTOM_TYPE_03");
	}

	/**
	 * optString yields "" for missing keys, so absent recipe fields and medicine fields become
	 * empty strings rather than null.
	 */
	public static void parseJsonMsg(String strContent,
			CustomType03Message entity) throws JSONException {
		entity.setJsonMsg(strContent);
		JSONObject jsonObjRoot = new JSONObject(strContent);
		JSONObject jsonObjData = jsonObjRoot.optJSONObject("data");
		entity.setRecipe_id(jsonObjData.optString("recipe_id"));
		entity.setRecipe_type(jsonObjData.optString("recipe_type"));
		entity.setDiagnosis(jsonObjData.optString("diagnosis"));
		JSONArray jsonArrayMedicines = jsonObjData.optJSONArray("medicines");
		List<Medicine> medicines = new ArrayList<Medicine>();
		if (jsonArrayMedicines != null) {
			for (int i = 0; i < jsonArrayMedicines.length(); i++) {
				JSONObject jsonObjMedicine = jsonArrayMedicines
						.optJSONObject(i);
				Medicine medicine = new Medicine();
				medicine.name = jsonObjMedicine.optString("name");
				medicine.dosage = jsonObjMedicine.optString("dosage");
				medicines.add(medicine);
			}
		}
		entity.setMedicines(medicines);

		// Display type is forced to 10 after parsing, so a stored message of type 7 comes back as
		// 10.
		entity.setDisplayType(10);
	}

	public static CustomType03Message buildForSend(String strJsonMsg,
			UserEntity loginUser, PeerEntity peerContact) {
		CustomType03Message msg = new CustomType03Message();
		// Seconds since the epoch, narrowed to int for the created and updated fields.
		int nowTime = (int) (System.currentTimeMillis() / 1000);
		msg.setFromId(loginUser.getPeerId());
		msg.setToId(peerContact.getPeerId());
		msg.setUpdated(nowTime);
		msg.setCreated(nowTime);
		msg.setDisplayType(10);
		msg.setGIfEmo(true);
		// peer type 2 is a group session
		if (peerContact.getType() == 2)
			msg.setMsgType(17);
		else
			msg.setMsgType(1);
		msg.setStatus(1);
		// Content holds the marker-wrapped form, while parseJsonMsg below is given the bare JSON.
		msg.setContent("&$#~@&@[{:" + strJsonMsg + ":}]#$&~@$@");
		msg.buildSessionKey(true);
		// Malformed JSON only prints the stack trace; the message is still returned with content
		// set and fields possibly unset.
		try {
			parseJsonMsg(strJsonMsg, msg);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return msg;
	}

	@Override
	public String getContent() {
		return content;
	}

	@Override
	public byte[] getSendContent() {
		try {
			// Encrypts the marker-wrapped content with the application key, then re-encodes it as
			// UTF-8 bytes; returns null if that encoding fails.
			byte[] contentArray = Security.getInstance().EncryptMsg(
					IMApplication.aesKey, content);
			return new String(contentArray).getBytes("utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return null;
		}
	}

	public String getMsgContent() {
		// Recipe type "1" gives the prescription label and "2" the medication-advice label;
		// anything else, including "", gives an empty string.
		if ("1".equals(recipe_type)) {
			return "[电子处方]";
		} else if ("2".equals(recipe_type)) {
			return "[用药建议]";
		}
		return "";
	}

	public String getJsonMsg() {
		return jsonMsg;
	}

	public void setJsonMsg(String jsonMsg) {
		this.jsonMsg = jsonMsg;
	}

	public String getRecipe_id() {
		return recipe_id;
	}

	public void setRecipe_id(String recipe_id) {
		this.recipe_id = recipe_id;
	}

	public String getRecipe_type() {
		return recipe_type;
	}

	public void setRecipe_type(String recipe_type) {
		this.recipe_type = recipe_type;
	}

	public String getDiagnosis() {
		return diagnosis;
	}

	public void setDiagnosis(String diagnosis) {
		this.diagnosis = diagnosis;
	}

	public List<Medicine> getMedicines() {
		return medicines;
	}

	public void setMedicines(List<Medicine> medicines) {
		this.medicines = medicines;
	}

	/**
	 * One entry of the medicines array, holding the name and dosage strings read by parseJsonMsg.
	 */
	public static class Medicine {
		/**
		 * 药名
		 */
		public String name;
		/**
		 * 用量
		 */
		public String dosage;
	}
}
