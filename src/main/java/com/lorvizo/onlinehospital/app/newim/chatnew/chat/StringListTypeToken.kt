/*
 * Gson type token for parsing JSON into List<String?>?.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat

import com.google.gson.reflect.TypeToken

class StringListTypeToken : TypeToken<List<String?>?>()
