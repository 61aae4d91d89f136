/*
 * Declares an empty class that has no fields or behaviour.
 */
package com.lorvizo.onlinehospital.app.subject.bean

class NoticeBean
