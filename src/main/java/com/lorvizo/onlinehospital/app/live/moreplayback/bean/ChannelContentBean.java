/*
 * Serializable holder for one channel content item, returned in lists by
 * PlaybackApi.getChannelContent and shown by PlaybackContentAdapter. Counts arrive as strings, and
 * the ParseInt helpers turn them into ints when the adapter sums real and supplementary counts.
 * @Keep stops code shrinking from removing or renaming the class and its members.
 */
package com.lorvizo.onlinehospital.app.live.moreplayback.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class ChannelContentBean implements Serializable
{

	private String id;
	private String title;
	private String doctor_hospital;
	private String doctor_keshi;
	private String doctor_name;
	private String course_cover;
	private String supp_visitor_num;// 虚拟点击量
	private String supp_share_num;// 虚拟转发量
	private String look_num;// 观看人数
	private String share_num;// 转发量
	private String click_num;// 点击量
	private String is_doctor;// 1 医生主讲
	private String hospital_name;
	private String organization_name;
	/**
	 * This is the only count held as an int. It has no setter here and stays 0 unless something
	 * else fills it.
	 */
	private int watch_num;// 观看人数

	public String getId()
	{
		return id;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public String getTitle()
	{
		return title;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}

	public String getDoctor_hospital()
	{
		return doctor_hospital;
	}

	public void setDoctor_hospital(String doctor_hospital)
	{
		this.doctor_hospital = doctor_hospital;
	}

	public String getDoctor_keshi()
	{
		return doctor_keshi;
	}

	public void setDoctor_keshi(String doctor_keshi)
	{
		this.doctor_keshi = doctor_keshi;
	}

	public String getDoctor_name()
	{
		return doctor_name;
	}

	public void setDoctor_name(String doctor_name)
	{
		this.doctor_name = doctor_name;
	}

	public String getCourse_cover()
	{
		return course_cover;
	}

	public void setCourse_cover(String course_cover)
	{
		this.course_cover = course_cover;
	}

	public String getSupp_visitor_num()
	{
		return supp_visitor_num;
	}

	/**
	 * Integer.parseInt throws NumberFormatException for null, empty or non-numeric text.
	 * PlaybackContentAdapter calls this while binding, so such a value fails that bind.
	 */
	public int getSupp_visitor_numParseInt()
	{
		return Integer.parseInt(supp_visitor_num);
	}

	public void setSupp_visitor_num(String supp_visitor_num)
	{
		this.supp_visitor_num = supp_visitor_num;
	}

	public String getSupp_share_num()
	{
		return supp_share_num;
	}

	public int getSupp_share_numParseInt()
	{
		return Integer.parseInt(supp_share_num);
	}

	public void setSupp_share_num(String supp_share_num)
	{
		this.supp_share_num = supp_share_num;
	}

	public String getLook_num()
	{
		return look_num;
	}

	/**
	 * Parses on every call, with the same NumberFormatException rules as the other ParseInt
	 * helpers.
	 */
	public int getLook_numParseInt()
	{
		return Integer.parseInt(look_num);
	}

	public void setLook_num(String look_num)
	{
		this.look_num = look_num;
	}

	public String getShare_num()
	{
		return share_num;
	}

	public int getShare_numParseInt()
	{
		return Integer.parseInt(share_num);
	}

	public void setShare_num(String share_num)
	{
		this.share_num = share_num;
	}

	public String getClick_num()
	{
		return click_num;
	}

	/**
	 * click_num has no ParseInt helper. PlaybackContentAdapter parses it itself with
	 * Integer.parseInt.
	 */
	public void setClick_num(String click_num)
	{
		this.click_num = click_num;
	}

	/**
	 * The last five fields have getters only, so code in this class never sets them.
	 */
	public String getIs_doctor()
	{
		return is_doctor;
	}

	public String getHospital_name()
	{
		return hospital_name;
	}

	public String getOrganization_name()
	{
		return organization_name;
	}

	public int getWatch_num()
	{
		return watch_num;
	}
}
