/*
 * String codes for the entry types that EducationPowerRouter routes on; openByType uses TYPE_6
 * through TYPE_10 as switch labels, while the codes 1 to 5 are matched there as literals.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.dialog;

public class ContentTypes {
    //待接诊
    public static final String TYPE_6 = "6";
    //问诊中
    public static final String TYPE_7 = "7";
    public static final String TYPE_8 = "8";
    public static final String TYPE_9 = "9";
    //待审核文章
    public static final String TYPE_10 = "10";

    public static final String TYPE_11 = "11";
    //传统图文
    public static final String TYPE_1 = "1";
    public static final String TYPE_2 = "2";
    public static final String TYPE_3 = "3";
    public static final String TYPE_4 = "4";
    public static final String TYPE_5 = "5";

}
