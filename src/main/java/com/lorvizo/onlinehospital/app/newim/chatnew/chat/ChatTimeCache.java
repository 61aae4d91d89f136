/*
 * Single static, mutable map from string keys to long revoke times.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat;

import java.util.HashMap;

public class ChatTimeCache {
    public static HashMap<String, Long> revokeTimeMap = new HashMap<>();
}
