/*
 * Provides logging and toast helpers. Every log line is tagged "AGM", so this library's messages
 * can be filtered together in logcat.
 */
package com.norlavex.manager.utils;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

public class AGMDebugUtil {

    private static final String TAG = "AGM";

    public static void logPrint(String msg) {
        Log.d(TAG, msg);
    }

    public static void logErrorPrint(String msg) {
        Log.e(TAG, msg);
    }

    /**
     * @param isLong     是否长时间显示
     * @param isUiThread 是否切到UI线程显示
     */
    public static void showToast(final Activity activity, final String text, final boolean isLong, boolean isUiThread) {
        Runnable show = new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, text, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
            }
        };
        // With isUiThread false the toast is built on the calling thread, which must then be
        // allowed to create a Toast, such as the main thread.
        if (isUiThread) {
            activity.runOnUiThread(show);
        } else {
            show.run();
        }
    }
}
