/*
 * Keeps the game's launch Activity and facts read from it (package name, ApplicationInfo, app
 * label, channel SDK name and version from string resources, launch Intent URI) in static fields,
 * and runs a runtime-permission flow. init fills the fields and, when setNeedCheckPermission(true)
 * was called before it on API 23 or later, starts a chain: write storage is checked or requested,
 * its grant is reported to the caller's check callback and then starts the read-storage request,
 * and a final denial of either exits the game. Answers from the system reach this class only
 * through onRequestPermissionsResult and onActivityResult, which the host passes on with the codes
 * it receives. Request codes are enum ordinals from AGMGlobal.
 */
package com.norlavex.manager.components;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.widget.Toast;

import com.norlavex.manager.components.AGMGlobal.DangerousPermission;
import com.norlavex.manager.components.AGMGlobal.SpecialPermission;
import com.norlavex.manager.interfaces.OnAGMPermissionActiveCallback;
import com.norlavex.manager.interfaces.OnAGMPermissionClosedCallback;
import com.norlavex.manager.interfaces.OnAGMPermissionContinueCallback;
import com.norlavex.manager.interfaces.OnAGMRuntimePermissionCheckCallback;
import com.norlavex.manager.utils.AGMDebugUtil;
import com.norlavex.manager.utils.AGMDialogUtil;
import com.norlavex.manager.utils.AGMFileUtil;
import com.norlavex.manager.utils.AGMResUtil;
import com.norlavex.manager.utils.AGMStringUtil;

/**
 * All state is static, so every caller shares one Activity, one set of callbacks and one package
 * name, and a second init replaces them all.
 */
public class AGMAdministrator {

    // 游戏启动时的Activity
    private static Activity gameActivity = null;
    // 游戏包名
    private static String gamePackageName = null;
    // 游戏ApplicationInfo
    private static ApplicationInfo gameApplicationInfo = null;
    // 游戏APP名称
    private static String gameAppName = null;
    // 渠道SDK名称
    private static String sdkName = null;
    // 渠道SDK版本
    private static String sdkVersion = null;
    // 是否需要检测权限
    private static boolean isNeedCheckPermission = false;

    // 运行时权限检测回调函数
    private static OnAGMRuntimePermissionCheckCallback onRuntimePermissionCheckCallback = null;

    // 游戏中启动时可能携带的uri
    private static Uri gameInitData = null;

    // 游戏切回前台时可能携带的uri
    private static Uri gameResumeData = null;

    /**
     * 运行时权限管理器
     * onActive : 仅当有权限时调用 ，
     *              <p> 1.WRITE_EXTERNAL_STORAGE
     *                  <p> 2.READ_EXTERNAL_STORAGE
     */
    private static OnAGMPermissionActiveCallback onAGMPermissionActiveCallback = new OnAGMPermissionActiveCallback() {
        // Called once a permission is held. A write-storage grant leads on to the read-storage
        // request, so code 24 (WRITE_EXTERNAL_STORAGE) being granted leads to a check of code 23
        // (READ_EXTERNAL_STORAGE).
        @Override
        public void onActive(Activity curActivity, int request) {
            // Other codes, such as the overlay code 0, can reach this method but match no branch,
            // so their grant produces no callback.
            if (request == DangerousPermission.WRITE_EXTERNAL_STORAGE.ordinal()) {
                // 写入SD权限
                if (onRuntimePermissionCheckCallback != null) {
                    // Every onCheckResult call in this class passes 0 as the second argument; the
                    // first is the permission's ordinal, or -1 when no check was made.
                    onRuntimePermissionCheckCallback.onCheckResult(DangerousPermission.WRITE_EXTERNAL_STORAGE.ordinal(), 0);
                }
                // 请求读SD权限
                AGMAdministrator.requestRuntimePermission(curActivity, DangerousPermission.READ_EXTERNAL_STORAGE.ordinal(),
                        onAGMPermissionActiveCallback, onAGMPermissionContinueCallback, onAGMPermissionClosedCallback);
            } else if (request == DangerousPermission.READ_EXTERNAL_STORAGE.ordinal()) {
                // 读取SD权限
                if (onRuntimePermissionCheckCallback != null) {
                    onRuntimePermissionCheckCallback.onCheckResult(DangerousPermission.READ_EXTERNAL_STORAGE.ordinal(), 0);
                }
            } else if (request == DangerousPermission.GET_ACCOUNTS.ordinal()) {
                if(onRuntimePermissionCheckCallback != null) {
                    // The account permission ends its flow here, and nothing further is requested.
                    onRuntimePermissionCheckCallback.onCheckResult(DangerousPermission.GET_ACCOUNTS.ordinal(), 0);
                }
            }
        }
    };

    /**
     * 运行时权限管理器
     * onContinue : 在警告对话框中选择继续时调用
     */
    private static OnAGMPermissionContinueCallback onAGMPermissionContinueCallback = new OnAGMPermissionContinueCallback() {
        // The body is empty, so choosing continue in the warning dialog only dismisses it and
        // leaves the permission ungranted with no new request.
        @Override
        public void onContinue(Activity curActivity, int request) {

        }
    };

    /**
     * 运行时权限管理器
     * onClosed : 权限被拒绝时调用
     */
    private static OnAGMPermissionClosedCallback onAGMPermissionClosedCallback = new OnAGMPermissionClosedCallback() {
        // Only the two storage codes end the game; a closed account or overlay request returns
        // without any effect.
        @Override
        public void onClosed(Activity curActivity, int request) {
            if (request == DangerousPermission.WRITE_EXTERNAL_STORAGE.ordinal()) {
                // 退出游戏
                AGMController.getInstance().exitGame();
            } else if (request == DangerousPermission.READ_EXTERNAL_STORAGE.ordinal()) {
                // 退出游戏
                AGMController.getInstance().exitGame();
            }
        }
    };

    /**
     * 初始化参数
     * @param activity 游戏启动时的Activity
     */
    public static void init(Activity activity, OnAGMRuntimePermissionCheckCallback checkCallback) {
        // With a null activity nothing is set and no callback fires, so the getters keep returning
        // null or empty strings.
        if (null != activity) {
            // 初始化渠道SDK名称
            try {
                // Any failure here, including a missing resource name, leaves an empty string
                // rather than null.
                sdkName = activity.getString(AGMResUtil.getStringId(activity, "channel_sdk_name"));
            } catch (Exception e) {
                sdkName = "";
            }
            // 初始化渠道SDK版本
            try {
                sdkVersion = activity.getString(AGMResUtil.getStringId(activity, "channel_sdk_version"));
            } catch (Exception e) {
                sdkVersion = "";
            }
            // 设置运行时权限检测回调函数
            onRuntimePermissionCheckCallback = checkCallback;
            // 缓存Activity
            gameActivity = activity;
            // 获取游戏传递的Data.
            Intent intent = gameActivity.getIntent();
            // Read only once, from the launch Intent; URIs that arrive later are stored separately
            // through setResumeData.
            gameInitData = intent.getData();
            // 初始化包名
            gamePackageName = gameActivity.getPackageName();
            // 初始化ApplicationInfo
            try {
                // GET_META_DATA makes the returned info carry the manifest metadata bundle.
                gameApplicationInfo = gameActivity.getPackageManager().getApplicationInfo(
                        gamePackageName,
                        PackageManager.GET_META_DATA);
                if (null != gameApplicationInfo) {
                    // 初始化APP名称
                    gameAppName = gameActivity.getPackageManager().getApplicationLabel(gameApplicationInfo).toString();
                }
            } catch (PackageManager.NameNotFoundException ex) {
                // ERROR:0001 无法获取APP信息
                AGMDebugUtil.showToast(gameActivity, "ERROR:0001", true, true);
                // After this failure gameApplicationInfo and gameAppName stay unset;
                // getApplicationInfo tries the lookup again later.
                ex.printStackTrace();
            }
            // 申请运行时权限
            if (isNeedCheckPermission && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // 申请写入SD卡权限
                AGMAdministrator.requestRuntimePermission(activity, AGMGlobal.DangerousPermission.WRITE_EXTERNAL_STORAGE.ordinal(),
                        onAGMPermissionActiveCallback, onAGMPermissionContinueCallback, onAGMPermissionClosedCallback);
            } else {
                // 无需检测或低版本系统直接默认通过
                if (onRuntimePermissionCheckCallback != null) {
                    // -1 is passed in place of a permission ordinal, and it is the one code the
                    // caller receives when no permission was checked at all.
                    onRuntimePermissionCheckCallback.onCheckResult(-1, 0);
                }
            }
        }
    }


    /**
     * 申请运行时权限
     * @param request 请求码
     */
    public static void requestRuntimePermission(Activity curActivity, int request) {
        // Public entry that reuses the current static callbacks, so a request made here gets the
        // same grant, continue and close handling as the startup chain.
        AGMAdministrator.requestRuntimePermission(curActivity, request,
                onAGMPermissionActiveCallback, onAGMPermissionContinueCallback, onAGMPermissionClosedCallback);
    }

    /**
     * 申请运行时权限
     * @param request 请求码
     */
    private static void requestRuntimePermission(Activity curActivity, int request,
                                                 OnAGMPermissionActiveCallback activeCallback,
                                                 OnAGMPermissionContinueCallback continueCallback,
                                                 OnAGMPermissionClosedCallback closedCallback) {

        // The shared callback fields are overwritten before any check, because the grant, dialog
        // and result paths (onActive, showPermissionWarningDialog, onRequestPermissionsResult)
        // read these fields, not parameters. Every call in this class passes the fields
        // themselves, so in practice they keep their values.
        onAGMPermissionActiveCallback = activeCallback;
        onAGMPermissionContinueCallback = continueCallback;
        onAGMPermissionClosedCallback = closedCallback;


        // 6.0或者更高版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // A code matched by none of the branches below stays denied, and because the request
            // branches match none of them either, no prompt or callback follows.
            int result = PackageManager.PERMISSION_DENIED;
            // 检测权限状态
            if (request == DangerousPermission.GET_ACCOUNTS.ordinal()) {
                // 获取手机账户权限
                result = curActivity.checkSelfPermission(Manifest.permission.GET_ACCOUNTS);
            } else if (request == SpecialPermission.SYSTEM_ALERT_WINDOW.ordinal()) {
                // true 表示已允许
                if (Settings.canDrawOverlays(curActivity)) {
                    // The overlay permission is granted through a settings screen, not the runtime
                    // prompt, so its state comes from Settings.canDrawOverlays instead of
                    // checkSelfPermission.
                    result = PackageManager.PERMISSION_GRANTED;
                }
            } else if (request == DangerousPermission.WRITE_EXTERNAL_STORAGE.ordinal()) {
                // 写入SD权限
                result = curActivity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            } else if (request == DangerousPermission.READ_EXTERNAL_STORAGE.ordinal()) {
                // 读取SD权限
                result = curActivity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            // 已允许
            if (result == PackageManager.PERMISSION_GRANTED) {
                if (onAGMPermissionActiveCallback != null) {
                    // A permission that is already held skips any prompt and goes straight to the
                    // grant path, which for write storage also starts the read request.
                    onAGMPermissionActiveCallback.onActive(curActivity, request);
                }
            // 禁止允许
            } else {
                // requestPermissions returns at once; the answer comes later through
                // onRequestPermissionsResult with this same request code, for example 5 for
                // GET_ACCOUNTS.
                if (request == DangerousPermission.GET_ACCOUNTS.ordinal()) {
                    // 申请获取手机账户权限
                    curActivity.requestPermissions(new String[]{Manifest.permission.GET_ACCOUNTS}, request);
                } else if (request == SpecialPermission.SYSTEM_ALERT_WINDOW.ordinal()) {
                    // When isRefusedDrawOverlays reports a refusal, the close callback runs and
                    // the return stops the explanation dialog from also opening.
                    if (isRefusedDrawOverlays() && onAGMPermissionClosedCallback != null) {
                        onAGMPermissionClosedCallback.onClosed(curActivity, request);
                        return;
                    }
                    String title = curActivity.getString(AGMResUtil.getStringId(curActivity, "egls_agm_text_tip"));
                    // 申请在其他应用上层显示权限
                    String message = curActivity.getString(AGMResUtil.getStringId(curActivity, "egls_agm_permission_request_systemalertwindow"));
                    // The first callback sends the user to the system overlay settings page for
                    // this package; the second callback shows the warning dialog instead.
                    AGMDialogUtil.showDialog(curActivity, title, message, null, new AGMDialogUtil.EglsDialogCallBack() {
                        @Override
                        public void dialogCallBack(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                            intent.setData(Uri.parse("package:"+curActivity.getPackageName()));
                            // Passing request as the request code routes the return from settings
                            // to onActivityResult, which acts only on the SYSTEM_ALERT_WINDOW
                            // code.
                            curActivity.startActivityForResult(intent, request);
                            dialog.dismiss();
                        }
                    }, null, new AGMDialogUtil.EglsDialogCallBack() {
                        @Override
                        public void dialogCallBack(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // This dialog is dismissed first and then the warning dialog takes its
                            // place, so the user gets one more choice before the close callback
                            // can run.
                            showPermissionWarningDialog(curActivity, request);
                        }
                    });
                } else if (request == DangerousPermission.WRITE_EXTERNAL_STORAGE.ordinal()) {
                    // 申请写SD卡权限
                    curActivity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, request);
                } else if (request == DangerousPermission.READ_EXTERNAL_STORAGE.ordinal()) {
                    // 申请读SD卡权限
                    curActivity.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, request);
                }
            }
        }
        // 6.0以前默认直接允许
        else {
            // Below API 23 permissions are granted at install, so every code counts as granted;
            // for write storage this still chains into the read request and reports both codes.
            if (onAGMPermissionActiveCallback != null) {
                onAGMPermissionActiveCallback.onActive(curActivity, request);
            }
        }
    }


    /**
     * 是否拒绝重叠窗权限
     */
    private static boolean isRefusedDrawOverlays() {
        // Always returns false, so the overlay request always shows the explanation dialog.
        return false;
    }

    /**
     * 是否检测权限
     */
    public static void setNeedCheckPermission(boolean isNeedCheck) {
        // The flag is read only inside init, so it must be set before init to affect the startup
        // checks.
        isNeedCheckPermission = isNeedCheck;
    }

    /**
     * 设置切回前台的Uri数据
     */
    public static void setResumeData(Uri data) {
        // 游戏切回前台时可能携带的uri
        gameResumeData = data;
    }

    /**
     * 获取切回前台的Uri数据
     */
    public Uri getResumeData() {
        // Returns whatever setResumeData stored last, or null if nothing was stored.
        return gameResumeData;
    }

    /**
     * 获取游戏启动时的Activity
     */
    public static Activity getActivity() {
        // Stays null until init runs with a non-null activity.
        return gameActivity;
    }

    /**
     * 设置游戏包名
     */
    public static void setPackageName(String packageName) {
        AGMDebugUtil.logPrint("setPackageName:" + packageName);
        // The comparison ignores case, so "Com.Game" and "com.game" count as the same package and
        // keep the log directory. Because equalsIgnoreCase(null) is false, a first non-null name
        // set while the stored name is still null also clears it.
        if (packageName != null &&!packageName.equalsIgnoreCase(gamePackageName)) {
            AGMFileUtil.clearLogRootDir();
        }
        // The name is stored even when it is null; getPackageName then falls back to the
        // activity's own package name.
        gamePackageName = packageName;
    }

    /**
     * 获取游戏包名
     */
    public static String getPackageName() {
        // A blank name is refilled from the cached activity on read, so a null passed to
        // setPackageName is undone on the next read once init has run.
        if (AGMStringUtil.isStringBlank(gamePackageName) && null != gameActivity) {
            gamePackageName = gameActivity.getPackageName();
        }
        return gamePackageName;
    }

    /**
     * 获取游戏APP名称
     */
    public static String getAppName() {
        // Null if init never ran or the ApplicationInfo lookup failed.
        return gameAppName;
    }

    /**
     * 获取游戏中启动时可能携带的uri
     */
    public static Uri getInitData() {
        return gameInitData;
    }

    /**
     * 获取渠道SDK名称
     * @return String
     */
    public static String getSDKName() {
        // Never returns null, so callers can concatenate or compare the result without checks,
        // even before init.
        return sdkName == null ? "" : sdkName;
    }

    /**
     * 获取游戏渠道SDK版本
     */
    public static String getSDKVersion() {
        return sdkVersion == null ? "" : sdkVersion;
    }

    /**
     * 获取ApplicationInfo
     */
    public static ApplicationInfo getApplicationInfo() {
        // The lookup is retried only while the cached value is null and an activity is present;
        // once found, the result is reused without asking the PackageManager again.
        if (gameApplicationInfo == null && gameActivity != null) {
            try {
                gameApplicationInfo = gameActivity.getPackageManager().getApplicationInfo(
                        gamePackageName,
                        PackageManager.GET_META_DATA);
            } catch (PackageManager.NameNotFoundException e) {
                // A failed lookup leaves the field null, so the next call tries again.
                e.printStackTrace();
            }
        }
        return gameApplicationInfo;
    }


    /**
     * 显示警告
     * @param curActivity 当前Activity
     * @param request 请求码
     */
    private static void showPermissionWarningDialog(final Activity curActivity, final int request) {

        // The message depends on the request code, with a generic warning for any code not listed,
        // such as WRITE_SETTINGS.
        String title = curActivity.getString(AGMResUtil.getStringId(curActivity, "egls_agm_text_tip"));
        String message = "";
        if (request == DangerousPermission.GET_ACCOUNTS.ordinal()) {
            message = curActivity.getString(AGMResUtil.getStringId(curActivity, "egls_agm_permission_warning_getaccounts"));
        } else if (request == SpecialPermission.SYSTEM_ALERT_WINDOW.ordinal()) {
            message = curActivity.getString(AGMResUtil.getStringId(curActivity, "egls_agm_permission_warning_systemalertwindow"));
        } else if (request == DangerousPermission.WRITE_EXTERNAL_STORAGE.ordinal()) {
            message = curActivity.getString(AGMResUtil.getStringId(curActivity, "egls_agm_permission_warning_writeexternalstorage"));
        } else if (request == DangerousPermission.READ_EXTERNAL_STORAGE.ordinal()) {
            message = curActivity.getString(AGMResUtil.getStringId(curActivity, "egls_agm_permission_warning_readexternalstorage"));
        } else {
            message = curActivity.getString(AGMResUtil.getStringId(curActivity, "egls_agm_permission_warning"));
        }
        // The first callback shows the closed toast and runs the close callback, which exits the
        // game for the storage codes. The second runs the continue callback, which is empty for
        // the callbacks set in this class.
        AGMDialogUtil.showDialog(curActivity, title, message, null, new AGMDialogUtil.EglsDialogCallBack() {
            @Override
            public void dialogCallBack(DialogInterface dialog, int which) {
                Toast.makeText(curActivity, curActivity.getString(AGMResUtil.getStringId(curActivity, "egls_agm_permission_closed")), Toast.LENGTH_SHORT).show();
                if (onAGMPermissionClosedCallback != null) {
                    onAGMPermissionClosedCallback.onClosed(curActivity, request);
                }
                dialog.dismiss();
            }
        }, null, new AGMDialogUtil.EglsDialogCallBack() {
            @Override
            public void dialogCallBack(DialogInterface dialog, int which) {
                if (onAGMPermissionContinueCallback != null) {
                    onAGMPermissionContinueCallback.onContinue(curActivity, request);
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Receives the host activity's results. Only the overlay code (0, the SYSTEM_ALERT_WINDOW
     * ordinal) is handled, and every other code is ignored.
     */
    public static void onActivityResult(Activity curActivity, int request, int result, Intent data) {
        // 系统弹窗权限
        if (request == SpecialPermission.SYSTEM_ALERT_WINDOW.ordinal()) {
            // The grant is decided by Settings.canDrawOverlays, not by the result code. A refusal
            // loops back to the warning dialog, where choosing continue does nothing further.
            if (Settings.canDrawOverlays(curActivity)) {
                if (onAGMPermissionActiveCallback != null) {
                    onAGMPermissionActiveCallback.onActive(curActivity, request);
                }
            } else {
                showPermissionWarningDialog(curActivity, request);
            }
        }
    }

    public static void onRequestPermissionsResult(Activity curActivity, int request, String[] permissions, int[] grantResults) {
        // Only grantResults[0] is checked, which matches the one-permission arrays passed to
        // requestPermissions above; an empty array, as when the request is interrupted, counts as
        // a denial.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // 获取权限成功
            Toast.makeText(curActivity, curActivity.getString(AGMResUtil.getStringId(curActivity, "egls_agm_permission_active")), Toast.LENGTH_SHORT).show();
            if (onAGMPermissionActiveCallback != null) {
                // For write storage, this is where the chain moves on to the read request after
                // the user grants access: code 24 granted leads to a request for 23.
                onAGMPermissionActiveCallback.onActive(curActivity, request);
            }
        } else {
            // 获取某个权限失败
            String permissionName = "";
            // Maps the code back to its permission name so the rationale check can be asked about
            // it; codes not listed keep the empty name.
            if (request == DangerousPermission.GET_ACCOUNTS.ordinal()) {
                permissionName = Manifest.permission.GET_ACCOUNTS;
            } else if (request == DangerousPermission.WRITE_EXTERNAL_STORAGE.ordinal()) {
                permissionName = Manifest.permission.WRITE_EXTERNAL_STORAGE;
            } else if (request == DangerousPermission.READ_EXTERNAL_STORAGE.ordinal()) {
                permissionName = Manifest.permission.READ_EXTERNAL_STORAGE;
            }
            // When a rationale should be shown, the warning dialog appears again. Otherwise the
            // refusal is treated as final: a long toast appears, then the close callback runs,
            // which exits the game for the storage codes.
            if (curActivity.shouldShowRequestPermissionRationale(permissionName)) {
                // true 表示未勾选"不再提醒", false 表示已勾选不再提醒
                showPermissionWarningDialog(curActivity, request);
            } else {
                Toast.makeText(curActivity, curActivity.getString(AGMResUtil.getStringId(curActivity, "egls_agm_permission_nolonger")), Toast.LENGTH_LONG).show();
                if (onAGMPermissionClosedCallback != null) {
                    onAGMPermissionClosedCallback.onClosed(curActivity, request);
                }
            }
        }
    }

}
