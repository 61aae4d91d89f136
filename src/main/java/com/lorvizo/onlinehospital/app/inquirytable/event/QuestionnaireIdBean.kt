package com.lorvizo.onlinehospital.app.inquirytable.event

/**
 * 问卷id
 */
open class QuestionnaireIdBean(val questionnaireId: String = "")
