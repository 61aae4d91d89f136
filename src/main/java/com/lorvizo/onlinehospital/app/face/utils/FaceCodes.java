/*
 * Holds three string code constants; because they are strings, comparisons must use equals, not
 * ==.
 */
package com.lorvizo.onlinehospital.app.face.utils;

public class FaceCodes {

    public static final String CODE_101 = "101";
    public static final String CODE_102 = "102";
    public static final String CODE_103 = "103";
}
