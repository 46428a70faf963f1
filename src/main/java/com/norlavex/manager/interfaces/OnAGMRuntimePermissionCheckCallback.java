/*
 * Reports a request code with its result code and carries no Activity.
 */
package com.norlavex.manager.interfaces;

/**
 * 运行时权限检测结果回调
 */
public interface OnAGMRuntimePermissionCheckCallback {

    void onCheckResult(int requestCode, int resultCode);
}
