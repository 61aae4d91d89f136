/*
 * Pairs a name with its content text as two public strings.
 */
package com.selrero.perfectdoctor.app.personalcenter.bean;

public class PersonalInfoItemBean {

	public String content;
	public String name;
}
