/*
 * Serializable disease id and name pair; neither field can be null.
 */
package com.lorvizo.onlinehospital.app.mydrugs.bean

import java.io.Serializable

data class IcdSearchAddBean(var disease_id: String = "",
                            var disease_name: String = "") : Serializable
