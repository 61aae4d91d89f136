/*
 * Holds a service name and its content text, both mutable strings.
 */
package com.lorvizo.onlinehospital.app.team.bean

class TeamServiceItem(var serviceName:String,var serviceContent:String)
