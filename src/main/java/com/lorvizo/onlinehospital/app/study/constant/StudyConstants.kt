/*
 * Declares an empty class with no members, state or behavior.
 */
package com.lorvizo.onlinehospital.app.study.constant

class StudyConstants
