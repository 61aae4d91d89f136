/*
 * Holds reminder counts and turns the total into badge text.
 */
package com.lorvizo.onlinehospital.app.followup.track_patient.bean

//提醒数量 bean
data class RemindNumBean(
        val  followup_num:String?,
        val consult_num:String?,
        val operation_num:String?,
        val total_num:Int?
)
{
        //返回跟踪数字，超过 99 显示 "99+"
        fun getTractNumText():String{
                // A null total yields "0".
                var t : Int = total_num ?: return "0"

                // 120 gives "99+"; 99 stays "99".
                return if(t > 99) "99+" else "$t"
        }
}
