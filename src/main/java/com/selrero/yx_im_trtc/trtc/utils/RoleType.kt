/*
 * Defines three fixed role constants, DOCTOR, PATIENT and THIRD, with no extra data.
 */
package com.selrero.yx_im_trtc.trtc.utils

enum class RoleType { DOCTOR, PATIENT,THIRD }
