/*
 * Holds one drug entry; Gson maps the snake_case JSON keys onto camelCase properties, each
 * defaulting to an empty string.
 */
package com.lorvizo.onlinehospital.app.mydata.bean

import com.google.gson.annotations.SerializedName

data class DrugListBean(
    //药品id
    @SerializedName("drug_id")
    var drugId:String="",
    //药品名字
    @SerializedName("drug_name")
    var drugName:String="",
    @SerializedName("store_id")
    var storeId:String="",
    @SerializedName("head_pic_url")
    var headPicUrl:String="",
)
