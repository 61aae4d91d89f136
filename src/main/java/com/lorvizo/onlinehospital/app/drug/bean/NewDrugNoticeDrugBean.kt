/*
 * Holds one drug entry as mapped from JSON by Gson through each property's @SerializedName key,
 * and lets it pass between Android components as a Parcelable. writeToParcel writes every property
 * in declaration order, all as strings except store, which gets a 0/1 presence flag followed by
 * its own parceled fields. The private constructor, reached through CREATOR, reads them back in
 * that same order. Adding, removing or reordering a property must change both sides identically,
 * or later fields are read from the wrong positions.
 */
package com.lorvizo.onlinehospital.app.drug.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to an empty string (or a new Store), so code that builds
 * one gets non-null values, while an explicit JSON null or a parceled null can still leave a
 * property null. The JSON keys come from the annotations, so renaming a Kotlin property does not
 * change what the server must send.
 */
data class NewDrugNoticeDrugBean(
    @SerializedName("business_name")
    var businessName: String? = "",
    @SerializedName("chufang_type")
    var chufangType: String? = "",
    @SerializedName("cn_comm_name")
    var cnCommName: String? = "",
    @SerializedName("cover")
    var cover: String? = "",
    @SerializedName("format")
    var format: String? = "",
    @SerializedName("head_pic")
    var headPic: String? = "",
    @SerializedName("indication")
    var indication: String? = "",
    @SerializedName("instructions")
    var instructions: String? = "",
    @SerializedName("is_chufang")
    var isChufang: String? = "",
    @SerializedName("is_in_medicine_chest")
    var isInMedicineChest: String? = "",
    @SerializedName("line_status")
    var lineStatus: String? = "",
    @SerializedName("mine_medicine")
    var mineMedicine: String? = "",
    @SerializedName("product_code")
    var productCode: String? = "",
    @SerializedName("product_id")
    var productId: String? = "",
    @SerializedName("product_name")
    var productName: String? = "",
    @SerializedName("product_title")
    var productTitle: String? = "",
    @SerializedName("quantity")
    var quantity: String? = "",
    @SerializedName("status")
    var status: String? = "",
    @SerializedName("store")
    var store: Store? = Store(),
    @SerializedName("store_id")
    var storeId: String? = "",
    @SerializedName("store_is_bind")
    var storeIsBind: String? = "",
    @SerializedName("store_price")
    var storePrice: String? = "",
    @SerializedName("usage")
    var usage: String? = "",
    @SerializedName("usage_day")
    var usageDay: String? = "",
    @SerializedName("usage_dosage")
    var usageDosage: String? = "",
    @SerializedName("usage_frequency")
    var usageFrequency: String? = "",
    @SerializedName("usage_time")
    var usageTime: String? = "",
    @SerializedName("usage_unit")
    var usageUnit: String? = "",
    @SerializedName("usage_way")
    var usageWay: String? = "",
    @SerializedName("verify_status")
    var verifyStatus: String? = "",
    @SerializedName("wx_img")
    var wxImg: String? = ""
) : Parcelable {
    // Rebuilds the object from positional arguments: each readString consumes the next value
    // written by writeToParcel, so this argument order is the wire format. A string that was
    // written as null comes back as null, not as the empty default.
    private constructor(parcel: Parcel) : this(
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
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // a leading 0 marks a missing store, 1 a store that follows
        if (parcel.readInt() == 0) null else Store.CREATOR.createFromParcel(parcel),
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
        parcel.readString()
    ) {
    }

    companion object CREATOR : Parcelable.Creator<NewDrugNoticeDrugBean> {
        /**
         * Called by the framework when unparceling; it only delegates to the private constructor.
         */
        override fun createFromParcel(parcel: Parcel): NewDrugNoticeDrugBean {
            return NewDrugNoticeDrugBean(parcel)
        }

        /**
         * Returns an array of nulls sized by the caller, which the framework then fills.
         */
        override fun newArray(size: Int): Array<NewDrugNoticeDrugBean?> {
            return arrayOfNulls(size)
        }
    }

    // No file descriptors are written, so no special content flags are reported.
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(businessName)
        parcel.writeString(chufangType)
        parcel.writeString(cnCommName)
        parcel.writeString(cover)
        parcel.writeString(format)
        parcel.writeString(headPic)
        parcel.writeString(indication)
        parcel.writeString(instructions)
        parcel.writeString(isChufang)
        parcel.writeString(isInMedicineChest)
        parcel.writeString(lineStatus)
        parcel.writeString(mineMedicine)
        parcel.writeString(productCode)
        parcel.writeString(productId)
        parcel.writeString(productName)
        parcel.writeString(productTitle)
        parcel.writeString(quantity)
        parcel.writeString(status)
        // Copies the mutable property into a local so the null check and the write see the same
        // value; Kotlin cannot smart-cast a var property.
        val store = this.store
        if (store == null) {
            // A 0 makes the reader pass null for store without calling Store.CREATOR.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Store writes its own fields right after the flag; Store.CREATOR must read exactly
            // those, or storeId and everything after it is misread.
            store.writeToParcel(parcel, flags)
        }
        // The remaining strings resume the shared order; the constructor reads them only after
        // Store.CREATOR has finished.
        parcel.writeString(storeId)
        parcel.writeString(storeIsBind)
        parcel.writeString(storePrice)
        parcel.writeString(usage)
        parcel.writeString(usageDay)
        parcel.writeString(usageDosage)
        parcel.writeString(usageFrequency)
        parcel.writeString(usageTime)
        parcel.writeString(usageUnit)
        parcel.writeString(usageWay)
        parcel.writeString(verifyStatus)
        parcel.writeString(wxImg)
    }
}
