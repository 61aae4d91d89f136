/*
 * Holds a count for a reward option, defaulting to -1.
 */
package com.lorvizo.onlinehospital.app.circle.reward.bean

class RewardOption(val count:Int = -1)
