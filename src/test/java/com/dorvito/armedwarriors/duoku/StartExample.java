/*
 * Launches MainActivity through AppStart under Robolectric and prints its class and its appId
 * extra, which reads 0 when the intent lacks it. It then sends one command and prints every script
 * call the native core has recorded.
 */
package com.dorvito.armedwarriors.duoku;

import com.norlavex.lib.NativeCore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Not a test: the README's start command. Robolectric, the host here, launches InitActivity with
 * the manifest's meta-data; the native core's part is played once with a login command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() {
        MainActivity main = AppStart.launch().get();
        System.out.println(main.getClass().getSimpleName() + " started, appId " + main.getIntent().getIntExtra("appId", 0));

        // The native core's SCRIPTS list is static and keeps every call in order, so the printout
        // also holds any scripts run during the launch above.
        AppStart.send("101", "Channel_login_callback");
        System.out.println("scripts the native core received: " + NativeCore.SCRIPTS);
    }
}
