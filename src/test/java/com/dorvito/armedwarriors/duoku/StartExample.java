package com.dorvito.armedwarriors.duoku;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.norlavex.lib.NativeCore;
import com.norlavex.manager.components.AGMController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Not a test: the README's start command. Robolectric, the host here, launches InitActivity with
 * the manifest's meta-data; the native core's part is played once with a login command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() {
        InitActivity init = Robolectric.buildActivity(InitActivity.class).setup().get();
        Intent next = shadowOf(init).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        System.out.println(main.getClass().getSimpleName() + " started, appId " + next.getIntExtra("appId", 0));

        AGMController.getInstance().onNativeCommand(new String[]{"101", "Channel_login_callback"});
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("scripts the native core received: " + NativeCore.SCRIPTS);
    }
}
