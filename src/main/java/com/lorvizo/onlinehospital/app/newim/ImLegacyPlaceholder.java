/*
 * An empty class marked @Deprecated, with no state or behavior.
 */
package com.lorvizo.onlinehospital.app.newim;

@Deprecated
public class ImLegacyPlaceholder {
}
