package com.lorvizo.onlinehospital.app.inquirytable.event

/**
 * Posted when a questionnaire was set up from the web page (WebViewUtils); being a
 * QuestionnaireIdBean, it reaches the screens that wait for that event.
 */
class QuestionnaireSuccessEvent(questionnaireId: String) : QuestionnaireIdBean(questionnaireId)
