package com.lorvizo.onlinehospital.flutter

/**
 * The arguments of the Flutter page's "pushPlan" call, parsed from its JSON and posted on the
 * EventBus as they are.
 */
class FlutterBean
