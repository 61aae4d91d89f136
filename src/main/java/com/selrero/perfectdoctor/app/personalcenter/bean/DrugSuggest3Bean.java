/*
 * Holds a title, content and time as public strings, with no accessors.
 */
package com.selrero.perfectdoctor.app.personalcenter.bean;

public class DrugSuggest3Bean {

	public String title;
	public String content;
	public String time;
}
