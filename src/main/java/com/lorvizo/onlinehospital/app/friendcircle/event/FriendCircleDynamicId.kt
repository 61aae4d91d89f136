/*
 * Wraps one post id string that is passed in at construction and can be changed later.
 */
package com.lorvizo.onlinehospital.app.friendcircle.event

class FriendCircleDynamicId {
    constructor(dynamicId: String) {
        this.dynamicId = dynamicId
    }
    /**
     * The empty default is assigned first, then the constructor body replaces it with the given
     * id.
     */
    var dynamicId: String = ""
}
