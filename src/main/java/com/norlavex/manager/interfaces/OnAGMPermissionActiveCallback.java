/*
 * Passes the Activity and the request code, so one callback can serve several requests.
 */
package com.norlavex.manager.interfaces;

import android.app.Activity;

/**
 * 权限已允许时的回调
 */
public interface OnAGMPermissionActiveCallback {

    void onActive(Activity curActivity, int request);
}
