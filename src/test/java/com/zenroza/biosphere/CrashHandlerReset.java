/*
 * Saves the JVM's default uncaught exception handler when the run starts and puts it back after
 * every test, so a handler installed during one test does not outlive it.
 */
package com.zenroza.biosphere;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Test-run listener (surefire's {@code listener} property): once the consent is given, App starts
 * Bugly, whose crash handler ends the process, and under Robolectric that is the whole test JVM.
 * The handler is set JVM-wide, so after each test it is put back to what the run started with.
 */
public class CrashHandlerReset extends RunListener {

    private Thread.UncaughtExceptionHandler original;

    @Override
    public void testRunStarted(Description description) {
        // Read once, before any test can change it, so each later restore goes back to the run's
        // starting handler.
        original = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void testFinished(Description description) {
        Thread.setDefaultUncaughtExceptionHandler(original);
    }
}
