package com.syremex.conscience;

import java.time.Duration;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Before each test's application is set up: the app's clock (SystemClock, which Robolectric also
 * gives the app as System.currentTimeMillis) starts an hour after the test before started, where
 * Robolectric would set it back. Times the app keeps in static fields for the JVM (the last click of
 * a repeat-click guard) then lie in the past, as on a phone, and do not hold back a later test's taps.
 */
public class ClockGoesOn implements TestEnvironmentLifecyclePlugin {

    private static int tests;

    @Override
    public void onSetupApplicationState() {
        try {
            Class<?> clock = Class.forName("org.robolectric.shadows.ShadowSystemClock", true, Thread.currentThread().getContextClassLoader());
            clock.getMethod("advanceBy", Duration.class).invoke(null, Duration.ofHours(++tests));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
