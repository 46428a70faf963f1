/*
 * Checks how InitActivity turns manifest meta-data into the intent for MainActivity. The ids are
 * passed through, the dk pair is passed only when both values are set, and a bad app id stops the
 * start. In every case InitActivity finishes.
 */
package com.dorvito.armedwarriors.duoku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InitActivityTest {

    private InitActivity launch() {
        return Robolectric.buildActivity(InitActivity.class).setup().get();
    }

    @Test
    public void initStartsMainActivityWithTheManifestIds() {
        InitActivity init = launch();
        Intent intent = shadowOf(init).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // appId arrives as an int while dkAppId stays a string, so each must be read with its
        // matching getter.
        assertEquals(10001, intent.getIntExtra("appId", 0));
        assertEquals("testappkey", intent.getStringExtra("appKey"));
        assertEquals("20001", intent.getStringExtra("dkAppId"));
        assertEquals("testdkappkey", intent.getStringExtra("dkAppKey"));
        assertTrue(init.isFinishing());
    }

    @Test
    public void dkPairIsPassedOnlyWhenBothAreSet() {
        // Emptying just one key of the pair is enough to drop both extras, because the pair is
        // passed together or not at all.
        AppStart.metaData().putString("dk_app_key", "");
        Intent intent = shadowOf(launch()).getNextStartedActivity();
        assertFalse(intent.hasExtra("dkAppId"));
        assertFalse(intent.hasExtra("dkAppKey"));
    }

    @Test
    public void nonNumericAppIdFailsInitAndOnlyCloses() {
        AppStart.metaData().putString("app_id", "abc");
        InitActivity init = launch();
        // No next activity combined with finishing shows that the failure path closes InitActivity
        // without starting the game.
        assertNull(shadowOf(init).getNextStartedActivity());
        assertTrue(init.isFinishing());
    }
}
