/* Stand-in for Xiaomi push's MiPushCommandMessage (com.xiaomi.mipush.sdk): a command, its result code (0 = done) and its arguments. */
package com.xiaomi.mipush.sdk;

import java.util.List;

public class MiPushCommandMessage {

    private String command;
    private long resultCode;
    private List<String> commandArguments;

    public String getCommand() {
        return command;
    }

    public long getResultCode() {
        return resultCode;
    }

    public List<String> getCommandArguments() {
        return commandArguments;
    }
}
