/*
 * Stand-in for GsonFactory (com.hjq.gson.factory), which no reachable registry serves: the one
 * shared Gson instance that the callers parse and write JSON with.
 */
package com.hjq.gson.factory;

import com.google.gson.Gson;

public final class GsonFactory {

    private static Gson gson;

    public static synchronized Gson getSingletonGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }
}
