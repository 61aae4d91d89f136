/*
 * Strips trailing zeros from a decimal string, then any dangling dot.
 */
package com.lorvizo.onlinehospital.app.circle.net_post.util;

public class TrailingZeroTrimmer {

    /**
     * 去掉小数末尾多余的0，以及末尾的小数点
     */
    public static String removeTrailingZeros(String input) {
        String r = input;

        if (r != null) {
            // A dot must follow at least one character, so "100" and ".50" stay unchanged.
            if (r.indexOf(".") > 0) {
                // The match must reach the end, so "2.00" becomes "2." and then "2".
                r = r.replaceAll("0+?$", "");
                r = r.replaceAll("[.]$", "");
            }
        }

        return r;
    }
}
