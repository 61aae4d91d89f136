/*
 * Declares an empty class with no fields, methods or constants.
 */
package com.lorvizo.calendar.listener

class CalendarConsts {
}
