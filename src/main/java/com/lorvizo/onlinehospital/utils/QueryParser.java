/*
 * Splits a URL's raw query into name and value pairs in their original order, URL-decoding each
 * part with the given charset name. parse reads the query from a URI, and parseInto does the
 * splitting for any Scanner and appends to the caller's list.
 */
package com.lorvizo.onlinehospital.utils;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

public class QueryParser {
    public static final String CONTENT_TYPE_FORM = "application/x-www-form-urlencoded";

    private static final String PARAM_DELIMITER = "&";
    private static final String KEY_VALUE_DELIMITER = "=";

    /**
     * Example: query "a=1&b&c=x%20y" gives (a,"1"), (b,null), (c,"x y"). A missing or empty query
     * returns an immutable empty list.
     */
    public static List<QueryParam> parse(URI url, String encoding) {
        String query = url.getRawQuery();
        if (query != null && query.length() > 0) {
            List<QueryParam> params = new ArrayList<>();
            Scanner scanner = new Scanner(query);
            parseInto(params, scanner, encoding);
            return params;
        }
        return Collections.emptyList();
    }

    public static void parseInto(List<QueryParam> params, Scanner scanner, String encoding) {
        scanner.useDelimiter(PARAM_DELIMITER);
        while (scanner.hasNext()) {
            String next = scanner.next();
            String name;
            String value;
            // Only the first "=" splits, so "k=a=b" yields name "k" and value "a=b".
            int idx = next.indexOf(KEY_VALUE_DELIMITER);
            if (idx != -1) {
                name = next.substring(0, idx).trim();
                name = decodeComponent(name, encoding);
                // Trimming happens before decoding, so encoded spaces such as "%20" are kept while
                // literal surrounding whitespace is not.
                value = next.substring(idx + 1).trim();
                value = decodeComponent(value, encoding);
            } else {
                name = decodeComponent(next.trim(), encoding);
                value = null;
            }
            params.add(new QueryParam(name, value));
        }
    }

    private static String decodeComponent(String s, String encoding) {
        if (s == null) {
            return null;
        }
        try {
            return URLDecoder.decode(s, encoding);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }
}
