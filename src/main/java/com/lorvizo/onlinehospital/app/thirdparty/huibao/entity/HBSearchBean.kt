/*
 * Holds one page of drug search results from the third-party service, filled by Gson through the
 * SerializedName keys and passed between Android components as a Parcelable. HBSearchBean carries
 * paging and store strings plus a list of HBMedicineBean items. Its writeToParcel writes its own
 * strings and a count-prefixed list in which each item writes its own strings. The two private
 * creators read the values back purely by position. The write order and the read order must
 * therefore change together: adding, dropping or reordering a field on one side only shifts every
 * later value into the wrong property.
 */
package com.lorvizo.onlinehospital.app.thirdparty.huibao.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Page numbers and counts are kept as nullable strings, so any arithmetic on them must first parse
 * them and must handle null or empty values.
 */
data class HBSearchBean(
    @SerializedName("currentpage")
    val currentpage: String? = "",
    @SerializedName("list")
    val list: List<HBMedicineBean> = mutableListOf(),
    @SerializedName("pagesize")
    val pagesize: String? = "",
    @SerializedName("totalcount")
    val totalcount: String? = "",
    @SerializedName("totalpage")
    val totalpage: String? = "",
    @SerializedName("store_id")
    val storeId: String? = "",
    @SerializedName("store_name")
    val storeName: String? = "",
    @SerializedName("all_out_of_stock")
    val allOutOfStock: String? = "") : Parcelable{

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The list size is written as an Int right before the items so the reader knows how many to
     * read. For example, two medicines give currentpage, then 2, then 2 × 24 item strings, then
     * the six trailing strings.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(currentpage)
            writeInt(list.size)
            list.forEach {
                // The item's writeToParcel is called directly rather than through writeParcelable,
                // so no class name goes into the parcel, and the reader must call
                // HBMedicineBean.CREATOR itself.
                it.writeToParcel(this, flags)
            }
            writeString(pagesize)
            writeString(totalcount)
            writeString(totalpage)
            writeString(storeId)
            writeString(storeName)
            writeString(allOutOfStock)
        }
    }

    private class HBSearchBeanCreator: Parcelable.Creator<HBSearchBean>{
        /**
         * Always builds an object despite the nullable return type. The arguments are positional
         * and follow the constructor order, which is also the write order.
         */
        override fun createFromParcel(parcel: Parcel): HBSearchBean? {
            with(parcel) {
                return HBSearchBean(
                    readString(),
                    readInt().let { count ->
                        ArrayList<HBMedicineBean>(count).apply {
                            // A count of 0 yields an empty list. A negative count makes the
                            // ArrayList constructor throw IllegalArgumentException before any item
                            // is read.
                            repeat(count){
                                add(HBMedicineBean.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString()
                )
            }
        }

        /**
         * Parcel uses this to allocate arrays of the bean. Every slot starts as null.
         */
        override fun newArray(s: Int): Array<HBSearchBean?> {
            return arrayOfNulls(s)
        }

    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static field, which is how the Parcelable framework finds
         * the creator when it unparcels this class by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<HBSearchBean> = HBSearchBeanCreator()
    }

    /**
     * Describes one medicine as 24 nullable strings, and each one is parcelled in declaration
     * order.
     */
    data class HBMedicineBean(
        @SerializedName("business_name")
        val businessName: String? = "",
        @SerializedName("chufang_type")
        val chufangType: String? = "",
        @SerializedName("cn_comm_name")
        val cnCommName: String? = "",
        @SerializedName("cover")
        val cover: String? = "",
        @SerializedName("has_quantity")
        val hasQuantity: String? = "",
        @SerializedName("head_pic")
        val headPic: String? = "",
        @SerializedName("head_pic_url")
        val headPicUrl: String? = "",
        @SerializedName("indication")
        val indication: String? = "",
        @SerializedName("is_chufang")
        val isChufang: String? = "",
        @SerializedName("license_no")
        val licenseNo: String? = "",
        @SerializedName("medicine_id")
        val medicineId: String? = "",
        @SerializedName("name")
        val name: String? = "",
        @SerializedName("price")
        val price: String? = "",
        @SerializedName("product_code")
        val productCode: String? = "",
        @SerializedName("product_format")
        val productFormat: String? = "",
        @SerializedName("product_title")
        val productTitle: String? = "",
        @SerializedName("quantity")
        val quantity: String? = "",
        @SerializedName("remark")
        val remark: String? = "",
        @SerializedName("usage")
        val usage: String? = "",
        @SerializedName("usage_day")
        val usageDay: String? = "",
        @SerializedName("usage_dosage")
        val usageDosage: String? = "",
        @SerializedName("usage_frequency")
        val usageFrequency: String? = "",
        @SerializedName("usage_unit")
        val usageUnit: String? = "",
        @SerializedName("usage_way")
        val usageWay: String? = ""
    ) : Parcelable {
        // Returns 0 because no field holds a file descriptor.
        override fun describeContents(): Int {
            return 0
        }

        // This sequence of 24 writes must stay identical to the constructor parameter order,
        // because HBMedicineBeanCreator rebuilds the object by passing readString results
        // positionally.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(businessName)
                writeString(chufangType)
                writeString(cnCommName)
                writeString(cover)
                writeString(hasQuantity)
                writeString(headPic)
                writeString(headPicUrl)
                writeString(indication)
                writeString(isChufang)
                writeString(licenseNo)
                writeString(medicineId)
                writeString(name)
                writeString(price)
                writeString(productCode)
                writeString(productFormat)
                writeString(productTitle)
                writeString(quantity)
                writeString(remark)
                writeString(usage)
                writeString(usageDay)
                writeString(usageDosage)
                writeString(usageFrequency)
                writeString(usageUnit)
                writeString(usageWay)
            }
        }

        private class HBMedicineBeanCreator: Parcelable.Creator<HBMedicineBean>{
            /**
             * Exactly 24 reads, one per field. If there are fewer, the remaining strings are left
             * in the parcel for the next item or the outer bean to misread. If there are more,
             * reads run past this item's data.
             */
            override fun createFromParcel(parcel: Parcel): HBMedicineBean? {
                return parcel.run {
                    HBMedicineBean(
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString()
                    )
                }
            }

            override fun newArray(s: Int): Array<HBMedicineBean?> {
                return arrayOfNulls(s)
            }

        }

        companion object {

            /**
             * This is public so HBSearchBeanCreator can read list items directly, and the
             * framework can also find it by reflection.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<HBMedicineBean> = HBMedicineBeanCreator()
        }
    }
}
