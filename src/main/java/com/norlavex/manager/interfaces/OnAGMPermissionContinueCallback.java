/*
 * Passes the Activity and the request code, so one callback can serve several requests.
 */
package com.norlavex.manager.interfaces;

import android.app.Activity;

/**
 * 在警告对话框中选择继续时的回调
 */
public interface OnAGMPermissionContinueCallback {

    void onContinue(Activity curActivity, int request);
}
