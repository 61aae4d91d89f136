/*
 * Holds one medicine or product record that Gson fills from JSON, where each field accepts either
 * of two key names through its alternate names. The record also travels between Android components
 * as a Parcelable, written by hand. writeToParcel and createFromParcel must list the fields in
 * exactly the same order, and mineMedicine and indication are left out of that round trip. Two
 * computed properties build a display name and an order name from the title and the generic name.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * Gson can use it, which keeps defaults such as usageDosage "1", usageDay "7" and sellNum 1 when
 * the JSON lacks those keys.
 */
data class AntMedicineBean(
    @SerializedName(value = "general_name", alternate = ["cn_comm_name"])
    var generalName: String? = "",              //商品通用名
    @SerializedName("has_quantity")
    val hasQuantity: String? = "",
    @SerializedName("product_category_origin_id")
    val productCategoryOriginId: String? = "",  //商品一级类目ID
    @SerializedName(value = "product_head_pic", alternate = ["head_pic_url"])
    var productHeadPic: String? = "",           //商品主图
    @SerializedName(value = "product_id", alternate = ["medicine_id"])
    var productId: String? = "",                //商品ID
    @SerializedName(value = "product_intro_format", alternate = ["specification"])
    var productIntroFormat: String? = "",       //商品规格内容
    @SerializedName("product_is_recipe")
    val productIsRecipe: String? = "",          //是否处方药：0-否 1-是
    @SerializedName("product_market_price")
    var productMarketPrice: String? = "",       //商品划线价(分)
    @SerializedName("product_quantity_store_line_status")
    val productQuantityStoreLineStatus: String? = "",//商品状态
    @SerializedName("product_quantity_store_price")
    val productQuantityStorePrice: String? = "",
    @SerializedName(value = "product_quantity_store_quantity", alternate = ["product_quantity"])
    var productQuantityStoreQuantity: String? = "",//商品库存
    @SerializedName(value = "product_title", alternate = ["name"])
    var productTitle: String? = "",             //商品标题
    @SerializedName("price_level")
    var priceLevel: String? = "",               //价格级别
    @SerializedName("taking_product")
    var takingProduct: String? = "",            // 是否可取药：0-否，1-可取药
    @SerializedName("not_purchase_reason_desc")
    var notPurchaseReasonDesc: String = "",     // 不可购买原因
    @SerializedName(value = "product_type", alternate = ["chufang_type"])
    var productType: String? = "",              //药品分类:西药，中药
    @SerializedName("source")
    val source: String? = "",                   //药品来源
    @SerializedName("store_id")
    var storeId: String? = "",                  //店铺ID
    var isReady: Boolean = false,
    var isChange: Boolean = false,        //是否已修改用法
    @SerializedName(value = "ant_usage_dosage", alternate = ["all_usage_dosage"])
    var antUsageDosage: String? = "",         //剂量+单位+用法
    @SerializedName(value = "usage_dosage", alternate = ["dosage"])
    var usageDosage: String? = "1",                     //对应用量
    @SerializedName(value = "usage_unit", alternate = ["dosage_unit"])
    var usageUnit: String = "",                     //单位 例如 g  支
    @SerializedName(value = "usage_frequency", alternate = ["medicine_freq_name"])
    var usageFrequency: String = "",                //用法  例如 每天三次
    @SerializedName(value = "usage_way", alternate = ["drug_form"])
    var usageWay: String = "",                      //用法  例如 外用 静脉注射
    @SerializedName("usage_day")
    var usageDay: String? = "7",                        //使用天数
    @SerializedName(value = "sellNum", alternate = ["number"])
    var sellNum: Int = 1,                               //购买数量
    @SerializedName("product_code")
    var productCode: String? = "",
    var remark: String? = "",
    var cover: String? = "",
    @SerializedName("business_name")
    var businessName: String? = "",
) : Parcelable {

    // Writes the fields in constructor-parameter order, because createFromParcel reads them back
    // by position. Adding, removing or reordering a field here without the same change there
    // shifts every value that follows.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(generalName)
        parcel.writeString(hasQuantity)
        parcel.writeString(productCategoryOriginId)
        parcel.writeString(productHeadPic)
        parcel.writeString(productId)
        parcel.writeString(productIntroFormat)
        parcel.writeString(productIsRecipe)
        parcel.writeString(productMarketPrice)
        parcel.writeString(productQuantityStoreLineStatus)
        parcel.writeString(productQuantityStorePrice)
        parcel.writeString(productQuantityStoreQuantity)
        parcel.writeString(productTitle)
        parcel.writeString(priceLevel)
        parcel.writeString(takingProduct)
        // This field has a non-null type, and the read side asserts non-null with !!. The same
        // holds for usageUnit, usageFrequency and usageWay.
        parcel.writeString(notPurchaseReasonDesc)
        parcel.writeString(productType)
        parcel.writeString(source)
        parcel.writeString(storeId)
        // Parcel has no boolean writer here, so true is stored as 1 and false as 0. The reader
        // turns any non-zero int back into true.
        parcel.writeInt(if (isReady) 1 else 0)
        parcel.writeInt(if (isChange) 1 else 0)
        parcel.writeString(antUsageDosage)
        parcel.writeString(usageDosage)
        parcel.writeString(usageUnit)
        parcel.writeString(usageFrequency)
        parcel.writeString(usageWay)
        parcel.writeString(usageDay)
        parcel.writeInt(sellNum)
        parcel.writeString(productCode)
        parcel.writeString(remark)
        parcel.writeString(cover)
        parcel.writeString(businessName)
    }

    // Set by MedicineUtils.toAntMedicineBean from the drug list; not parcelled.
    var mineMedicine: Int = 0
    // Like mineMedicine, this is declared outside the constructor. It is neither written nor read,
    // so after a parcel round trip it resets to "".
    var indication: String? = ""

    // Returning 0 declares that the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Shows the title with the generic name in parentheses. For example, title "A" and generic
    // name "B" give "A(B)". If generalName is null or empty, the result is just the title, or ""
    // when the title is null.
    val uIShowName: String
        get() = if (!generalName.isNullOrEmpty()) {
            "$productTitle($generalName)"
        } else {
            productTitle ?: ""
        }

    // Unlike uIShowName, this uses isNullOrBlank. A generic name of "  " is skipped here and the
    // title is used, while uIShowName would still append it.
    val createRecipeOrderName: String?
        get() = if (!generalName.isNullOrBlank()) {
            generalName
        } else {
            productTitle ?: ""
        }

    // The companion object is named CREATOR so that Android's Parcelable machinery finds the
    // creator under that name.
    companion object CREATOR : Parcelable.Creator<AntMedicineBean> {
        override fun createFromParcel(parcel: Parcel): AntMedicineBean {
            // Passes the values positionally in the same order writeToParcel wrote them. The !!
            // reads throw if the matching non-null field came back null.
            return AntMedicineBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of nulls of the requested size, for the framework to fill.
         */
        override fun newArray(size: Int): Array<AntMedicineBean?> {
            return arrayOfNulls(size)
        }
    }
}
