package com.lorvizo.onlinehospital.http

import retrofit2.Retrofit

/** The medical chain server's Retrofit instance, as the Kotlin callers name it. */
fun MEDICAL_CHAIN_API(): Retrofit = RetrofitRegistry.MEDICAL_CHAIN_API()

/** The main server's Retrofit instance under its shortest name. */
fun APIS(): Retrofit = RetrofitRegistry.getRetrofitBase()
