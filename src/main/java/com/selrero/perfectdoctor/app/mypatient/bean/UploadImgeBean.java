/*
 * Declares an empty class with no fields and no methods.
 */
package com.selrero.perfectdoctor.app.mypatient.bean;

public class UploadImgeBean {
}
