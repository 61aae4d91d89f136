package com.lorvizo.onlinehospital.event

/*
 * Older names of the two event classes. EventBus delivers by class, so the posters and the
 * subscribers that use these names meet those of RefreshEvent and ActionEvent.
 */
typealias CommandEvent = RefreshEvent
typealias MessageEvent = RefreshEvent
typealias ChatEvent = RefreshEvent
typealias BusEvent = ActionEvent
