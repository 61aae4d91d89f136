package com.lorvizo.onlinehospital.app.servicepack.entity

import java.io.Serializable

/**
 * <pre>
 *     description :服务包待确认总条数
 * </pre>
 */
data class ServicePackTobeConfirmCountBean(val total: String = "") : Serializable
