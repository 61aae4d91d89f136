/*
 * Holds a single integer count, which defaults to zero when none is given.
 */
package com.lorvizo.onlinehospital.app.team.model

class TeamCount(val count: Int = 0)
