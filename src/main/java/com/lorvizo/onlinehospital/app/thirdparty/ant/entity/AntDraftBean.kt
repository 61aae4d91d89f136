/*
 * Holds a draft of prescription diagnoses for one doctor, patient and consult order, and
 * implements Parcelable by hand so it can travel in a Parcel.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * @describe：蚂蚁草稿箱数据
 */
data class AntDraftBean(
    var createTime: String = "",
    /**
     * 处方诊断数据
     */
    val data: MutableList<RecipeDiagnose> = mutableListOf(),
    var doctorID: String,
    var patientID: String,
    var consultOrderId: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AntDraftBean> = DraftBeanCreator()
    }

    override fun describeContents() = 0

    /**
     * Field order here must match DraftBeanCreator exactly: createTime, list size, each
     * RecipeDiagnose, then doctorID, patientID and consultOrderId.
     */
    override fun writeToParcel(writeParcel: Parcel, flags: Int) {
        writeParcel.apply {
            writeString(createTime)
            data.let {
                // The size is written first so the reader knows how many items follow; an empty
                // list writes only 0.
                writeInt(it.size)
                it.forEach { item -> item.writeToParcel(this, flags) }
            }
            writeString(doctorID)
            writeString(patientID)
            writeString(consultOrderId)
        }
    }
}

/**
 * Rebuilds the bean by reading in the same order that writeToParcel wrote.
 */
private class DraftBeanCreator : Parcelable.Creator<AntDraftBean> {
    override fun createFromParcel(source: Parcel) = AntDraftBean(
        createTime = source.readString()!!,
        data = ArrayList<RecipeDiagnose>().apply {
            // Reads the count, then that many entries through RecipeDiagnose's own CREATOR; for
            // example, 2 reads two items before doctorID.
            val dataSize = source.readInt()
            repeat(dataSize) {
                add(RecipeDiagnose.CREATOR.createFromParcel(source))
            }
        },
        doctorID = source.readString()!!,
        patientID = source.readString()!!,
        consultOrderId = source.readString()!!
    )

    override fun newArray(size: Int) = arrayOfNulls<AntDraftBean>(size)
}
