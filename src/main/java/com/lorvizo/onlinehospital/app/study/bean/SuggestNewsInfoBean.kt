/*
 * Data holders shaped for Gson, where each @SerializedName maps a snake_case JSON key such as
 * is_show onto a differently named property. The outer class only groups the types:
 * NewsInfoListBean carries paging counts plus a list of NewsInfoBean entries, and each entry may
 * hold VideoDataBean clips and one LecturerInfo. Of these, VideoDataBean and LecturerInfo
 * implement Parcelable and can travel through a Bundle or Intent, while NewsInfoBean and
 * NewsInfoListBean do not.
 */
package com.lorvizo.onlinehospital.app.study.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class SuggestNewsInfoBean {
    /**
     * Paging fields are stored as the server sends them; nothing here checks that currentpage lies
     * within totalpage or that list holds at most pagesize items. keshi_json is typed as a String,
     * so it holds text rather than a parsed object.
     */
    data class NewsInfoListBean(
        val currentpage: Int,
        val list: List<NewsInfoBean>,
        val pagesize: Int,
        val totalcount: Int,
        val totalpage: Int,
        val doctor_no_data: Int,
        val keshi_json: String,
    ) {
        /**
         * Some parameters have no default, so the class has no no-argument constructor and Gson
         * builds it without running the Kotlin constructor. A key missing from the JSON then
         * leaves its property null, even one declared non-null such as title, and the defaults
         * below ("", 0, 0L, listOf()) are not applied, so callers should expect null in those
         * properties too.
         */
        data class NewsInfoBean(
            /**
             * 打赏金额
             */
            val reward_amount: String,
            val create_time: String,
            val reward_type: String,
            val doc_keshi: String,
            val doctor_title: String,
            val avatar: String,
            val doctor_id: String,
            val title: String,
            val origin_type: Int,
            @SerializedName(value = "is_show")
            val show: Int,
            val update_time: String,
            @SerializedName(value = "is_reward")
            /**
             * 是否支持打赏
             */
            val reward: Int,
            @SerializedName(value = "is_classic")
            val classic: String,
            val thumb: List<String>,
            val id: String,
            val hash_id: String,
            val views_num: Int,
            val doctor_name: String,
            val hospital: String,
            val status: String,
            val end_time: String,
            val describe: String,
            @SerializedName(value = "is_video")
            val video: String?,
            val video_data: List<VideoDataBean>?,
            /**
             * 新闻详情内容
             */
            val content: String,
            /**
             * 身份标签
             */
            val tag: String,
            @SerializedName(value = "is_autonym_auth")
            val autonymAuth: String,
            @SerializedName(value = "h5_url")
            var h5Url: String? = "",
            @SerializedName(value = "type_name")
            var typeName: String? = "",
            @SerializedName(value = "zone_name_txt")
            var zoneNameTxt: String? = "",
            @SerializedName(value = "lecturers_name_txt")
            var lecturersNameTxt: String? = "",
            @SerializedName(value = "start_time")
            var startTime: Long? = 0L,
            @SerializedName(value = "live_start_time")
            var liveStartTime: String? = "",
            @SerializedName(value = "is_doctor")
            var isDoctor: String? = "",
            @SerializedName(value = "hospital_name")
            var hospitalName: String? = "",
            @SerializedName(value = "organization_name")
            var organizationName: String? = "",
            @SerializedName(value = "watch_num")
            var watchName: Int? = 0,
            @SerializedName(value = "course_cover")
            var courseCover: String? = "",
            @SerializedName(value = "user_id")
            val userId: String? = "",
            /**
             * 专栏对应的id
             */
            @SerializedName(value = "course_hash_id")
            val courseId: String? = "",
            /**
             * 专栏标题
             */
            @SerializedName(value = "course_title")
            val courseTitle: String? = "",
            /**
             * 专栏类型
             */
            @SerializedName(value = "course_type")
            val courseType: String? = "",
            /**
             * 专栏封面
             */
            @SerializedName(value = "cover_url")
            val coverUrl: String? = "",
            /**
             * 专栏标签
             */
            @SerializedName(value = "tag_name")
            val courseTags: List<String>? = listOf(),
            /**
             * 专栏讲师
             */
            @SerializedName(value = "lecturer_info")
            val lecturerInfo: LecturerInfo? = null
        )

        /**
         * The Parcel constructor reads fields in the same order writeToParcel writes them:
         * video_url, duration, image_url. Reordering only one side would silently swap values, for
         * example putting the duration into video_url. Every field is nullable because readString
         * can return null.
         */
        data class VideoDataBean(
            var video_url: String?,
            val duration: String?,
            val image_url: String?
        ) : Parcelable {
            constructor(source: Parcel) : this(
                source.readString(),
                source.readString(),
                source.readString()
            )

            // Zero states that the parcel carries no file descriptors.
            override fun describeContents() = 0

            // with(dest) returns the Unit result of the last writeString, which matches the Unit
            // return type of the override.
            override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
                writeString(video_url)
                writeString(duration)
                writeString(image_url)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<VideoDataBean> = object : Parcelable.Creator<VideoDataBean> {
                    override fun createFromParcel(source: Parcel): VideoDataBean =
                        VideoDataBean(source)

                    // Supplies an array of the requested size filled with nulls, which the caller
                    // fills when it unparcels arrays of this type.
                    override fun newArray(size: Int): Array<VideoDataBean?> = arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * 讲师详情
     */
    data class LecturerInfo(
        @SerializedName("lecturer_realname")
        val lecturerRealName: String? = "",
        @SerializedName("lecturer_hospital")
        val lecturerHospital: String? = "",
        @SerializedName("lecturer_title")
        val lecturerTitle: String? = ""
    ) : Parcelable {
        /**
         * Reads in the order writeToParcel writes: real name, hospital, title.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(lecturerRealName)
            parcel.writeString(lecturerHospital)
            parcel.writeString(lecturerTitle)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<LecturerInfo> {
            override fun createFromParcel(parcel: Parcel): LecturerInfo {
                return LecturerInfo(parcel)
            }

            override fun newArray(size: Int): Array<LecturerInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
