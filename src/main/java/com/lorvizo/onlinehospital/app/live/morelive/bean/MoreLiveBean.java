/*
 * Holds one record as nineteen text fields and six int counts, each behind a plain getter and
 * setter with no validation, conversion or link between fields. The accessors keep the fields'
 * snake_case spelling (getWeb_cast_id, setSupp_res_num), so code that finds these members by name
 * depends on those exact spellings. Nothing is computed: a value read back is the last one set, or
 * the Java default if it was never set.
 */
package com.lorvizo.onlinehospital.app.live.morelive.bean;

public class MoreLiveBean {
	/**
	 * Every String field starts as null, not as an empty string, so code that displays these
	 * values needs its own null handling.
	 */
	private String id;
	private String web_cast_id;
	private String title;
	private String sub_title;
	private String doctor_id;
	private String doctor_name;
	private String video_cover;
	/**
	 * status is kept as text, so checking it against a code means string equality, not a numeric
	 * test.
	 */
	private String status;
	/**
	 * The time fields are unparsed text: nothing checks their format or that start_time comes
	 * before end_time, and showStartTime is set independently of start_time.
	 */
	private String start_time;
	private String end_time;
	private String create_at;
	private String doctor_hospital;
	private String token;
	private String speakerInfo;
	private String description;
	private String showStartTime;
	private String doctor_title;
	private String avatar;
	private String doctor_keshi;
	/**
	 * The six counts default to 0, so an unset count reads the same as a real zero, and the
	 * setters accept negative values unchanged.
	 */
	private int reserve_num;
	/**
	 * Each supp_ count is its own field; nothing here adds it to reserve_num, num or share_num, so
	 * any total must be built by the caller.
	 */
	private int supp_res_num;
	private int num;
	private int supp_visitor_num;
	private int share_num;
	private int supp_share_num;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getWeb_cast_id() {
		return web_cast_id;
	}

	public void setWeb_cast_id(String web_cast_id) {
		this.web_cast_id = web_cast_id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSub_title() {
		return sub_title;
	}

	public void setSub_title(String sub_title) {
		this.sub_title = sub_title;
	}

	public String getDoctor_id() {
		return doctor_id;
	}

	public void setDoctor_id(String doctor_id) {
		this.doctor_id = doctor_id;
	}

	public String getDoctor_name() {
		return doctor_name;
	}

	public void setDoctor_name(String doctor_name) {
		this.doctor_name = doctor_name;
	}

	public String getVideo_cover() {
		return video_cover;
	}

	public void setVideo_cover(String video_cover) {
		this.video_cover = video_cover;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getStart_time() {
		return start_time;
	}

	public void setStart_time(String start_time) {
		this.start_time = start_time;
	}

	public String getEnd_time() {
		return end_time;
	}

	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}

	public String getCreate_at() {
		return create_at;
	}

	public void setCreate_at(String create_at) {
		this.create_at = create_at;
	}

	public String getDoctor_hospital() {
		return doctor_hospital;
	}

	public void setDoctor_hospital(String doctor_hospital) {
		this.doctor_hospital = doctor_hospital;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getSpeakerInfo() {
		return speakerInfo;
	}

	public void setSpeakerInfo(String speakerInfo) {
		this.speakerInfo = speakerInfo;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getShowStartTime() {
		return showStartTime;
	}

	public void setShowStartTime(String showStartTime) {
		this.showStartTime = showStartTime;
	}

	public String getDoctor_title() {
		return doctor_title;
	}

	public void setDoctor_title(String doctor_title) {
		this.doctor_title = doctor_title;
	}

	public String getAvatar() {
		return avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public String getDoctor_keshi() {
		return doctor_keshi;
	}

	public void setDoctor_keshi(String doctor_keshi) {
		this.doctor_keshi = doctor_keshi;
	}

	public int getReserve_num() {
		return reserve_num;
	}

	public void setReserve_num(int reserve_num) {
		this.reserve_num = reserve_num;
	}

	public int getSupp_res_num() {
		return supp_res_num;
	}

	public void setSupp_res_num(int supp_res_num) {
		this.supp_res_num = supp_res_num;
	}

	public int getNum() {
		return num;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public int getSupp_visitor_num() {
		return supp_visitor_num;
	}

	public void setSupp_visitor_num(int supp_visitor_num) {
		this.supp_visitor_num = supp_visitor_num;
	}

	public int getShare_num() {
		return share_num;
	}

	public void setShare_num(int share_num) {
		this.share_num = share_num;
	}

	public int getSupp_share_num() {
		return supp_share_num;
	}

	public void setSupp_share_num(int supp_share_num) {
		this.supp_share_num = supp_share_num;
	}
}
