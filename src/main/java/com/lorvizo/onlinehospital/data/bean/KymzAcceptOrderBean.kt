package com.lorvizo.onlinehospital.data.bean

/**
 * One order of the doctor's accepted-order list; the screens read none of its fields.
 */
class KymzAcceptOrderBean
