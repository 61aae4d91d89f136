package com.selrero.perfectdoc.app.credentials.bean

import java.io.Serializable

/**
 * Only img_url has no default, so every construction must pass an image list.
 */
data class CredentialsCertificateListBean(
    /**
     * consult_id	string	是	问诊订单编号
    status	string	是	状态
    create_time	string	否	提交时间
    status_name	string	否	状态名称
    img_url	array	否	器械凭证图像列表
     */
    val consult_id: String? = "",
    val status: String? = "",
    val create_time: String? = "",
    val status_name: String? = "",
    val img_url:ArrayList<String>
): Serializable
