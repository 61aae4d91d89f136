/*
 * Stand-in for GsonFactory (com.hjq.gson.factory.GsonFactory): hands out one shared Gson.
 */
package com.hjq.gson.factory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class GsonFactory {

    private static volatile Gson singletonGson;

    private GsonFactory() {
    }

    public static Gson getSingletonGson() {
        if (singletonGson == null) {
            synchronized (GsonFactory.class) {
                if (singletonGson == null) {
                    // This is a plain Gson; the library's registers lenient type adapters.
                    singletonGson = new GsonBuilder().create();
                }
            }
        }
        return singletonGson;
    }
}
