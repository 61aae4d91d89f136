package com.lorvizo.onlinehospital.data.bean

/**
 * The count of dispatch tasks waiting for the doctor; the screens read none of its fields.
 */
class SysDispatchTaskCount
