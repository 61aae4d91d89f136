/*
 * Holds a live flag and a list of function entries, each with a jump target, name, image and key
 * index. Gson fills both classes from JSON through the SerializedName keys, and Android components
 * pass them around as Parcelables. FunctionData writes its own string first, then hands the same
 * parcel to each Configs entry. Each CREATOR reads back in exactly that order, so any field added
 * to either class must be written and read at matching positions.
 */
package com.lorvizo.onlinehospital.app.subject.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FunctionData(
    @SerializedName("is_live")
    var isLive: String? = "",
    @SerializedName("configs")
    var configs: List<Configs> = listOf()
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(isLive)
        // size first, then each entry written directly (no per-item null marker)
        writeInt(configs.size)
        for (config in configs) {
            config.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FunctionData> = object : Parcelable.Creator<FunctionData> {
            override fun createFromParcel(source: Parcel): FunctionData {
                val isLive = source.readString()
                // The count read here says how many Configs records follow. With two entries the
                // parcel holds isLive, then 2, then ten strings, five per entry.
                val size = source.readInt()
                // The list is sized to the count. An empty list writes 0 and reads back as an
                // empty list.
                val configs = ArrayList<Configs>(size)
                for (i in 0 until size) {
                    configs.add(Configs.CREATOR.createFromParcel(source))
                }
                return FunctionData(isLive, configs)
            }

            override fun newArray(size: Int): Array<FunctionData?> = arrayOfNulls(size)
        }
    }

    data class Configs(
        @SerializedName("jump_url")
        var jumpUrl: String? = "",
        @SerializedName("jump_type")
        var jumpType: String? = "",
        @SerializedName("function_name")
        var functionName: String? = "",
        @SerializedName("function_image")
        var functionImage: String? = "",
        @SerializedName("key_index")
        var keyIndex: String? = ""
    ) : Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(jumpUrl)
            writeString(jumpType)
            writeString(functionName)
            writeString(functionImage)
            writeString(keyIndex)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Configs> = object : Parcelable.Creator<Configs> {
                // Reads the five strings in the order writeToParcel wrote them. Swapping two reads
                // would silently swap field values rather than fail.
                override fun createFromParcel(source: Parcel): Configs = Configs(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()
                )

                override fun newArray(size: Int): Array<Configs?> = arrayOfNulls(size)
            }
        }
    }
}
