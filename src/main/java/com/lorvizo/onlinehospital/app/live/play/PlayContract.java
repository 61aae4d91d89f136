/*
 * Nests two interfaces, PlayEvents and PlayCallback, neither of which declares a method.
 */
package com.lorvizo.onlinehospital.app.live.play;

public interface PlayContract {

    interface PlayEvents {

    }

    interface PlayCallback {
    }
}
