/*
 * Gives Gson the full generic type List<PatientTagBeanItem?> when parsing tag JSON.
 */
package com.lorvizo.onlinehospital.app.patientmanage.adapter

import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientTagBeanItem

import com.google.gson.reflect.TypeToken

class PatientTagListToken : TypeToken<List<PatientTagBeanItem?>?>()
