/*
 * Passes the Activity and the request code, so one callback can serve several requests.
 */
package com.norlavex.manager.interfaces;

import android.app.Activity;

/**
 * 权限被拒绝时的回调
 */
public interface OnAGMPermissionClosedCallback {

    void onClosed(Activity curActivity, int request);
}
