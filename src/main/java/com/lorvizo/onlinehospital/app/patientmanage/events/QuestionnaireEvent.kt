/*
 * Holds a questionnaire title and id as two immutable strings assigned in init. Because both
 * parameters are Strings, passing them in swapped order still compiles.
 */
package com.lorvizo.onlinehospital.app.patientmanage.events

class QuestionnaireEvent constructor(questionnaireTitle: String, questionnaireId: String) {
    private val questionnaireTitle: String
    private val questionnaireId: String
    fun getQuestionnaireTitle(): String {
        return questionnaireTitle
    }

    fun getQuestionnaireId(): String {
        return questionnaireId
    }

    init {
        this.questionnaireTitle = questionnaireTitle
        this.questionnaireId = questionnaireId
    }
}
