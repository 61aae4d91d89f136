/*
 * Holds one order record from a team's service list, filled by Gson from JSON keys named in each
 * SerializedName and made Serializable so it can be passed whole between Android components. Two
 * helper methods turn raw dash-separated date strings into display text: a slash-separated date
 * followed by the weekday from DateUtils.formatWeekday.
 */
package com.lorvizo.onlinehospital.app.team.bean

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.lorvizo.onlinehospital.utils.DateUtils
import com.lorvizo.onlinehospital.utils.request.nullToEmpty
import java.io.Serializable

data class MyTeamServiceBean (
    @SerializedName("brokerId")
    var brokerId:String,

    @SerializedName("brokerName")
    var brokerName:String,

    @SerializedName("chargeType")
    var chargeType:String,

    @SerializedName("chargeTypeTxt")
    var chargeTypeTxt:String,

    @SerializedName("deliveryType")
    var deliveryType:String,

    @SerializedName("deliveryTypeTxt")
    var deliveryTypeTxt:String,

    @SerializedName("doctorAvatar")
    var doctorAvatar:String,

    @SerializedName("doctorDepartment")
    var doctorDepartment:String,

    @SerializedName("doctorHospital")
    var doctorHospital:String,

    @SerializedName("doctorId")
    var doctorId:String,

    @SerializedName("doctorName")
    var doctorName:String,

    @SerializedName("doctorTitle")
    var doctorTitle:String,

    @SerializedName("drugCnt")
    var drugCnt:String,

    @SerializedName("orderDate")
    var orderDate:String,

    @SerializedName("orderDrugDetailList")
    var orderDrugDetailList:List<OrderDrugDetail>,

    @SerializedName("orderId")
    var orderId:String,

    @SerializedName("orderSn")
    var orderSn:String,

    @SerializedName("orderType")
    var orderType:String,

    @SerializedName("orderTypeTxt")
    var orderTypeTxt:String,

    @SerializedName("patientSourceText")
    var patientSourceText:String,

    @SerializedName("payAmt")
    var payAmt:String,

    @SerializedName("repeatQuestionType")
    var repeatQuestionType:String,

    @SerializedName("seeDate")
    var seeDate:String,

    @SerializedName("seeTime")
    var seeTime:String,

    @SerializedName("seeTimeTxt")
    var seeTimeTxt:String,

    @SerializedName("sickAge")
    var sickAge:String,

    @SerializedName("sickName")
    var sickName:String,

    @SerializedName("sickSex")
    var sickSex:String,

    @SerializedName("status")
    var status:String,

    @SerializedName("statusTxt")
    var statusTxt:String,

    @SerializedName("storeName")
    var storeName:String,

    @SerializedName("storeType")
    var storeType:String,

    @SerializedName("storeTypeText")
    var storeTypeText:String,

    @SerializedName("subOrderType")
    var subOrderType:String,

    @SerializedName("visitSchNumber")
    var visitSchNumber:String,

    @SerializedName("visitStartHour")
    var visitStartHour:String,

    @SerializedName("visitTime")
    var visitTime:String,

    @SerializedName("visitType")
    var visitType:String,

    @SerializedName("showDate")
    var showDate:String = ""
):Serializable {
    // Replaces every "-" in showDate with "/" and appends two spaces and the weekday computed from
    // the unmodified showDate; an empty showDate returns "" without calling formatWeekday.
    fun getTheShowData():String {
        return if (TextUtils.isEmpty(showDate)) {
            ""
        } else {
            showDate.replace("-", "/") + "  " + DateUtils.formatWeekday(showDate)
        }
    }

    /** Date part (first 10 chars, "/"-separated) of seeDate followed by its weekday. */
    fun getNewSeeDate():String {
        // The length check keeps substring(0,10) from throwing on short values, and since "-" and
        // "/" are each one character the replace keeps the length, so index 10 stays in range.
        // Anything past the tenth character is cut from the date text, yet formatWeekday still
        // gets the full original seeDate. A single space separates date and weekday here, unlike
        // the two in getTheShowData.
        return if (TextUtils.isEmpty(seeDate) || seeDate.length < 10) {
            ""
        } else seeDate.nullToEmpty().replace("-", "/").substring(0,10) + " " + DateUtils.formatWeekday(seeDate)
    }
}
