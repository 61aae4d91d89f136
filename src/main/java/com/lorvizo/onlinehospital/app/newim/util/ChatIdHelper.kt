package com.lorvizo.onlinehospital.app.newim.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * IM ids of the program's users: a doctor's id with "_1" appended (the IM login, the sender of
 * the doctor's messages, the owner of the local conversation rows), a patient's with "_2". The
 * several names are those the callers use for the doctor's id.
 */
object ChatIdHelper {

    private const val DOCTOR_SUFFIX = "_1"
    private const val PATIENT_SUFFIX = "_2"

    /** the doctor's IM id; an id that has it already stays as it is */
    @JvmStatic
    fun toImUserId(doctorId: String?): String {
        val id = doctorId ?: ""
        return if (id.endsWith(DOCTOR_SUFFIX)) id else id + DOCTOR_SUFFIX
    }

    @JvmStatic
    fun toChatId(doctorId: String?): String = toImUserId(doctorId)

    @JvmStatic
    fun toChatUserId(doctorId: String?): String = toImUserId(doctorId)

    @JvmStatic
    fun toUserId(doctorId: String?): String = toImUserId(doctorId)

    @JvmStatic
    fun generateSocketPeer(doctorId: String?): String = toImUserId(doctorId)

    @JvmStatic
    fun mp(doctorId: String?): String = toImUserId(doctorId)

    @JvmStatic
    fun formatId(doctorId: String?): String = toImUserId(doctorId)

    @JvmStatic
    fun formatFromId(doctorId: String?): String = toImUserId(doctorId)

    /** the patient's IM id */
    @JvmStatic
    fun formatToId(patientId: String?): String {
        val id = patientId ?: ""
        return if (id.endsWith(PATIENT_SUFFIX)) id else id + PATIENT_SUFFIX
    }

    /** a time in seconds as date and time, for the logs; null gives "" */
    @JvmStatic
    fun formatTime(seconds: Long?): String {
        if (seconds == null) return ""
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date(seconds * 1000))
    }
}
