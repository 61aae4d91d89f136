/*
 * Describes a serializable drug category with an optional parent_id; children defaults to null
 * rather than empty, and isSelected starts false.
 */
package com.lorvizo.onlinehospital.app.mydrugs.bean

import java.io.Serializable

data class DrugsClassBean(var id: String? = null,
                          var name: String? = null,
                          var parent_id: String? = null,
                          var image_url: String? = null,
                          var isSelected: Boolean = false,
                          var children: MutableList<ChildrenBean>? = null) : Serializable
