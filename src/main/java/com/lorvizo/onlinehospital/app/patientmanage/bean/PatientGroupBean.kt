/*
 * Holds one patient group for the patient-management screens. Server fields map to JSON keys
 * through Gson @SerializedName, and fastjson builds it through the annotated primary constructor.
 * The remaining fields keep client-side list state: selection, expansion, group-message choice,
 * loaded patients and bound-member count. Serializable allows Java serialization of a whole group,
 * including its patient list.
 */
package com.lorvizo.onlinehospital.app.patientmanage.bean

import com.alibaba.fastjson.annotation.JSONCreator
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PatientGroupBean @JSONCreator constructor(
    @SerializedName("gid")
    var gid: String,    //分组id
    @SerializedName("group_number")
    var groupNumber: String,  //分组编号
    @SerializedName("group_name")
    var groupName: String, //分组名称
    @SerializedName("doctorId")
    var doctorId: String,  //医生ID
    @SerializedName("gOrder")
    var gOrder: Int,     //排序
    @SerializedName("uids")
    var uids: List<String>,    //每个分组里面的患者ID集合
    @SerializedName("chiefDoctorId")
    var chiefDoctorId: String,  //主任医生ID
    @SerializedName("checked")
    var checked: Boolean,    //是否选中
    @SerializedName("isSysGroup")
    var isSysGroup: Boolean,  //是否是系统分组
    var isSelect: Boolean,    //是否选中
    var childPatients: List<PatientBean>,  //每个分组里面的患者集合
    var count_bd: Int,      //绑定成员人数
    var isExpanded: Boolean,     //分组列表是否展开
    var groupMsgSelect : Boolean     //群发消息时是否选中
):Serializable{
    /**
     * Blank group: empty strings and lists, zero and false, so no field starts as null.
     */
    constructor():this(
        "","","","",
        0, emptyList(),"",
        false,false, false,emptyList(),0,
        false, false
    )
}
