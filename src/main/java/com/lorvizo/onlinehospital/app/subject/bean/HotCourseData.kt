/*
 * Carries one hot course's hash id, cover URL, title and type, which Gson fills from JSON and
 * Android sends through Parcels. writeToParcel and CREATOR handle the four nullable strings at the
 * same positions, so reordering either side breaks the other.
 */
package com.lorvizo.onlinehospital.app.subject.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 热门课程数据类
 */
data class HotCourseData(
    @SerializedName("course_hash_id")
    var courseHashId: String? = "",
    @SerializedName("cover_url")
    var coverUrl: String? = "",
    @SerializedName("title")
    var title: String? = "",
    @SerializedName("course_type")
    var courseType: String? = ""
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(courseHashId)
        writeString(coverUrl)
        writeString(title)
        writeString(courseType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotCourseData> = object : Parcelable.Creator<HotCourseData> {
            // Reads the strings in write order: hash id, cover, title, type. A null written by
            // writeString comes back as null, not as the empty-string default.
            override fun createFromParcel(source: Parcel): HotCourseData = HotCourseData(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            )

            override fun newArray(size: Int): Array<HotCourseData?> = arrayOfNulls(size)
        }
    }
}
