/*
 * Carries the medical-exam home page data that Gson fills from JSON, matching each field to its
 * @SerializedName key, and lets the whole object be passed as an Android Parcel. writeToParcel
 * writes the fields in declaration order. It puts an int flag before each nullable field (0 for
 * null, 1 for present), a size before each list, and then lets each nested bean write itself.
 * createFromParcel reads the same sequence back in the same order, so any field added, removed or
 * reordered must change both methods together or every later field is read from the wrong bytes.
 */
package com.lorvizo.onlinehospital.app.subject.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 医考首页课程信息
 */
data class MedicalSchoolBean(
    @SerializedName("storeInfo")
    var storeInfo: StoreInfoBean? = null,
    @SerializedName("carouselData")
    var carouselData: List<CarouselData>? = emptyList(),
    @SerializedName("functionData")
    var functionData: FunctionData? = null,
    @SerializedName("channelData")
    var channelData: List<ChannelData> = emptyList(),  //频道数据分类
    @SerializedName("storeSortData")
    var storeSortData: List<StoreSortData>? = emptyList(),//分类数据
    @SerializedName("hotCourseData")
    var hotCourseData: List<HotCourseData>? = emptyList(), //热销课程信息
    @SerializedName("channelInfo")
    var channelInfo: ChannelInfoBean? = null,
    @SerializedName("channelSortData")
    var channelSortData: List<ChannelSortData>? = emptyList()
) : Parcelable {

    /**
     * Returns 0 because no field writes a file descriptor or other special object into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // A present field writes flag 1 and then its own content; for example, a carouselData
            // holding two items writes 1, then 2, then the two items in turn.
            if (storeInfo==null) writeInt(0) else {writeInt(1);storeInfo!!.writeToParcel(parcel,flags)}
            if (carouselData==null) writeInt(0) else {writeInt(1);writeInt(carouselData!!.size);carouselData!!.forEach { it.writeToParcel(parcel,flags) }}
            if (functionData==null) writeInt(0) else {writeInt(1);functionData!!.writeToParcel(parcel,flags)}
            // channelData is not nullable, so it gets no presence flag, only its size; the reader
            // must likewise skip the flag for this one field.
            writeInt(channelData.size);channelData.forEach { it.writeToParcel(parcel,flags) }
            if (storeSortData==null) writeInt(0) else {writeInt(1);writeInt(storeSortData!!.size);storeSortData!!.forEach { it.writeToParcel(parcel,flags) }}
            if (hotCourseData==null) writeInt(0) else {writeInt(1);writeInt(hotCourseData!!.size);hotCourseData!!.forEach { it.writeToParcel(parcel,flags) }}
            if (channelInfo==null) writeInt(0) else {writeInt(1);channelInfo!!.writeToParcel(parcel,flags)}
            if (channelSortData==null) writeInt(0) else {writeInt(1);writeInt(channelSortData!!.size);channelSortData!!.forEach { it.writeToParcel(parcel,flags) }}
        }
    }
    /**
     * Naming the companion CREATOR lets the framework find it as the class's static CREATOR field
     * when it rebuilds instances.
     */
    companion object CREATOR : Parcelable.Creator<MedicalSchoolBean> {

        /**
         * Each flag read decides between null and a nested CREATOR call. An empty list is written
         * as 1 then 0 and comes back as an empty list, not as null.
         */
        override fun createFromParcel(parcel: Parcel): MedicalSchoolBean {
            return MedicalSchoolBean(
                parcel.readInt().let { if (it==0) null else StoreInfoBean.CREATOR.createFromParcel(parcel) },
                parcel.readInt().let { if (it==0) null else List(parcel.readInt()) { CarouselData.CREATOR.createFromParcel(parcel) } },
                parcel.readInt().let { if (it==0) null else FunctionData.CREATOR.createFromParcel(parcel) },
                List(parcel.readInt()) { ChannelData.CREATOR.createFromParcel(parcel) },
                parcel.readInt().let { if (it==0) null else List(parcel.readInt()) { StoreSortData.CREATOR.createFromParcel(parcel) } },
                parcel.readInt().let { if (it==0) null else List(parcel.readInt()) { HotCourseData.CREATOR.createFromParcel(parcel) } },
                parcel.readInt().let { if (it==0) null else ChannelInfoBean.CREATOR.createFromParcel(parcel) },
                parcel.readInt().let { if (it==0) null else List(parcel.readInt()) { ChannelSortData.CREATOR.createFromParcel(parcel) } },
            )
        }

        /**
         * Gives the framework an array of the requested length with every slot null, for parcels
         * that hold arrays of this bean.
         */
        override fun newArray(size: Int): Array<MedicalSchoolBean?> {
            return arrayOfNulls(size)
        }
    }

}
