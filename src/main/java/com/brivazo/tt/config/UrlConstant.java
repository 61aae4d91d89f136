/*
 * Holds the message server address as a static field that setMsgServer replaces at runtime.
 */
package com.brivazo.tt.config;

public class UrlConstant {
    public static String ACCESS_MSG_ADDRESS = "http://im.msgserver.example:8080/msg_server";
    public static void setMsgServer(String msgServer) {
    	ACCESS_MSG_ADDRESS = msgServer;
    }
    public final static String AVATAR_URL_PREFIX = "";
}
