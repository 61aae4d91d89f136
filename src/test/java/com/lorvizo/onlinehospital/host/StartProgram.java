package com.lorvizo.onlinehospital.host;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command's run (README): starts the backend stand-in (unless -Dbackend=external, when
 * one already runs), starts the program and follows the steps given in the system property
 * "steps", separated by ";". Text is measured as on a phone (native graphics, as the pictures). Not a test: surefire
 * does not pick it up by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {

    @Test
    public void run() throws Exception {
        if (!"external".equals(System.getProperty("backend"))) {
            BackendServer.start();
        }
        ProgramHost host = new ProgramHost(System.out);
        host.start();
        host.print("start");
        String steps = System.getProperty("steps", "");
        for (String step : steps.split(";")) {
            if (step.trim().isEmpty()) continue;
            host.step(step);
            host.print(step.trim());
        }
    }
}
