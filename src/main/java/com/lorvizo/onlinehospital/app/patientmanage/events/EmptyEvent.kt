package com.lorvizo.onlinehospital.app.patientmanage.events

/**
 * 空事件
 */
class EmptyEvent
