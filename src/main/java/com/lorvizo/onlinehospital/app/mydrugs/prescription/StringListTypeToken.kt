package com.lorvizo.onlinehospital.app.mydrugs.prescription

import com.google.gson.reflect.TypeToken

/**
 * Gson 用的 TypeToken 包装 ArrayList<String>
 */
class StringListTypeToken : TypeToken<ArrayList<String>>()
