/*
 * Callbacks an ad sends its host: a click with its URL, a close, or a failure.
 */
package com.eldarex.ads

interface AdListener {
    fun onAdClicked(url: String?)
    fun onAdClosed()
    fun onAdFailed(message: String?)
}
