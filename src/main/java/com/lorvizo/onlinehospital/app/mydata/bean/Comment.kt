/*
 * Models one review record and derives two display strings from it: a location from province and
 * city, and a consultation label from the type code.
 */
package com.lorvizo.onlinehospital.app.mydata.bean

import com.lorvizo.onlinehospital.utils.request.nullToEmpty
import java.io.Serializable

data class Comment(val business_type: String, val comment_tags: List<CommentTag>, val content: String, val created_at: String, val doctor_id: String, val id: String, val star: String, val subject_id: String, val user_id: String, val user_name: String,val mobile_located_province: String,val mobile_located_city:String,val type:String) : Serializable {
    /**
     * When province equals city, only the province is returned, so the name is not doubled;
     * otherwise the two are joined with no separator.
     */
    fun getAddress():String{
        return if(mobile_located_province==mobile_located_city){
            mobile_located_province.nullToEmpty()
        }else{
            mobile_located_province.nullToEmpty()+mobile_located_city.nullToEmpty()
        }
    }
    /**
     * Several codes share one label, e.g. dh and fdh both give phone consultation; any unknown
     * code gives an empty string.
     */
    fun getCommentType():String{
        return  when{
            "dh"==type->{"电话咨询"}
            "sp"==type->{"视频咨询"}
            "tw"==type->{"图文咨询"}
            "fdh"==type->{"电话咨询"}
            "fsp"==type->{"视频咨询"}
            "ftw"==type->{"图文咨询"}
            "twjd"==type->{"图文解读报告"}
            "jtwjd"==type->{"图文解读报告"}
            else->{""}
        }
    }

}
