package com.lorvizo.onlinehospital.data.bean

/**
 * The doctor's reward answer; the screens read none of its fields.
 */
class DoctorReward
