/*
 * Implements PlayContract.PlayCallback, which declares no methods, so this class adds no behavior.
 */
package com.lorvizo.onlinehospital.app.live.play;

public class PlayCallbackImpl implements PlayContract.PlayCallback {
}
