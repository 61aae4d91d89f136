/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean;

public class AnswerTabBean {
}
