/*
 * Starts the app the way the system would for a test. InitActivity runs first, and the next intent
 * it starts, carrying the ids it put in, becomes the intent that launches MainActivity. send
 * pushes a command through AGMController and then idles the main looper, so by the time it returns
 * the handler has run that command.
 */
package com.dorvito.armedwarriors.duoku;

import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import com.norlavex.lib.NativeCore;
import com.norlavex.manager.components.AGMController;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Test helper: the host's part. Launches InitActivity and starts the MainActivity it asks for, and
 * plays the native core sending a command.
 */
public class AppStart {

    public static ActivityController<MainActivity> launch() {
        // Cleared first, because the recorded scripts are static and would otherwise carry over
        // from an earlier test.
        NativeCore.SCRIPTS.clear();
        InitActivity init = Robolectric.buildActivity(InitActivity.class).setup().get();
        return Robolectric.buildActivity(MainActivity.class, shadowOf(init).getNextStartedActivity()).setup();
    }

    public static void send(String... cmdArray) {
        AGMController.getInstance().onNativeCommand(cmdArray);
        // Idling runs the posted message now; without it the command would wait in the queue and
        // assertions would see nothing.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // The manifest's meta-data as the app reads it, for a test to change before launch().
    public static Bundle metaData() {
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        return shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(packageName).applicationInfo.metaData;
    }
}
