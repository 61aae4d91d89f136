/*
 * Gson type token for parsing JSON into List<IcdSearchColorBean?>? despite generic erasure.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat

import com.google.gson.reflect.TypeToken
import com.lorvizo.onlinehospital.app.mydrugs.bean.IcdSearchColorBean

class IcdSearchColorListTypeToken : TypeToken<List<IcdSearchColorBean?>?>()
