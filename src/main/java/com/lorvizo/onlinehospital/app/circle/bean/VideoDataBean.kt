/*
 * Holds a video's URL, duration and image URL, and implements Parcelable by hand so instances can
 * be flattened into a Parcel and rebuilt.
 */
package com.lorvizo.onlinehospital.app.circle.bean

import android.os.Parcel
import android.os.Parcelable

data class VideoDataBean(
    var video_url:String?,
    val duration:String?,
    val  image_url:String?
):Parcelable{
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the three strings in constructor order; the private Parcel constructor reads them
     * back in that same order, so both must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(video_url)
        dest.writeString(duration)
        dest.writeString(image_url)
    }
    companion object CREATOR : Parcelable.Creator<VideoDataBean> {
        override fun createFromParcel(parcel: Parcel): VideoDataBean {
            return  VideoDataBean(parcel)
        }

        override fun newArray(size: Int): Array<VideoDataBean?> {
            return arrayOfNulls(size)
        }
    }
}
