package com.selrero.perfectdoc.app.credentials.bean

import java.io.Serializable

/**
 * Both parts are required and Serializable, which keeps the whole item serializable.
 */
data class CredentialsListBean (

    /**
     * order	OrderInfo	否	医生诊断信息
    certificate	CertificateInfo	否	器械凭证信息
     */

    val order: CredentialsOrderListBean,
    val certificate: CredentialsCertificateListBean
): Serializable
