/*
 * Drives TestActivity under Robolectric. It clicks its first control, checks that the video view
 * plays testvideo.mp4 from external storage, then ends playback by hand and checks that the view
 * is removed.
 */
package com.norlavex.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.view.ViewGroup;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {

    @Test
    public void videoButtonPlaysTestVideoUntilItEnds() {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        ((ViewGroup) content.getChildAt(0)).getChildAt(0).performClick();

        VideoView video = activity.findViewById(R.id.agmvv_media_view);
        assertEquals(Environment.getExternalStorageDirectory().getAbsolutePath() + "/testvideo.mp4",
                shadowOf(video).getVideoPath());
        assertTrue(video.isPlaying());

        // Robolectric's video view never finishes by itself, so the completion listener is called
        // directly. It gets a null MediaPlayer, so this only passes while the listener leaves its
        // argument alone.
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        assertNull(activity.findViewById(R.id.agmvv_media_view));
    }
}
