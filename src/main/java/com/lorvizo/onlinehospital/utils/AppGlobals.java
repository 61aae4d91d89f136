package com.lorvizo.onlinehospital.utils;

/**
 * 全局状态: the scene code of the face verification in progress, which the face flows set
 * before they start and read when the result comes back.
 */
public class AppGlobals {
    public static String currentScene;
}
