/*
 * Lists three user roles: DOCTOR, PATIENT and KEFU.
 */
package com.selrero.imui

enum class UserRole {
    DOCTOR,
    PATIENT,
    KEFU
}
