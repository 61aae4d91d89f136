/*
 * Holds the evaluation fields and moves them between screens through a Parcel. The parcel
 * constructor reads content, star and then the tag list, in the same order writeToParcel writes
 * them.
 */
package com.lorvizo.onlinehospital.data.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * The patient's answer to the order's evaluation: the text, the star rating and the chosen tags.
 */
data class EvalusteDetailCommentV2(
    var content: String? = "",
    var star: String? = "",
    var comment_tag: List<String>? = null
) : Parcelable {

    /**
     * Reading in any other order would put values into the wrong fields. A null tag list is
     * written as null and comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(star)
        parcel.writeStringList(comment_tag)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so Android finds the static CREATOR field that the Parcelable
     * contract needs.
     */
    companion object CREATOR : Parcelable.Creator<EvalusteDetailCommentV2> {
        override fun createFromParcel(parcel: Parcel): EvalusteDetailCommentV2 {
            return EvalusteDetailCommentV2(parcel)
        }

        override fun newArray(size: Int): Array<EvalusteDetailCommentV2?> {
            return arrayOfNulls(size)
        }
    }
}
