package com.lorvizo.onlinehospital.app.inquirytable.event

/**
 * 问卷id
 */
class QuestionnaireIdBean(val questionnaireId: String = "")
