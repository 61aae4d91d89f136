/*
 * Holds one course search keyword and its time, both as a row of the course_search_history table
 * through xUtils annotations and as a Parcelable that can travel between Android components. The
 * Parcel constructor must read fields in exactly the order writeToParcel writes them: keyword, a
 * presence byte, then the long only if present. The other constructors delegate to the no-argument
 * one.
 */
package com.lorvizo.onlinehospital.app.subject.bean

import android.os.Parcel
import android.os.Parcelable
import com.lidroid.xutils.db.annotation.Id
import com.lidroid.xutils.db.annotation.Table

@Table(name = "course_search_history")
class CourseSearchHistoryBean() : Parcelable {

    /**
     * Keyword is the primary key, so each keyword can occupy at most one row.
     */
    @Id
    var keyword: String? = null
    var time: Long? = null

    constructor(keyword: String?, time: Long?):this(){
        this.keyword = keyword
        this.time = time
    }

    protected constructor(`in`: Parcel) : this() {
        keyword = `in`.readString()
        // The marker byte records whether time was null; for example, time = 5 is written as byte
        // 1 then long 5, and reading sees 1 and restores 5.
        if (`in`.readByte().toInt() == 0) {
            time = null
        } else {
            time = `in`.readLong()
        }
    }

    open override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(keyword)
        if (time == null) {
            dest.writeByte(0.toByte())
        } else {
            dest.writeByte(1.toByte())
            dest.writeLong(time!!)
        }
    }

    open override fun describeContents(): Int {
        return 0
    }

    class SearchHistoryCreator :
        Parcelable.Creator<CourseSearchHistoryBean?> {
        open override fun createFromParcel(`in`: Parcel): CourseSearchHistoryBean? {
            return CourseSearchHistoryBean(`in`)
        }

        open override fun newArray(size: Int): Array<CourseSearchHistoryBean?> {
            return arrayOfNulls<CourseSearchHistoryBean>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CourseSearchHistoryBean?>? =
            SearchHistoryCreator()
    }
}
