package com.lorvizo.onlinehospital.host;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** main() of the start command: runs {@link StartProgram} under Robolectric. */
public class Start {
    public static void main(String[] args) {
        // a bound service of the manifest is created and handed to its connection, as on a device
        System.setProperty("robolectric.bindRealServices", "true");
        Result result = JUnitCore.runClasses(StartProgram.class);
        for (Failure f : result.getFailures()) {
            System.out.println("!! the program stopped: " + f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
