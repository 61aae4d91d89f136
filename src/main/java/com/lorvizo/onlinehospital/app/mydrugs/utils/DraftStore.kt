/*
 * Stores per-doctor drafts and medicine lists in SharedPrefs as nested JSON. Each doctor id key
 * holds a JSON object whose keys are either a patient id (plain suggestion drafts) or a patient id
 * plus "ant_" plus a consult id (consult suggestion drafts and AntDraftBean drafts). Each value is
 * that draft serialized again as a JSON string. Every save reads the whole map, replaces one entry
 * and writes the map back. Removals overwrite entries with an empty string, which the getters
 * treat as absent. Medicine lists live under the logged-in doctor's id plus "_medicine_list" and
 * map a store id to a serialized list.
 */
package com.lorvizo.onlinehospital.app.mydrugs.utils

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.app.mydrugs.bean.DraftSuggestBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicinesBean
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.AntDraftBean
import com.lorvizo.onlinehospital.utils.DateTimeUtils
import com.lorvizo.onlinehospital.utils.SharedPrefs
import com.google.gson.reflect.TypeToken
import java.util.Date
import java.util.HashMap

object DraftStore {
    /**
     * The prefs instance is fetched once from the application context, when the object is first
     * used. Every method reads and writes through it.
     */
    private val cache: SharedPrefs = SharedPrefs.getInstance(MSApplication.mContext)
    /**
     * Exposes the same prefs to callers, for example so they can read the boolean flag that
     * removeDraftSuggest writes.
     */
    fun getCache() = cache

    /**
     * Lookup goes from the doctor key to the outer map, then to the entry under the plain userId,
     * then to a DraftSuggestBean. A missing or blank stored map, an empty map, a blank entry or an
     * entry that fails to parse each yield null.
     */
    fun getDraftSuggest(doctorId: String, userId: String): DraftSuggestBean? {
        val gson = Gson()
        val json = cache.getStringData(doctorId, "")
        return if (!json.isNullOrBlank()) {
            // Parsing with the raw Map class gives string keys, and entries come back as the JSON
            // strings they were written as.
            val map= gson.fromJson<Map<String, String>>(json, Map::class.java)
            if (map.isNotEmpty()) {
                val result = map.get(userId)
                if (!result.isNullOrBlank()) {
                    try {
                        gson.fromJson(result, DraftSuggestBean::class.java)
                    } catch (e: JsonSyntaxException) {
                        null
                    }
                } else {
                    null
                }
            } else {
                null
            }
        } else {
            null
        }
    }
    /***
     * 保存审方草稿
     */
    fun saveDraftSuggest(item: DraftSuggestBean) {
        // The timestamp is set on the passed item itself, before it is serialized. Milliseconds
        // are divided by 1000 because the formatter takes seconds, so 1700000000123 ms becomes
        // 1700000000.
        item.creat_draft_time =
            DateTimeUtils.formatDateTimeMinuteDash(Date().time / 1000)
        val gson = Gson()
        val json = cache.getStringData(item.doctor_id, "")
        if (json.isNullOrBlank()) {
            // When there is no map yet for this doctor, a one-entry map is written, with the draft
            // double-encoded as a JSON string value.
            cache.setStringData(item.doctor_id, gson.toJson(mapOf(Pair(item.user_id, gson.toJson(item)))))
        } else {
            // Drafts for other patients are kept, and only the entry for this user_id is replaced.
            var map = gson.fromJson<MutableMap<String, String>>(json, Map::class.java)
            if (map.isEmpty()) {
                map = mutableMapOf()
            }
            map.put(item.user_id, gson.toJson(item))
            cache.setStringData(item.doctor_id, gson.toJson(map))
        }
    }

    fun removeDraftSuggest(doctorId: String, userId: String) {
        val gson = Gson()
        val json = cache.getStringData(doctorId, "")
        if (!json.isNullOrBlank()) {
            var map= gson.fromJson<MutableMap<String, String>>(json, Map::class.java)
            if (map.isNotEmpty()) {
                // The entry is blanked rather than deleted, and getDraftSuggest treats a blank
                // value as no draft.
                map.put(userId, "")
                cache.setStringData(doctorId, gson.toJson(map))
            }
        }
        // The flag under doctorId concatenated with userId is set to true on every call, even when
        // no map or entry existed.
        cache.setBooleanData(doctorId.plus(userId),true)
    }

    /**
     * The subclass carries the full generic type List<MedicinesBean>, so Gson builds MedicinesBean
     * elements rather than generic maps.
     */
    class MedicinesListTypeToken():TypeToken<List<MedicinesBean>>()
    /***
     * 保存药单列表
     */
    fun saveMedicineList(storeId:String,list:List<MedicinesBean>){
        val gson = Gson()
        /**
         * An empty store id returns before anything is read, so no entry under an empty key is
         * ever written.
         */
        if (storeId.isEmpty()){
            return
        }
        /**
         * The storage key depends on the current login, so lists saved under one doctor are not
         * found after another doctor logs in.
         */
        val doctorId =  LoginInfoHolder.getLoginInfo().doctor_id
        val json = cache.getStringData(doctorId+"_medicine_list", "")
        if (json.isNullOrBlank()) {
            cache.setStringData(doctorId+"_medicine_list", gson.toJson(HashMap<String,String>().apply {
                put(storeId,gson.toJson(list))
            }))
        } else {
            val map: MutableMap<String, String>? = gson.fromJson<MutableMap<String, String>>(json,Map::class.java)
            // A stored map that parses to null or empty is replaced by a new mutable map before
            // this store's list is put in.
            val gmap = if (map.isNullOrEmpty()) mutableMapOf() else map

            gmap.put(storeId, gson.toJson(list))
            cache.setStringData(doctorId+"_medicine_list", gson.toJson(gmap))
        }
    }

    /***
     * 获取药单列表
     */
    fun getMedicineList(storeId:String):List<MedicinesBean>?{
        val gson = Gson()
        val doctorId = LoginInfoHolder.getLoginInfo().doctor_id
        val json = cache.getStringData(doctorId+"_medicine_list", "")
        return if (!json.isNullOrBlank()) {
            val map= gson.fromJson<Map<String, String>>(json, Map::class.java)
            if (map.isNotEmpty()) {
                // A missing or blank entry for the store id, or one that fails to parse as a list,
                // returns null.
                val result = map.get(storeId)
                if (!result.isNullOrBlank()) {
                    try {
                        gson.fromJson(result,  MedicinesListTypeToken().type)
                    } catch (e: JsonSyntaxException) {
                        null
                    }
                } else {
                    null
                }
            } else {
                null
            }
        } else {
            null
        }
    }
    /***
     * 清除药方列表缓存
     */
    fun clearMedicineList(){
        val doctorId = LoginInfoHolder.getLoginInfo().doctor_id
        // Removes the whole map for the logged-in doctor, which drops the lists for every store at
        // once.
        cache.remove(doctorId+"_medicine_list")
    }

    /***
     * 以下为蚂蚁复诊审方
     */


    fun getDraftSuggestByConsult(doctorId: String, userId: String,consultId:String): DraftSuggestBean? {
        val gson = Gson()
        val json = cache.getStringData(doctorId, "")
        return if (!json.isNullOrBlank()) {
            val map= gson.fromJson<Map<String, String>>(json, Map::class.java)
            if (map.isNotEmpty()) {
                // Consult drafts share the doctor's map with plain drafts but use the composite
                // key. For example, user "42" and consult "7" give "42ant_7".
                val result = map.get(userId+"ant_"+consultId)
                if (!result.isNullOrBlank()) {
                    try {
                        gson.fromJson(result, DraftSuggestBean::class.java)
                    } catch (e: JsonSyntaxException) {
                        null
                    }
                } else {
                    null
                }
            } else {
                null
            }
        } else {
            null
        }
    }
    /***
     * 保存审方草稿
     */

    fun saveDraftSuggestByConsult(item: DraftSuggestBean) {
        item.creat_draft_time =
            DateTimeUtils.formatDateTimeMinuteDash(Date().time / 1000)
        val gson = Gson()
        val json = cache.getStringData(item.doctor_id, "")
        if (json.isNullOrBlank()) {
            // Uses the same read-modify-write as saveDraftSuggest, keyed by
            // user_id+"ant_"+consultId, so drafts for several consults of one patient coexist.
            cache.setStringData(item.doctor_id, gson.toJson(mapOf(Pair(item.user_id+"ant_"+item.consultId, gson.toJson(item)))))
        } else {
            var map = gson.fromJson<MutableMap<String, String>>(json, Map::class.java)
            if (map.isEmpty()) {
                map = mutableMapOf()
            }
            map.put(item.user_id+"ant_"+item.consultId, gson.toJson(item))
            cache.setStringData(item.doctor_id, gson.toJson(map))
        }
    }

    /***
     * 清空该用户的所有复诊草稿
     */
    fun removeAntDrafts(doctorId: String, userId: String) {
        val gson = Gson()
        val json = cache.getStringData(doctorId, "")
        if (!json.isNullOrBlank()) {
            var map = gson.fromJson<MutableMap<String, String>>(json, Map::class.java)
            // Entries are overwritten in place during iteration, which changes only values, not
            // the set of keys.
            if (!map.isEmpty()) {
                for (entry in map) {
                    val key = entry.key
                    // This matches any key starting with userId+"ant_", covering both suggestion and
                    // Ant drafts for the user. Plain userId entries are left alone.
                    if (key.startsWith(userId+"ant_")) {
                        map.put(key,"")
                    }
                }
                // The map is written back only when the stored one was non-empty. With no stored
                // map, nothing is written.
                cache.setStringData(doctorId, gson.toJson(map))
            }
        }
    }

    /***
     * 暂存开方草稿
     */
    fun saveAntDraft(item: AntDraftBean) {
        // createTime is stamped on the given item, using the same seconds-based format as the
        // suggestion drafts.
        item.createTime =
            DateTimeUtils.formatDateTimeMinuteDash(Date().time / 1000)
        val gson = Gson()
        val json = cache.getStringData(item.doctorID, "")
        if (json.isNullOrBlank()) {
            // The key is built from patientID and consultOrderId in the same composite form,
            // inside the same doctor map that holds the consult suggestion drafts.
            cache.setStringData(item.doctorID, gson.toJson(mapOf(Pair(item.patientID+"ant_"+item.consultOrderId, gson.toJson(item)))))
        } else {
            var map = gson.fromJson<MutableMap<String, String>>(json, Map::class.java)
            if (map.isEmpty()) {
                map = mutableMapOf()
            }
            map.put(item.patientID+"ant_"+item.consultOrderId, gson.toJson(item))
            cache.setStringData(item.doctorID, gson.toJson(map))
        }
    }

    /***
     * 获取暂存开方草稿
     */
    fun getAntDraft(doctorId: String, patientID: String,consultId:String): AntDraftBean? {
        val gson = Gson()
        val json = cache.getStringData(doctorId, "")
        return if (!json.isNullOrBlank()) {
            val map= gson.fromJson<Map<String, String>>(json, Map::class.java)
            if (map.isNotEmpty()) {
                // Whatever sits under the composite key is parsed as AntDraftBean. Blank, missing
                // or unparsable entries give null.
                val result = map.get(patientID+"ant_"+consultId)
                if (!result.isNullOrBlank()) {
                    try {
                        gson.fromJson(result, AntDraftBean::class.java)
                    } catch (e: JsonSyntaxException) {
                        null
                    }
                } else {
                    null
                }
            } else {
                null
            }
        } else {
            null
        }
    }
}
