/*
 * Holds one order record with its patient, doctor, payment, pharmacy and delivery details, plus
 * two helpers that build display text from its date strings. Both helpers turn dashes into slashes
 * and append a time part from DateUtils.formatTime. showDate is the only var, so it can be set
 * after construction and before getTheShowData reads it.
 */
package com.lorvizo.onlinehospital.app.team.bean

import android.text.TextUtils
import com.lorvizo.onlinehospital.utils.DateUtils
import com.lorvizo.onlinehospital.utils.request.nullToEmpty
import java.io.Serializable

/**
 * Implements Serializable, so every value held here must also be serializable for Java
 * serialization to succeed. That includes the MedicineBean and ExpressInfo elements and whatever
 * object visitType holds.
 */
data class OrderInfo(
      val visitPayStatus:String,
      val storeTypeText:String,
      val bind_pharmacy: String,
      val pharmacy_type: String,
      val pharmcy_type_name: String,
      val chargeType:Int?,
      val chargeTypeTxt:String,
      val deliveryTypeTxt:String,
      val drugCnt:Int?,
      val orderId:String,
      val orderType:Int,
      val orderTypeTxt:String,
      val subOrderType:String,
      val repeatQuestionType:String,
      val payAmt:String,
      val seeDate:String,
      val seeTime:Int?,
      val seeTimeTxt:String?,
      val status:Int,
      val visitTime:String,
      val visitType:Any,
      var showDate:String,
    val brokerId:String,
    val brokerName:String,
    val doctorId:String,
    val doctorAvatar:String,
    val doctorName:String,
    val doctorTitle:String,
    val doctorHospital:String,
    val doctorDepartment:String,
    val sickAge:String,
    val sickName:String,
    val sickSex:String,
    val patientSourceText:String,
    val orderSn:String,
    val orderDate:String,
    val statusTxt:String,
    val consultAmount:Double,
    val couponAmount:Double,
    val payableAmount:Double,
    val actuallyPaidAmount:Double,
    val payTime:String,
    val payType:String,
    val paymentFlow:String,
    val reasonForReturn:String,
    val consultDuration:String,
    val reasonForReturnTxt:String,
    val startTimeDate:String,
    val visitTimeTxt:String,
    val visitStartHour:String,
    val visitSchNumber:String,
    val inquiryInstitution:String,
    val appointmentsType:String,
    val inquiryDepartment:String,
    val inquiryAddress:String,
    val inquiryNotice:String,
    val visitAmount:Double,
    val payForm:String,
    val storeName:String,
    val storeType:String,
    val storeAddress:String,
    val shippingFee:Double,
    val outpatientFee:Double,
    val drugPrice:Double,
    val drugDocName:String,
    val drugDocTime:String,
    val drugDoctRefuseReason:String,
    val recipeName:String,
    val recipeTime:String,
    val recipeDoctRefuseReason:String,
    val pageStatus:String,
    val pageStatusTxt:String,
    val deliveryType:String,
    //卖家备注
    val sellerRemarks: String? = "",

    val orderDrugDetailList:List<MedicineBean>,
    val express_info:List<ExpressInfo>
): Serializable{
    fun getNewSeeDate():String{
        // Returns "" for empty strings or strings under 10 characters, which keeps substring(0,10)
        // below from throwing.
        return if (TextUtils.isEmpty(startTimeDate) || startTimeDate.length < 10){
            ""
        }else{
            // Replacing dashes first keeps the length the same, so the first 10 characters stay
            // the date part, e.g. "yyyy-MM-dd HH:mm" gives "yyyy/MM/dd".
            val startDate = nullToEmpty(startTimeDate).replace("-",  "/").substring(0,10)
            // The time comes from formatTime on the untrimmed startTimeDate and is joined with a
            // single space.
            return startDate +" "+ DateUtils.formatTime(startTimeDate)
        }
    }

    fun getTheShowData():String{
        // There is no length check here, so the whole showDate is kept, not just its first 10
        // characters.
        return if (TextUtils.isEmpty(showDate)){
            ""
        }else{
            // Uses two spaces as the separator, unlike the single space in getNewSeeDate.
            showDate.replace("-",  "/")+"  "+ DateUtils.formatTime(showDate)
        }
    }
}
