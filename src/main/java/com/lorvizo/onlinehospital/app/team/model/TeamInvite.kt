/*
 * Declares TeamInvite as an empty class with no fields or methods.
 */
package com.lorvizo.onlinehospital.app.team.model

class TeamInvite
