package com.syremex.conscience;

import java.lang.reflect.Field;
import java.util.List;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Before each test's application is set up: the windows that the test before left open stop
 * laying out, as they would with their process gone. A reply that reaches an earlier test's screen
 * would otherwise lay it out while no application exists yet (its keyboard and pop-up listeners
 * ask for the display then). Robolectric gives each test a new WindowManagerGlobal; the one
 * before is kept here.
 */
public class StaleWindows implements TestEnvironmentLifecyclePlugin {

    private static Object previous;

    @Override
    public void onSetupApplicationState() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal", true, Thread.currentThread().getContextClassLoader());
            if (previous != null && previous.getClass() == global) {
                Field roots = global.getDeclaredField("mRoots");
                roots.setAccessible(true);
                for (Object root : (List<?>) roots.get(previous)) {
                    Field added = root.getClass().getDeclaredField("mAdded");
                    added.setAccessible(true);
                    added.setBoolean(root, false);
                }
            }
            previous = global.getMethod("getInstance").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
